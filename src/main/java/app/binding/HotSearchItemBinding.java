/*
 * Declares the binding type for the item_hot_search layout: three views plus a bindable
 * JVideoInfo, with setVideoInfo left abstract. The three public factories fill in
 * DataBindingUtil's default component and pass through the deprecated component-taking variants.
 * Those variants let ViewDataBinding inflate or bind the layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

/**
 * Data binding class for the item_hot_search layout.
 */
public abstract class HotSearchItemBinding extends ViewDataBinding {
  /**
   * Null until something assigns it; getVideoInfo returns it as is.
   */
  @Bindable
  public JVideoInfo videoInfo;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RelativeLayout rankNumView;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Parameter names differ from the fields they fill: imgRankTop goes to ivRank, rlRankOther to
   * rankNumView and tvPos to tvRankNum, so the order of arguments decides which view lands where.
   */
  public HotSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRankTop, RelativeLayout rlRankOther, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = imgRankTop;
    this.rankNumView = rlRankOther;
    this.tvRankNum = tvPos;
  }

  public abstract void setVideoInfo(@Nullable JVideoInfo videoInfo);

  @Nullable
  public JVideoInfo getVideoInfo() {
    return videoInfo;
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return HotSearchItemBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return HotSearchItemBinding.inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static HotSearchItemBinding bind(@NonNull View view) {
    return HotSearchItemBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link HotSearchItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HotSearchItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HotSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_search, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link HotSearchItemBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HotSearchItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view wherever it is
    // needed.
    return (HotSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_search, null, false, component);
  }

  /**
   * @deprecated Use {@link HotSearchItemBinding#bind(View)}
   */
  @Deprecated
  public static HotSearchItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of item_hot_search rather than inflating a new one; component
    // may be null.
    return (HotSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_hot_search);
  }
}
