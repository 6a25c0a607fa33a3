/*
 * Gives the video search screen its views, such as the search field, chip groups, recyclers,
 * refresh layout and text buttons, by looking up sixteen ids in one mapBindings pass. The views
 * are passed to the base class in slot order. No variables or expressions are bound. The single
 * dirty bit only marks a pending pass, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_video_search. */
public class SearchBindingImpl extends SearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers run from 1 to 16. Slot 0 is left for the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.historyGroup, 2);
    sViewsWithIds.put(R.id.hotSearchGroup, 3);
    sViewsWithIds.put(R.id.imgSearchDelete, 4);
    sViewsWithIds.put(R.id.llHistorySearch, 5);
    sViewsWithIds.put(R.id.llHot, 6);
    sViewsWithIds.put(R.id.llOther, 7);
    sViewsWithIds.put(R.id.rlBack, 8);
    sViewsWithIds.put(R.id.rlHasContent, 9);
    sViewsWithIds.put(R.id.rvHotSearch, 10);
    sViewsWithIds.put(R.id.rvOtherSearch, 11);
    sViewsWithIds.put(R.id.rvSearchContent, 12);
    sViewsWithIds.put(R.id.sRefreshLayout, 13);
    sViewsWithIds.put(R.id.tvClear, 14);
    sViewsWithIds.put(R.id.tvSearch, 15);
    sViewsWithIds.put(R.id.viewLayout, 16);
  }

  /**
   * Only bit 0x1 is used, and invalidateAll in the constructor replaces the starting -1.
   */
  public long mDirtyFlags = -1L;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 17 is slot 0 plus slots 1 to 16. Adding an id means updating the size, the map
    // and the cast list together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the base constructor's parameters and the slot numbers. A mismatch
    // fails at run time with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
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
    // The flag is copied and cleared under the lock that invalidateAll and hasPendingBindings also
    // use.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
