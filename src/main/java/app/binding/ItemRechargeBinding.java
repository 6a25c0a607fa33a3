package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.m_2;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JCommodityInfo;

import i.o0_2;
import i.q0_2;

/**
 * Binding for the item_recharge layout. It carries one commodityInfo variable alongside its five
 * views.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {

  @o0_2
  public final LinearLayout rootLayout;

  @o0_2
  public final TextView topText;

  @o0_2
  public final View topView;

  @o0_2
  public final TextView tvGiveCoins;

  @o0_2
  public final TextView tvPrice;

  /**
   * getCommodityInfo reads this field directly, so it returns null until a value has been stored
   * here.
   */
  @c_2
  public JCommodityInfo commodityInfo;

  /**
   * Three of these parameters are TextView (topText, tvGiveCoins, tvPrice). Their order must match
   * the caller's, or the views bind silently to the wrong fields.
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
   * Abstract, so each concrete subclass decides how the value reaches the views.
   */
  public abstract void setCommodityInfo(@q0_2 JCommodityInfo commodityInfo);

  @q0_2
  public JCommodityInfo getCommodityInfo() {
    return commodityInfo;
  }

  @o0_2
  public static ItemRechargeBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @o0_2
  public static ItemRechargeBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemRechargeBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot, @q0_2 Object component) {
    return (ItemRechargeBinding) ViewDataBinding.a0(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static ItemRechargeBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    return (ItemRechargeBinding) ViewDataBinding.a0(inflater, R.layout.item_recharge, null, false, component);
  }

  @Deprecated
  public static ItemRechargeBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (ItemRechargeBinding)ViewDataBinding.m(component, view, R.layout.item_recharge);
  }

  public static ItemRechargeBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }
}
