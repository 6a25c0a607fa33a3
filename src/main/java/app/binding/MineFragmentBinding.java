/*
 * Binds the mine fragment's layout, which has thirty-five id-listed views plus the root. The
 * constructor collects them into a thirty-six-slot array with ViewDataBinding.mapBindings, casts
 * each slot to its widget type and passes them to the base class, keeping only the root
 * ConstraintLayout here. No variables are bound, so the dirty flag only tracks whether a rebind
 * was requested: invalidateAll sets 0x1, hasPendingBindings reports any nonzero value, and
 * executeBindings resets it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.TipView;
import com.quaravel.juba.R;

public class MineFragmentBinding extends MineFragmentBindingBase  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_mine, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.cl_top, 3);
    sViewsWithIds.put(R.id.status_height, 4);
    sViewsWithIds.put(R.id.cl_message, 5);
    sViewsWithIds.put(R.id.imageView7, 6);
    sViewsWithIds.put(R.id.fm_msg_dot, 7);
    sViewsWithIds.put(R.id.cl_user, 8);
    sViewsWithIds.put(R.id.userImage, 9);
    sViewsWithIds.put(R.id.loginText, 10);
    sViewsWithIds.put(R.id.vipIcon, 11);
    sViewsWithIds.put(R.id.loginText2, 12);
    sViewsWithIds.put(R.id.ic_edit, 13);
    sViewsWithIds.put(R.id.gradient_bg, 14);
    sViewsWithIds.put(R.id.cl_coin, 15);
    sViewsWithIds.put(R.id.imageView5, 16);
    sViewsWithIds.put(R.id.textView5, 17);
    sViewsWithIds.put(R.id.textView6, 18);
    sViewsWithIds.put(R.id.cl_vip, 19);
    sViewsWithIds.put(R.id.imageView6, 20);
    sViewsWithIds.put(R.id.textView9, 21);
    sViewsWithIds.put(R.id.vipTime, 22);
    sViewsWithIds.put(R.id.iv_mine_yunying, 23);
    sViewsWithIds.put(R.id.cl_qiandao, 24);
    sViewsWithIds.put(R.id.iv_auto_buy, 25);
    sViewsWithIds.put(R.id.cl_auto_buy, 26);
    sViewsWithIds.put(R.id.iv_watch_history, 27);
    sViewsWithIds.put(R.id.cl_watch_history, 28);
    sViewsWithIds.put(R.id.iv_contact_service, 29);
    sViewsWithIds.put(R.id.cl_lian_xi_ke_fu, 30);
    sViewsWithIds.put(R.id.iv_feedback, 31);
    sViewsWithIds.put(R.id.cl_bangzhu_fankui, 32);
    sViewsWithIds.put(R.id.iv_settings, 33);
    sViewsWithIds.put(R.id.cl_shezhi, 34);
    sViewsWithIds.put(R.id.iv_qian_dao, 35);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the views in its own parameter order, not slot order: slot 26 comes first and
    // slot 1 comes near the end. Each cast must match the widget type of the view with that id, or
    // ClassCastException is thrown when the binding is built. Slots 14 and 4 are passed as plain
    // View.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[32]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[30]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[34]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[28]
        , (ConstraintLayout) bindings[2]
        , (TipView) bindings[7]
        , (View) bindings[14]
        , (ImageView) bindings[13]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (ImageView) bindings[6]
        , (ImageView) bindings[25]
        , (ImageView) bindings[29]
        , (ImageView) bindings[31]
        , (ImageView) bindings[23]
        , (ImageView) bindings[35]
        , (ImageView) bindings[33]
        , (ImageView) bindings[27]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (View) bindings[4]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (TextView) bindings[22]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then records this binding
    // on the root view so later lookups from that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a single pending bit, so hasPendingBindings stays true until the first
    // executeBindings.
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
      // Accepts any variable id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state only, because no view values are computed in this binding.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
