/*
 * Abstract base holding the load state TextView and a @Bindable Integer. The constructor forwards
 * to ViewDataBinding, and setLoadState is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views and the bindable mLoadState of a row that shows the load state of a list. */
public abstract class LoadStateBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView loadStateText;
  /**
   * A boxed Integer, so null is a separate state from every number.
   */
  @Bindable
  @Nullable
  public Integer mLoadState;

  public LoadStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView loadStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateText = loadStateText;
  }

  public abstract void setLoadState(@Nullable Integer item);
}
