/*
 * Wraps a layout whose root is itself the list, so getRoot and videoRecycler return the same
 * RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.video_list. */
public final class VideoListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;
  @NonNull
  public final RecyclerView videoRecycler;

  private VideoListBinding(@NonNull View root) {
    rootView = (RecyclerView) root;
    // No lookup is needed, because the root view is the recycler.
    videoRecycler = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given. With attachToParent true, a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new VideoListBinding(root);
  }
}
