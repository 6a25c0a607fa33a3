/*
 * Application subclass that acts as a process-wide service locator. onCreate stores the instance
 * and creates the billing and analytics objects in the companion, so the static accessors throw if
 * they are called before onCreate has run. The database, the repositories, the settings and the
 * network helper are built lazily on first use, and every repository shares one database built
 * with the application's coroutine scope. It also saves device details and the install referrer to
 * key-value storage, and it tracks a current activity context plus a list of activities that can
 * be finished together.
 */
package com.quaravel.juba

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.WebView
import app.base.BaseApplication
import storage.MmkvHelper
import app.config.AnalyticsTracker
import app.config.AppConstants
import app.config.GooglePayUtils
import app.entry.EntryPoint
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import app.tracking.analyticsFor
import app.ui.NetworkHelper
import app.ui.Settings
import app.ui.UiSetup
import common.showToast
import android.content.pm.PackageManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.quaravel.juba.db.AutoPayVideoChapterRepository
import com.quaravel.juba.db.DataViewModel
import com.quaravel.juba.db.JAppDatabase
import com.quaravel.juba.db.JAutoPayChapterRepository
import search.SearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.TimeZone

class JMyApplication : BaseApplication() {
    companion object {
        private lateinit var instance: JMyApplication
        private lateinit var firebaseAnalytics: AnalyticsTracker
        @JvmStatic
        fun requireAnalytics(): AnalyticsTracker = firebaseAnalytics
        @JvmStatic
        fun requireApplication() = instance
        @JvmStatic fun getInstance() = instance
        @JvmStatic fun activityHolder() = instance
        @JvmStatic fun getAnalytics() = firebaseAnalytics
        @JvmStatic fun getEventReporter() = firebaseAnalytics
        val errorHandler get() = this
        fun showError(message: String?) = showToast(message)
        @JvmStatic
        fun requirePay() = pay
        /**
         * The instance property pay also reads this field through requirePay(), and its setter
         * writes it.
         */
        private lateinit var pay: GooglePayUtils
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings; nothing in
     * this class cancels the scope.
     */
    val scope = CoroutineScope(SupervisorJob())
    val dataBase by lazy { JAppDatabase.getDataBase(this, scope) }
    val searchRepository by lazy { SearchRepository(dataBase.SearchDao()) }
    val dataViewModel by lazy { DataViewModel(this) }
    val settings by lazy { Settings() }

    override fun baseUrl(): String {
        return "https://www.streamhub.example"
    }

    override fun entryClass(): Class<EntryPoint> = EntryPoint::class.java

    val networkHelper by lazy { NetworkHelper(settings) }

    override fun apiHost(): String {
        return AppConstants.HOST
    }

    override fun domain(): String {
        return "www.streamhub.example"
    }

    val autoPayChapterRepository: JAutoPayChapterRepository by lazy {
        JAutoPayChapterRepository(
            dataBase.AutoPayChapterDao()
        )
    }

    val autoPayVideoChapterRepository by lazy {
        AutoPayVideoChapterRepository(
            dataBase.AutoPayVideoChapterDao()
        )
    }

    private var activityContext: Context? = null
    /**
     * This class never adds to or removes from this list; finishActivities only reads it.
     */
    val activities: MutableList<Activity> = mutableListOf()
    val activityResources: Resources
        get() {
            Log.e(
                "MyApplication",
                "NovelRequestArgs getActivityResources: $activityContext ${MainActivity.getInstance()}"
            )
            // When no context has been set, this falls back to MainActivity.getInstance() and
            // caches the result. If that is also null, the application's own resources are
            // returned.
            if (activityContext == null) {
                activityContext = MainActivity.getInstance()
            }
            return activityContext?.resources ?: super.getResources()
        }

    override fun onCreate() {
        // Assigned before super.onCreate() so that code run by the base class during its onCreate
        // can already reach requireApplication().
        instance = this
        super.onCreate()
        // Billing is set up first; requirePay() throws until this line has run.
        pay = GooglePayUtils(this)
        pay.initBilling()
        UiSetup.setup(this)
        firebaseAnalytics = AnalyticsTracker(analyticsFor(Firebase))
        // Create and drop a WebView so the WebView provider is loaded early
        WebView(this).destroy()
        FirebaseApp.initializeApp(this)
        // Stored as one string, for example "networkOperator:X, localeCountry:DE,
        // timeZone:Europe/Berlin".
        val deviceInfo =
            "networkOperator:${getCarrierName()}, localeCountry:${resources.configuration.locale.country}, timeZone:${TimeZone.getDefault().id}"
        MmkvHelper.getInstance().putString("deviceInfo", deviceInfo)
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        // The callback runs asynchronously, after onCreate may already have returned. Only an OK
        // response stores the referrer string, and the connection is closed for every response
        // code. A service disconnect is ignored, with no retry.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl: String = response.installReferrer
                        MmkvHelper.getInstance().putString("google_deep", referrerUrl)
                    }
                }
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    fun getCarrierName(): String {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

    fun getActivityContext(): Context? = activityContext

    /**
     * attach and setActivityContext both replace the stored context. Passing null to
     * setActivityContext makes activityResources fall back to MainActivity again on its next read.
     */
    fun attach(activity: Activity) = setActivityContext(activity)

    fun api() = settings

    var pay: GooglePayUtils
        get() = requirePay()
        set(value) { Companion.pay = value }

    fun logEvent(name: String) = requireAnalytics().logEvent(name)

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception becomes false; any other exception propagates.
     */
    fun isPackageInstalled(packageName: String) = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun setActivityContext(activity: Context?) {
        activityContext = activity
    }

    /**
     * MainActivity instances are left running. The list is not cleared, so finished activities
     * remain in it.
     */
    fun finishActivities() {
        activities.forEach {
            if (it !is MainActivity) {
                it.finish()
            }
        }
    }
}
