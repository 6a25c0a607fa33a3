/*
 * Declares typed view fields and one bindable variable, commodityInfo, for the item_commodity
 * layout. A subclass supplies the views through the constructor and implements setCommodityInfo.
 * getCommodityInfo returns whatever is in the field, so it is null until something assigns it. The
 * static inflate and bind methods build the binding from R.layout.item_commodity, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JCommodityInfo;

public abstract class ItemCommodityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView topText;
    @androidx.annotation.NonNull
    public final View topDivider;
    /**
     * Public and mutable; in this class it is only read, by getCommodityInfo.
     */
    @androidx.databinding.Bindable
    public JCommodityInfo commodityInfo;

    /**
     * Parameter names follow the layout ids. text1, text2, time and time1 are all TextViews, so
     * passing them in another order compiles but fills the wrong fields. targetView becomes
     * contentLayout and topView becomes topDivider.
     */
    public ItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView priceLabel, ConstraintLayout targetView, TextView text1, TextView text2, TextView time, TextView time1, TextView topText, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = layout;
        this.priceText = priceLabel;
        this.contentLayout = targetView;
        this.titleText = text1;
        this.subtitleText = text2;
        this.timeText = time;
        this.dateText = time1;
        this.topText = topText;
        this.topDivider = topView;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and whether a rebind is requested;
     * null is accepted.
     */
    public abstract void setCommodityInfo(@androidx.annotation.Nullable JCommodityInfo commodityInfo);

    @androidx.annotation.Nullable
    public JCommodityInfo getCommodityInfo() {
        return this.commodityInfo;
    }

    /**
     * Inflates item_commodity under root, attaching only when attachToRoot is true, and uses the
     * default component.
     */
    @androidx.annotation.NonNull
    public static ItemCommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller places the returned root.
     */
    @androidx.annotation.NonNull
    public static ItemCommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_commodity.
     */
    public static ItemCommodityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every non-component inflate overload ends here, and the result is cast to
     * ItemCommodityBinding.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ItemCommodityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_commodity, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCommodityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ItemCommodityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_commodity, null, false, component);
    }

    /**
     * ViewDataBinding.bind takes the component first, the reverse of this method's argument order.
     */
    @Deprecated
    public static ItemCommodityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ItemCommodityBinding)ViewDataBinding.bind(component, view, R.layout.item_commodity);
    }
}
