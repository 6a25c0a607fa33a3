/*
 * Binds one ranked video row. setVideoInfo stores a JVideoInfo, sets bit 0x1 and requests a
 * rebind, and executeBindings then loads the thumbnail into rankImage and puts the name into
 * posText. The click listener is built once in the constructor with source id 1 and is attached to
 * rankLayout only on a full invalidation, bit 0x2. onCallbackClick reads the current video info at
 * click time, so swapping the item does not require reattaching the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

import callback.ClickHandler;

public class RankVideoItemBinding extends RankVideoItemBindingBase implements ClickHandler.ClickListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 2 are not in this table. mapBindings finds them by their layout tags, and the
    // constructor clears those tags afterwards.
    sViewsWithIds.put(R.id.img_rank_top, 3);
    sViewsWithIds.put(R.id.rl_rank_other, 4);
    sViewsWithIds.put(R.id.tv_pos, 5);
    sViewsWithIds.put(R.id.flavor, 6);
  }
  // views
  @NonNull
  public final LinearLayout rankLayout;
  @NonNull
  public final ImageView rankImage;
  @NonNull
  public final TextView posText;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener itemClickListener;

  public RankVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public RankVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        );
    // Slots 0 to 2 are kept in this class rather than in the base, and each tag is cleared once
    // mapBindings has used it.
    this.rankLayout = (LinearLayout) bindings[0];
    this.rankLayout.setTag(null);
    this.rankImage = (ImageView) bindings[1];
    this.rankImage.setTag(null);
    this.posText = (TextView) bindings[2];
    this.posText.setTag(null);
    // Stores this binding on the root view. The listener created next is one object for the
    // binding's whole lifetime.
    setRootTag(root);
    // listeners
    this.itemClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // Any value that is neither a JVideoInfo nor null makes this cast throw ClassCastException.
      setVideoInfo((JVideoInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoInfo(@Nullable JVideoInfo Item) {
    this.mVideoInfo = Item;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll survives until the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // videoInfo
    JVideoInfo videoInfo = mVideoInfo;
    // videoInfo != null
    boolean videoInfoJavaLangObjectNull = false;

    // If no video info is set, the click does nothing. sourceId is not read.
    videoInfoJavaLangObjectNull = (videoInfo) != (null);
    if (videoInfoJavaLangObjectNull) {

      videoInfo.goVideoDetail(callbackArg_0);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // videoInfo
    JVideoInfo videoInfo = mVideoInfo;
    // videoInfo.getName()
    java.lang.String videoInfoGetName = null;
    // videoInfo.getThumb()
    java.lang.String videoInfoGetThumb = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null videoInfo leaves both strings null. The image loader and setText then receive null
      // instead of keeping the previous item's values.
      if (videoInfo != null) {
        // read videoInfo.getName()
        videoInfoGetName = videoInfo.getName();
        // read videoInfo.getThumb()
        videoInfoGetThumb = videoInfo.getThumb();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      // Only a full invalidation reattaches the listener, since the listener object never changes
      // after construction.
      this.rankLayout.setOnClickListener(itemClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Either bit refreshes both views. For example, setVideoInfo alone (dirty 0x1) updates the
      // image and text but skips the listener.
      app.ui.ImageBindingAdapter.loadImage(this.rankImage, videoInfoGetThumb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posText, videoInfoGetName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
