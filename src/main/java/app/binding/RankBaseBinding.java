/*
 * Holds typed references to the ranking screen's views for a data binding subclass: three podium
 * blocks for places one to three, each with a video image, a name and a count, plus the recycler
 * for the other places. The subclass passes the views in constructor order, and the constructor
 * copies each one to a field, renaming several of them on the way. The top bar is an included
 * layout, so it arrives as its own TopBarBinding rather than a view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_rank: the podium of the first three and the list of the rest. */
public abstract class RankBaseBinding extends ViewDataBinding {
  /**
   * Filled from clRank1. The same ll-from-cl renaming applies to places two and three.
   */
  @NonNull
  public final ConstraintLayout llRank1;
  @NonNull
  public final ConstraintLayout llRank2;
  /**
   * Only places two and three have fire blocks and fire images. Place one has none.
   */
  @NonNull
  public final ConstraintLayout clRank2Fire;
  @NonNull
  public final ConstraintLayout llRank3;
  @NonNull
  public final ConstraintLayout clRank3Fire;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout constraintLayout3;
  @NonNull
  public final ImageView imageView15;
  @NonNull
  public final ImageView imageView18;
  @NonNull
  public final ImageView imageView8;
  @NonNull
  public final ImageView ivRank1Video;
  @NonNull
  public final ImageView ivRank2Video;
  @NonNull
  public final ImageView ivRank3Video;
  @NonNull
  public final ImageView rank2Fire;
  @NonNull
  public final ImageView rank3Fire;
  /**
   * Filled from rankTopBar. Its views are reached through this nested binding.
   */
  @NonNull
  public final TopBarBinding titleBar;
  @NonNull
  public final RecyclerView rvRank;
  /**
   * Filled from tvRank1Fire. Each place's count comes from its Fire text and its name from its
   * Title text.
   */
  @NonNull
  public final TextView tvRank1Count;
  @NonNull
  public final TextView tvRank1Name;
  @NonNull
  public final TextView tvRank2Count;
  @NonNull
  public final TextView tvRank2Name;
  @NonNull
  public final TextView tvRank3Count;
  @NonNull
  public final TextView tvRank3Name;

  public RankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRank1, ConstraintLayout clRank2, ConstraintLayout clRank2Fire,
      ConstraintLayout clRank3, ConstraintLayout clRank3Fire, ConstraintLayout contentLayout,
      ConstraintLayout constraintLayout3, ImageView imageView15, ImageView imageView18,
      ImageView imageView8, ImageView ivRank1Video, ImageView ivRank2Video, ImageView ivRank3Video,
      ImageView rank2Fire, ImageView rank3Fire, TopBarBinding rankTopBar, RecyclerView rvRank,
      TextView tvRank1Fire, TextView tvRank1Title, TextView tvRank2Fire, TextView tvRank2Title,
      TextView tvRank3Fire, TextView tvRank3Title) {
    // The base constructor must run before the final fields are set. A wrong parameter order here
    // swaps views of the same type without any compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRank1 = clRank1;
    this.llRank2 = clRank2;
    this.clRank2Fire = clRank2Fire;
    this.llRank3 = clRank3;
    this.clRank3Fire = clRank3Fire;
    this.contentLayout = contentLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView15 = imageView15;
    this.imageView18 = imageView18;
    this.imageView8 = imageView8;
    this.ivRank1Video = ivRank1Video;
    this.ivRank2Video = ivRank2Video;
    this.ivRank3Video = ivRank3Video;
    this.rank2Fire = rank2Fire;
    this.rank3Fire = rank3Fire;
    this.titleBar = rankTopBar;
    this.rvRank = rvRank;
    this.tvRank1Count = tvRank1Fire;
    this.tvRank1Name = tvRank1Title;
    this.tvRank2Count = tvRank2Fire;
    this.tvRank2Name = tvRank2Title;
    this.tvRank3Count = tvRank3Fire;
    this.tvRank3Name = tvRank3Title;
  }
}
