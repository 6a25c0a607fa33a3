/*
 * Gives typed access to the views of the activity_recharge layout: three text views, three linear
 * layouts, four image views, two recycler views and a nested scroll view. The static inflate and
 * bind methods hand the layout id to the data binding library, which finds the views and builds
 * the binding instance. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes a component. The constructor only stores views it is given,
 * so every field is set once and never changes afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

/**
 * Abstract, so callers get instances through inflate or bind rather than through the constructor.
 */
public abstract class RechargeActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView balance;

    @androidx.annotation.NonNull
    public final LinearLayout bottom;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView googlePay;

    @androidx.annotation.NonNull
    public final LinearLayout googlePayLayout;

    @androidx.annotation.NonNull
    public final ImageView imgSelPay;

    @androidx.annotation.NonNull
    public final TextView pay;

    @androidx.annotation.NonNull
    public final TextView paymentAmount;

    @androidx.annotation.NonNull
    public final ImageView paypal;

    @androidx.annotation.NonNull
    public final ImageView paypalImgSelPay;

    @androidx.annotation.NonNull
    public final LinearLayout paypalPayLayout;

    @androidx.annotation.NonNull
    public final TextView playType;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView rvFirstPay;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    /**
     * Each view argument is stored in the field of the same position, but two names differ: rv
     * becomes recyclerView and srcollView becomes scrollView, so renaming a field means matching
     * it by position, not by name.
     */
    public RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balance
        , LinearLayout bottom
        , ImageView firstImage
        , ImageView googlePay
        , LinearLayout googlePayLayout
        , ImageView imgSelPay
        , TextView pay
        , TextView paymentAmount
        , ImageView paypal
        , ImageView paypalImgSelPay
        , LinearLayout paypalPayLayout
        , TextView playType
        , RecyclerView rv
        , RecyclerView rvFirstPay
        , NestedScrollView srcollView
    ) {
        // Java requires the superclass call first; it receives the component, the root view and
        // the count of observed fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.bottom = bottom;
        this.firstImage = firstImage;
        this.googlePay = googlePay;
        this.googlePayLayout = googlePayLayout;
        this.imgSelPay = imgSelPay;
        this.pay = pay;
        this.paymentAmount = paymentAmount;
        this.paypal = paypal;
        this.paypalImgSelPay = paypalImgSelPay;
        this.paypalPayLayout = paypalPayLayout;
        this.playType = playType;
        this.recyclerView = rv;
        this.rvFirstPay = rvFirstPay;
        this.scrollView = srcollView;
    }

    @androidx.annotation.NonNull
    public static RechargeActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a view hierarchy
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RechargeActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // The component is passed through even when null; the layout id ties the result to
        // activity_recharge, and inflateInternal's result is returned as this type.
        return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    @androidx.annotation.NonNull
    public static RechargeActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RechargeActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The parent and attach flag are forwarded unchanged, so whether the new views join the
        // parent depends only on attachToRoot.
        return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    public static RechargeActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was already inflated from activity_recharge, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeActivityBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The library's bind returns the general binding type, and the cast narrows it to this
        // class for this layout id.
        return (RechargeActivityBinding)bind(component, view, R.layout.activity_recharge);
    }
}
