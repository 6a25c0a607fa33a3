package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

/**
 * Holds the views of activity_vip for a data-binding layout. A subclass fills each field from its
 * view-mapping array and runs the rebind logic.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @annotation.NonNull
    public final LinearLayout bottomLayout;
    @annotation.NonNull
    public final View bottomBackView;
    @annotation.NonNull
    public final ConstraintLayout recordLayout;
    @annotation.NonNull
    public final ImageView googlePayIcon;
    @annotation.NonNull
    public final ImageView selectedPayIcon;
    @annotation.NonNull
    public final ImageView memberIcon;
    @annotation.NonNull
    public final TextView payButton;
    @annotation.NonNull
    public final TextView paymentAmountText;
    @annotation.NonNull
    public final TextView playTypeText;
    @annotation.NonNull
    public final RecyclerView recordList;
    @annotation.NonNull
    public final NestedScrollView scrollView;
    @annotation.NonNull
    public final View timeDivider;
    @annotation.NonNull
    public final ItemTopTitleBinding titleBar;
    @annotation.NonNull
    public final TextView recordText;
    @annotation.NonNull
    public final ImageView userAvatar;
    @annotation.NonNull
    public final TextView userNameText;
    @annotation.NonNull
    public final View divider;
    @annotation.NonNull
    public final LinearLayout vipGooglePayContainer;
    @annotation.NonNull
    public final TextView vipTimeText;

    /**
     * Arguments are passed by position. Their order must match the subclass's super call. Swapping
     * two views of the same type, such as two TextViews, still compiles but binds the wrong
     * widget.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, View bottomBack, ConstraintLayout clRecord, ImageView googlePay, ImageView imgSelPay, ImageView ivMember, TextView pay, TextView paymentAmount, TextView playType, RecyclerView rv, NestedScrollView srcollView, View timeView, ItemTopTitleBinding title, TextView tvRecord, ImageView userImage, TextView userName, View view, LinearLayout vipGooglePayLayout, TextView vipTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottom;
        this.bottomBackView = bottomBack;
        this.recordLayout = clRecord;
        this.googlePayIcon = googlePay;
        this.selectedPayIcon = imgSelPay;
        this.memberIcon = ivMember;
        this.payButton = pay;
        this.paymentAmountText = paymentAmount;
        this.playTypeText = playType;
        this.recordList = rv;
        this.scrollView = srcollView;
        this.timeDivider = timeView;
        this.titleBar = title;
        this.recordText = tvRecord;
        this.userAvatar = userImage;
        this.userNameText = userName;
        this.divider = view;
        this.vipGooglePayContainer = vipGooglePayLayout;
        this.vipTimeText = vipTime;
    }

    @annotation.NonNull
    public static ActivityVipBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so bindings made here and through DataBindingUtil use
        // the same adapters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static ActivityVipBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_vip layout.
     */
    public static ActivityVipBinding bind(@annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static ActivityVipBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root. The binding is returned in
        // both cases.
        return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }

    @Deprecated
    @annotation.NonNull
    public static ActivityVipBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object component) {
        // There is no parent here, so the root's XML layout params are not resolved against a
        // container.
        return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }

    @Deprecated
    public static ActivityVipBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
        return (ActivityVipBinding)ViewDataBinding.bind(component, view, R.layout.activity_vip);
    }
}
