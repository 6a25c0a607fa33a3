/*
 * Wraps an inflated video row. inflate builds it from R.layout.video_item, the constructor keeps
 * the thumbnail and title views, and getRoot hands back the row's LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.video_item. */
public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final TextView titleText;

  private VideoItemBinding(@NonNull View root) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    rootView = (LinearLayout) root;
    thumbImage = root.findViewById(R.id.thumb_image);
    titleText = root.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent still supplies the layout params. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new VideoItemBinding(root);
  }
}
