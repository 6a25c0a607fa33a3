/*
 * Shows a TextItem in a single text view, passes the view and the item to JTextItemKt.textInit,
 * and forwards clicks to the item's listener. setItem stores the item and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2, which also causes the click listener to be attached.
 * executeBindings reads and clears the bits under the lock and applies only the parts those bits
 * cover. onCallbackClick looks up the item at the moment of the click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.entity.JTextItemClickListener;
import com.quaravel.juba.entity.JTextItemKt;
import com.quaravel.juba.entity.TextItem;

public class ItemTextBinding extends ItemTextBindingBase implements callback.ClickHandler.ClickListener{

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Created once and reused; executeBindings attaches it to the text view only when bit 0x2
        // is set.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setItem that runs concurrently sets
        // a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextItem item = this.item;
        java.lang.String str = null;
        // The mask 0x3 covers both bits, so the text and textInit are reapplied after setItem
        // (0x1) and after invalidateAll (0x2). Example: the constructor's invalidateAll gives 0x2,
        // so the first pass attaches the listener and sets the text to null because no item is set
        // yet. A later setItem gives 0x1, which refreshes the text and textInit but leaves the
        // listener alone.
        long dirtyFlagsOrItem2 = dirtyFlags & 0x3L;
        if (dirtyFlagsOrItem2 != 0) {
            if (item != null) {
                // read item.text
                str = item.getText();
            }
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after any
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnClickListener(this.clickListener);
        }
        if (dirtyFlagsOrItem2 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, str);
            // Runs even when item is null, so textInit then receives null.
            JTextItemKt.textInit(this.textView, item);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 1 is the item variable; any other id returns false to signal that this binding has no
        // such variable.
        switch(variableId) {
            case 1 :
                setItem((TextItem) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setItem(@androidx.annotation.Nullable TextItem Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a full rebind that is already queued is not
            // narrowed to the text alone.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable accepts for the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int callbackId, android.view.View callbackArg_0) {
        // item
        TextItem item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;
        // item.listener
        JTextItemClickListener itemListener = null;



        // Reads the item and its listener at click time rather than at bind time, so the newest
        // item is used. If either one is null the click does nothing, and callbackId and the
        // clicked view are ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemListener = item.getListener();

            itemListenerJavaLangObjectNull = (itemListener) != (null);
            if (itemListenerJavaLangObjectNull) {




                itemListener.click(item);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
