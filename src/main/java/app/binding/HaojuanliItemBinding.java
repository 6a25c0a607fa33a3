/*
 * Binds the haojuanli_item layout to its title text view and its image view. Every factory routes
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.haojuanli_item and
 * casts the result to this abstract class. When no component is passed, it supplies
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaravel.juba.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HaojuanliItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemImage;

  /**
   * haojuItemTitle becomes itemTitle and ivHaoju becomes itemImage; the other arguments go
   * straight to ViewDataBinding.
   */
  public HaojuanliItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView haojuItemTitle, ImageView ivHaoju) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = haojuItemTitle;
    this.itemImage = ivHaoju;
  }

  @NonNull
  public static HaojuanliItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HaojuanliItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given, so a parent with false yields layout params from that
    // parent without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HaojuanliItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HaojuanliItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.haojuanli_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HaojuanliItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HaojuanliItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.haojuanli_item, null, false, component);
  }

  @Deprecated
  public static HaojuanliItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HaojuanliItemBinding)ViewDataBinding.bind(component, view, R.layout.haojuanli_item);
  }

  public static HaojuanliItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from haojuanli_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
