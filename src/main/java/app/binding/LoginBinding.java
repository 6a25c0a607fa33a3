/*
 * Declares the abstract data binding for the activity_login layout, holding nine views (text
 * views, an image view and several linear layouts) as final fields set once through the
 * constructor. It has no bindable variables. Its static bind and inflate overloads pass the
 * default binding component to deprecated variants that let ViewDataBinding build the concrete
 * binding for R.layout.activity_login and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravel.juba.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView tvSkip;

  /**
   * Views arrive already resolved, in the same order as the fields; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      TextView agreement, ImageView imageView, LinearLayout linearLayout,
                      LinearLayout llFacebook, LinearLayout llGoogle, LinearLayout llPhone,
                      LinearLayout llQuick, TextView privacy, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.llPhone = llPhone;
    this.llQuick = llQuick;
    this.privacy = privacy;
    this.tvSkip = tvSkip;
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (LoginBinding)bind(component, view, R.layout.activity_login);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot, @Nullable Object component) {
    return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must place the root in a hierarchy.
    return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
