/*
 * Binds one coin pack row. mapBindings fills five slots, the root at 0 and four views with ids at
 * 1 to 4, and all five go to the parent. setCommodityInfo stores the item and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings clears the flags under the lock, then writes the
 * title, the activity description and a dollar price, all taken from the item's JGoogsInfo.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JCommodityInfo;

/** Concrete binding for R.layout.item_recharge: one coin pack. */
public class ItemRechargeBindingImpl extends ItemRechargeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topText, 1);
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.tvGiveCoins, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
  }

  public long mDirtyFlags = -1L;

  public ItemRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as a LinearLayout, so the layout root must be one.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2 rather than ORing it in; any pending 0x1 is replaced, though the 0x3 test
      // below still passes.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the commodity; any other id returns false and changes nothing.
    if (1 == variableId) {
      setCommodityInfo((JCommodityInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCommodityInfo(@Nullable JCommodityInfo item) {
    this.commodityInfo = item;
    synchronized (this) {
      // ORed in so that a pending invalidate bit survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so all three texts come from the same object even if commodityInfo
    // changes during the pass.
    JCommodityInfo item = commodityInfo;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item sets all three texts to null; otherwise each text goes through getJGoogsInfo.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(topText, item == null ? null : item.getJGoogsInfo().getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGiveCoins, item == null ? null : item.getJGoogsInfo().getVip_activity_desc());
      // The price is prefixed by string concatenation, so a price of 4.99 shows as $4.99, with the
      // digits decided by the value's own string form.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPrice, item == null ? null : "$" + item.getJGoogsInfo().getPrice());
    }
  }
}
