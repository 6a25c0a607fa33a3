/*
 * Binds a fragment_welfare view tree that is already inflated. bind looks up six required children
 * by id, fails fast if any is absent, and passes them to the private constructor with the root
 * cast to NestedScrollView. The ids array and the views array share indices, so the casts in the
 * final call depend on that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravel.juba.R;
import com.quaravel.juba.jutil.view.WelfareSignView;

/** Holds the views of fragment_welfare. */
public final class FragmentWelfareBinding implements ViewBinding {
    @NonNull public final NestedScrollView rootView;
    @NonNull public final ImageView imgRule;
    @NonNull public final WelfareSignView signView;
    @NonNull public final RecyclerView taskList;
    @NonNull public final TextView tvCoins;
    @NonNull public final TextView tvDay;
    @NonNull public final TextView tvSignIn;

    private FragmentWelfareBinding(NestedScrollView rootView, ImageView imgRule, WelfareSignView signView,
            RecyclerView taskList, TextView tvCoins, TextView tvDay, TextView tvSignIn) {
        this.rootView = rootView;
        this.imgRule = imgRule;
        this.signView = signView;
        this.taskList = taskList;
        this.tvCoins = tvCoins;
        this.tvDay = tvDay;
        this.tvSignIn = tvSignIn;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelfareBinding bind(@NonNull View rootView) {
        // The order here fixes each view's index below: img_rule is 0 and tv_sign_in is 5.
        // Reordering one side without the other casts the wrong view.
        int[] ids = {R.id.img_rule, R.id.sign_view, R.id.task_list, R.id.tv_coins, R.id.tv_day, R.id.tv_sign_in};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById looks among rootView's descendants, so rootView itself never
            // matches one of these ids.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the resource name of the missing id, so a layout lacking any
                // one of the six fails here instead of at first use.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must itself be the NestedScrollView root, or this cast throws
        // ClassCastException.
        return new FragmentWelfareBinding((NestedScrollView) rootView, (ImageView) views[0],
                (WelfareSignView) views[1], (RecyclerView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5]);
    }
}
