/*
 * Keeps references to the fifteen child views of the fragment_video_player layout, among them a
 * ViewPager2, plus its ConstraintLayout root. Both inflate overloads pass the inflated tree to
 * bind, which looks the views up by ID one after another and constructs the instance only when
 * every lookup succeeds. A missing view stops the lookups at once with a NullPointerException that
 * names that view's ID, so later views are not checked. Field names mirror the layout IDs in camel
 * case, such as ic_zhuiju_sel becoming icZhuijuSel.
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
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class VideoPlayerBinding implements ViewBinding {

    /**
     * The layout's top view, held as a ConstraintLayout; it is what getRoot returns and what bind
     * casts the passed view to.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView icFuli;

    @NonNull
    public final ImageView icZhuiju;

    @NonNull
    public final ImageView icZhuijuSel;

    @NonNull
    public final ConstraintLayout layoutFuli;

    @NonNull
    public final ConstraintLayout layoutZhuiju;

    @NonNull
    public final ConstraintLayout layoutZhuijuNew;

    @NonNull
    public final ConstraintLayout playerNavLayout;

    @NonNull
    public final ConstraintLayout showVideosLayout;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZhuiju;

    @NonNull
    public final ConstraintLayout videoBackLayout;

    @NonNull
    public final ViewPager2 videoPlayerViewpager2;

    /**
     * Stores the sixteen views as passed without checking them; bind is the path that guarantees
     * none is null, so direct callers take on that duty.
     */
    public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack,
            @NonNull ImageView icFuli, @NonNull ImageView icZhuiju, @NonNull ImageView icZhuijuSel,
            @NonNull ConstraintLayout layoutFuli, @NonNull ConstraintLayout layoutZhuiju,
            @NonNull ConstraintLayout layoutZhuijuNew, @NonNull ConstraintLayout playerNavLayout,
            @NonNull ConstraintLayout showVideosLayout, @NonNull TextView tvBack,
            @NonNull TextView tvNum2, @NonNull TextView tvTitle, @NonNull TextView tvZhuiju,
            @NonNull ConstraintLayout videoBackLayout, @NonNull ViewPager2 videoPlayerViewpager2) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.icFuli = icFuli;
        this.icZhuiju = icZhuiju;
        this.icZhuijuSel = icZhuijuSel;
        this.layoutFuli = layoutFuli;
        this.layoutZhuiju = layoutZhuiju;
        this.layoutZhuijuNew = layoutZhuijuNew;
        this.playerNavLayout = playerNavLayout;
        this.showVideosLayout = showVideosLayout;
        this.tvBack = tvBack;
        this.tvNum2 = tvNum2;
        this.tvTitle = tvTitle;
        this.tvZhuiju = tvZhuiju;
        this.videoBackLayout = videoBackLayout;
        this.videoPlayerViewpager2 = videoPlayerViewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container-derived layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here even when attachToParent is true; the parent only supplies layout
        // parameters, and the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress; after a break it still holds the failing ID,
        // which is what the error reports.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first is
            // reported: if both ic_fuli and tv_back were absent, the message would name ic_fuli.
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.ic_fuli;
            ImageView icFuli = ViewBindings.findChildViewById(rootView, id);
            if (icFuli == null) {
                break missingId;
            }

            id = R.id.ic_zhuiju;
            ImageView icZhuiju = ViewBindings.findChildViewById(rootView, id);
            if (icZhuiju == null) {
                break missingId;
            }

            id = R.id.ic_zhuiju_sel;
            ImageView icZhuijuSel = ViewBindings.findChildViewById(rootView, id);
            if (icZhuijuSel == null) {
                break missingId;
            }

            id = R.id.layout_fuli;
            ConstraintLayout layoutFuli = ViewBindings.findChildViewById(rootView, id);
            if (layoutFuli == null) {
                break missingId;
            }

            id = R.id.layout_zhuiju;
            ConstraintLayout layoutZhuiju = ViewBindings.findChildViewById(rootView, id);
            if (layoutZhuiju == null) {
                break missingId;
            }

            id = R.id.layout_zhuiju_new;
            ConstraintLayout layoutZhuijuNew = ViewBindings.findChildViewById(rootView, id);
            if (layoutZhuijuNew == null) {
                break missingId;
            }

            // Some IDs in this layout, such as playerNavLayout and tvTitle, are already camel case
            // in the resources, so the field name equals the ID.
            id = R.id.playerNavLayout;
            ConstraintLayout playerNavLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerNavLayout == null) {
                break missingId;
            }

            id = R.id.showVideosLayout;
            ConstraintLayout showVideosLayout = ViewBindings.findChildViewById(rootView, id);
            if (showVideosLayout == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_num2;
            TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhuiju;
            TextView tvZhuiju = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuiju == null) {
                break missingId;
            }

            id = R.id.videoBackLayout;
            ConstraintLayout videoBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoBackLayout == null) {
                break missingId;
            }

            // Last lookup; a layout without this view fails only after all fourteen earlier views
            // were found.
            id = R.id.video_player_viewpager2;
            ViewPager2 videoPlayerViewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerViewpager2 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root cast needs the layout's
            // top view to be a ConstraintLayout.
            return new VideoPlayerBinding((ConstraintLayout) rootView, icBack, icFuli, icZhuiju,
                    icZhuijuSel, layoutFuli, layoutZhuiju, layoutZhuijuNew, playerNavLayout,
                    showVideosLayout, tvBack, tvNum2, tvTitle, tvZhuiju, videoBackLayout,
                    videoPlayerViewpager2);
        }
        // getResourceName gives the package:id/entry form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
