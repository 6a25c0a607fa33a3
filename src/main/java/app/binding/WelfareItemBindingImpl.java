/*
 * Shows one welfare task row. mapBindings fills five slots, and the constructor gives four views
 * to the base class and schedules a full pass. setWelfareInfo stores the task and raises bit 0x1,
 * and executeBindings sets only the action label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JWelfareInfo;

/** Concrete binding for R.layout.item_welfare: one task; status 1 means its reward can be claimed. */
public class WelfareItemBindingImpl extends WelfareItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 4 and slot 0 is the tagged root, so the array has five slots.
    sViewsWithIds.put(R.id.ll_progress, 1);
    sViewsWithIds.put(R.id.pb_layout, 2);
    sViewsWithIds.put(R.id.tv_go_task, 3);
    sViewsWithIds.put(R.id.tv_task_name, 4);
  }

  public long mDirtyFlags = -1L;

  public WelfareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WelfareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit. The 0x3 mask below makes it redo what a new task does.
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
    if (1 == variableId) {
      setWelfareInfo((JWelfareInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWelfareInfo(@Nullable JWelfareInfo item) {
    this.mWelfareInfo = item;
    synchronized (this) {
      // OR-ing leaves a pending 0x2 in place, so an earlier full rebind still runs.
      mDirtyFlags |= 0x1L;
    }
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
    JWelfareInfo item = mWelfareInfo;
    if ((dirtyFlags & 0x3L) != 0) {
      // Status 1 picks the first label. Any other status, such as 0 or 2, picks the second, and so
      // does a null task. The progress views and task name are never set here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(goTaskText, item != null && item.getTask_status() == 1 ? "领取" : "去完成");
    }
  }
}
