/*
 * Gives typed access to the refresh layout, list and top bar of the activity_zuixin layout.
 * Callers get an instance from one of the static inflate or bind methods. Each shorter overload
 * adds the default binding component and, where missing, a null root with attachToRoot false. It
 * then delegates to a form that hands the layout id to ViewDataBinding. Subclasses supply the
 * views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityZuixinBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarBinding topBar;

  /**
   * rlHaoju, rvAnli and topBar land in refreshLayout, recyclerView and topBar in that order; a
   * subclass must pass them already resolved from the inflated view tree.
   */
  public ActivityZuixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlHaoju, RecyclerView rvAnli, TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = rlHaoju;
    this.recyclerView = rvAnli;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityZuixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZuixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZuixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZuixinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zuixin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZuixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached, and the
    // layout params on its root view are not resolved against any parent.
    return (ActivityZuixinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zuixin, null, false, component);
  }

  public static ActivityZuixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZuixinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZuixinBinding)ViewDataBinding.bind(component, view, R.layout.activity_zuixin);
  }
}
