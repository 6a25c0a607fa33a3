/*
 * Verifies that every binding layout inflates under Robolectric into the exact expected binding
 * class, and that each view field the binding exposes is filled. Data-binding layouts go through
 * DataBindingUtil by layout id, and their pending expressions are run. View-binding classes are
 * inflated by reflecting their static inflate method. Both paths end in assertViewsFound, which
 * reads public fields across the binding's app.binding class hierarchy. One themed inflater and
 * one empty parent serve every layout in the run.
 */
package app.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.quaravel.juba.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** Every binding layout inflates into its concrete binding class with all its views found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    /**
     * Pairs each data-binding layout id with the runtime class DataBindingUtil must return. Some
     * entries are generated Impl classes and others are base classes. The comparison uses
     * assertEquals on the class, so an entry must name the exact class, not a supertype. Several
     * class names differ from their layout names, so the pairing comes only from this map.
     */
    private val dataBindings = mapOf(
        R.layout.activity_account to AccountBindingImpl::class.java,
        R.layout.activity_auto_pay_manager to ActivityAutoPayManagerBindingImpl::class.java,
        R.layout.activity_gold_open_record to ActivityGoldOpenRecordBinding::class.java,
        R.layout.activity_haojuanli to ActivityHaojuanliBinding::class.java,
        R.layout.activity_login to LoginBindingImpl::class.java,
        R.layout.activity_main to ActivityMainBinding::class.java,
        R.layout.activity_meihao to ActivityMeihaoBindingImpl::class.java,
        R.layout.activity_rank to RankFragmentBinding::class.java,
        R.layout.activity_recharge to RechargeActivityBindingImpl::class.java,
        R.layout.activity_video_search to SearchBindingImpl::class.java,
        R.layout.activity_setting to SettingBinding::class.java,
        R.layout.activity_user_info to ActivityUserInfoBindingImpl::class.java,
        R.layout.activity_vip to ActivityVipBindingImpl::class.java,
        R.layout.activity_vip2 to ActivityVip2Binding::class.java,
        R.layout.activity_vip_open_record to VipOpenRecordBindingImpl::class.java,
        R.layout.activity_watch_history to ActivityWatchHistoryBinding::class.java,
        R.layout.activity_web to WebViewActivityBinding::class.java,
        R.layout.activity_zuire to ZuireBinding::class.java,
        R.layout.activity_zuixin to HaojuBarBinding::class.java,
        R.layout.fragment_video_consume_list to TimeSelectBinding::class.java,
        R.layout.fragment_mine to MineFragmentBinding::class.java,
        R.layout.fragment_recharge_list to FragmentRechargeListBinding::class.java,
        R.layout.fragment_reward_list to FragmentRewardListBindingImpl::class.java,
        R.layout.fragment_video_guang_chang to FragmentVideoGuangChangBindingImpl::class.java,
        R.layout.fragment_video_recommand2 to FragmentVideoRecommendBindingImpl::class.java,
        R.layout.haojuanli_item to HaojuanliItemBindingImpl::class.java,
        R.layout.item_autopay_list to AutopayItemBinding::class.java,
        R.layout.item_commodity to ItemCommodityBindingImpl::class.java,
        R.layout.item_commodity2 to CommodityItemBinding::class.java,
        R.layout.item_home_must_read to MustReadBinding::class.java,
        R.layout.video_item_hot_search to HotSearchItemBindingImpl::class.java,
        R.layout.item_layout_tab to TextItemBinding::class.java,
        R.layout.item_recharge to ItemRechargeBindingImpl::class.java,
        R.layout.item_recharge_record to RechargeRecordItemBinding::class.java,
        R.layout.item_task_record to TaskRecordItemBinding::class.java,
        R.layout.item_tablayout to ItemTablayoutBinding::class.java,
        R.layout.item_video_consume_record to VideoConsumeRecordItemBinding::class.java,
        R.layout.item_videoshelf_history to HistoryItemBinding::class.java,
        R.layout.item_videoshelf_linear to LinearItemBinding::class.java,
        R.layout.item_vip_open_record to VipRecordBaseBindingImpl::class.java,
        R.layout.item_watch_history to WatchHistoryItemBindingImpl::class.java,
        R.layout.item_welfare to WelfareItemBindingImpl::class.java,
        R.layout.rebo_item to ReboItemBindingImpl::class.java,
        R.layout.rank_video_item to RankVideoItemBinding::class.java,
        R.layout.video_item_search_result to SearchResultItemBinding::class.java,
    )

    /**
     * DataBindingUtil only maps data-binding layouts, so these view-binding classes are listed by
     * class and inflated through their own static inflate method.
     */
    private val viewBindings = listOf(
        BannerBinding::class.java, DialogAgreementBinding::class.java, DialogHomeHuodongBinding::class.java,
        DialogImgBinding::class.java, DialogLayoutBinding::class.java, DialogSignRuleBinding::class.java,
        FragmentVideoPay2Binding::class.java, FragmentVideoPlayerBinding::class.java, HaojuanliBinding::class.java,
        HotRankItemBinding::class.java, ItemTopTitleBinding::class.java, ItemWelfareSignBinding::class.java,
        MeihaoBinding::class.java, PayPalBinding::class.java, RankListBinding::class.java, SearchEntryBinding::class.java,
        SignSuccessDialogBinding::class.java, TopBarBinding::class.java, UpdateDialogBinding::class.java,
        VideoGridItemBinding::class.java, VideoItemBinding::class.java, VideoListBinding::class.java,
        VideoListItemBinding::class.java, VideoPayFragmentBinding::class.java, VideoPlayerBinding::class.java,
        WatchCloseDialogBinding::class.java, WelfareBinding::class.java,
    )

    @Test
    fun inflatesEveryBinding() {
        // Wrapping the application in the app theme lets layouts that reference theme attributes
        // resolve them during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params for each root. attachToRoot is false throughout,
        // so the parent stays empty and can be reused for every layout.
        val parent = FrameLayout(context)
        for ((layout, type) in dataBindings) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            // DataBindingUtil returns null for a layout without data binding, and the safe call
            // turns that into a failed class comparison instead of a crash here.
            assertEquals(type, binding?.javaClass)
            // Evaluates the binding expressions now, so an exception in one surfaces inside this
            // test rather than on a later frame.
            binding!!.executePendingBindings()
            assertViewsFound(binding)
        }
        for (type in viewBindings) {
            // Boolean::class.java is the primitive boolean, matching the generated signature
            // inflate(LayoutInflater, ViewGroup, boolean). invoke gets a null receiver because the
            // method is static.
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            assertViewsFound(inflate.invoke(null, inflater, parent, false) as ViewBinding)
        }
    }

    /**
     * Walks from the binding's runtime class up through its superclasses while they stay in
     * app.binding, so an Impl class also has the fields of its app.binding base checked; the walk
     * ends at the first library class. Only public instance fields typed as a View or as a nested
     * ViewBinding, as used for included layouts, are read. A null field fails with Class.field as
     * the message.
     */
    private fun assertViewsFound(binding: ViewBinding) {
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it.name.startsWith("app.binding.") }
            .flatMap { it.declaredFields.asSequence() }
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            .filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }
}
