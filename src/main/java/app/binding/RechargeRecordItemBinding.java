/*
 * Fills one recharge record row with a title, time and price taken from a JRechargeRecordInfo
 * given as variable 1. setVariable stores the record and calls invalidateAll. executeBindings then
 * writes all three texts in one go.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JRechargeRecordInfo;

/** Data binding for R.layout.item_recharge_record with variable 1, the row's JRechargeRecordInfo. */
public class RechargeRecordItemBinding extends SimpleBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView amountText;
  @Nullable
  public JRechargeRecordInfo mItem;

  public RechargeRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    titleText = find(R.id.tv_title);
    timeText = find(R.id.tv_record_time);
    amountText = find(R.id.tv_amount);
    bindRoot(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and leaves the current record in place.
    if (variableId != 1) {
      return false;
    }
    mItem = (JRechargeRecordInfo) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    // The base pass runs first, then the texts are written.
    super.executeBindings();
    JRechargeRecordInfo item = mItem;
    // A null record writes null to all three texts, so a reused row shows nothing from its
    // previous record.
    titleText.setText(item == null ? null : item.getTitle());
    timeText.setText(item == null ? null : item.getTime());
    amountText.setText(item == null ? null : item.getPrice());
  }
}
