/*
 * Concrete binding behind ActivityMeihaoBinding. The two-argument constructor builds a four-slot
 * array with mapBindings and passes it to the three-argument one. That constructor hands slots 1
 * to 3 to the superclass, keeps slot 0 as rootLayout and requests a first rebind. Since the layout
 * has no variables, the flag methods only record and clear a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for the meihao activity layout. It declares no variables and only wires the views
 * found by mapBindings.
 */
public class ActivityMeihaoBindingImpl extends ActivityMeihaoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means a rebind is pending and 0 means none. The flag methods guard it with
     * synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The numbers match the bindings indexes read in the three-argument constructor: 1 for the
        // top bar, 2 for the SmartRefreshLayout, 3 for the RecyclerView.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.rl_meihao, 2);
        sViewsWithIds.put(R.id.rv_meihao, 3);
    }

    public ActivityMeihaoBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids mapped above at 1 to 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityMeihaoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 holds the included top bar. It is wrapped in TopBarBinding only when found,
        // otherwise null is passed on.
        super(component, root, 0, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], bindings[1] != null ? TopBarBinding.bind((View) bindings[1]) : null);
        // -1 sets every bit, but invalidateAll below replaces it with 1 before construction ends.
        this.mDirtyFlags = -1L;
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for the next frame rather than running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Reports every variable id as handled, although nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Clearing the flags only makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
