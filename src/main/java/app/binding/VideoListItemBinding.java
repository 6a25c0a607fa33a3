package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaravel.juba.R;

/**
 * View binding for video_list_item. It looks up five child views by id once, with no observation
 * or rebinding.
 */
public final class VideoListItemBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final ConstraintLayout rootView;

    @annotation.NonNull
    public final ConstraintLayout playViewLayout;

    @annotation.NonNull
    public final TextView tvVideoNum;

    @annotation.NonNull
    public final ImageView userImage;

    @annotation.NonNull
    public final ConstraintLayout videoLockLayout;

    @annotation.NonNull
    public final ImageView videoThumb;

    public VideoListItemBinding(@annotation.NonNull ConstraintLayout rootView,
            @annotation.NonNull ConstraintLayout playViewLayout, @annotation.NonNull TextView tvVideoNum,
            @annotation.NonNull ImageView userImage, @annotation.NonNull ConstraintLayout videoLockLayout,
            @annotation.NonNull ImageView videoThumb) {
        this.rootView = rootView;
        this.playViewLayout = playViewLayout;
        this.tvVideoNum = tvVideoNum;
        this.userImage = userImage;
        this.videoLockLayout = videoLockLayout;
        this.videoThumb = videoThumb;
    }

    @Override
    @annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @annotation.NonNull
    public static VideoListItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Passing null with false skips the attach branch, which needs a non-null parent.
        return inflate(inflater, null, false);
    }

    @annotation.NonNull
    public static VideoListItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
            @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false even when attaching, so root is the item itself rather than parent.
        // Parent still supplies layout params.
        View root = inflater.inflate(R.layout.video_list_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @annotation.NonNull
    public static VideoListItemBinding bind(@annotation.NonNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        // Views are looked up in field order, and the first missing one ends the block. For
        // example, if tvVideoNum is absent, user_image and later ids are never searched and the
        // error names tvVideoNum.
        missingId: {
            id = R.ViewIds.playViewLayout;
            ConstraintLayout playViewLayout = (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (playViewLayout == null) {
                break missingId;
            }

            id = R.ViewIds.tvVideoNum;
            TextView tvVideoNum = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNum == null) {
                break missingId;
            }

            id = R.ViewIds.user_image;
            ImageView userImage = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.ViewIds.videoLockLayout;
            ConstraintLayout videoLockLayout = (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoLockLayout == null) {
                break missingId;
            }

            id = R.ViewIds.video_thumb;
            ImageView videoThumb = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new VideoListItemBinding((ConstraintLayout) rootView, playViewLayout,
                    tvVideoNum, userImage, videoLockLayout, videoThumb);
        }
        // Reached only through a break, so id is the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
