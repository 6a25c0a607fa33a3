/*
 * Binds the fragment_video_pay layout to 25 typed child views under a CoordinatorLayout root. The
 * inflate overloads create the layout without attaching it, add it to a parent if asked, and hand
 * the root to bind. bind resolves each child by id in a fixed order, with one nested null check
 * per view. Only when every lookup succeeds does it call the constructor, which just stores the
 * references. A failed lookup drops out of the nesting and throws with the name of the missing id,
 * and getRoot returns the root for display.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;

public final class VideoPayFragmentBinding implements ViewBinding {
    /**
     * The layout's own root, cast from the view given to bind. It is the only field not found by
     * an id lookup.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Bound from R.id.coinLayout, the first id bind checks, so a layout without it fails before
     * any other lookup runs.
     */
    @NonNull
    public final ConstraintLayout coinLayout;
    /**
     * The four numbered constraint layouts come from ids of the same names. The numbering skips 8,
     * and bind checks them in the order 5, 6, 7, 9.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    /**
     * The four numbered image views are looked up in the order 10, 12, 13, 3, which follows field
     * order rather than numeric order.
     */
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView3;
    /**
     * Bound from R.id.img_auto_close, and imgAutoOpen from R.id.img_auto_open. These two ids use
     * underscores, while the field names are camel case.
     */
    @NonNull
    public final ImageView imgAutoClose;
    @NonNull
    public final ImageView imgAutoOpen;
    /**
     * The eight plain text views are looked up in field order: textView, then 10, 12, 14, 15, 18,
     * 7 and 88.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView88;
    /**
     * userCoins and videoCost are bound from ids of the same names and checked right after
     * textView88.
     */
    @NonNull
    public final TextView userCoins;
    @NonNull
    public final TextView videoCost;
    /**
     * videoPayCloseLayout, videoPayLayout, videoTitle and vipLayout are the last four lookups, and
     * vipLayout comes last of all.
     */
    @NonNull
    public final ConstraintLayout videoPayCloseLayout;
    @NonNull
    public final ConstraintLayout videoPayLayout;
    @NonNull
    public final TextView videoTitle;
    @NonNull
    public final ConstraintLayout vipLayout;

    /**
     * Only stores references and does no lookups or null checks, so a caller building the object
     * directly must supply every view. Parameter order matches field order, and bind passes its
     * locals in that same order.
     */
    public VideoPayFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout coinLayout, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView imageView10, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView3, @NonNull ImageView imgAutoClose, @NonNull ImageView imgAutoOpen, @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView7, @NonNull TextView textView88, @NonNull TextView userCoins, @NonNull TextView videoCost, @NonNull ConstraintLayout videoPayCloseLayout, @NonNull ConstraintLayout videoPayLayout, @NonNull TextView videoTitle, @NonNull ConstraintLayout vipLayout) {
        this.rootView = rootView;
        this.coinLayout = coinLayout;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout9 = constraintLayout9;
        this.imageView10 = imageView10;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView3 = imageView3;
        this.imgAutoClose = imgAutoClose;
        this.imgAutoOpen = imgAutoOpen;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.textView7 = textView7;
        this.textView88 = textView88;
        this.userCoins = userCoins;
        this.videoCost = videoCost;
        this.videoPayCloseLayout = videoPayCloseLayout;
        this.videoPayLayout = videoPayLayout;
        this.videoTitle = videoTitle;
        this.vipLayout = vipLayout;
    }

    @NonNull
    public static VideoPayFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the layout with no parent, so the returned root is detached and gets no layout
        // params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPayFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and the parent is used only for the root's layout
        // params. Adding the view afterwards means bind still receives the layout root, since
        // inflate with attachToRoot true would return the parent instead.
        View view = layoutInflater.inflate(R.layout.fragment_video_pay, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VideoPayFragmentBinding bind(@NonNull View view) {
        // missingId always holds the id of the lookup in progress, so the exception after the
        // nesting names the first absent view. For example, if the first eight lookups succeed but
        // imageView3 is absent, missingId was last set to R.id.imageView3, and the message ends
        // with that resource's name.
        int missingId = R.id.coinLayout;
        // findChildViewById searches below view, not view itself. The cast assumes the id belongs
        // to a ConstraintLayout and throws ClassCastException otherwise, which is a different
        // failure from the null check.
        ConstraintLayout coinLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.coinLayout);
        if (coinLayout != null) {
            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout5);
            if (constraintLayout5 != null) {
                missingId = R.id.constraintLayout6;
                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout6);
                if (constraintLayout6 != null) {
                    missingId = R.id.constraintLayout7;
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout7);
                    if (constraintLayout7 != null) {
                        missingId = R.id.constraintLayout9;
                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout9);
                        if (constraintLayout9 != null) {
                            missingId = R.id.imageView10;
                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView10);
                            if (imageView10 != null) {
                                missingId = R.id.imageView12;
                                ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView12);
                                if (imageView12 != null) {
                                    missingId = R.id.imageView13;
                                    ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView13);
                                    if (imageView13 != null) {
                                        missingId = R.id.imageView3;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                                        if (imageView3 != null) {
                                            missingId = R.id.img_auto_close;
                                            ImageView imgAutoClose = (ImageView) ViewBindings.findChildViewById(view, R.id.img_auto_close);
                                            if (imgAutoClose != null) {
                                                missingId = R.id.img_auto_open;
                                                ImageView imgAutoOpen = (ImageView) ViewBindings.findChildViewById(view, R.id.img_auto_open);
                                                if (imgAutoOpen != null) {
                                                    missingId = R.id.textView;
                                                    // From here the lookups are TextViews. A view with
                                                    // one of these ids but of another type fails at the
                                                    // cast, not at the null check.
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                                    if (textView != null) {
                                                        missingId = R.id.textView10;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
                                                        if (textView10 != null) {
                                                            missingId = R.id.textView12;
                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.textView12);
                                                            if (textView12 != null) {
                                                                missingId = R.id.textView14;
                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                                                                if (textView14 != null) {
                                                                    missingId = R.id.textView15;
                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                                                                    if (textView15 != null) {
                                                                        missingId = R.id.textView18;
                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.textView18);
                                                                        if (textView18 != null) {
                                                                            missingId = R.id.textView7;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView7);
                                                                            if (textView7 != null) {
                                                                                missingId = R.id.textView88;
                                                                                TextView textView88 = (TextView) ViewBindings.findChildViewById(view, R.id.textView88);
                                                                                if (textView88 != null) {
                                                                                    missingId = R.id.userCoins;
                                                                                    // userCoins is the 20th of the 25 child lookups, so
                                                                                    // reaching it means all 19 earlier ids were found.
                                                                                    TextView userCoins = (TextView) ViewBindings.findChildViewById(view, R.id.userCoins);
                                                                                    if (userCoins != null) {
                                                                                        missingId = R.id.videoCost;
                                                                                        TextView videoCost = (TextView) ViewBindings.findChildViewById(view, R.id.videoCost);
                                                                                        if (videoCost != null) {
                                                                                            missingId = R.id.videoPayCloseLayout;
                                                                                            ConstraintLayout videoPayCloseLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.videoPayCloseLayout);
                                                                                            if (videoPayCloseLayout != null) {
                                                                                                missingId = R.id.videoPayLayout;
                                                                                                ConstraintLayout videoPayLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.videoPayLayout);
                                                                                                if (videoPayLayout != null) {
                                                                                                    missingId = R.id.videoTitle;
                                                                                                    TextView videoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.videoTitle);
                                                                                                    if (videoTitle != null) {
                                                                                                        missingId = R.id.vipLayout;
                                                                                                        // vipLayout is the 25th and last lookup. Once it is
                                                                                                        // non-null, every local passed below is non-null
                                                                                                        // too.
                                                                                                        ConstraintLayout vipLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.vipLayout);
                                                                                                        if (vipLayout != null) {
                                                                                                            // The root is cast to CoordinatorLayout, so this
                                                                                                            // binding requires the layout root to be that type.
                                                                                                            // The locals are passed in the constructor's
                                                                                                            // parameter order.
                                                                                                            return new VideoPayFragmentBinding((CoordinatorLayout) view, coinLayout, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout9, imageView10, imageView12, imageView13, imageView3, imgAutoClose, imgAutoOpen, textView, textView10, textView12, textView14, textView15, textView18, textView7, textView88, userCoins, videoCost, videoPayCloseLayout, videoPayLayout, videoTitle, vipLayout);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // full resource name for the message. The exception comes out of bind, so inflate throws
        // too and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that bind received, with a narrower type than the
        // View of the ViewBinding interface.
        return this.rootView;
    }
}
