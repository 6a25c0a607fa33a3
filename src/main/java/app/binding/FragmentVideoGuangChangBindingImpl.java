/*
 * Concrete binding for fragment_video_guang_chang that holds no variables: it maps the seven id'd
 * views plus the root into an array, hands them to the abstract parent, and tracks a single dirty
 * flag. invalidateAll sets the flag and asks for a rebind; executeBindings only clears it, so no
 * view values are written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

public class FragmentVideoGuangChangBindingImpl extends FragmentVideoGuangChangBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
   * mapBindings below asks for 8 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.status_height, 1);
    sViewsWithIds.put(R.id.guangchang_top_bar, 2);
    sViewsWithIds.put(R.id.rl_guangchang, 3);
    sViewsWithIds.put(R.id.rv_home, 4);
    sViewsWithIds.put(R.id.rl_float_view, 5);
    sViewsWithIds.put(R.id.img_float, 6);
    sViewsWithIds.put(R.id.rl_float_close, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentVideoGuangChangBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentVideoGuangChangBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    // Slot numbers must match sViewsWithIds, e.g. bindings[2] is guangchang_top_bar and
    // bindings[1] is status_height; 0 local observable fields are registered, so onFieldChange
    // just returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (pl.droidsonroids.gif.GifImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on root for later
    // lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports every variable id as accepted without storing anything.
    boolean variableSet = true;
    return variableSet;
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
