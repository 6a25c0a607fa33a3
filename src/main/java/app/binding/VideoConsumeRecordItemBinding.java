/*
 * Fills a consume-record row from one JVideoConsumeRecordInfo item: the time, the consumed amount
 * and a title built from the video name and chapter title. setItem stores the item, marks it dirty
 * and asks for a rebind. executeBindings later takes and clears the dirty flags under the object's
 * lock, then writes the three texts. Dirty bit 0x1 tracks the item and 0x2 forces a full refresh.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaravel.juba.entity.JVideoConsumeRecordInfo;

public class VideoConsumeRecordItemBinding extends VideoConsumeRecordBindingBase  {

    /**
     * No included layouts and no extra id-only views, so mapBindings relies on the layout's tags
     * alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView tvConsume;
    /**
     * Starts with every bit set, so a rebind is pending from construction until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public VideoConsumeRecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four view slots from the root: slot 0 is the root layout, slots 1
        // to 3 are text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoConsumeRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the text views from slots 2 and 1, in that order; tvConsume
        // comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once each view has been captured from its slot.
        this.tvTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConsume = (TextView) bindings[3];
        this.tvConsume.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item bit is replaced by the full-refresh
                // bit; both fall under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to JVideoConsumeRecordInfo. Any other id
        // returns false and leaves the binding untouched.
        if (1 == variableId) {
            setItem((JVideoConsumeRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable JVideoConsumeRecordInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is ORed under the lock, so a concurrent invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChapterTitle = null;
        java.lang.String itemConsume = null;
        java.lang.String videoConsumeRecordInfoEntityVideoNameAndItemChapterTitle = null;
        java.lang.String itemVideoName = null;
        JVideoConsumeRecordInfo item = mItem;
        java.lang.String videoConsumeRecordInfoEntityTime = null;
        java.lang.String videoConsumeRecordInfoEntityVideoName = null;

        // A new item (0x1) or a full refresh (0x2) both lead to the same recomputation. For
        // example, video name "Ep" and chapter title "Ch 2" give the title text "Ep Ch 2".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four reads are skipped. Time and consume then stay null,
                // while string concatenation turns the title into "null null".
                if (item != null) {
                    // read item.chapterTitle
                    itemChapterTitle = item.getChapter_title();
                    // read item.consume
                    itemConsume = item.getConsume();
                    // read item.videoName
                    itemVideoName = item.getVideo_name();
                    // read item.time
                    videoConsumeRecordInfoEntityTime = item.getTime();
                }


                // read (item.videoName) + (" ")
                videoConsumeRecordInfoEntityVideoName = (itemVideoName) + (" ");
                // read ((item.videoName) + (" ")) + (item.chapterTitle)
                videoConsumeRecordInfoEntityVideoNameAndItemChapterTitle = (videoConsumeRecordInfoEntityVideoName) + (itemChapterTitle);
        }
        // The texts are written only when a flag in the 0x3 mask was set, using the values
        // computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, videoConsumeRecordInfoEntityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsume, itemConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, videoConsumeRecordInfoEntityVideoNameAndItemChapterTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
