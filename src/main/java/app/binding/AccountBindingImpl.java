/*
 * Data binding for the account screen layout, which has no variables or expressions. The static id
 * map gives nine views slots 1 to 9, and mapBindings fills an array with them and the root at slot
 * 0. The private constructor casts each slot to the type AccountBinding's constructor expects. The
 * remaining methods only track whether a rebind has been requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_account. */
public class AccountBindingImpl extends AccountBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must match the bindings index the private constructor reads for that view.
    // A mismatch passes the wrong view or throws ClassCastException.
    sViewsWithIds.put(R.id.bindText, 1);
    sViewsWithIds.put(R.id.clearCache, 2);
    sViewsWithIds.put(R.id.facebookAccount, 3);
    sViewsWithIds.put(R.id.facebookLogin, 4);
    sViewsWithIds.put(R.id.googleAccount, 5);
    sViewsWithIds.put(R.id.googleLogin, 6);
    sViewsWithIds.put(R.id.phoneAccount, 7);
    sViewsWithIds.put(R.id.phoneLogin, 8);
    sViewsWithIds.put(R.id.userID, 9);
  }

  public long mDirtyFlags = -1L;

  public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine mapped ids. The count must exceed the highest index, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Associates this binding with root, so DataBindingUtil.getBinding(root) returns it.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
