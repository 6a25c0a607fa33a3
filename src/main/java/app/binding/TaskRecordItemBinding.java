/*
 * Shows one task record row. The constructor looks up the three text views and then schedules the
 * first bind. setVariable stores the item and invalidates, and executeBindings copies its title,
 * time and coin count into the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JTaskRecordInfo;

/** Data binding for R.layout.item_task_record with variable 1, the row's JTaskRecordInfo. */
public class TaskRecordItemBinding extends SimpleBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView amountText;
  @Nullable
  public JTaskRecordInfo mItem;

  public TaskRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    titleText = find(R.id.tv_title);
    timeText = find(R.id.tv_record_time);
    amountText = find(R.id.tv_amount);
    bindRoot(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 1 is refused with false and leaves mItem unchanged.
    if (variableId != 1) {
      return false;
    }
    mItem = (JTaskRecordInfo) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    JTaskRecordInfo item = mItem;
    titleText.setText(item == null ? null : item.getTitle());
    timeText.setText(item == null ? null : item.getTime());
    // Coins get a plus in front, e.g. 30 shows "+30". A null item clears all three texts.
    amountText.setText(item == null ? null : "+" + item.getCoins());
  }
}
