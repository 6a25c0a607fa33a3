/*
 * Holds direct references to the eleven views of the video_item_hot_rank layout, so callers skip
 * repeated ID lookups. Both inflate overloads end in bind, which looks up ten child views by ID in
 * a fixed order and builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root view itself is not looked up but cast
 * to ConstraintLayout.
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

public final class HotRankItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWatchNow;

    @NonNull
    public final TextView finishTxt;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView rvRankNum;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvVideoFire;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Stores the views as given; bind is the path that checks each one is present before calling
     * this.
     */
    public HotRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWatchNow,
            @NonNull TextView finishTxt, @NonNull ImageView imageView11, @NonNull ImageView imageView14,
            @NonNull ImageView ivVideo, @NonNull TextView rvRankNum, @NonNull TextView textView16,
            @NonNull TextView tvDescription, @NonNull TextView tvVideoFire, @NonNull TextView tvVideoTitle) {
        this.rootView = rootView;
        this.clWatchNow = clWatchNow;
        this.finishTxt = finishTxt;
        this.imageView11 = imageView11;
        this.imageView14 = imageView14;
        this.ivVideo = ivVideo;
        this.rvRankNum = rvRankNum;
        this.textView16 = textView16;
        this.tvDescription = tvDescription;
        this.tvVideoFire = tvVideoFire;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout
        // parameters while attachment stays under this method's control; when attachToParent is
        // true, parent has to be non-null or addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.video_item_hot_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotRankItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break out of the labeled block the error
        // names exactly the view that was not found.
        int id;
        // Each lookup either assigns its view or breaks out; reaching the return means all ten
        // views exist.
        missingId: {
            id = R.id.cl_watch_now;
            ConstraintLayout clWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (clWatchNow == null) {
                break missingId;
            }

            id = R.id.finish_txt;
            TextView finishTxt = ViewBindings.findChildViewById(rootView, id);
            if (finishTxt == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.rv_rank_num;
            TextView rvRankNum = ViewBindings.findChildViewById(rootView, id);
            if (rvRankNum == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_video_fire;
            TextView tvVideoFire = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoFire == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's top view is a ConstraintLayout; another root
            // type would raise ClassCastException.
            return new HotRankItemBinding((ConstraintLayout) rootView, clWatchNow, finishTxt, imageView11,
                    imageView14, ivVideo, rvRankNum, textView16, tvDescription, tvVideoFire,
                    tvVideoTitle);
        }
        // getResourceName returns the full package:type/entry form. For example, if tv_description
        // were absent, the first seven lookups succeed, id is left at R.id.tv_description, and the
        // message ends in the package name followed by :id/tv_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
