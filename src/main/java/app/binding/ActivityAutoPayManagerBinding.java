/*
 * Gives typed access to the views of the activity_auto_pay_manager layout: a fragment container,
 * an empty-content LinearLayout, a RecyclerView, a SmartRefreshLayout and a select-all CheckBox.
 * Callers get instances only through the static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. The class is
 * abstract, so the object returned is the concrete subclass the data-binding runtime supplies for
 * the layout, and every factory casts it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAutoPayManagerBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final RecyclerView autoPayRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckBox selectAllAutoPay;

  /**
   * Only stores the five view references, which the caller has already looked up; the binding
   * component, root and local field count go unchanged to ViewDataBinding.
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

  @NonNull
  public static ActivityAutoPayManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: this reaches the two-argument overload, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoPayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while activity_auto_pay_manager yields this binding type. The
    // overloads that take no component pass the result of DataBindingUtil.getDefaultComponent() here.
    return (ActivityAutoPayManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_pay_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned binding's root view has no parent, and the caller
    // must add it.
    return (ActivityAutoPayManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_pay_manager, null, false, component);
  }

  @Deprecated
  public static ActivityAutoPayManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoPayManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_auto_pay_manager);
  }

  /**
   * The view must be the root of an activity_auto_pay_manager hierarchy for the cast in the other
   * bind overload to hold.
   */
  public static ActivityAutoPayManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
