/*
 * Inflates R.layout.video_player_page and holds its FrameLayout root with the player view,
 * thumbnail image and progress bar, each found once by id in the private constructor. inflate is
 * the only way in: it inflates detached, attaches to parent only when asked, and then builds the
 * binding. The root that is added to parent is therefore the same one that is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.video_player_page. */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final StyledPlayerView playerView;
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final ProgressBar progressBar;

  private FragmentVideoPlayerBinding(@NonNull View root) {
    // The root of video_player_page must be a FrameLayout for this cast to succeed.
    rootView = (FrameLayout) root;
    playerView = root.findViewById(R.id.player_view);
    thumbImage = root.findViewById(R.id.thumb_image);
    progressBar = root.findViewById(R.id.progress_bar);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself and not parent, and
    // the add below is the only place attaching happens.
    View root = inflater.inflate(R.layout.video_player_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentVideoPlayerBinding(root);
  }
}
