/*
 * Exposes six views of the fragment_consume_list layout as final fields: a time selector row with
 * its label and value text, an empty-state layout, and a list inside a refresh layout. Instances
 * come from the static inflate and bind methods. The short overloads add the default binding
 * component and delegate. Only the deprecated overloads pass the layout id to ViewDataBinding,
 * which inflates or wraps the views and builds the binding object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentConsumeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout timeSelectLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeText;

  /**
   * clTimeSel maps to timeSelectLayout, textView3 to timeLabel and tvTime to timeText. Swapping
   * the two TextView arguments still compiles but binds the wrong views.
   */
  public FragmentConsumeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimeSel, LinearLayout emptyLayout, RecyclerView rv,
      SmartRefreshLayout sRefreshLayout, TextView textView3, TextView tvTime) {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observable
    // fields it has to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSelectLayout = clTimeSel;
    this.emptyLayout = emptyLayout;
    this.recyclerView = rv;
    this.refreshLayout = sRefreshLayout;
    this.timeLabel = textView3;
    this.timeText = tvTime;
  }

  @NonNull
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater apply the root view's layout params; attachToRoot true
    // also adds the inflated tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConsumeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consume_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentConsumeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consume_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_consume_list instead of inflating a new one, using
   * the default binding component.
   */
  public static FragmentConsumeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsumeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consume_list);
  }
}
