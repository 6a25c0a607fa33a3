/*
 * Binds the top_bar layout with plain view binding, giving typed access to its back image,
 * right-hand text and title text. inflate builds the tree and passes the root to bind. bind looks
 * up each child in turn and only builds an instance when all three are present. The root must be a
 * ConstraintLayout, and a missing child ends in a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class TopBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView topBarBack;

    @NonNull
    public final TextView topBarRight;

    @NonNull
    public final TextView topBarTitle;

    public TopBarBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView topBarBack,
        @NonNull TextView topBarRight,
        @NonNull TextView topBarTitle
    ) {
        this.rootView = rootView;
        this.topBarBack = topBarBack;
        this.topBarRight = topBarRight;
        this.topBarTitle = topBarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with attach false so the parent only supplies layout params. The manual
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        // Each missing view leaves its id behind for the error message.
        int id;
        // Leaving this labeled block skips the return and reaches the error path, with id holding
        // the id whose lookup failed.
        missingId: {
            // Lookups run back, right, title; if several are missing, only the first in that order
            // is reported.
            id = R.id.top_bar_back;
            ImageView topBarBack = ViewBindings.findChildViewById(rootView, id);
            if (topBarBack == null) {
                break missingId;
            }

            id = R.id.top_bar_right;
            TextView topBarRight = ViewBindings.findChildViewById(rootView, id);
            if (topBarRight == null) {
                break missingId;
            }

            id = R.id.top_bar_title;
            TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (topBarTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a view from a layout with another root type
            // fails with a ClassCastException.
            return new TopBarBinding((ConstraintLayout) rootView, topBarBack, topBarRight,
                topBarTitle);
        }
        // Converts the remembered id to its package:id/name form so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
