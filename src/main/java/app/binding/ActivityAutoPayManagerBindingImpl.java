/*
 * Data binding for the auto-pay manager layout, which has no variables. Five ids get slots 1 to 5,
 * and mapBindings collects them with the root at 0. The private constructor casts them in that
 * order to the FragmentContainerView, LinearLayout, RecyclerView, SmartRefreshLayout and CheckBox
 * of ActivityAutoPayManagerBinding. The dirty flags only record that invalidateAll asked for a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_auto_pay_manager. */
public class ActivityAutoPayManagerBindingImpl extends ActivityAutoPayManagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot order follows the bindings index each cast reads. Changing a number here means changing
    // the matching cast.
    sViewsWithIds.put(R.id.fragment_container_view, 1);
    sViewsWithIds.put(R.id.ll_no_content, 2);
    sViewsWithIds.put(R.id.rv_auto_pay, 3);
    sViewsWithIds.put(R.id.s_refreshLayout, 4);
    sViewsWithIds.put(R.id.sw_all_auto_pay, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityAutoPayManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at slot 0 plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAutoPayManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for the next frame. With nothing to bind, that only
    // clears the flags.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
