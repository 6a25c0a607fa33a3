/*
 * Binds the item_recharge layout to a root LinearLayout, two top views, coin and price text views,
 * and one bindable JCommodityInfo variable. getCommodityInfo reads the variable's field. Writing
 * it is left to setCommodityInfo, which is abstract and supplied by a concrete subclass. Instances
 * come from the static inflate and bind factories. These reach ViewDataBinding with
 * R.layout.item_recharge, using the default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JCommodityInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRechargeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView topText;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGiveCoins;

  @NonNull
  public final TextView tvPrice;

  /**
   * Starts null; getCommodityInfo returns whatever is in this field, with no check.
   */
  @Bindable
  public JCommodityInfo commodityInfo;

  /**
   * The parameter named layout is stored as rootLayout; the remaining views keep their names.
   */
  public ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView topText, View topView, TextView tvGiveCoins, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
    this.topText = topText;
    this.topView = topView;
    this.tvGiveCoins = tvGiveCoins;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract here, so how a new value reaches the field and the views depends on the subclass.
   */
  public abstract void setCommodityInfo(@Nullable JCommodityInfo commodityInfo);

  @Nullable
  public JCommodityInfo getCommodityInfo() {
    return commodityInfo;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the returned row view has no parent yet.
    return (ItemRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeBinding)ViewDataBinding.bind(component, view, R.layout.item_recharge);
  }

  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
