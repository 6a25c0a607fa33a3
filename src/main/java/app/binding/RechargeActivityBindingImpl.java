/*
 * Gives the recharge screen its views by looking up fifteen ids in one mapBindings pass and
 * handing them to the base class in slot order. No variables or expressions are bound, so the
 * dirty flag only records that a pass is due. executeBindings just takes and clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_recharge. */
public class RechargeActivityBindingImpl extends RechargeActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids start
   * at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.balance, 1);
    sViewsWithIds.put(R.id.bottom, 2);
    sViewsWithIds.put(R.id.firstImage, 3);
    sViewsWithIds.put(R.id.googlePay, 4);
    sViewsWithIds.put(R.id.googlePayLayout, 5);
    sViewsWithIds.put(R.id.imgSelPay, 6);
    sViewsWithIds.put(R.id.pay, 7);
    sViewsWithIds.put(R.id.paymentAmount, 8);
    sViewsWithIds.put(R.id.paypal, 9);
    sViewsWithIds.put(R.id.paypalImgSelPay, 10);
    sViewsWithIds.put(R.id.paypalPayLayout, 11);
    sViewsWithIds.put(R.id.playType, 12);
    sViewsWithIds.put(R.id.rv, 13);
    sViewsWithIds.put(R.id.rvFirstPay, 14);
    sViewsWithIds.put(R.id.srcollView, 15);
  }

  /**
   * Only bit 0x1 is used. The constructor's invalidateAll replaces the starting -1.
   */
  public long mDirtyFlags = -1L;

  public RechargeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 16 covers slot 0 plus slots 1 to 15 above. A new id needs both a new slot
    // and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private RechargeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view at that slot. The order must match both the base
    // constructor's parameters and the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be found from the view.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing under the lock makes hasPendingBindings turn false. No view is changed
    // in this pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
