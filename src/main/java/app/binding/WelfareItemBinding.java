/*
 * Exposes the views of the item_welfare layout together with the JWelfareInfo they show. The info
 * is kept in mWelfareInfo and read through getWelfareInfo, while writing goes through the abstract
 * setWelfareInfo that a subclass supplies. The static bind and inflate methods get a binding for
 * the layout and pass DataBindingUtil's default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;
import com.quaravel.juba.entity.JWelfareInfo;

public abstract class WelfareItemBinding extends ViewDataBinding {
  @Bindable
  public JWelfareInfo mWelfareInfo;

  @NonNull
  public final TextView goTaskText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView taskNameText;

  /**
   * The parameters come in the order llProgress, pbLayout, tvGoTask, tvTaskName and are stored
   * under other names; for example, tvGoTask becomes goTaskText.
   */
  public WelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgress, ProgressBar pbLayout, TextView tvGoTask, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = llProgress;
    this.progressBar = pbLayout;
    this.goTaskText = tvGoTask;
    this.taskNameText = tvTaskName;
  }

  public static WelfareItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (WelfareItemBinding)bind(component, view, R.layout.item_welfare);
  }

  @NonNull
  public static WelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WelfareItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view stays detached with no parent layout parameters until
    // whoever uses it attaches it.
    return (WelfareItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare, null, false, component);
  }

  /**
   * Has no body here. The concrete binding decides how the value is stored and when the views
   * refresh.
   */
  public abstract void setWelfareInfo(@Nullable JWelfareInfo welfareInfo);

  @Nullable
  public JWelfareInfo getWelfareInfo() {
    // Returns whatever was last assigned to mWelfareInfo, which is null until something sets it.
    return mWelfareInfo;
  }
}
