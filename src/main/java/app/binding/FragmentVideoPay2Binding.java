/*
 * Binds the fragment_video_pay2 layout with plain view binding, keeping references to its coin and
 * VIP panels, auto-open and auto-close images, text views and pay layouts. inflate builds the tree
 * and hands the root to bind. bind looks up each required child in a fixed order. It only builds
 * an instance once all twenty-three are found. The root must be a CoordinatorLayout, and any
 * missing child raises a NullPointerException naming that child's resource id.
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

public final class FragmentVideoPay2Binding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout clCoin;

    @NonNull
    public final ConstraintLayout clVip;

    /**
     * Looked up by the id constraintLayout4; the field name differs from the id.
     */
    @NonNull
    public final ConstraintLayout coinInfoLayout;

    /**
     * Looked up by the id constraintLayout44; the field name differs from the id.
     */
    @NonNull
    public final ConstraintLayout vipInfoLayout;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView9;

    /**
     * Looked up by img_auto_close; its partner imgAutoOpen uses img_auto_open.
     */
    @NonNull
    public final ImageView imgAutoClose;

    @NonNull
    public final ImageView imgAutoOpen;

    @NonNull
    public final ImageView ivCoinBg;

    @NonNull
    public final ImageView ivVipBg;

    /**
     * The numbered text view fields keep the names of their layout ids (textView11, textView111
     * and so on), so each field matches the id searched for in bind.
     */
    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView111;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView userCoins;

    /**
     * Looked up by the id video_cost.
     */
    @NonNull
    public final TextView videoCost;

    @NonNull
    public final ConstraintLayout videoPayCloseLayout;

    @NonNull
    public final ConstraintLayout videoPayLayout;

    /**
     * Looked up by the id video_title.
     */
    @NonNull
    public final TextView videoTitle;

    /**
     * Arguments are taken by position, and many share a type: eight are ConstraintLayout-based,
     * six ImageView and twelve TextView. Swapping two of the same type would compile and wire the
     * wrong views. constraintLayout4 and constraintLayout44 are stored as coinInfoLayout and
     * vipInfoLayout.
     */
    public FragmentVideoPay2Binding(@NonNull CoordinatorLayout rootView,
        @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clVip,
        @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout44,
        @NonNull ImageView imageView4, @NonNull ImageView imageView9,
        @NonNull ImageView imgAutoClose, @NonNull ImageView imgAutoOpen,
        @NonNull ImageView ivCoinBg, @NonNull ImageView ivVipBg, @NonNull TextView textView11,
        @NonNull TextView textView111, @NonNull TextView textView17, @NonNull TextView textView2,
        @NonNull TextView textView4, @NonNull TextView textView44, @NonNull TextView textView5,
        @NonNull TextView textView8, @NonNull TextView userCoins, @NonNull TextView videoCost,
        @NonNull ConstraintLayout videoPayCloseLayout, @NonNull ConstraintLayout videoPayLayout,
        @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.clCoin = clCoin;
        this.clVip = clVip;
        this.coinInfoLayout = constraintLayout4;
        this.vipInfoLayout = constraintLayout44;
        this.imageView4 = imageView4;
        this.imageView9 = imageView9;
        this.imgAutoClose = imgAutoClose;
        this.imgAutoOpen = imgAutoOpen;
        this.ivCoinBg = ivCoinBg;
        this.ivVipBg = ivVipBg;
        this.textView11 = textView11;
        this.textView111 = textView111;
        this.textView17 = textView17;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView44 = textView44;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.userCoins = userCoins;
        this.videoCost = videoCost;
        this.videoPayCloseLayout = videoPayCloseLayout;
        this.videoPayLayout = videoPayLayout;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPay2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params. The manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_pay2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root may
        // already sit in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPay2Binding bind(@NonNull View rootView) {
        // Each missing view leaves its id behind for the error message.
        int id;
        // The lookups run in a fixed order, and the first one that fails ends the search. If both
        // cl_vip and textView2 were absent, the message would name cl_vip, because it is checked
        // earlier.
        missingId: {
            // Each step first sets id, then searches, so id always holds the id that failed when
            // the block is left.
            id = R.id.cl_coin;
            ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
            if (clCoin == null) {
                break missingId;
            }

            id = R.id.cl_vip;
            ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
            if (clVip == null) {
                break missingId;
            }

            // The two info layouts are searched by their layout ids constraintLayout4 and
            // constraintLayout44, not by the field names they end up in.
            id = R.id.constraintLayout4;
            ConstraintLayout coinInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinInfoLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout44;
            ConstraintLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipInfoLayout == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            // The auto-close and auto-open images are both required; neither may be left out of
            // the layout.
            id = R.id.img_auto_close;
            ImageView imgAutoClose = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoClose == null) {
                break missingId;
            }

            id = R.id.img_auto_open;
            ImageView imgAutoOpen = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoOpen == null) {
                break missingId;
            }

            id = R.id.iv_coin_bg;
            ImageView ivCoinBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg;
            ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBg == null) {
                break missingId;
            }

            // The eight numbered text views are searched one by one in the order textView11,
            // textView111, textView17, textView2, textView4, textView44, textView5, textView8.
            // This is the order in which a missing one would be reported.
            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView111;
            TextView textView111 = ViewBindings.findChildViewById(rootView, id);
            if (textView111 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // The id userCoins is searched with its exact camel-case spelling, unlike the
            // snake-case ids around it.
            id = R.id.userCoins;
            TextView userCoins = ViewBindings.findChildViewById(rootView, id);
            if (userCoins == null) {
                break missingId;
            }

            id = R.id.video_cost;
            TextView videoCost = ViewBindings.findChildViewById(rootView, id);
            if (videoCost == null) {
                break missingId;
            }

            // Both pay layouts are required; a layout variant without the close panel would fail
            // here.
            id = R.id.videoPayCloseLayout;
            ConstraintLayout videoPayCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoPayCloseLayout == null) {
                break missingId;
            }

            id = R.id.videoPayLayout;
            ConstraintLayout videoPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoPayLayout == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required child was found.
            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so binding a view from another layout with a
            // different root type fails with a ClassCastException.
            return new FragmentVideoPay2Binding((CoordinatorLayout) rootView, clCoin, clVip,
                coinInfoLayout, vipInfoLayout, imageView4, imageView9, imgAutoClose, imgAutoOpen,
                ivCoinBg, ivVipBg, textView11, textView111, textView17, textView2, textView4,
                textView44, textView5, textView8, userCoins, videoCost, videoPayCloseLayout,
                videoPayLayout, videoTitle);
        }
        // Converts the remembered id to its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
