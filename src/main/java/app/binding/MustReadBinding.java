/*
 * Concrete data binding whose views are resolved once through mapBindings and handed to the
 * ItemHomeMustReadBinding constructor. It declares no variables and no observed fields, so a
 * rebind only clears its single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

public class MustReadBinding extends ItemHomeMustReadBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each tagged view id its slot in the array that mapBindings returns. Slot 0 holds the
     * root, so these ids fill slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.tv_category, 2);
        sViewsWithIds.put(R.id.view_layout1, 3);
        sViewsWithIds.put(R.id.rv_must_read, 4);
    }

    public MustReadBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public MustReadBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Views are picked by slot; for example, bindings[4] is rv_must_read cast to RecyclerView
        // and bindings[1] is view_layout. If a slot changes in sViewsWithIds, these indices must
        // change with it.
        super(component, root, 0, (RecyclerView) bindings[4], (TextView) bindings[2], (View) bindings[1], (View) bindings[3]);
        // -1 marks every bit dirty until invalidateAll narrows the flags to bit 1, which
        // executeBindings then clears to 0.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
