/*
 * Binds the dialog_img layout, a RelativeLayout root with a PhotoView child, to typed fields
 * through the view-binding API. inflate creates the layout and passes it to bind, which looks up
 * only the image by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quaravel.juba.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class DialogImgBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final PhotoView imageView;

    /**
     * The same object as rootView, because bind uses the root itself as this container instead of
     * looking up a child.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout bigImageContainer;

    public DialogImgBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull PhotoView ivBigImage,
            @androidx.annotation.NonNull RelativeLayout rlBigImage) {
        this.rootView = rootView;
        this.imageView = ivBigImage;
        this.bigImageContainer = rlBigImage;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static DialogImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so root is the layout's own view. It is added
        // to parent only afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogImgBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // iv_big_image is the only lookup; if it is absent, id keeps its value and the code
            // after the block throws with its resource name.
            id = R.id.iv_big_image;
            PhotoView ivBigImage = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBigImage == null) {
                break missingId;
            }

            // The root is cast here and again in the constructor call, so a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout rlBigImage = (RelativeLayout) rootView;

            return new DialogImgBinding((RelativeLayout) rootView, ivBigImage, rlBigImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
