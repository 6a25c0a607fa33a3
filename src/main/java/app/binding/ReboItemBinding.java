/*
 * Holds the two views of the rebo_item layout, an ImageView and a TextView, as typed fields, with
 * no variables. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding with R.layout.rebo_item, and the short overloads fill in DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

public abstract class ReboItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView reboImage;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * ivRebo becomes reboImage and reboItemTitle becomes titleText, while the field count goes
     * straight to ViewDataBinding.
     */
    public ReboItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRebo, TextView reboItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reboImage = ivRebo;
        this.titleText = reboItemTitle;
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static ReboItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller places the returned root.
     */
    @androidx.annotation.NonNull
    public static ReboItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from rebo_item.
     */
    public static ReboItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every non-component inflate overload ends here, and the result is cast to ReboItemBinding.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ReboItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ReboItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rebo_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReboItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ReboItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rebo_item, null, false, component);
    }

    /**
     * Passes the component first and then the view and the layout id, the order
     * ViewDataBinding.bind expects.
     */
    @Deprecated
    public static ReboItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ReboItemBinding)ViewDataBinding.bind(component, view, R.layout.rebo_item);
    }
}
