/*
 * Declares the views and the bindable JVideoInfo of one rank list row, inflated from
 * R.layout.rank_video_item. The static inflate goes through the data binding runtime, which
 * creates the concrete subclass for the layout. That subclass receives the views in the
 * constructor and implements setVideoInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JVideoInfo;

/** Views and the bindable video of R.layout.rank_video_item, one row of a rank list. */
public abstract class RankVideoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView countText;
  @NonNull
  public final ImageView rankBadge;
  @NonNull
  public final RelativeLayout rankNumberView;
  @NonNull
  public final TextView rankNumberText;
  /**
   * May be null. It is meant to be set through setVideoInfo so that a rebind follows.
   */
  @Bindable
  @Nullable
  public JVideoInfo mVideoInfo;

  public RankVideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flavor, ImageView imgRankTop, RelativeLayout rlRankOther, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from flavor. The rank badge, number view and number text come from imgRankTop,
    // rlRankOther and tvPos.
    this.countText = flavor;
    this.rankBadge = imgRankTop;
    this.rankNumberView = rlRankOther;
    this.rankNumberText = tvPos;
  }

  public abstract void setVideoInfo(@Nullable JVideoInfo videoInfo);

  @NonNull
  public static RankVideoItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The runtime picks the binding class registered for this layout, using the default binding
    // component. The result is cast to this type by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rank_video_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
