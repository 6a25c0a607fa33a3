/*
 * Exposes the time selector, list, refresh layout and empty view of
 * R.layout.fragment_recharge_list. The constructor fills them through find and then hands the root
 * to bindRoot. bind goes through ViewDataBinding.bind with this layout id instead of relying on
 * the view's own tag, and casts the result to this class.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

/** Data binding for R.layout.fragment_recharge_list. */
public class FragmentRechargeListBinding extends SimpleBinding {
  @NonNull
  public final ConstraintLayout timeSelectLayout;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The fields are assigned before bindRoot, so no lookup runs against a half-built binding.
   */
  public FragmentRechargeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    timeSelectLayout = find(R.id.cl_time_sel);
    timeText = find(R.id.tv_time);
    recyclerView = find(R.id.rv);
    refreshLayout = find(R.id.s_refreshLayout);
    emptyLayout = find(R.id.empty_layout);
    bindRoot(root);
  }

  /** fragment_recharge_list is an alias of fragment_reward_list, whose tag would pick that layout's binding. */
  @NonNull
  public static FragmentRechargeListBinding bind(@NonNull View view) {
    // The cast holds only if the binding made for R.layout.fragment_recharge_list is this class;
    // any other type throws ClassCastException here.
    return (FragmentRechargeListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_recharge_list);
  }
}
