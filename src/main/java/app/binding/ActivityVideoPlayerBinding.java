/*
 * Plain view binding whose root is the FragmentContainerView itself, so it has no child lookups
 * and no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** View binding for R.layout.activity_video_player: the container that holds ChapterPagerFragment. */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    private ActivityVideoPlayerBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is any other view type.
        return new ActivityVideoPlayerBinding((FragmentContainerView) rootView);
    }
}
