/*
 * Declares the four text views a VIP record row exposes and the item field. The field is marked
 * @Bindable so it gets a property id. The concrete class supplies the views and implements
 * setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.quaravel.juba.entity.JVipOpenRecordInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views and the bindable item of a row that shows one VIP purchase. */
public abstract class VipRecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView createdText;
  @NonNull
  public final TextView vipTitleText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView expiresText;
  @Bindable
  @Nullable
  public JVipOpenRecordInfo item;

  /**
   * Arguments come in the order created, title, status, expires. A subclass that swaps two of them
   * binds the wrong view.
   */
  public VipRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createdText,
      TextView vipTitleText, TextView statusText, TextView expiresText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdText = createdText;
    this.vipTitleText = vipTitleText;
    this.statusText = statusText;
    this.expiresText = expiresText;
  }

  public abstract void setItem(@Nullable JVipOpenRecordInfo item);
}
