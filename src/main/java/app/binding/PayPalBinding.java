/*
 * Keeps references to the four child views of the activity_pay_pal layout (a WebView, two
 * RelativeLayouts and a title TextView) under a ConstraintLayout root returned by getRoot. Either
 * inflate overload hands the new tree to bind. bind looks the four views up by ID in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class PayPalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView paypalWebview;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlWeb;

    @NonNull
    public final TextView tvWebTitle;

    public PayPalBinding(@NonNull ConstraintLayout rootView, @NonNull WebView paypalWebview,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlWeb, @NonNull TextView tvWebTitle) {
        this.rootView = rootView;
        this.paypalWebview = paypalWebview;
        this.rlBack = rlBack;
        this.rlWeb = rlWeb;
        this.tvWebTitle = tvWebTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it by
     * addView after inflation.
     */
    @NonNull
    public static PayPalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_pal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPalBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error after the labeled block reports the ID that
        // failed; for example, if rl_web is missing, the WebView and rl_back lookups succeed and
        // the message names rl_web.
        int id;
        missingId: {
            id = R.id.paypal_webview;
            WebView paypalWebview = ViewBindings.findChildViewById(rootView, id);
            if (paypalWebview == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_web;
            RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
            if (rlWeb == null) {
                break missingId;
            }

            id = R.id.tv_web_title;
            TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root is cast, so the layout's top
            // view has to be a ConstraintLayout.
            return new PayPalBinding((ConstraintLayout) rootView, paypalWebview, rlBack, rlWeb, tvWebTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
