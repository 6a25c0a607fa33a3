package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.quaravel.juba.R;

import i.o0_2;
import i.q0_2;

/**
 * Binding for activity_user_info. It holds eleven views that are fixed once constructed.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  @o0_2
  public final TextView birthdayText;

  @o0_2
  public final LinearLayout birthdayLayout;

  @o0_2
  public final TextView genderText;

  @o0_2
  public final LinearLayout genderLayout;

  @o0_2
  public final LinearLayout nameLayout;

  @o0_2
  public final TextView signatureText;

  @o0_2
  public final LinearLayout signatureLayout;

  @o0_2
  public final ImageView userIconImage;

  @o0_2
  public final LinearLayout userIconLayout;

  @o0_2
  public final TextView userIdText;

  @o0_2
  public final TextView userNameText;

  /**
   * The parameters include five TextView and five LinearLayout views. The order must match the
   * caller's exactly, because a swap between two views of the same type compiles but shows data in
   * the wrong place.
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

  @o0_2
  public static ActivityUserInfoBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @o0_2
  public static ActivityUserInfoBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static ActivityUserInfoBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot, @q0_2 Object component) {
    // All inflate overloads funnel into this one or the one below. A null root with attachToRoot
    // false returns a detached view.
    return (ActivityUserInfoBinding) ViewDataBinding.a0(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static ActivityUserInfoBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    return (ActivityUserInfoBinding) ViewDataBinding.a0(inflater, R.layout.activity_user_info, null, false, component);
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (ActivityUserInfoBinding)ViewDataBinding.m(component, view, R.layout.activity_user_info);
  }

  /**
   * Uses the same default component as the no-component inflate overloads.
   */
  public static ActivityUserInfoBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }
}
