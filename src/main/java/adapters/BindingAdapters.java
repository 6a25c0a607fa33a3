package adapters;

import android.widget.TextView;

/** Binding adapters called by the binding classes. */
public class BindingAdapters {
  public static void setText(TextView view, String text) {
    view.setText(text);
  }
}
