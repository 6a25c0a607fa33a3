/*
 * Holds the two text views handed in by a concrete binding and the item it shows. Storing the item
 * and rebinding are left to that subclass's setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.quaravel.juba.entity.JVideoConsumeRecordInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views and the bindable mItem of a row that shows one coin spending record. */
public abstract class VideoConsumeRecordBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvVideoTitle;
  @Bindable
  @Nullable
  public JVideoConsumeRecordInfo mItem;

  /**
   * The subclass finds the views and passes them in; none are looked up here.
   */
  public VideoConsumeRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime,
      TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setItem(@Nullable JVideoConsumeRecordInfo item);
}
