/*
 * Data binding base for the item_watch_history layout: it holds four text views, an image view and
 * a linear layout, plus a bindable JVideoInfo variable. getVideo reads mVideo, while setVideo is
 * abstract and left to the subclass the library creates. The inflate and bind methods pass the
 * layout id to the data binding library, and the shorter overloads add
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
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

public abstract class WatchHistoryItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The bound video for this item. It is null until something assigns it, and it is the value
   * getVideo returns.
   */
  @Bindable
  public JVideoInfo mVideo;

    @androidx.annotation.NonNull
    public final TextView chapterNum;

    @androidx.annotation.NonNull
    public final TextView finishTxt;

    @androidx.annotation.NonNull
    public final ImageView imgSel;

    @androidx.annotation.NonNull
    public final LinearLayout llData;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvVideoShelfVip;

    /**
     * Every view argument is stored in the field of the same name, and the superclass receives the
     * component, root and observed field count first.
     */
    public WatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chapterNum
        , TextView finishTxt
        , ImageView imgSel
        , LinearLayout llData
        , TextView tvName
        , TextView tvVideoShelfVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterNum = chapterNum;
        this.finishTxt = finishTxt;
        this.imgSel = imgSel;
        this.llData = llData;
        this.tvName = tvName;
        this.tvVideoShelfVip = tvVideoShelfVip;
    }

  /**
   * getVideo reads mVideo, so a value given here shows up there only if the implementation stores
   * it in that field.
   */
  public abstract void setVideo(@androidx.annotation.Nullable JVideoInfo video);

  @androidx.annotation.Nullable
  public JVideoInfo getVideo() {
    // Returns null when no video has been set.
    return mVideo;
  }

    @androidx.annotation.NonNull
    public static WatchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching, using the default component; the caller adds the root to a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WatchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Ties the result to item_watch_history; the component is passed on even when null.
        return ViewDataBinding.<WatchHistoryItemBinding>inflateInternal(inflater, R.layout.item_watch_history, null, false, component);
    }

    @androidx.annotation.NonNull
    public static WatchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WatchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The parent and attach flag go to inflateInternal unchanged.
        return ViewDataBinding.<WatchHistoryItemBinding>inflateInternal(inflater, R.layout.item_watch_history, root, attachToRoot, component);
    }

    public static WatchHistoryItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from item_watch_history, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchHistoryItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The library's bind returns the general binding type, and the cast narrows it to this
        // class for this layout id.
        return (WatchHistoryItemBinding)bind(component, view, R.layout.item_watch_history);
    }
}
