/*
 * Holds the six views of R.layout.item_commodity2 and binds no variables. Each final field is set
 * once in the constructor through SimpleBinding's find, in the order the ids are listed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.item_commodity2. */
public class CommodityItemBinding extends SimpleBinding {
  @NonNull
  public final View container;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView oriPriceText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView tagText;

  public CommodityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    container = find(R.id.container);
    titleText = find(R.id.title_text);
    priceText = find(R.id.price_text);
    oriPriceText = find(R.id.ori_price_text);
    descText = find(R.id.desc_text);
    tagText = find(R.id.tag_text);
    // Called only after every find, so all six fields are assigned by the time bindRoot sees the
    // root.
    bindRoot(root);
  }
}
