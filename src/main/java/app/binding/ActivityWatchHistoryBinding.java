/*
 * Typed access to the ten views of the watch history layout. These are the header buttons, the
 * refreshable list with its empty view, and the bottom bar with its select-all and delete
 * controls. Each is found by id in the constructor before bindRoot runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_watch_history. */
public class ActivityWatchHistoryBinding extends SimpleBinding {
  /**
   * backButton, emptyView, bottomBar, selectAllView and deleteButton are typed only as View. The
   * layout may use any view class for them, but callers get only View methods without a cast.
   */
  @NonNull
  public final View backButton;
  @NonNull
  public final TextView editButton;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View emptyView;
  @NonNull
  public final View bottomBar;
  @NonNull
  public final View selectAllView;
  @NonNull
  public final ImageView selectAllIcon;
  @NonNull
  public final TextView selectAllText;
  @NonNull
  public final View deleteButton;

  public ActivityWatchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    backButton = find(R.id.back_button);
    editButton = find(R.id.edit_button);
    refreshLayout = find(R.id.refresh_layout);
    recyclerView = find(R.id.recycler_view);
    emptyView = find(R.id.empty_view);
    bottomBar = find(R.id.bottom_bar);
    selectAllView = find(R.id.select_all_view);
    selectAllIcon = find(R.id.select_all_icon);
    selectAllText = find(R.id.select_all_text);
    deleteButton = find(R.id.delete_button);
    bindRoot(root);
  }
}
