/*
 * Binds the VIP purchase record screen, which has no variables. mapBindings collects its views
 * into a five-slot array, and the private constructor hands them to the base class and then
 * schedules one pass. executeBindings only clears the pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_vip_open_record. */
public class VipOpenRecordBindingImpl extends VipOpenRecordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 to 4. Slot 0 is the tagged root, which is why the array has five slots.
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.include_title, 2);
    sViewsWithIds.put(R.id.rv_vip_open_record, 3);
    sViewsWithIds.put(R.id.s_refreshLayout, 4);
  }

  public long mDirtyFlags = -1L;

  public VipOpenRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VipOpenRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the root of an included title bar. It is wrapped by ItemTopTitleBinding.bind,
    // or becomes null when it was not found.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , bindings[2] != null ? ItemTopTitleBinding.bind((View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings.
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
    // No view depends on a variable, so the copied flags decide nothing.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
