/*
 * Inflates R.layout.banner and keeps its FrameLayout root and the Banner found by id, so callers
 * reach both without repeated lookups. inflate always inflates detached, then adds the root to
 * parent itself when attachToParent is set, and only then builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.banner. */
public final class BannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final Banner bannerView;

  private BannerBinding(@NonNull View root) {
    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    rootView = (FrameLayout) root;
    bannerView = root.findViewById(R.id.banner_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, which is
    // what the constructor casts.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BannerBinding(root);
  }
}
