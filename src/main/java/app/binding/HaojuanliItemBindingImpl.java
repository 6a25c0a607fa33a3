/*
 * Binds R.layout.haojuanli_item, which has no variables. mapBindings fills a three-slot array with
 * the root at 0 and the two views with ids at 1 and 2, and those two go to the parent constructor.
 * mDirtyFlags, guarded by the instance lock, tracks whether a rebind pass is pending:
 * invalidateAll sets it, and executeBindings takes it and clears it without applying anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.haojuanli_item. */
public class HaojuanliItemBindingImpl extends HaojuanliItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.haoju_item_title, 1);
    sViewsWithIds.put(R.id.iv_haoju, 2);
  }

  /**
   * Starts with every bit set, so a pass counts as pending even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public HaojuanliItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two ids put in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HaojuanliItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on root, and then invalidateAll schedules the first pass once all
    // fields exist.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Every id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under one lock, so an invalidateAll from another thread
      // either lands before the copy or leaves a fresh pending flag behind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
