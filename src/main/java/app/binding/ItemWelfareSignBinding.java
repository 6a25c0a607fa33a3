/*
 * Holds the views of item_welfare_sign, whose root must be a FrameLayout: the ll_parent
 * LinearLayout and the tv_money and tv_sign text views. inflate loads the layout unattached, adds
 * it to the parent if asked, then calls bind. bind finds the three children by ID in order. It
 * either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaravel.juba.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWelfareSignBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView signText;

  public ItemWelfareSignBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvMoney, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.parentLayout = llParent;
    this.moneyText = tvMoney;
    this.signText = tvSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even with a parent; addView below does the attaching, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_welfare_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareSignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException.
      return new ItemWelfareSignBinding((FrameLayout) rootView, llParent, tvMoney, tvSign);
    }
    // id still holds the ID whose lookup returned null: for example, R.id.tv_money if ll_parent
    // was found but tv_money was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
