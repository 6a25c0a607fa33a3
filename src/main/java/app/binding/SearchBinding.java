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
 * Holds the views of R.layout.activity_search. Nothing is bound here; callers reach the views
 * through these fields.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup historyGroup;

  @NonNull
  public final ChipGroup hotSearchGroup;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final ImageView imgSearchDelete;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHasContent;

  @NonNull
  public final LinearLayout llHistorySearch;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvOtherSearch;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * Arguments are taken in parameter order (etSearch first, viewLayout last), which differs from
   * the field order. Two are renamed on the way in: llHot becomes hotLayout and rvHotSearch
   * becomes hotSearchList.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ChipGroup historyGroup, ChipGroup hotSearchGroup,
      ImageView imgSearchDelete, LinearLayout llHistorySearch, LinearLayout llHot,
      LinearLayout llOther, RelativeLayout rlBack, RelativeLayout rlHasContent,
      RecyclerView rvHotSearch, RecyclerView rvOtherSearch, RecyclerView rvSearchContent,
      SmartRefreshLayout sRefreshLayout, TextView tvClear, TextView tvSearch, View viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyGroup = historyGroup;
    this.hotSearchGroup = hotSearchGroup;
    this.imgSearchDelete = imgSearchDelete;
    this.llHistorySearch = llHistorySearch;
    // hotLayout receives the llHot argument, not a parameter of the same name.
    this.hotLayout = llHot;
    this.llOther = llOther;
    this.rlBack = rlBack;
    this.rlHasContent = rlHasContent;
    // hotSearchList receives the rvHotSearch argument.
    this.hotSearchList = rvHotSearch;
    this.rvOtherSearch = rvOtherSearch;
    this.rvSearchContent = rvSearchContent;
    this.sRefreshLayout = sRefreshLayout;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
    this.viewLayout = viewLayout;
    this.etSearch = etSearch;
  }

  public static SearchBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id must be the one the view was inflated from, or the cast to SearchBinding
    // fails.
    return (SearchBinding)bind(component, view, R.layout.activity_search);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchBinding)inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return (SearchBinding)inflate(inflater, R.layout.activity_search, null, false, component);
  }
}
