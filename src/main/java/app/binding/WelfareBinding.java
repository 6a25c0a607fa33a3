/*
 * Holds references to the activity_welfare layout's FragmentContainerView, ImageView and inner
 * ConstraintLayout, along with its ConstraintLayout root. Each inflate overload passes the new
 * tree to bind, which looks up the three views in that order. If one is missing, bind throws a
 * NullPointerException with that ID instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class WelfareBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ConstraintLayout welfareLayout;

    public WelfareBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView imageView2,
            @NonNull ConstraintLayout welfareLayout) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.imageView2 = imageView2;
        this.welfareLayout = welfareLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false during inflation; when attachToParent is true the root is added by
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelfareBinding bind(@NonNull View rootView) {
        // Keeps the current lookup's ID so the error after the labeled block can name it; for
        // example, if welfareLayout is missing after the other two were found, the message names
        // welfareLayout.
        int id;
        missingId: {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.welfareLayout;
            ConstraintLayout welfareLayout = ViewBindings.findChildViewById(rootView, id);
            if (welfareLayout == null) {
                break missingId;
            }

            // The passed view is cast to ConstraintLayout, so it must be the layout's root.
            return new WelfareBinding((ConstraintLayout) rootView, fragmentContainerView, imageView2,
                    welfareLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
