/*
 * Binds the dialog_sign_rule layout with plain view binding. inflate builds the view tree, and
 * bind looks up the single tv_ok child. The root must be a LinearLayout because bind casts it. A
 * missing tv_ok ends in a NullPointerException that names the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class DialogSignRuleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOk;

    public DialogSignRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignRuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so a given parent only supplies layout params.
        // Attaching happens by hand on the next line, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sign_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignRuleBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return and reaches the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            return new DialogSignRuleBinding((LinearLayout) rootView, tvOk);
        }
        // Turns the numeric id into its resource name, in package:id/tv_ok form, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
