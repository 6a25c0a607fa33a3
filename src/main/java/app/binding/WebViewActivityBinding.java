/*
 * Concrete data binding whose eight views are resolved once through mapBindings and passed to the
 * ActivityWebBinding constructor. It has no variables and no observed fields, so a rebind only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.VivoWebView;
import com.quaravel.juba.R;

public class WebViewActivityBinding extends ActivityWebBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.rl_web, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.tv_web_title, 4);
        sViewsWithIds.put(R.id.top_lin, 5);
        sViewsWithIds.put(R.id.wb_view, 6);
        sViewsWithIds.put(R.id.pb_progress, 7);
    }

    public WebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven tagged ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments are taken by slot, not in slot order: bindings[7] is pb_progress cast to
        // ProgressBar, then rl_back (3), rl_web (2), top_lin (5), top_view (1), tv_web_title (4)
        // and wb_view (6). A slot changed in sViewsWithIds must be changed here as well.
        super(bindingComponent, rootView, 0, (ProgressBar) bindings[7], (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (View) bindings[5], (View) bindings[1], (TextView) bindings[4], (VivoWebView) bindings[6]);
        // -1 marks all bits dirty. invalidateAll then leaves only bit 1, which executeBindings
        // clears.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
