/*
 * Holds the two TextViews of the dialog_watch_close layout under its LinearLayout root. Inflation
 * goes through bind, which finds drc_add_video_shelf and then drc_next_say by ID and throws a
 * NullPointerException naming the first one that is absent.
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

public final class WatchCloseDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView drcAddVideoShelf;

    @NonNull
    public final TextView drcNextSay;

    public WatchCloseDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView drcAddVideoShelf, @NonNull TextView drcNextSay) {
        this.rootView = rootView;
        this.drcAddVideoShelf = drcAddVideoShelf;
        this.drcNextSay = drcNextSay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatchCloseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only provides layout parameters at inflation; attaching happens
        // separately and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_watch_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchCloseDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drc_add_video_shelf;
            TextView drcAddVideoShelf = ViewBindings.findChildViewById(rootView, id);
            if (drcAddVideoShelf == null) {
                break missingId;
            }

            id = R.id.drc_next_say;
            TextView drcNextSay = ViewBindings.findChildViewById(rootView, id);
            if (drcNextSay == null) {
                break missingId;
            }

            // Both views have been found at this point; the root is cast, so the layout's top view
            // must be a LinearLayout or a ClassCastException follows.
            return new WatchCloseDialogBinding((LinearLayout) rootView, drcAddVideoShelf, drcNextSay);
        }
        // Example: with drc_next_say missing, id still holds R.id.drc_next_say and the message
        // ends in :id/drc_next_say.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
