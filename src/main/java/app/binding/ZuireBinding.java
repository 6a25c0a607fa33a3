/*
 * Binds a list screen with pull-to-refresh. The constructor finds the refresh layout, the list and
 * the top bar, then bindRoot schedules the one pass.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_zuire. */
public class ZuireBinding extends SimpleBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TopBarBinding topBar;

  public ZuireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    refreshLayout = find(R.id.rl_zuire);
    recyclerView = find(R.id.rv_zuire);
    // The top bar is an included layout, so its root is wrapped in its own binding.
    topBar = TopBarBinding.bind(find(R.id.top_bar));
    bindRoot(root);
  }
}
