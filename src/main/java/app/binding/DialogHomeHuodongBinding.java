/*
 * Binds the dialog_home_huodong layout, a LinearLayout root holding three ImageViews, to typed
 * fields through the view-binding API rather than data binding. inflate creates the layout and
 * hands it to bind. bind looks up each child by id and throws an exception that names the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaravel.juba.R;

public final class DialogHomeHuodongBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView huodongImage;

    @androidx.annotation.NonNull
    public final ImageView huodongCloseImage;

    @androidx.annotation.NonNull
    public final ImageView huodongCloseImage2;

    public DialogHomeHuodongBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView imgHuodong, @androidx.annotation.NonNull ImageView imgHuodongClose, @androidx.annotation.NonNull ImageView imgHuodongClose2) {
        this.rootView = rootView;
        this.huodongImage = imgHuodong;
        this.huodongCloseImage = imgHuodongClose;
        this.huodongCloseImage2 = imgHuodongClose2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @androidx.annotation.NonNull
    public static DialogHomeHuodongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogHomeHuodongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, and the root is then added by hand. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_home_huodong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogHomeHuodongBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The lookups run in order inside the labeled block, and the first null breaks out with id
        // still holding that view's id. For example, if img_huodong is found but img_huodong_close
        // is absent, id is R.id.img_huodong_close and the message reports its resource name.
        // Reaching the return means all three views exist.
        missingId: {
            id = R.id.img_huodong;
            ImageView imgHuodong = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgHuodong == null) {
                break missingId;
            }

            id = R.id.img_huodong_close;
            ImageView imgHuodongClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgHuodongClose == null) {
                break missingId;
            }

            id = R.id.img_huodong_close2;
            ImageView imgHuodongClose2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgHuodongClose2 == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new DialogHomeHuodongBinding((LinearLayout) rootView, imgHuodong, imgHuodongClose,
                    imgHuodongClose2);
        }
        // Reached only through a break. The label and this local both use the name missingId,
        // which Java allows because labels have a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
