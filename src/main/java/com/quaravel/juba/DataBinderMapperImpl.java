/*
 * Resolves data binding layouts for DataBindingUtil.bind, which calls getLayoutId with the root
 * view's tag and then calls getDataBinder with the id it got back. Only single-root layouts are
 * handled, because the View[] overload always returns null. convertBrIdToString names only the
 * _all id, and bindView in the base screens reaches this class through its last fallback.
 */
package com.quaravel.juba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.*;

/**
 * Maps each data binding layout to its hand-written binding class; the data binding compiler
 * would generate this. A layout root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The first matching layout wins; each branch wraps the already inflated view and passes
    // component through unchanged.
    if (layoutId == R.layout.activity_account) {
      return new AccountBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_auto_pay_manager) {
      return new ActivityAutoPayManagerBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_gold_open_record) {
      return new ActivityGoldOpenRecordBinding(component, view);
    } else if (layoutId == R.layout.activity_haojuanli) {
      return new ActivityHaojuanliBinding(component, view);
    } else if (layoutId == R.layout.activity_login) {
      return new LoginBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_main) {
      return new ActivityMainBinding(component, view);
    } else if (layoutId == R.layout.activity_meihao) {
      return new ActivityMeihaoBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_rank) {
      // The activity_rank layout is bound by RankFragmentBinding; class names here need not follow
      // layout names.
      return new RankFragmentBinding(component, view);
    } else if (layoutId == R.layout.activity_recharge) {
      return new RechargeActivityBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_search) {
      // activity_search and activity_video_search both map to SearchBindingImpl, so one binding
      // class drives both layouts.
      return new SearchBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_video_search) {
      return new SearchBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_setting) {
      return new SettingBinding(component, view);
    } else if (layoutId == R.layout.activity_user_info) {
      return new ActivityUserInfoBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_vip) {
      return new ActivityVipBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_vip2) {
      return new ActivityVip2Binding(component, view);
    } else if (layoutId == R.layout.activity_vip_open_record) {
      return new VipOpenRecordBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_watch_history) {
      return new ActivityWatchHistoryBinding(component, view);
    } else if (layoutId == R.layout.activity_web) {
      return new WebViewActivityBinding(component, view);
    } else if (layoutId == R.layout.activity_zuire) {
      return new ZuireBinding(component, view);
    } else if (layoutId == R.layout.activity_zuixin) {
      // activity_zuixin is bound by HaojuBarBinding.
      return new HaojuBarBinding(component, view);
    } else if (layoutId == R.layout.fragment_consume_list) {
      // Both consume-list fragments share TimeSelectBinding.
      return new TimeSelectBinding(component, view);
    } else if (layoutId == R.layout.fragment_video_consume_list) {
      return new TimeSelectBinding(component, view);
    } else if (layoutId == R.layout.fragment_mine) {
      return new MineFragmentBinding(component, view);
    } else if (layoutId == R.layout.fragment_recharge_list) {
      return new FragmentRechargeListBinding(component, view);
    } else if (layoutId == R.layout.fragment_reward_list) {
      return new FragmentRewardListBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_video_guang_chang) {
      return new FragmentVideoGuangChangBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_video_recommand2) {
      return new FragmentVideoRecommendBindingImpl(component, view);
    } else if (layoutId == R.layout.haojuanli_item) {
      return new HaojuanliItemBindingImpl(component, view);
    } else if (layoutId == R.layout.item_autopay_list) {
      return new AutopayItemBinding(component, view);
    } else if (layoutId == R.layout.item_commodity) {
      return new ItemCommodityBindingImpl(component, view);
    } else if (layoutId == R.layout.item_commodity2) {
      return new CommodityItemBinding(component, view);
    } else if (layoutId == R.layout.item_home_must_read) {
      return new MustReadBinding(component, view);
    } else if (layoutId == R.layout.item_hot_search) {
      // item_hot_search and video_item_hot_search share HotSearchItemBindingImpl.
      return new HotSearchItemBindingImpl(component, view);
    } else if (layoutId == R.layout.video_item_hot_search) {
      return new HotSearchItemBindingImpl(component, view);
    } else if (layoutId == R.layout.item_layout_tab) {
      return new TextItemBinding(component, view);
    } else if (layoutId == R.layout.item_recharge) {
      return new ItemRechargeBindingImpl(component, view);
    } else if (layoutId == R.layout.item_recharge_record) {
      return new RechargeRecordItemBinding(component, view);
    } else if (layoutId == R.layout.item_task_record) {
      return new TaskRecordItemBinding(component, view);
    } else if (layoutId == R.layout.item_tablayout) {
      return new ItemTablayoutBinding(component, view);
    } else if (layoutId == R.layout.item_video_consume_record) {
      return new VideoConsumeRecordItemBinding(component, view);
    } else if (layoutId == R.layout.item_videoshelf_history) {
      return new HistoryItemBinding(component, view);
    } else if (layoutId == R.layout.item_videoshelf_linear) {
      return new LinearItemBinding(component, view);
    } else if (layoutId == R.layout.item_vip_open_record) {
      return new VipRecordBaseBindingImpl(component, view);
    } else if (layoutId == R.layout.item_watch_history) {
      return new WatchHistoryItemBindingImpl(component, view);
    } else if (layoutId == R.layout.item_welfare) {
      return new WelfareItemBindingImpl(component, view);
    } else if (layoutId == R.layout.rebo_item) {
      return new ReboItemBindingImpl(component, view);
    } else if (layoutId == R.layout.rank_video_item) {
      return new RankVideoItemBinding(component, view);
    } else if (layoutId == R.layout.video_item_search_result) {
      return new SearchResultItemBinding(component, view);
    }
    // A layout not listed here gets null, meaning this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/activity_main_0" passes both checks. A null tag, a tag from another
    // folder such as "layout-land/…", or any suffix other than _0 yields 0, which marks the view
    // as not a binding layout.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" and the 2-character "_0", so "layout/activity_main_0"
      // becomes "activity_main", whose R.layout field holds the id. A passing tag is at least 9
      // characters long, so the substring stays in range.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only 0 has a name; every other id, including the shared 1, gives null.
    return id == BR._all ? "_all" : null;
  }
}
