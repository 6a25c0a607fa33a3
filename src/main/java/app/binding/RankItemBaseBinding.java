/*
 * Declares the views and the bindable JVideoInfo of one ranking row. Subclasses supply the views
 * through the constructor and implement setItem, which stores the item and schedules the rebind
 * that fills the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaravel.juba.entity.JVideoInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views and the bindable item of a row that shows one ranked video. */
public abstract class RankItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRankTop;
  @NonNull
  public final RelativeLayout rlRankOther;
  @NonNull
  public final TextView tvPos;
  /**
   * May be null. Subclasses read it at bind time and at click time.
   */
  @Bindable
  @Nullable
  public JVideoInfo item;

  public RankItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRankTop,
      RelativeLayout rlRankOther, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRankTop = imgRankTop;
    this.rlRankOther = rlRankOther;
    this.tvPos = tvPos;
  }

  public abstract void setItem(@Nullable JVideoInfo item);
}
