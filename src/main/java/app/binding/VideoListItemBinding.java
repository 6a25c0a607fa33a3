/*
 * Gives typed access to the views of the video_list_item layout through plain view binding, with
 * no variables or rebinding. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then calls bind. bind looks up five required children by id in a
 * fixed order and builds the binding only when all are found. The first lookup that fails stops
 * the search and throws a NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaravel.juba.R;

public final class VideoListItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout playViewLayout;

    @androidx.annotation.NonNull
    public final TextView tvVideoNum;

    @androidx.annotation.NonNull
    public final ImageView userImage;

    @androidx.annotation.NonNull
    public final ConstraintLayout videoLockLayout;

    @androidx.annotation.NonNull
    public final ImageView videoThumb;

    /**
     * Stores the given views as they are; bind is the normal way to get them, because it checks
     * that each one exists.
     */
    public VideoListItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout playViewLayout, @androidx.annotation.NonNull TextView tvVideoNum,
            @androidx.annotation.NonNull ImageView userImage, @androidx.annotation.NonNull ConstraintLayout videoLockLayout,
            @androidx.annotation.NonNull ImageView videoThumb) {
        this.rootView = rootView;
        this.playViewLayout = playViewLayout;
        this.tvVideoNum = tvVideoNum;
        this.userImage = userImage;
        this.videoLockLayout = videoLockLayout;
        this.videoThumb = videoThumb;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // This is the same view passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VideoListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent the root is not added anywhere, and layout parameters from a parent are
        // not applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VideoListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the item root itself rather than
        // the parent, which bind needs. When attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.video_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VideoListItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        // Each step sets id before its lookup, so breaking out of the block leaves id holding the
        // view that was not found. For example, if playViewLayout exists but tvVideoNum does not,
        // id ends as R.id.tvVideoNum.
        missingId: {
            id = R.id.playViewLayout;
            // findChildViewById returns null when no child has the id, which is what the null
            // checks below test.
            ConstraintLayout playViewLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (playViewLayout == null) {
                break missingId;
            }

            id = R.id.tvVideoNum;
            TextView tvVideoNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNum == null) {
                break missingId;
            }

            id = R.id.user_image;
            ImageView userImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.videoLockLayout;
            ConstraintLayout videoLockLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoLockLayout == null) {
                break missingId;
            }

            id = R.id.video_thumb;
            ImageView videoThumb = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new VideoListItemBinding((ConstraintLayout) rootView, playViewLayout,
                    tvVideoNum, userImage, videoLockLayout, videoThumb);
        }
        // getResourceName turns the numeric id into a readable package:type/name string, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
