/*
 * Fills one search result row from the JVideoInfo given as variable 1, showing its thumbnail, name
 * and description. A tap on the row opens that video's details. setVariable stores the item and
 * calls invalidateAll, and executeBindings writes all three views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

/** Data binding for R.layout.video_item_search_result with variable 1, the row's JVideoInfo. */
public class SearchResultItemBinding extends SimpleBinding {
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView descriptionText;
  @Nullable
  public JVideoInfo mItem;

  public SearchResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    thumbImage = find(R.id.iv_thumb);
    nameText = find(R.id.tv_name);
    descriptionText = find(R.id.tv_description);
    // The lambda reads mItem when tapped, so a reused row opens the item it holds at that moment.
    // With a null item the tap does nothing.
    root.setOnClickListener(v -> {
      if (mItem != null) {
        mItem.goVideoDetail(v);
      }
    });
    bindRoot(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false and keep the current item.
    if (variableId != 1) {
      return false;
    }
    mItem = (JVideoInfo) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    JVideoInfo item = mItem;
    // A null item passes null to the image loader and clears both texts.
    ImageBindingAdapter.loadImage(thumbImage, item == null ? null : item.getThumb());
    nameText.setText(item == null ? null : item.getName());
    descriptionText.setText(item == null ? null : item.getDescription());
  }
}
