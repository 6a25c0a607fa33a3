/*
 * Binds one hot search row. mapBindings fills five slots: nameText sits at slot 1 and shows the
 * video name, and the rank views at 2 to 4 go to the parent. A click on the row opens the bound
 * video's detail when one is set. Two dirty bits drive rebinding, 0x1 for a new videoInfo and 0x2
 * for a full invalidate, and executeBindings updates nameText when either is set.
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

/** Concrete binding for R.layout.video_item_hot_search: one hot search, opening its video on click. */
public class HotSearchItemBindingImpl extends HotSearchItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 2 here; slot 1 is nameText, which the constructor reads from the same array.
    sViewsWithIds.put(R.id.img_rank_top, 2);
    sViewsWithIds.put(R.id.rl_rank_other, 3);
    sViewsWithIds.put(R.id.tv_pos, 4);
  }

  @NonNull
  public final android.widget.TextView nameText;
  public long mDirtyFlags = -1L;

  public HotSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, nameText at 1, and the three ids at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HotSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    // The listener reads videoInfo at click time, so it follows later setVideoInfo calls; with no
    // item set, a click does nothing.
    root.setOnClickListener(v -> {
      if (videoInfo != null) {
        videoInfo.goVideoDetail(v);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate bit, and it also passes the 0x3 test in executeBindings.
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
    // Variable id 1 is videoInfo; any other id is refused with false.
    if (1 == variableId) {
      setVideoInfo((JVideoInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVideoInfo(@Nullable JVideoInfo item) {
    this.videoInfo = item;
    synchronized (this) {
      // The bit is ORed in, so a pending 0x2 from an earlier invalidate is kept.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 1 are told before the pass is scheduled.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JVideoInfo item = videoInfo;
    // Example: after setVideoInfo alone the flags are 0x1, and 0x1 & 0x3 is 1, so the name is
    // written; a null item writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
    }
  }
}
