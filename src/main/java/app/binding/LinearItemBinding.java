/*
 * Binds one shelf row. The thumbnail and name views are found before bindRoot, and setVideoInfo
 * routes through setVariable, so both entry points store mItem and invalidate. executeBindings
 * reads mItem once and passes its thumb to ImageBindingAdapter.loadImage and its name to the text
 * view.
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

/** Data binding for R.layout.item_videoshelf_linear with variable 1, the row's JVideoInfo. */
public class LinearItemBinding extends SimpleBinding {
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final TextView nameText;
  @Nullable
  public JVideoInfo mItem;

  public LinearItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    thumbImage = find(R.id.iv_thumb);
    nameText = find(R.id.tv_name);
    bindRoot(root);
  }

  public void setVideoInfo(@Nullable JVideoInfo videoInfo) {
    // Going through setVariable keeps id 1 as the single place that stores the item.
    setVariable(1, videoInfo);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != 1) {
      return false;
    }
    // A value that is not a JVideoInfo throws ClassCastException; null is stored and clears both
    // views on the next pass.
    mItem = (JVideoInfo) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Read once so the image and the name come from the same item.
    JVideoInfo item = mItem;
    ImageBindingAdapter.loadImage(thumbImage, item == null ? null : item.getThumb());
    nameText.setText(item == null ? null : item.getName());
  }
}
