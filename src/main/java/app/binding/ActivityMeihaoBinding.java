/*
 * Holds typed references to the refresh layout, recycler list and included top bar of the
 * activity_meihao layout, on top of the data binding base class. Each inflate and bind overload
 * ends in one of the two deprecated variants. Those variants hand R.layout.activity_meihao to the
 * base class's inflateInternal or bind. The shorter forms fill in DataBindingUtil's default
 * component. The class is abstract, so the base class supplies the concrete instance for that
 * layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMeihaoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the included top bar; its back, title and right views are reached through
   * this field.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Parameter names differ from the fields: rlMeihao is stored as refreshLayout and rvMeihao as
   * recyclerView. The local field count goes unchanged to the base class.
   */
  public ActivityMeihaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlMeihao, RecyclerView rvMeihao, TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = rlMeihao;
    this.recyclerView = rvMeihao;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityMeihaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeihaoBinding>inflateInternal(inflater, R.layout.activity_meihao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the inflated root has no parent and gets no layout
    // params from any container.
    return ViewDataBinding.<ActivityMeihaoBinding>inflateInternal(inflater, R.layout.activity_meihao, null, false, component);
  }

  public static ActivityMeihaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeihaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_meihao, since the base class resolves
    // the binding by that layout id.
    return (ActivityMeihaoBinding)bind(component, view, R.layout.activity_meihao);
  }
}
