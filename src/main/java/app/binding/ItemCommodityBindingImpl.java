/*
 * Concrete ItemCommodityBinding that maps eight id'd views plus the root into a nine-slot array
 * and passes them to its parent in the parent's constructor order. The only variable, a commodity
 * info object under binding id 1, is stored by setCommodityInfo; executeBindings only clears the
 * dirty flag, so no view values are written from it here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

public class ItemCommodityBindingImpl extends ItemCommodityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for each view id; slot 0 holds the root, so mapBindings allocates 9 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.time, 2);
    sViewsWithIds.put(R.id.price_label, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.text1, 5);
    sViewsWithIds.put(R.id.time1, 6);
    sViewsWithIds.put(R.id.topText, 7);
    sViewsWithIds.put(R.id.topView, 8);
  }

  public long mDirtyFlags = -1L;

  public ItemCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemCommodityBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: for example bindings[3] is
    // price_label, and bindings[0], the root ConstraintLayout, goes third.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only flag set on invalidation; hasPendingBindings reports true until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the commodity variable
    if (1 == variableId) {
      setCommodityInfo((com.quaravel.juba.entity.JCommodityInfo) variable);
    }
    else {
      // Any other id is rejected so the caller can tell this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommodityInfo(@Nullable com.quaravel.juba.entity.JCommodityInfo Item) {
    this.commodityInfo = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
