package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import i.o0_2;
import i.q0_2;

/**
 * Binding for activity_auto_pay_manager. Its five views arrive through the constructor and are
 * fixed from then on.
 */
public abstract class ActivityAutoPayManagerBinding extends ViewDataBinding {

  @o0_2
  public final FragmentContainerView fragmentContainer;

  @o0_2
  public final LinearLayout noContentLayout;

  @o0_2
  public final RecyclerView autoPayRecycler;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  @o0_2
  public final CheckBox selectAllAutoPay;

  /**
   * Each argument lands in the field of matching type. The caller must pass the views in exactly
   * this order.
   */
  public ActivityAutoPayManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LinearLayout llNoContent, RecyclerView rvAutoPay,
      SmartRefreshLayout sRefreshLayout, CheckBox swAllAutoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainerView;
    this.noContentLayout = llNoContent;
    this.autoPayRecycler = rvAutoPay;
    this.refreshLayout = sRefreshLayout;
    this.selectAllAutoPay = swAllAutoPay;
  }

  @o0_2
  public static ActivityAutoPayManagerBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @o0_2
  public static ActivityAutoPayManagerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static ActivityAutoPayManagerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // The cast is valid only while activity_auto_pay_manager yields this binding type. The
    // overloads that take no component pass the result of m_2.i() here.
    return (ActivityAutoPayManagerBinding) ViewDataBinding.a0(inflater, R.layout.activity_auto_pay_manager, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static ActivityAutoPayManagerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return (ActivityAutoPayManagerBinding) ViewDataBinding.a0(inflater, R.layout.activity_auto_pay_manager, null, false, component);
  }

  @Deprecated
  public static ActivityAutoPayManagerBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (ActivityAutoPayManagerBinding)ViewDataBinding.m(component, view, R.layout.activity_auto_pay_manager);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the same layout ID as
   * inflate.
   */
  public static ActivityAutoPayManagerBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }
}
