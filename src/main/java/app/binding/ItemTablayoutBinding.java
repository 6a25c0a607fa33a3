/*
 * Binds one tab view. The constructor finds the icon and title views before bindRoot, and the
 * tab's JTabInfo can be set directly or as variable 1. Either path stores the value and calls
 * invalidateAll, and executeBindings then writes the title and leaves the icon untouched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JTabInfo;

/** Data binding for R.layout.item_tablayout: one bottom tab, titled by its tabInfo. */
public class ItemTablayoutBinding extends SimpleBinding {
  @NonNull
  public final ImageView imageview;
  @NonNull
  public final TextView titleText;
  @Nullable
  public JTabInfo mTabInfo;

  public ItemTablayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    imageview = find(R.id.imageview);
    titleText = find(R.id.tv_tab_title);
    bindRoot(root);
  }

  public void setTabInfo(@Nullable JTabInfo tabInfo) {
    mTabInfo = tabInfo;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != 1) {
      return false;
    }
    // Any object other than a JTabInfo or null throws ClassCastException here.
    setTabInfo((JTabInfo) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
    // The parent's pass runs first, and then the title is set; a null mTabInfo clears it.
    super.executeBindings();
    titleText.setText(mTabInfo == null ? null : mTabInfo.getTitle());
  }
}
