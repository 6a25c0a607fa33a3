/*
 * Wraps the haojuanli layout, whose root must be a ConstraintLayout, with references to two
 * LinearLayouts, a RecyclerView and a text view. inflate loads the layout without attaching it,
 * adds it to the parent if asked, and hands the root to bind. bind resolves the four children by
 * ID in a fixed order and builds the binding. If any child is missing, it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HaojuanliBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goRankLayout;

  @NonNull
  public final LinearLayout rebopaihangLayout;

  @NonNull
  public final RecyclerView haojuanliRecycler;

  @NonNull
  public final TextView categoryText;

  /**
   * Argument order matches the lookup order in bind: llGoRank, llRebopaihang, rvHaojuanli, then
   * tvCategory2.
   */
  public HaojuanliBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGoRank,
      @NonNull LinearLayout llRebopaihang, @NonNull RecyclerView rvHaojuanli,
      @NonNull TextView tvCategory2) {
    this.rootView = rootView;
    this.goRankLayout = llGoRank;
    this.rebopaihangLayout = llRebopaihang;
    this.haojuanliRecycler = rvHaojuanli;
    this.categoryText = tvCategory2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaojuanliBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaojuanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.haojuanli, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaojuanliBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_go_rank;
      LinearLayout llGoRank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoRank == null) {
        break missingId;
      }

      id = R.id.ll_rebopaihang;
      LinearLayout llRebopaihang = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRebopaihang == null) {
        break missingId;
      }

      id = R.id.rv_haojuanli;
      RecyclerView rvHaojuanli = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHaojuanli == null) {
        break missingId;
      }

      id = R.id.tv_category2;
      TextView tvCategory2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded; the root cast throws
      // ClassCastException for a view that is not a ConstraintLayout.
      return new HaojuanliBinding((ConstraintLayout) rootView, llGoRank, llRebopaihang,
          rvHaojuanli, tvCategory2);
    }
    // For example, if rv_haojuanli is absent, the block was left with id set to R.id.rv_haojuanli,
    // and that ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
