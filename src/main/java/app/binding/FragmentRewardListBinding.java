/*
 * Binds the fragment_reward_list layout to six view fields: a ConstraintLayout kept as
 * timeSelectLayout with its timeText, an empty-state LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a second text view. Construction stores the references after
 * ViewDataBinding's own setup. Every static factory reaches inflateInternal or bind for
 * R.layout.fragment_reward_list, defaulting the component through DataBindingUtil.
 * FragmentRewardListBindingImpl is the subclass here that supplies these views from its mapped
 * bindings array.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentRewardListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout timeSelectLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order differs from the field names: clTimeSel comes first and tvTime last, and
   * textView3 is stored as textView.
   */
  public FragmentRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimeSel, LinearLayout emptyLayout, RecyclerView rv,
      SmartRefreshLayout sRefreshLayout, TextView textView3, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSelectLayout = clTimeSel;
    this.emptyLayout = emptyLayout;
    this.recyclerView = rv;
    this.refreshLayout = sRefreshLayout;
    this.textView = textView3;
    this.timeText = tvTime;
  }

  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentRewardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentRewardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_list, null, false, component);
  }

  @Deprecated
  public static FragmentRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reward_list);
  }

  public static FragmentRewardListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_reward_list, using the default component, which
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
