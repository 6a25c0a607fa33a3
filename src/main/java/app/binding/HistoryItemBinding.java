/*
 * Loads the thumbnail of a JVideoInfo into ivHistory, the only view its binding pass updates.
 * setVideoInfo, or setVariable with ID 1, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings reads and clears the bits under the object's lock, then reloads the image when
 * the item bit or the full-invalidation bit is set. The constructor maps six views and calls
 * invalidateAll, so a first pass runs before any item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindingAdapter;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

public class HistoryItemBinding extends ItemVideoShelfHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes  = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds ;
    static {
        // Maps four view IDs to slots in the six-entry bindings array; slots 0 and 1 have no entry
        // here, so mapBindings has to place those views without an ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_item_title, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.v_gradient, 4);
        sViewsWithIds.put(R.id.tv_watch_num, 5);
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first pass; 0x1 marks a changed
     * item and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public HistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.clHistory.setTag(null);
        this.ivHistory.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings to enable dirty handling
        invalidateAll();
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 1 is accepted; other IDs return false and leave the state unchanged.
        if (1 == variableId) {
            setVideoInfo((JVideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable JVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setVideoInfo that arrives
        // mid-pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JVideoInfo videoInfo = this.videoInfo;
        String videoInfoThumb = null;

        // After construction the flags are 2, and 2 & 3 = 2, so the image loads; with no item set,
        // loadImage gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (videoInfo != null) {
                // read videoInfo.thumb
                videoInfoThumb = videoInfo.getThumb();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapter.loadImage(this.ivHistory, videoInfoThumb);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
