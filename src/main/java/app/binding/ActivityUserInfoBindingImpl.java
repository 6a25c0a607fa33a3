/*
 * Data binding for the user info layout, which has no variables. Eleven ids take slots 1 to 11,
 * and mapBindings gathers them with the root at 0. The private constructor casts them to TextView,
 * LinearLayout and ImageView fields in the order ActivityUserInfoBinding's constructor declares.
 * The flag methods only note whether invalidateAll has asked for a rebind since the last
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Concrete binding for R.layout.activity_user_info. */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids are numbered in alphabetical order. Each number must equal the index its cast reads,
    // so userIcon at 8 must stay an ImageView.
    sViewsWithIds.put(R.id.birthday, 1);
    sViewsWithIds.put(R.id.birthdayLayout, 2);
    sViewsWithIds.put(R.id.gender, 3);
    sViewsWithIds.put(R.id.genderLayout, 4);
    sViewsWithIds.put(R.id.nameLayout, 5);
    sViewsWithIds.put(R.id.signature, 6);
    sViewsWithIds.put(R.id.signatureLayout, 7);
    sViewsWithIds.put(R.id.userIcon, 8);
    sViewsWithIds.put(R.id.userIconLayout, 9);
    sViewsWithIds.put(R.id.userId, 10);
    sViewsWithIds.put(R.id.userName, 11);
  }

  public long mDirtyFlags = -1L;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus eleven ids, one more than the highest index, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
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
    // Schedules executeBindings rather than running it now. Until it runs, hasPendingBindings
    // stays true.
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
      // Clearing the flags here is what lets hasPendingBindings report false after a frame has
      // run.
      mDirtyFlags = 0;
    }
  }
}
