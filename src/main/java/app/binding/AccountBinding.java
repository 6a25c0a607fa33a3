/*
 * Holds typed references to the views of the activity_account layout and provides the static ways
 * to get a binding for it. inflate and inflateAttached inflate the layout, and bind wraps a view
 * that already exists. Each of them forwards to a variant that takes a binding component, and the
 * shorter forms pass DataBindingUtil's default component. ViewDataBinding then returns the binding
 * for the layout id, which is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindText;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView facebookAccount;

  @NonNull
  public final LinearLayout facebookLogin;

  @NonNull
  public final TextView googleAccount;

  @NonNull
  public final LinearLayout googleLogin;

  @NonNull
  public final TextView phoneAccount;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final TextView userID;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged. The fields are final, so a binding points at the same views for its
   * whole lifetime.
   */
  public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindText, LinearLayout clearCache, TextView facebookAccount,
      LinearLayout facebookLogin, TextView googleAccount, LinearLayout googleLogin,
      TextView phoneAccount, LinearLayout phoneLogin, TextView userID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.clearCache = clearCache;
    this.facebookAccount = facebookAccount;
    this.facebookLogin = facebookLogin;
    this.googleAccount = googleAccount;
    this.googleLogin = googleLogin;
    this.phoneAccount = phoneAccount;
    this.phoneLogin = phoneLogin;
    this.userID = userID;
  }

  public static AccountBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account. A view from another layout
    // resolves to a binding of a different class, and the cast then throws ClassCastException.
    return (AccountBinding)bind(component, view, R.layout.activity_account);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached. It gets no
    // layout parameters from a parent until the caller adds it somewhere.
    return (AccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }
}
