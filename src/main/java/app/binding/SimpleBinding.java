/*
 * Keeps one dirty bit for bindings that have no expressions. invalidateAll sets the bit and asks
 * for a rebind, executeBindings clears it under the same lock, and hasPendingBindings reports
 * whether it is still set. Subclasses call find and then bindRoot from their constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written data bindings without expressions: a subclass finds its views by id and
 * calls bindRoot; one with a variable keeps it in setVariable and shows it in executeBindings.
 */
public abstract class SimpleBinding extends ViewDataBinding {
  /**
   * Starts as -1, with every bit set, so hasPendingBindings is true even before bindRoot runs.
   */
  private long mDirtyFlags = -1L;

  protected SimpleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  protected final <T extends View> T find(int id) {
    return getRoot().findViewById(id);
  }

  /**
   * Call this after every find. The root tag lets the binding be found from its view, and
   * invalidateAll schedules the first pass.
   */
  protected final void bindRoot(View root) {
    root.setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
