/*
 * Declares the abstract data binding for activity_vip_open_record: a LinearLayout, a RecyclerView,
 * a refresh layout and a header that is itself an ItemTopTitleBinding for an included layout. All
 * four are final fields set once by the constructor. The static bind and inflate overloads route
 * through ViewDataBinding with this layout id, using the default binding component unless one is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VipOpenRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A nested view binding rather than a view, so the header's own views are reached as
   * includedHeader.itemTopTitle and so on.
   */
  @NonNull
  public final ItemTopTitleBinding includedHeader;

  @NonNull
  public final RecyclerView rvVipOpenRecord;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  /**
   * Parameter include is stored as includedHeader.
   */
  public VipOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout emptyLayout, ItemTopTitleBinding include,
                              RecyclerView rvVipOpenRecord, SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.includedHeader = include;
    this.rvVipOpenRecord = rvVipOpenRecord;
    this.sRefreshLayout = sRefreshLayout;
  }

  public static VipOpenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipOpenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vip_open_record.
    return (VipOpenRecordBinding)bind(component, view, R.layout.activity_vip_open_record);
  }

  @NonNull
  public static VipOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; the library creates the concrete subclass for this
    // layout id.
    return (VipOpenRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_open_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (VipOpenRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_open_record, null, false, component);
  }
}
