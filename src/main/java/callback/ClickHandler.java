/*
 * Passes a view's click on to a shared ClickListener and adds the fixed sourceId given at
 * construction, so one listener can serve many views and still tell them apart.
 */
package callback;

import android.view.View;

/** Click listener of a binding that forwards the click with its callback id. */
public final class ClickHandler implements View.OnClickListener {
  private final ClickListener listener;
  private final int sourceId;

  public ClickHandler(ClickListener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onCallbackClick(sourceId, view);
  }

  public interface ClickListener {
    void onCallbackClick(int sourceId, View view);
  }
}
