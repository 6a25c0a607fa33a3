/*
 * Fills one ranking row from a JVideoInfo: a thumbnail, name, description, formatted total and
 * score. It also routes taps on the row to the item's goVideoDetail. setItem stores the item and
 * marks bit 0x1, and invalidateAll marks bit 0x2. The next executeBindings pass takes a snapshot
 * of those bits under the lock, clears them, and updates only what they cover. All flag reads and
 * writes share the instance lock, so setItem can run on any thread while binding runs on the UI
 * thread.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.ui.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a JVideoInfo to one ranking row. Row clicks go through ClickHandler back to the item.
 */
public class RankItemBaseBindingImpl extends RankItemBaseBinding implements ClickHandler.ClickListener {
  /**
   * Null because the row includes no other layouts.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();static {
    // Views that have ids but no expressions take slots 6 to 8. Slots 0 to 5 hold the bound views.
    viewsWithIds.put(R.id.img_rank_top, 6);
    viewsWithIds.put(R.id.rl_rank_other, 7);
    viewsWithIds.put(R.id.tv_pos, 8);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView totalNumText;

  @NonNull
  public final TextView scoreText;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  // Dirty Flag
  public long dirtyFlags = -1L;

  public RankItemBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the row layout, 1 to 5 are the bound views, and 6 to 8 are the id-only
    // views passed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  /**
   * mapBindings has already placed each view in its slot. The casts below depend on the slot
   * numbers and fail if the layout changes a view's type.
   */
  public RankItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings finds bound views by their tags, so each tag is cleared once the view is held.
    this.rootLayout.setTag(null);
    this.rankImage = (ImageView) bindings[1];
    this.rankImage.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.descriptionText = (TextView) bindings[3];
    this.descriptionText.setTag(null);
    this.totalNumText = (TextView) bindings[4];
    this.totalNumText.setTag(null);
    this.scoreText = (TextView) bindings[5];
    this.scoreText.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from the view later.
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // Runs last so the first pass sees every field and the listener set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 attaches the click listener. It runs on the first pass and after each
        // invalidateAll, but not on item changes.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left means a pass is still due. A pass clears every bit, so this stays true only
      // until the next executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable local fields, no field change can call for a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the item variable, the same id that setItem passes to notifyPropertyChanged. Other
    // ids are ignored and reported as not set.
    if (1 == variableId) {
      setItem((JVideoInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable JVideoInfo Item) {
    this.item = Item;
    synchronized(this) {
      // Sets 0x1 and keeps 0x2 if a full rebind is still pending.
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change made during binding sets a new bit and is
      // applied on the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one item, even if setItem runs during it.
    JVideoInfo item = this.item;
    java.lang.String total = null;
    java.lang.String videoinfoName = null;
    double score = 0;
    java.lang.String videoinfoScoreJavaLangString = null;
    java.lang.String videoInfoInfoJavaLangString = null;
    java.lang.String videoInfoThumb = null;
    java.lang.String videoInfoDescription = null;

    // The score is turned into text by concatenation, e.g. 8.5 gives "8.5" and 9 gives "9.0".
    // total_num is formatted even when total is null.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the strings stay null and score stays 0, and the views below are still
        // updated.
        if (item != null) {
          // read item.total
          total = item.getTotal();
          // read item.name
          videoinfoName = item.getName();
          // read item.score
          score = item.getScore();
          // read item.description
          videoInfoDescription = item.getDescription();
          // read item.thumb
          videoInfoThumb = item.getThumb();
        }


        // read @string/total_num with total
        videoInfoInfoJavaLangString = this.totalNumText.getResources().getString(R.string.total_num, total);
        // read ("" + score)
        videoinfoScoreJavaLangString = ("" + (score));
    }
    // Attaching the listener only on 0x2 avoids resetting it on every item change.
    if ((dirtyFlags & 0x2L) != 0) {

      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image is loaded through the app's own binding adapter. Texts go through the library
      // adapter, which skips a set when the text is unchanged.
      ImageBindingAdapter.loadImage(this.rankImage, videoInfoThumb);
      TextViewBindingAdapter.setText(this.nameText, videoinfoName);
      TextViewBindingAdapter.setText(this.descriptionText, videoInfoDescription);
      TextViewBindingAdapter.setText(this.totalNumText, videoInfoInfoJavaLangString);
      TextViewBindingAdapter.setText(this.scoreText, videoinfoScoreJavaLangString);
    }
  }
  // callback impls
  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    // The item is read at click time, so a recycled row opens the item it shows now. A null item
    // makes the click do nothing.
    JVideoInfo item = this.item;
    if (item != null) {
      item.goVideoDetail(callbackArg_0);
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
