/*
 * Exposes the views of the activity_search layout as final fields and provides the static ways to
 * get a binding for it. inflate and inflateAttached inflate the layout, and bind wraps a view that
 * already exists. Each of them delegates to a variant that takes an explicit binding component,
 * and the shorter forms pass DataBindingUtil's default one. The object returned is whatever
 * ViewDataBinding produces for the layout id, cast to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so instances only come from a subclass that calls this constructor.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup historyChipGroup;

  @NonNull
  public final ChipGroup hotChipGroup;

  @NonNull
  public final LinearLayout searchHomeLayout;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView suggestRecycler;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView deleteHistoryButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final View historyEmptyView;

  @NonNull
  public final EditText searchEdit;

  /**
   * Arguments are taken in parameter order (etSearch first, viewLayout last), which differs from
   * the field order. Fields are named by their role on the search screen, e.g. llHot becomes
   * searchHomeLayout.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ChipGroup historyGroup, ChipGroup hotSearchGroup,
      ImageView imgSearchDelete, LinearLayout llHistorySearch, LinearLayout llHot,
      LinearLayout llOther, RelativeLayout rlBack, RelativeLayout rlHasContent,
      RecyclerView rvHotSearch, RecyclerView rvOtherSearch, RecyclerView rvSearchContent,
      SmartRefreshLayout sRefreshLayout, TextView tvClear, TextView tvSearch, View viewLayout) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyChipGroup = historyGroup;
    this.hotChipGroup = hotSearchGroup;
    this.clearButton = imgSearchDelete;
    this.historyLayout = llHistorySearch;
    this.searchHomeLayout = llHot;
    this.emptyLayout = llOther;
    this.backButton = rlBack;
    this.resultLayout = rlHasContent;
    this.hotRecycler = rvHotSearch;
    this.suggestRecycler = rvOtherSearch;
    this.resultRecycler = rvSearchContent;
    this.refreshLayout = sRefreshLayout;
    this.deleteHistoryButton = tvClear;
    this.searchButton = tvSearch;
    this.historyEmptyView = viewLayout;
    // searchEdit is assigned last even though it is the first parameter. Each final field is still
    // set exactly once, which the compiler requires before the constructor ends.
    this.searchEdit = etSearch;
  }

  public static SearchBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an existing view from the layout id. If the
    // view came from another layout, the cast throws ClassCastException.
    return (SearchBinding)bind(component, view, R.layout.activity_search);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent until the caller adds it.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
