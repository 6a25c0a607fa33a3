/*
 * Loads the url into the view with Glide and shows the default loading image until the picture
 * arrives.
 */
package app.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaravel.juba.R;

/** Image binding adapter used by the binding classes. */
public class ImageBindingAdapter {
  public static void loadImage(ImageView view, String url) {
    Glide.with(view).load(url).placeholder(R.mipmap.img_default_loading).into(view);
  }
}
