/*
 * View binding for update_dialog_layout: one root LinearLayout and four text views. inflate
 * creates the layout without letting the inflater attach it, then adds it to the parent if asked,
 * and passes it to bind. bind finds the four children by id in a fixed order and builds the
 * binding only when all are present.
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

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    public UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup gives the root its layout params, while false keeps the returned view
        // as the layout root, not the parent. When attachToParent is true, viewGroup must not be
        // null, or addView throws.
        View view = layoutInflater.inflate(R.layout.update_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View view) {
        // missingId always holds the id being looked up, so the exception names the first absent
        // view. For example, if tvContent and tv_left are found but tv_right is absent, the
        // message ends with the tv_right resource name.
        int missingId = R.id.tvContent;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
        if (tvContent != null) {
            missingId = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(view, R.id.tv_left);
            if (tvLeft != null) {
                missingId = R.id.tv_right;
                TextView tvRight = (TextView) ViewBindings.findChildViewById(view, R.id.tv_right);
                if (tvRight != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // Reached only after all four lookups succeed; the root is cast to
                        // LinearLayout, so another root type throws ClassCastException.
                        return new UpdateDialogBinding((LinearLayout) view, tvContent, tvLeft, tvRight, tvTitle);
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
