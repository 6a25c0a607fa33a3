package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaravel.juba.R;

import i.o0_2;
import i.q0_2;
import m5.c_2;
import m5.d_2;

/**
 * Binding for dialog_agreement. It needs a RelativeLayout root and all five child views.
 */
public final class DialogAgreementBinding implements c_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final CheckBox checkBox;

  @o0_2
  public final TextView checkText;

  @o0_2
  public final TextView cancelText;

  @o0_2
  public final TextView contentText;

  @o0_2
  public final TextView sureText;

  public DialogAgreementBinding(@o0_2 RelativeLayout rootView, @o0_2 CheckBox check,
      @o0_2 TextView checkText, @o0_2 TextView tvCancel, @o0_2 TextView tvContent,
      @o0_2 TextView tvSure) {
    this.rootView = rootView;
    this.checkBox = check;
    this.checkText = checkText;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
    this.sureText = tvSure;
  }

  @Override
  @o0_2
  public RelativeLayout i0() {
    return rootView;
  }

  @o0_2
  public static DialogAgreementBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogAgreementBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the dialog root itself. The view is added to parent only on
    // request.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogAgreementBinding bind(@o0_2 View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order check, check_text, tvCancel, tvContent, tvSure. The exception names
    // only the first one missing, even if later ones are missing too.
    missingId: {
      id = R.ViewIds.check;
      CheckBox check = (CheckBox) d_2.a(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.ViewIds.check_text;
      TextView checkText = (TextView) d_2.a(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.ViewIds.tvCancel;
      TextView tvCancel = (TextView) d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvSure;
      TextView tvSure = (TextView) d_2.a(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogAgreementBinding((RelativeLayout) rootView, check, checkText, tvCancel,
          tvContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
