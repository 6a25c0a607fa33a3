/*
 * Inflates R.layout.search_entry, a FrameLayout root holding the search box. It keeps both views
 * for callers that reach them through inflate and the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.search_entry. */
public final class SearchEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout searchBox;

  private SearchEntryBinding(@NonNull View root) {
    rootView = (FrameLayout) root;
    searchBox = root.findViewById(R.id.search_box);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. The root is attached below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SearchEntryBinding(root);
  }
}
