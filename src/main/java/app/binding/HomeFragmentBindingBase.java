/*
 * Abstract base that stores thirteen views of a collapsing home page layout in public final
 * fields. A subclass finds the views and passes them in, and this constructor forwards the binding
 * component, root and local field count to ViewDataBinding before assigning each field. It
 * declares no variables and no rebinding logic, so everything beyond holding views comes from the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/** Views of the collapsing home page layout that HomeFragmentBinding maps. */
public abstract class HomeFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Banner banner;
  /**
   * The name is spelled coolapsingToolbar, and callers must use that spelling.
   */
  @NonNull
  public final CollapsingToolbarLayout coolapsingToolbar;
  @NonNull
  public final GifImageView imgFloat;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final RelativeLayout rlFloatClose;
  @NonNull
  public final RelativeLayout rlFloatView;
  @NonNull
  public final RecyclerView rvRecommend;
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;
  @NonNull
  public final TextView tvSearchTip;
  /**
   * Typed as plain View, so any view type under that id fits.
   */
  @NonNull
  public final View viewLayout;
  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar viewTop;

  public HomeFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, CollapsingToolbarLayout coolapsingToolbar,
      GifImageView imgFloat, ImageView ivSearch, LinearLayout llSearch, RelativeLayout rlFloatClose,
      RelativeLayout rlFloatView, RecyclerView rvRecommend, SmartRefreshLayout sRefreshLayout,
      TextView tvSearchTip, View viewLayout, Toolbar viewTop) {
    // Must run first; _localFieldCount sizes the table of observed fields that ViewDataBinding
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.coolapsingToolbar = coolapsingToolbar;
    this.imgFloat = imgFloat;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlFloatClose = rlFloatClose;
    this.rlFloatView = rlFloatView;
    this.rvRecommend = rvRecommend;
    this.sRefreshLayout = sRefreshLayout;
    this.tvSearchTip = tvSearchTip;
    this.viewLayout = viewLayout;
    this.viewTop = viewTop;
  }
}
