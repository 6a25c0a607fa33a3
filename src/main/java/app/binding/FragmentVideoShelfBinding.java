/*
 * Holds the edit and delete buttons, refresh layout and two recycler lists of
 * R.layout.fragment_video_shelf. The constructor looks them up with find before bindRoot runs.
 * bind wraps a view that is already inflated by calling the constructor directly with a null
 * DataBindingComponent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.fragment_video_shelf. */
public class FragmentVideoShelfBinding extends SimpleBinding {
  @NonNull
  public final TextView editButton;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView historyRecycler;
  @NonNull
  public final RecyclerView shelfRecycler;
  @NonNull
  public final TextView deleteButton;

  public FragmentVideoShelfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    editButton = find(R.id.edit_button);
    refreshLayout = find(R.id.refresh_layout);
    historyRecycler = find(R.id.history_recycler);
    shelfRecycler = find(R.id.shelf_recycler);
    deleteButton = find(R.id.delete_button);
    // Runs after all five lookups, so every field is set when the root is bound.
    bindRoot(root);
  }

  @NonNull
  public static FragmentVideoShelfBinding bind(@NonNull View view) {
    // Each call builds a new binding object for the view, bypassing the library's lookup of an
    // existing one.
    return new FragmentVideoShelfBinding(null, view);
  }
}
