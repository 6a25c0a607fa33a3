/*
 * Binds the item_layout_tab layout, whose only exposed view is a TextView stored as title. The
 * static inflate and bind overloads add the default binding component and, for the short inflate
 * form, a null root with attachToRoot false. They then pass the layout id to ViewDataBinding,
 * which inflates or wraps the view and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemLayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemLayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named text but is stored in the field title.
    this.title = text;
  }

  @NonNull
  public static ItemLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLayoutTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLayoutTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_layout_tab rather than inflating a new one, using the
   * default binding component.
   */
  public static ItemLayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutTabBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_tab);
  }
}
