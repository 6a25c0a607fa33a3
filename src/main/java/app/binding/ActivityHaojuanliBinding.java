/*
 * Typed access to the refresh layout, list and top bar of activity_haojuanli, each resolved by id
 * in the constructor before bindRoot runs.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_haojuanli. */
public class ActivityHaojuanliBinding extends SimpleBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TopBarBinding titleBar;

  public ActivityHaojuanliBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    refreshLayout = find(R.id.rl_haojuanli);
    recyclerView = find(R.id.rv_haojuanli);
    // The view under top_bar is handed to TopBarBinding.bind, so titleBar exposes that included
    // bar through its own binding type.
    titleBar = TopBarBinding.bind(find(R.id.top_bar));
    bindRoot(root);
  }
}
