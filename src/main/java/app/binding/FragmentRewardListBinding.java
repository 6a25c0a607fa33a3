package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import i.o0_2;
import i.q0_2;

/**
 * Binding for the fragment_reward_list layout. Each view field is final and set only in the
 * constructor, so one binding keeps the same views for as long as it lives.
 */
public abstract class FragmentRewardListBinding extends ViewDataBinding {

  @o0_2
  public final ConstraintLayout timeSelectLayout;

  @o0_2
  public final LinearLayout emptyLayout;

  @o0_2
  public final RecyclerView recyclerView;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  @o0_2
  public final TextView textView;

  @o0_2
  public final TextView timeText;

  /**
   * Parameter order must match the order in which the subclass passes its view slots. textView3
   * and tvTime are both TextView, so swapping them would still compile but bind the wrong views.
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

  @o0_2
  public static FragmentRewardListBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @o0_2
  public static FragmentRewardListBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static FragmentRewardListBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot, @q0_2 Object component) {
    // Every inflate overload ends up here or in the one below, always with fragment_reward_list.
    // The cast holds only while that layout produces this binding type.
    return (FragmentRewardListBinding) ViewDataBinding.a0(inflater, R.layout.fragment_reward_list, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static FragmentRewardListBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    return (FragmentRewardListBinding) ViewDataBinding.a0(inflater, R.layout.fragment_reward_list, null, false, component);
  }

  @Deprecated
  public static FragmentRewardListBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (FragmentRewardListBinding)ViewDataBinding.m(component, view, R.layout.fragment_reward_list);
  }

  public static FragmentRewardListBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }
}
