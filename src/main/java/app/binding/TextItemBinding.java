/*
 * Binds an item layout whose root is a LinearLayout holding one text view with id text.
 * mapBindings collects both views into a two-slot array, the text view goes to the
 * ItemLayoutTabBinding constructor, and the root is kept in rootLayout. No variables or observed
 * fields exist, so a rebind only clears mDirtyFlags, which marks a rebind as pending while it is
 * non-zero.
 */
package app.binding;

import android.view.View;

import com.quaravel.juba.R;

public class TextItemBinding extends ItemLayoutTabBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids and their positions in the bindings array
    static {
        // Slot 0 is the root and slot 1 the text view, which is why the array size passed to
        // mapBindings is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public TextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: nothing is
        // observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // The root fills slot 0; its tag is cleared and setRootTag then records this binding on
        // root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // The layout binds no expressions, so the only work is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
