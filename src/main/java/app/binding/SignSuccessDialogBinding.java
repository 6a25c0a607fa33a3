/*
 * View binding for the dialog_sign_success layout. inflate creates the layout, and bind finds the
 * close image and the coin text by id, throwing if either is absent. The result keeps the root
 * LinearLayout and both children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class SignSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView tvSignCoins;

    public SignSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvSignCoins) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvSignCoins = tvSignCoins;
    }

    @NonNull
    public static SignSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SignSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself; viewGroup only supplies layout params.
        // Attaching happens below, so bind always receives the layout's own root. If
        // attachToParent is true, viewGroup must be non-null, or addView throws.
        View view = layoutInflater.inflate(R.layout.dialog_sign_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SignSuccessDialogBinding bind(@NonNull View view) {
        // missingId is set before each lookup, so a null result names that id. For example, if
        // img_close is found but tv_sign_coins is not, the message names tv_sign_coins.
        int missingId = R.id.img_close;
        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
        if (imgClose != null) {
            missingId = R.id.tv_sign_coins;
            TextView tvSignCoins = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sign_coins);
            if (tvSignCoins != null) {
                // The cast requires the layout root to be a LinearLayout.
                return new SignSuccessDialogBinding((LinearLayout) view, imgClose, tvSignCoins);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
