/*
 * Binds R.layout.activity_login, which has no variables. mapBindings fills ten slots, the root at
 * 0 and the nine views with ids at 1 to 9 in the order of the static block. Slots 1 to 9 go to the
 * parent constructor in that same order. A rebind pass only copies and clears mDirtyFlags under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_login. */
public class LoginBindingImpl extends LoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each put fixes a slot index that the constructor reads below; a new id needs the next slot
    // and a larger count.
    sViewsWithIds.put(R.id.agreement, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.llFacebook, 4);
    sViewsWithIds.put(R.id.llGoogle, 5);
    sViewsWithIds.put(R.id.llPhone, 6);
    sViewsWithIds.put(R.id.llQuick, 7);
    sViewsWithIds.put(R.id.privacy, 8);
    sViewsWithIds.put(R.id.tvSkip, 9);
  }

  /**
   * All bits are set at start, so hasPendingBindings is true from construction.
   */
  public long mDirtyFlags = -1L;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the first pass is scheduled only once every field exists.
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
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this always answers false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copy and clear happen under one lock, so a concurrent invalidateAll is never lost between
      // them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
