package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaravel.juba.R;

import i.o0_2;
import i.q0_2;
import m5.c_2;
import m5.d_2;

/**
 * Binding for item_welfare_sign. Its root must be a FrameLayout, or the cast in bind fails.
 */
public final class ItemWelfareSignBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final LinearLayout parentLayout;

  @o0_2
  public final TextView moneyText;

  @o0_2
  public final TextView signText;

  public ItemWelfareSignBinding(@o0_2 FrameLayout rootView, @o0_2 LinearLayout llParent,
      @o0_2 TextView tvMoney, @o0_2 TextView tvSign) {
    this.rootView = rootView;
    this.parentLayout = llParent;
    this.moneyText = tvMoney;
    this.signText = tvSign;
  }

  @Override
  @o0_2
  public FrameLayout i0() {
    return rootView;
  }

  @o0_2
  public static ItemWelfareSignBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemWelfareSignBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so bind always receives the item's own root, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_welfare_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemWelfareSignBinding bind(@o0_2 View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The lookups run in field order. The first one that returns null breaks out, and id names
    // that view in the exception.
    missingId: {
      id = R.ViewIds.ll_parent;
      LinearLayout llParent = (LinearLayout) d_2.a(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_money;
      TextView tvMoney = (TextView) d_2.a(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sign;
      TextView tvSign = (TextView) d_2.a(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ItemWelfareSignBinding((FrameLayout) rootView, llParent, tvMoney, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
