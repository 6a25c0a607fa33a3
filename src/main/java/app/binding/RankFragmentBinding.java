/*
 * Concrete binding that collects twenty-three views of a layout with rank_* ids and hands them to
 * RankBaseBinding. They include a top bar, blocks for ranks 1 to 3 built from ids such as
 * cl_rank_1, tv_rank_1_title and iv_rank_1_video, and a RecyclerView. The public constructor lets
 * ViewDataBinding.mapBindings fill a 24-slot array. The second constructor casts each slot to its
 * view type in the order the superclass expects. The dirty-flag methods only track whether a
 * rebind is pending, because no variables are declared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankFragmentBinding extends RankBaseBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();static {
    viewsWithIds.put(R.id.rank_top_bar, 2);
    viewsWithIds.put(R.id.imageView8, 3);
    viewsWithIds.put(R.id.imageView18, 4);
    viewsWithIds.put(R.id.cl_rank_2, 5);
    viewsWithIds.put(R.id.cl_rank_2_fire, 6);
    viewsWithIds.put(R.id.rank_2_fire, 7);
    viewsWithIds.put(R.id.tv_rank_2_fire, 8);
    viewsWithIds.put(R.id.tv_rank_2_title, 9);
    viewsWithIds.put(R.id.iv_rank_2_video, 10);
    viewsWithIds.put(R.id.cl_rank_1, 11);
    viewsWithIds.put(R.id.constraintLayout3, 12);
    viewsWithIds.put(R.id.imageView15, 13);
    viewsWithIds.put(R.id.tv_rank_1_fire, 14);
    viewsWithIds.put(R.id.tv_rank_1_title, 15);
    viewsWithIds.put(R.id.iv_rank_1_video, 16);
    viewsWithIds.put(R.id.cl_rank_3, 17);
    viewsWithIds.put(R.id.cl_rank_3_fire, 18);
    viewsWithIds.put(R.id.rank_3_fire, 19);
    viewsWithIds.put(R.id.tv_rank_3_fire, 20);
    viewsWithIds.put(R.id.tv_rank_3_title, 21);
    viewsWithIds.put(R.id.iv_rank_3_video, 22);
    viewsWithIds.put(R.id.rv_rank, 23);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // Dirty Flag
  public long dirtyFlags = -1L;

  public RankFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }
  public RankFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: cl_rank_1 in slot 11 is
    // passed first, then cl_rank_2 from slot 5. Moving a cast changes which field receives which
    // view, and a wrong type fails with ClassCastException during construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[16]
        , (ImageView) bindings[10]
        , (ImageView) bindings[22]
        , (ImageView) bindings[7]
        , (ImageView) bindings[19]
        , bindings[2] != null ? TopBarBinding.bind((View) bindings[2]) : null
        , (RecyclerView) bindings[23]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        );
    // contentLayout is a field of RankBaseBinding, already assigned by the super call. Clearing
    // its tag, like the root's below, removes the marker that mapBindings used to find it.
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 after construction makes requestRebind schedule one executeBindings pass,
        // which resets the flags to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
