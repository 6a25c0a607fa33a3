/*
 * Binds a layout that declares no variables. The constructor maps the root and fifteen views with
 * ids into a 16-slot array through mapBindings, passes fifteen of them to the parent constructor,
 * and keeps the root as rootLayout. Rebinding is driven by mDirtyFlags, which every method reads
 * or writes under the instance lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it. Because nothing is bound, setVariable and onFieldChange change no
 * state.
 */
package app.binding;

import android.view.View;

import com.quaravel.juba.R;

/**
 * Data binding for a layout with no variables; it only exposes fifteen views found by id, plus the
 * root.
 */
public class FragmentVideoRecommendBindingImpl extends FragmentVideoRecommendBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids and their positions in the bindings array
    static {
        // Filled once when the class loads; mapBindings reads it on every construction.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 follow the order of these puts, and slot 0 is the root. A new id takes the
        // next slot and raises the count passed to mapBindings.
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tv_search_tip, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.ll_go_change, 6);
        sViewsWithIds.put(R.id.rv_jinxuan, 7);
        sViewsWithIds.put(R.id.tv_category2, 8);
        sViewsWithIds.put(R.id.ll_go_free, 9);
        sViewsWithIds.put(R.id.rv_rebo, 10);
        sViewsWithIds.put(R.id.tv_category3, 11);
        sViewsWithIds.put(R.id.rv_haoju, 12);
        sViewsWithIds.put(R.id.rl_float_view, 13);
        sViewsWithIds.put(R.id.img_float, 14);
        sViewsWithIds.put(R.id.rl_float_close, 15);
    }
    /**
     * Taken from slot 0 and typed as ConstraintLayout, so the layout root must be one.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVideoRecommendBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentVideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's parameter order, not slot order. The first argument
        // is slot 4, the banner. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[4]
                , (pl.droidsonroids.gif.GifImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // The root's tag is cleared, and setRootTag then records this binding on root, so
        // DataBindingUtil.getBinding(root) returns this object.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock hasPendingBindings reads with, before requestRebind
        // schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because mDirtyFlags starts with all
     * bits set and invalidateAll sets it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and returns true without storing the value, because the layout has
     * no variables to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observables registered, nothing calls this with a real change, and it always answers
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
