/*
 * Abstract base holding one TextView and a @Bindable TextItem field. The constructor forwards to
 * ViewDataBinding and stores the view, and setItem is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.quaravel.juba.entity.TextItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views and the bindable item of a row that shows a TextItem. */
public abstract class ItemTextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @Bindable
  @Nullable
  public TextItem item;

  public ItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable TextItem item);
}
