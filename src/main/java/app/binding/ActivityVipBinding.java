/*
 * Holds typed references to the views of the activity_vip layout, so callers reach them as fields
 * instead of looking them up by id. A concrete subclass gathers the views and passes them to the
 * constructor, which stores each one under a descriptive field. The static inflate and bind
 * methods produce an instance either from a LayoutInflater or from a view that is already
 * inflated. The short overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call into ViewDataBinding with R.layout.activity_vip.
 */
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
 * Abstract because the ViewDataBinding hooks such as executeBindings, hasPendingBindings and
 * invalidateAll are supplied by the subclass that passes in the views.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final View bottomBackView;
    @androidx.annotation.NonNull
    public final ConstraintLayout recordLayout;
    @androidx.annotation.NonNull
    public final ImageView googlePayIcon;
    @androidx.annotation.NonNull
    public final ImageView selectedPayIcon;
    @androidx.annotation.NonNull
    public final ImageView memberIcon;
    @androidx.annotation.NonNull
    public final TextView payButton;
    @androidx.annotation.NonNull
    public final TextView paymentAmountText;
    @androidx.annotation.NonNull
    public final TextView playTypeText;
    @androidx.annotation.NonNull
    public final RecyclerView recordList;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final View timeDivider;
    /**
     * The included title layout is exposed through its own binding rather than as a bare View, and
     * the constructor receives that binding already built.
     */
    @androidx.annotation.NonNull
    public final ItemTopTitleBinding titleBar;
    @androidx.annotation.NonNull
    public final TextView recordText;
    @androidx.annotation.NonNull
    public final ImageView userAvatar;
    @androidx.annotation.NonNull
    public final TextView userNameText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final LinearLayout vipGooglePayContainer;
    @androidx.annotation.NonNull
    public final TextView vipTimeText;

    /**
     * Parameters arrive in a fixed order under the layout's id names, such as clRecord, srcollView
     * and view. Several share a type, for example bottomBack, timeView and view are all plain
     * Views, so swapping two of them still compiles but stores the wrong view. _localFieldCount is
     * handed to ViewDataBinding unchanged.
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

    /**
     * Inflates activity_vip into root and attaches it only when attachToRoot is true, using
     * whatever default component DataBindingUtil holds.
     */
    @androidx.annotation.NonNull
    public static ActivityVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @androidx.annotation.NonNull
    public static ActivityVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_vip instead of inflating a new one.
     */
    public static ActivityVipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every non-component inflate overload ends here, and the result is cast, so the layout must
     * resolve to an ActivityVipBinding.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with root null and attach false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }

    /**
     * ViewDataBinding.bind takes the component first and then the view and the layout id, which is
     * the reverse of this method's argument order.
     */
    @Deprecated
    public static ActivityVipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityVipBinding)ViewDataBinding.bind(component, view, R.layout.activity_vip);
    }
}
