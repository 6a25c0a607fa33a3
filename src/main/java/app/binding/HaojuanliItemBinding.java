package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.quaravel.juba.R;

import i.o0_2;
import i.q0_2;

/**
 * Binding for haojuanli_item. Its title and image views are fixed once constructed.
 */
public abstract class HaojuanliItemBinding extends ViewDataBinding {

  @o0_2
  public final TextView itemTitle;

  @o0_2
  public final ImageView itemImage;

  /**
   * The title view comes before the image view. Callers must pass them in this order.
   */
  public HaojuanliItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView haojuItemTitle, ImageView ivHaoju) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = haojuItemTitle;
    this.itemImage = ivHaoju;
  }

  @o0_2
  public static HaojuanliItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @o0_2
  public static HaojuanliItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static HaojuanliItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot, @q0_2 Object component) {
    // Every inflate overload reaches this one or the one below, always with haojuanli_item. The
    // cast depends on that layout producing this binding type.
    return (HaojuanliItemBinding) ViewDataBinding.a0(inflater, R.layout.haojuanli_item, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static HaojuanliItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    return (HaojuanliItemBinding) ViewDataBinding.a0(inflater, R.layout.haojuanli_item, null, false, component);
  }

  @Deprecated
  public static HaojuanliItemBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (HaojuanliItemBinding)ViewDataBinding.m(component, view, R.layout.haojuanli_item);
  }

  public static HaojuanliItemBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }
}
