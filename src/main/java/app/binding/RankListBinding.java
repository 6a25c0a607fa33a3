/*
 * Inflates R.layout.rank_list and keeps its title row, more button and recycler, with the
 * LinearLayout root also exposed as rankContainer. Callers get an instance through the static
 * inflate and use the fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravel.juba.R;

/** View binding for R.layout.rank_list. */
public final class RankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout rankContainer;
  @NonNull
  public final ImageView ivRankIcon;
  @NonNull
  public final TextView tvRankTitle;
  @NonNull
  public final TextView moreButton;
  @NonNull
  public final RecyclerView rvRankList;

  private RankListBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    // The root itself is the container, so both fields name the same view object.
    rankContainer = rootView;
    ivRankIcon = root.findViewById(R.id.iv_rank_icon);
    tvRankTitle = root.findViewById(R.id.tv_rank_title);
    moreButton = root.findViewById(R.id.more_button);
    rvRankList = root.findViewById(R.id.rv_rank_list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the
    // parent. It is added only when the caller asks, just below.
    View root = inflater.inflate(R.layout.rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RankListBinding(root);
  }
}
