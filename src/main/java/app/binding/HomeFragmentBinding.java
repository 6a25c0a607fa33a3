/*
 * Binds the home fragment's layout. The constructor asks ViewDataBinding.mapBindings to collect
 * the root and thirteen id-listed views into a fourteen-slot array, then casts each one and passes
 * it to the base class. No variables or expressions are bound here, so the dirty flag only records
 * that a rebind was requested: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragmentBinding extends HomeFragmentBindingBase  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * highest index, 13, gives the array size of 14 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.coolapsing_toolbar, 2);
    sViewsWithIds.put(R.id.view_top, 3);
    sViewsWithIds.put(R.id.s_refreshLayout, 4);
    sViewsWithIds.put(R.id.ll_search, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.tv_search_tip, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.rv_recommend, 9);
    sViewsWithIds.put(R.id.view_layout, 10);
    sViewsWithIds.put(R.id.rl_float_view, 11);
    sViewsWithIds.put(R.id.img_float, 12);
    sViewsWithIds.put(R.id.rl_float_close, 13);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * The arguments follow the base constructor's parameter order, not slot order; for example, slot
   * 8 comes second. If a view's widget type changes in the layout, its cast throws
   * ClassCastException here.
   */
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Banner) bindings[8]
        , (CollapsingToolbarLayout) bindings[2]
        , (GifImageView) bindings[12]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[11]
        , (RecyclerView) bindings[9]
        , (SmartRefreshLayout) bindings[4]
        , (TextView) bindings[7]
        , (View) bindings[10]
        , (Toolbar) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then stores this binding
    // on root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
