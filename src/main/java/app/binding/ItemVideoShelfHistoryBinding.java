/*
 * Base data binding for one history row. It holds typed references to the six views of the
 * item_videoshelf_history layout and one bindable JVideoInfo. Its static factories either inflate
 * that layout or wrap a view that is already inflated. Each overload without a component delegates
 * with DataBindingUtil's default component, so every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The concrete subclass supplies setVideoInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

public abstract class ItemVideoShelfHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHistory;
    @NonNull
    public final TextView historyItemTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivHistory;
    @NonNull
    public final TextView tvWatchNum;
    @NonNull
    public final View vGradient;
    /**
     * getVideoInfo returns this field as it is, so it is null until something assigns it.
     */
    @Bindable
    public JVideoInfo videoInfo;

    /**
     * The view references arrive already resolved, so this constructor does no lookups;
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged.
     */
    public ItemVideoShelfHistoryBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clHistory, TextView historyItemTitle, ImageView ivAdd, ImageView ivHistory, TextView tvWatchNum, View vGradient) {
        super(bindingComponent, root, localFieldCount);
        this.clHistory = clHistory;
        this.historyItemTitle = historyItemTitle;
        this.ivAdd = ivAdd;
        this.ivHistory = ivHistory;
        this.tvWatchNum = tvWatchNum;
        this.vGradient = vGradient;
    }

    @NonNull
    public static ItemVideoShelfHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShelfHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoShelfHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // A null viewGroup leaves the row detached. A parent is used for inflation, and the row is
        // attached to it only when attachToRoot is true.
        return (ItemVideoShelfHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_videoshelf_history, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVideoShelfHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ItemVideoShelfHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_videoshelf_history, null, false, component);
    }

    public static ItemVideoShelfHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoShelfHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_videoshelf_history. The cast assumes the binding
        // class registered for that layout extends this one.
        return (ItemVideoShelfHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_videoshelf_history);
    }

    @Nullable
    public JVideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    public abstract void setVideoInfo(@Nullable JVideoInfo videoInfo);
}
