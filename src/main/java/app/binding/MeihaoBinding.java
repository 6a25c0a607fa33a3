/*
 * Inflates R.layout.meihao and keeps the row layout and the recycler found inside it, with the
 * inflated LinearLayout as the root. Callers use the static inflate to get an instance, then reach
 * the views through the public fields or getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.meihao. */
public final class MeihaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout goMeihaoLayout;
  @NonNull
  public final RecyclerView meihaoRecycler;

  private MeihaoBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    goMeihaoLayout = root.findViewById(R.id.go_meihao_layout);
    meihaoRecycler = root.findViewById(R.id.meihao_recycler);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeihaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params from the parent
    // without being added. It is added by hand below only when asked.
    View root = inflater.inflate(R.layout.meihao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MeihaoBinding(root);
  }
}
