/*
 * Shows one VIP purchase row. mapBindings fills five slots, and the constructor hands four text
 * views to the base class, clears their binding tags and schedules a full pass. setItem or
 * setVariable(1) stores the item and raises the item bit. executeBindings then reads the title,
 * created time and expiry from the item and sets the title and two formatted dates. The status
 * text and status layout are held but never set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVipOpenRecordInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.DateFormatter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a JVipOpenRecordInfo to three texts. Bit 0x1 marks an item change and bit 0x2 marks a full
 * rebind.
 */
public class VipRecordBaseBindingImpl extends VipRecordBaseBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();static {
    // R.id.status is looked up into slot 4 of the five-slot bindings array. Slots 0 to 3 come from
    // tagged views.
    viewsWithIds.put(R.id.status, 4);
  }

  // views
  @NonNull
  public final LinearLayout statusLayout;

  // Dirty Flag
  public long dirtyFlags = -1L;

  public VipRecordBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, so every index read below must stay under it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  public VipRecordBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 1, 4 and 3 go to the base class in its parameter order. Reordering them swaps the
    // views.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Binding tags are cleared once the views are mapped. statusText is found by its id and is
    // left alone.
    this.vipTitleText.setTag(null);
    this.createdText.setTag(null);
    // Set after super, because the base constructor must run first. The cast needs slot 0 to be a
    // LinearLayout.
    this.statusLayout = (LinearLayout) bindings[0];
    this.statusLayout.setTag(null);
    this.expiresText.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding can find it from the view.
    setRootTag(root);
    // Sets 0x2 and asks for a rebind, so the first pass fills the texts even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests the mask 0x3, so the full-rebind bit 0x2 recomputes everything an
        // item change does.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the item, and a value of another type throws ClassCastException. Other ids return
    // false without touching state.
    if (1 == variableId) {
      setItem((JVipOpenRecordInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable JVipOpenRecordInfo Item) {
    this.item = Item;
    synchronized(this) {
      // OR-ing keeps a pending 0x2, so a full rebind is not lost when the item is set before the
      // next frame.
      dirtyFlags |= 0x1L;
    }
    // Tells property listeners that property 1, the item, changed, then schedules the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A setItem during binding raises a new bit and
    // gets its own pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JVipOpenRecordInfo item = this.item;
    java.lang.String videoTitle = null;
    // Holds seconds from the item, turned into milliseconds below. A long holds the product for
    // any value under about 9.2e15.
    long openTimeValue = 0;
    java.lang.String openTime = null;
    long endTimeValue = 0;
    java.lang.String endTime1 = null;

    // Both times are multiplied by 1000 before formatting, e.g. 1700000000 becomes 1700000000000.
    // Created passes true to formatDate and expiry passes false.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the title stays null and both times stay 0, and the three texts are
        // still set from those values.
        if (item != null) {
          // read item.vip_title
          videoTitle = item.getVip_title();
          // read item.expires_time
          endTimeValue = item.getExpires_time();
          // read item.created
          openTimeValue = item.getCreated();
        }


        // read (endTimeValue * 1000)
        endTimeValue = ((endTimeValue) * (1000L));
        // read DateFormatter.formatDate((endTimeValue * 1000), false)
        endTime1 = DateFormatter.formatDate(endTimeValue, false);
        // read (openTimeValue * 1000)
        openTimeValue = ((openTimeValue) * (1000L));
        // read DateFormatter.formatDate((openTimeValue * 1000), true)
        openTime = DateFormatter.formatDate(openTimeValue, true);
    }
    // Tests the same mask, so the texts are written only when 0x1 or 0x2 was pending.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item gives a null title, and both dates show time 0 in the device's time zone.
      TextViewBindingAdapter.setText(this.vipTitleText, videoTitle);
      TextViewBindingAdapter.setText(this.createdText, openTime);
      TextViewBindingAdapter.setText(this.expiresText, endTime1);
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
