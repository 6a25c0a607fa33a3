/*
 * Shows one watch history row. mapBindings fills eight slots, and the constructor gives six views
 * to the base class, keeps the thumbnail here and then schedules a full pass. setVideo stores the
 * video and raises bit 0x1, and executeBindings loads the thumbnail and sets the name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

/** Concrete binding for R.layout.item_watch_history: one watched video. */
public class WatchHistoryItemBindingImpl extends WatchHistoryItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 2 to 7. Slot 0 is the tagged root and slot 1 the tagged thumbnail, which
    // makes eight slots.
    sViewsWithIds.put(R.id.chapterNum, 2);
    sViewsWithIds.put(R.id.finish_txt, 3);
    sViewsWithIds.put(R.id.img_sel, 4);
    sViewsWithIds.put(R.id.ll_data, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_video_shelf_vip, 7);
  }

  @NonNull
  public final android.widget.ImageView thumbImage;
  public long mDirtyFlags = -1L;

  public WatchHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WatchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the base class in its parameter order. Of these six views, only tvName is
    // written by this class.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    this.thumbImage = (android.widget.ImageView) bindings[1];
    this.thumbImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit. executeBindings tests 0x3, so it redoes everything a new video
      // does.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setVideo((JVideoInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVideo(@Nullable JVideoInfo item) {
    this.mVideo = item;
    synchronized (this) {
      // OR-ing keeps a pending 0x2, so an earlier full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copied and cleared under the lock, so a setVideo during binding raises a bit for its own
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JVideoInfo item = mVideo;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null video passes null both to loadImage and to the name text.
      app.ui.ImageBindingAdapter.loadImage(thumbImage, item == null ? null : item.getThumb());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, item == null ? null : item.getName());
    }
  }
}
