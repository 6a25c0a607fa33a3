package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

import i.o0_2;
import i.q0_2;

public class FragmentRewardListBindingImpl extends FragmentRewardListBinding  {

    @q0_2
    public static final ViewDataBinding.i_2 includedLayouts = null;
    @q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.empty_layout, 1);
        sViewsWithIds.put(R.ViewIds.cl_time_sel, 2);
        sViewsWithIds.put(R.ViewIds.tv_time, 3);
        sViewsWithIds.put(R.ViewIds.textView3, 4);
        sViewsWithIds.put(R.ViewIds.s_refreshLayout, 5);
        sViewsWithIds.put(R.ViewIds.rv, 6);
    }
    // views
    @o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRewardListBindingImpl(@q0_2 androidx.databinding.l_2 bindingComponent, @o0_2 View root) {
        // The array size is 7: the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.e0(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    public FragmentRewardListBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so g0 never has a field to react to and always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        I0(root);
        b0();
    }

    /**
     * Returns true while any dirty bit is set. It reads the flags under the same lock that b0 and
     * p write them.
     */
    @Override
    public boolean Z() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b0() {
        synchronized (this) {
            // Replaces the flags with bit 0x1 only, then calls u0.
            dirtyFlags = 0x1L;
        }
        u0();
    }

    @Override
    public boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean e1(int variableId, @q0_2 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void p() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
