/*
 * Holds typed references to the recycler list, category text and two plain views of the
 * item_home_must_read layout, backed by the data binding base class. The inflate and bind
 * overloads all lead to the base class's inflateInternal or bind with
 * R.layout.item_home_must_read. DataBindingUtil's default component fills in when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

public abstract class ItemHomeMustReadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mustReadRecycler;

  @NonNull
  public final TextView categoryText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topLayoutView;

  @NonNull
  public final View bottomLayoutView;

  /**
   * Parameters are renamed on storage: rvMustRead to mustReadRecycler, tvCategory to categoryText,
   * viewLayout to topLayoutView and viewLayout1 to bottomLayoutView. The last two are both View,
   * so swapping them would compile but exchange the two views.
   */
  public ItemHomeMustReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMustRead, TextView tvCategory, View viewLayout, View viewLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustReadRecycler = rvMustRead;
    this.categoryText = tvCategory;
    this.topLayoutView = viewLayout;
    this.bottomLayoutView = viewLayout1;
  }

  @NonNull
  public static ItemHomeMustReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When this binding serves a list row, passing the row's parent with attach false lets the row
    // get its layout params without being attached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMustReadBinding>inflateInternal(inflater, R.layout.item_home_must_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached and without container layout
    // params.
    return ViewDataBinding.<ItemHomeMustReadBinding>inflateInternal(inflater, R.layout.item_home_must_read, null, false, component);
  }

  public static ItemHomeMustReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMustReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_must_read; the base class finds the
    // binding by that layout id.
    return (ItemHomeMustReadBinding)bind(component, view, R.layout.item_home_must_read);
  }
}
