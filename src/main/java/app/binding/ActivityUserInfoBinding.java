/*
 * Exposes the views of the activity_user_info layout as final fields. Birthday, gender and
 * signature each have a text view and its container, and the user icon has an image and its
 * container. There is also a name container, plus text views for the user ID and the name. The
 * constructor only stores these references and forwards the component, root and local field count
 * to ViewDataBinding. Every static inflate or bind path resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_user_info. Each
 * uses DataBindingUtil.getDefaultComponent() when no component is given and casts the result to
 * this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaravel.juba.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final LinearLayout signatureLayout;

  @NonNull
  public final ImageView userIconImage;

  @NonNull
  public final LinearLayout userIconLayout;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameter names differ from the field names: for example, birthday is stored as birthdayText
   * and userIcon as userIconImage. Arguments must follow this order, with nameLayout between
   * genderLayout and signature.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, LinearLayout birthdayLayout, TextView gender, LinearLayout genderLayout,
      LinearLayout nameLayout, TextView signature, LinearLayout signatureLayout, ImageView userIcon,
      LinearLayout userIconLayout, TextView userId, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayText = birthday;
    this.birthdayLayout = birthdayLayout;
    this.genderText = gender;
    this.genderLayout = genderLayout;
    this.nameLayout = nameLayout;
    this.signatureText = signature;
    this.signatureLayout = signatureLayout;
    this.userIconImage = userIcon;
    this.userIconLayout = userIconLayout;
    this.userIdText = userId;
    this.userNameText = userName;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here; the root view comes back without a parent.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
