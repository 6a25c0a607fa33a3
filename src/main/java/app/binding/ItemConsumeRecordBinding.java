/*
 * Declares the abstract data binding for item_consume_record: two text views set once through the
 * constructor and one bindable consume-record item. bind and the inflate overloads route through
 * ViewDataBinding with this layout id, defaulting the binding component where none is given, and
 * cast the result back to this type; a concrete subclass supplies setItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JConsumeRecordInfo;

public abstract class ItemConsumeRecordBinding extends ViewDataBinding {
  @Bindable
  public JConsumeRecordInfo mItem;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  /**
   * Parameter getTime becomes timeView and status becomes statusView.
   */
  public ItemConsumeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView getTime, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = getTime;
    this.statusView = status;
  }

  public static ItemConsumeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_consume_record.
    return (ItemConsumeRecordBinding)bind(component, view, R.layout.item_consume_record);
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
    return (ItemConsumeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_consume_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // No parent and no attaching: the returned root is not in any hierarchy yet.
    return (ItemConsumeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_consume_record, null, false, component);
  }

  /**
   * Implemented by the concrete subclass, which decides how the value reaches mItem and the views.
   */
  public abstract void setItem(@Nullable JConsumeRecordInfo Item);

  @Nullable
  public JConsumeRecordInfo getItem() {
    return mItem;
  }
}
