/*
 * Shows a loading-state label. setLoadState stores an Integer, sets bit 0x1 and requests a rebind,
 * and executeBindings later turns that value into the label text. invalidateAll sets bit 0x2
 * instead, and either bit makes executeBindings recompute and write the text. The views are not
 * listed in an id table, so sViewsWithIds is null and mapBindings fills a two-slot array from the
 * layout's tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadStateBinding extends LoadStateBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public LoadStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LoadStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that mapBindings used to find these views.
    this.loadStateText.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, so the first rebind pass writes the label even if
    // setLoadState is never called.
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
    // Only variable id 1 is accepted, and its value must be an Integer or null or the cast throws
    // ClassCastException. Any other id returns false, which tells the caller it was not handled.
    if (1 == variableId) {
      setLoadState((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadState(@Nullable Integer Item) {
    this.mLoadState = Item;
    synchronized(this) {
      // Bit 0x1 marks loadState as changed. It is ORed in so that a pending 0x2 from invalidateAll
      // is kept.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setLoadState that arrives during the rest of
      // this pass sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // loadState
    Integer loadState = mLoadState;
    // ViewDataBinding.safeUnbox(loadState)
    int viewDataBindingSafeUnboxLoadState = 0;
    // ViewDataBinding.safeUnbox(loadState) == 1
    boolean viewDataBindingSafeUnboxLoadStateEq1 = false;
    // ViewDataBinding.safeUnbox(loadState) == 1 ? "没有更多了" : "加载中"
    java.lang.String viewDataBindingSafeUnboxLoadStateEq1Ternary = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read ViewDataBinding.safeUnbox(loadState)
      viewDataBindingSafeUnboxLoadState = ViewDataBinding.safeUnbox(loadState);
      // read ViewDataBinding.safeUnbox(loadState) == 1
      viewDataBindingSafeUnboxLoadStateEq1 = (viewDataBindingSafeUnboxLoadState) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(viewDataBindingSafeUnboxLoadStateEq1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read ViewDataBinding.safeUnbox(loadState) == 1 ? "没有更多了" : "加载中"
        viewDataBindingSafeUnboxLoadStateEq1Ternary = ((viewDataBindingSafeUnboxLoadStateEq1) ? ("没有更多了") : ("加载中"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on either bit, so a full invalidation rewrites the text even when loadState has not
      // changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadStateText, viewDataBindingSafeUnboxLoadStateEq1Ternary);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
