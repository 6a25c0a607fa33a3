/*
 * Fills in ActivityVipBinding for a layout that has no variables and no bound expressions. A
 * static table gives each view with an id its own slot. The constructor has mapBindings collect
 * the views into those slots, passes them to the base in its parameter order, tags the root and
 * marks the binding dirty. A rebind then does nothing beyond clearing the single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Null, so mapBindings receives no included-layout table; the title view in slot 1 is instead
     * wrapped by hand in the constructor.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 19 each hold one view found by id, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.userImage, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.iv_member, 5);
        sViewsWithIds.put(R.id.vipTime, 6);
        sViewsWithIds.put(R.id.time_view, 7);
        sViewsWithIds.put(R.id.cl_record, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
        sViewsWithIds.put(R.id.bottomBack, 10);
        sViewsWithIds.put(R.id.srcollView, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.playType, 13);
        sViewsWithIds.put(R.id.vipGooglePayLayout, 14);
        sViewsWithIds.put(R.id.googlePay, 15);
        sViewsWithIds.put(R.id.imgSelPay, 16);
        sViewsWithIds.put(R.id.bottom, 17);
        sViewsWithIds.put(R.id.paymentAmount, 18);
        sViewsWithIds.put(R.id.pay, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ActivityVipBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 20 slots are the 19 views with ids plus the root; the second constructor reads the
        // filled array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id matches the base parameter. For example, the first
        // argument, bottom, is slot 17 because R.id.bottom was put at 17 above. A slot must hold
        // the type it is cast to, or the cast throws. Slot 1 is wrapped in ItemTopTitleBinding,
        // and null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[12]
            , (NestedScrollView) bindings[11]
            , (View) bindings[7]
            , bindings[1] != null ? ItemTopTitleBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root; its plain tag is cleared, and setRootTag then records this binding
        // on root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones start value with 0x1 and schedules a rebind,
        // so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout depends on a variable, so a pass only clears the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in the mapping, and any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists whose change
        // could trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports any variable id as handled, without storing the value.
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
