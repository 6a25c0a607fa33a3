/*
 * Declares the Retrofit calls to the app's API. Every form call takes the map from
 * ApiRequest.build, whose service field tells the server which operation to run, so the Kotlin
 * method only decides how the response body is parsed. Each Observable sends its request on
 * subscription, once per subscriber. It emits the parsed body, or an error such as HttpException
 * for a non-2xx status. The two uploadImage overloads take each value as its own multipart part,
 * so ApiRequest.build's token and lang_type defaults don't apply to them.
 */
package app.api

import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.entity.JEmailInfo
import com.quaravel.juba.entity.JFeedbackTypeInfo
import com.quaravel.juba.entity.JGoogsInfo
import com.quaravel.juba.entity.JImageUrlInfo
import com.quaravel.juba.entity.JMsgInfo
import com.quaravel.juba.entity.JOrderInfo
import com.quaravel.juba.entity.JPaymentInfo
import com.quaravel.juba.entity.JRechargeRecordInfo
import com.quaravel.juba.entity.JServiceConfig
import com.quaravel.juba.entity.JSignListInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JStatusInfo
import com.quaravel.juba.entity.JTaskListInfo
import com.quaravel.juba.entity.JTaskRecordInfo
import com.quaravel.juba.entity.JUidReturn
import com.quaravel.juba.entity.JVideoConsumeRecordInfo
import com.quaravel.juba.entity.JVideoDetailInfo
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.entity.JVipOpenRecordInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The app's API server: every call is a POST to the host root naming its service (see ApiRequest). */
interface ApiService {
    @FormUrlEncoded @POST("/") fun setup(@FieldMap data: Map<String, String>): Observable<JServiceConfig>
    /**
     * This call, accountDetails, dataRepository, modifyDetails and pauseAccount all parse into
     * JUserInfo. The compiler can't catch a map carrying the wrong service, so that shows up only
     * as a parse failure or wrong content at runtime.
     */
    @FormUrlEncoded @POST("/") fun infrastructureUpdate(@FieldMap data: Map<String, String>): Observable<JUserInfo>
    /**
     * linguisticSettings and advanceAdverts both parse a BaseListInfo of JVideoHomeBannerInfo, so
     * their results have the same type.
     */
    @FormUrlEncoded @POST("/") fun linguisticSettings(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoHomeBannerInfo>>
    @FormUrlEncoded @POST("/") fun advanceAdverts(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoHomeBannerInfo>>
    @FormUrlEncoded @POST("/") fun accountDetails(@FieldMap data: Map<String, String>): Observable<JUserInfo>
    @FormUrlEncoded @POST("/") fun visitorMode(@FieldMap data: Map<String, String>): Observable<JUidReturn>
    @FormUrlEncoded @POST("/") fun enquiries(@FieldMap data: Map<String, String>): Observable<JVideoDetailInfo>
    /**
     * visibleness, depth, remittanceAnomaly, viewingRecords and submitFeedback return JStatusInfo,
     * while other calls with no data to return use JSimpleReturn. Moving a method between the two
     * changes only how its response body is parsed.
     */
    @FormUrlEncoded @POST("/") fun visibleness(@FieldMap data: Map<String, String>): Observable<JStatusInfo>
    @FormUrlEncoded @POST("/") fun depth(@FieldMap data: Map<String, String>): Observable<JStatusInfo>
    @FormUrlEncoded @POST("/") fun alerts(@FieldMap data: Map<String, String>): Observable<JEmailInfo>
    @FormUrlEncoded @POST("/") fun validatePaypalPayment(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun remittanceAnomaly(@FieldMap data: Map<String, String>): Observable<JStatusInfo>
    @FormUrlEncoded @POST("/") fun orderSave(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun avenueCore(@FieldMap data: Map<String, String>): Observable<JPaymentInfo>
    @FormUrlEncoded @POST("/") fun produceInitialization(@FieldMap data: Map<String, String>): Observable<JOrderInfo>
    @FormUrlEncoded @POST("/") fun inventoryCore(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JGoogsInfo>>
    @FormUrlEncoded @POST("/") fun premiumLog(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVipOpenRecordInfo>>
    @FormUrlEncoded @POST("/") fun topUpRecord(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JRechargeRecordInfo>>
    @FormUrlEncoded @POST("/") fun tabulateExpenditure(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoConsumeRecordInfo>>
    @FormUrlEncoded @POST("/") fun accountRecord(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JTaskRecordInfo>>
    @FormUrlEncoded @POST("/") fun dataRepository(@FieldMap data: Map<String, String>): Observable<JUserInfo>
    @FormUrlEncoded @POST("/") fun modifyDetails(@FieldMap data: Map<String, String>): Observable<JUserInfo>
    @FormUrlEncoded @POST("/") fun pauseAccount(@FieldMap data: Map<String, String>): Observable<JUserInfo>
    @FormUrlEncoded @POST("/") fun responseTally(@FieldMap data: Map<String, String>): Observable<JMsgInfo>
    /**
     * From here through standardCollection, every call except automatedAcquisition and
     * automatedTabulatePurchase parses into BaseListInfo<JVideoInfo>, the element type that
     * LeaderboardAdapter's items and extraItems hold.
     */
    @FormUrlEncoded @POST("/") fun tabulatePurchaseDetails(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun automatedAcquisition(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun automatedTabulatePurchase(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun leaderboards(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun personalizedProposals(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun keyCompilation(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun hotSearchNames(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun trendingRevelations(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun investigations(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun reviewHistory(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun collectionDirectory(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun collectionShowcase(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    @FormUrlEncoded @POST("/") fun standardCollection(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoInfo>>
    /**
     * The calls from here to airDimension return a JSimpleReturn, not a list, so none of them
     * hands back updated list data.
     */
    @FormUrlEncoded @POST("/") fun eradicateViewHistory(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun integrateToCollection(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun extractFromCollection(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun singularAcquisition(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun airDimension(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun viewingRecords(@FieldMap data: Map<String, String>): Observable<JStatusInfo>
    /**
     * explorationList parses a BaseListInfo of JVideoChapter and airDetails parses a single
     * JVideoChapter. Both use the class from the db.entity package.
     */
    @FormUrlEncoded @POST("/") fun explorationList(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JVideoChapter>>
    @FormUrlEncoded @POST("/") fun airDetails(@FieldMap data: Map<String, String>): Observable<JVideoChapter>
    /**
     * Parses a list whose elements are JSimpleReturn, unlike the calls above that return a single
     * one.
     */
    @FormUrlEncoded @POST("/") fun eventChronicle(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JSimpleReturn>>
    @FormUrlEncoded @POST("/") fun activityLog(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JSignListInfo>>
    @FormUrlEncoded @POST("/") fun tasks(@FieldMap data: Map<String, String>): Observable<JTaskListInfo>
    @FormUrlEncoded @POST("/") fun redeemIncentives(@FieldMap data: Map<String, String>): Observable<JSimpleReturn>
    @FormUrlEncoded @POST("/") fun submitFeedback(@FieldMap data: Map<String, String>): Observable<JStatusInfo>
    @FormUrlEncoded @POST("/") fun getFeedbackTypes(@FieldMap data: Map<String, String>): Observable<BaseListInfo<JFeedbackTypeInfo>>
    @Multipart @POST("/")
    fun uploadImage(
        @Part("service") service: String, @Part("lang_type") langType: String, @Part("carrier") carrier: String,
        @Part("channel") channel: String, @Part("os_type") client: String, @Part file: MultipartBody.Part,
        @Part("type") type: String, @Part("sign") sign: String
    ): Observable<JImageUrlInfo>

    /**
     * Kotlin tells the overloads apart by parameter list. This one takes seven values, sends
     * os_type and version_code instead of carrier and channel, and puts the file third.
     */
    @Multipart @POST("/")
    fun uploadImage(
        @Part("service") service: String, @Part("lang_type") langType: String, @Part file: MultipartBody.Part,
        @Part("type") type: String, @Part("sign") sign: String, @Part("os_type") osType: String,
        @Part("version_code") versionCode: String
    ): Observable<JImageUrlInfo>
}
