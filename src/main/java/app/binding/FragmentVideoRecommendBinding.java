/*
 * Holds the views of the fragment_video_recommand2 layout: a Banner, a GIF float image with its
 * view and close containers, a search row with icon and tip text, three category TextViews, two
 * action rows, and three RecyclerViews for the haoju, jinxuan and rebo lists. Fifteen views arrive
 * as constructor arguments and are stored in final fields in the same order. The static inflate
 * and bind overloads add the default binding component and any missing root arguments. They then
 * hand the layout id to ViewDataBinding, which inflates or wraps the views and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentVideoRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final GifImageView floatImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout goChangeLayout;

  @NonNull
  public final LinearLayout goFreeLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout floatCloseLayout;

  @NonNull
  public final RelativeLayout floatViewLayout;

  @NonNull
  public final RecyclerView haojuList;

  @NonNull
  public final RecyclerView jinxuanList;

  @NonNull
  public final RecyclerView reboList;

  @NonNull
  public final TextView categoryOne;

  @NonNull
  public final TextView categoryTwo;

  @NonNull
  public final TextView categoryThree;

  @NonNull
  public final TextView searchTipText;

  /**
   * Arguments are positional and several share a type. The three RecyclerViews rvHaoju, rvJinxuan
   * and rvRebo map to haojuList, jinxuanList and reboList. tvCategory, tvCategory2 and tvCategory3
   * map to categoryOne, categoryTwo and categoryThree. Reordering same-typed arguments still
   * compiles but binds the wrong views.
   */
  public FragmentVideoRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, GifImageView imgFloat, ImageView ivSearch,
      LinearLayout llGoChange, LinearLayout llGoFree, LinearLayout llSearch,
      RelativeLayout rlFloatClose, RelativeLayout rlFloatView, RecyclerView rvHaoju,
      RecyclerView rvJinxuan, RecyclerView rvRebo, TextView tvCategory, TextView tvCategory2,
      TextView tvCategory3, TextView tvSearchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // imgFloat is a GifImageView, so floatImage can play animated GIFs as well as show static
    // images.
    this.floatImage = imgFloat;
    this.searchIcon = ivSearch;
    this.goChangeLayout = llGoChange;
    this.goFreeLayout = llGoFree;
    this.searchLayout = llSearch;
    this.floatCloseLayout = rlFloatClose;
    this.floatViewLayout = rlFloatView;
    this.haojuList = rvHaoju;
    this.jinxuanList = rvJinxuan;
    this.reboList = rvRebo;
    this.categoryOne = tvCategory;
    this.categoryTwo = tvCategory2;
    this.categoryThree = tvCategory3;
    this.searchTipText = tvSearchTip;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so the layout id appears only in
    // these two and in the bind method below.
    return (FragmentVideoRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_recommand2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVideoRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_recommand2, null, false, component);
  }

  public static FragmentVideoRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoRecommendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_recommand2);
  }
}
