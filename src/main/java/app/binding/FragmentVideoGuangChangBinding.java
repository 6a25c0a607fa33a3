/*
 * Declares the abstract data binding for the fragment_video_guang_chang layout: seven view fields,
 * filled once through the constructor, plus static bind and inflate entry points. The
 * non-deprecated overloads pass the library's default binding component to their deprecated
 * counterparts. Those hand the layout id to ViewDataBinding so the library creates the concrete
 * binding for that layout, and the result is cast back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentVideoGuangChangBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guangchangTopBar;

  @NonNull
  public final GifImageView imgFloat;

  @NonNull
  public final RelativeLayout rlFloatClose;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final SmartRefreshLayout rlGuangchang;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final View statusHeight;

  /**
   * Subclasses pass the already-resolved views here; _localFieldCount is the number of observable
   * fields the subclass tracks, forwarded unchanged to ViewDataBinding.
   */
  public FragmentVideoGuangChangBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout guangchangTopBar, GifImageView imgFloat,
                                        RelativeLayout rlFloatClose, RelativeLayout rlFloatView,
                                        SmartRefreshLayout rlGuangchang, RecyclerView rvHome, View statusHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guangchangTopBar = guangchangTopBar;
    this.imgFloat = imgFloat;
    this.rlFloatClose = rlFloatClose;
    this.rlFloatView = rlFloatView;
    this.rlGuangchang = rlGuangchang;
    this.rvHome = rvHome;
    this.statusHeight = statusHeight;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentVideoGuangChangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGuangChangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_guang_chang; the layout id tells
    // the library which binding class to create.
    return (FragmentVideoGuangChangBinding)bind(component, view, R.layout.fragment_video_guang_chang);
  }

  @NonNull
  public static FragmentVideoGuangChangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoGuangChangBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
    // Unlike the one-argument inflate, this can attach the inflated view to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoGuangChangBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
    return (FragmentVideoGuangChangBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_guang_chang, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoGuangChangBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (FragmentVideoGuangChangBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_guang_chang, null, false, component);
  }
}
