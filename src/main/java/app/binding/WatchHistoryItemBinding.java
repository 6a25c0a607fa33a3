package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

/**
 * Base binding for item_watch_history. A subclass supplies setVideo and the concrete view wiring.
 */
public abstract class WatchHistoryItemBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public JVideoInfo mVideo;

    @annotation.NonNull
    public final TextView chapterNum;

    @annotation.NonNull
    public final TextView finishTxt;

    @annotation.NonNull
    public final ImageView imgSel;

    @annotation.NonNull
    public final LinearLayout llData;

    @annotation.NonNull
    public final TextView tvName;

    @annotation.NonNull
    public final TextView tvVideoShelfVip;

    public WatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chapterNum
        , TextView finishTxt
        , ImageView imgSel
        , LinearLayout llData
        , TextView tvName
        , TextView tvVideoShelfVip
    ) {
        // Views are matched by position. Several share a type, so a reordered argument list still
        // compiles but puts views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterNum = chapterNum;
        this.finishTxt = finishTxt;
        this.imgSel = imgSel;
        this.llData = llData;
        this.tvName = tvName;
        this.tvVideoShelfVip = tvVideoShelfVip;
    }

  public abstract void setVideo(@annotation.Nullable JVideoInfo video);

  @annotation.Nullable
  public JVideoInfo getVideo() {
    return mVideo;
  }

    @annotation.NonNull
    public static WatchHistoryItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static WatchHistoryItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable Object component) {
        // With no parent, the layout root's own layout params are not applied and the view is not
        // attached.
        return ViewDataBinding.<WatchHistoryItemBinding>inflateInternal(inflater, R.layout.item_watch_history, null, false, component);
    }

    @annotation.NonNull
    public static WatchHistoryItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static WatchHistoryItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the view is also added to
        // it.
        return ViewDataBinding.<WatchHistoryItemBinding>inflateInternal(inflater, R.layout.item_watch_history, root, attachToRoot, component);
    }

    public static WatchHistoryItemBinding bind(@annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchHistoryItemBinding bind(@annotation.NonNull View view,
        @annotation.Nullable Object component) {
        // The view must be the root of an item_watch_history layout for the cast to this type to
        // hold.
        return (WatchHistoryItemBinding)bind(component, view, R.layout.item_watch_history);
    }
}
