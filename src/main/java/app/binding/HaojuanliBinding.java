package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravel.juba.R;

import i.o0_2;
import i.q0_2;
import m5.c_2;
import m5.d_2;

/**
 * Holds direct references to the views of the haojuanli layout. All lookups happen once in bind,
 * not on each access.
 */
public final class HaojuanliBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final LinearLayout goRankLayout;

  @o0_2
  public final LinearLayout rebopaihangLayout;

  @o0_2
  public final RecyclerView haojuanliRecycler;

  @o0_2
  public final TextView categoryText;

  public HaojuanliBinding(@o0_2 ConstraintLayout rootView, @o0_2 LinearLayout llGoRank,
      @o0_2 LinearLayout llRebopaihang, @o0_2 RecyclerView rvHaojuanli,
      @o0_2 TextView tvCategory2) {
    this.rootView = rootView;
    this.goRankLayout = llGoRank;
    this.rebopaihangLayout = llRebopaihang;
    this.haojuanliRecycler = rvHaojuanli;
    this.categoryText = tvCategory2;
  }

  @Override
  @o0_2
  public ConstraintLayout i0() {
    return rootView;
  }

  @o0_2
  public static HaojuanliBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static HaojuanliBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always gets the inflated root.
    // Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.haojuanli, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static HaojuanliBinding bind(@o0_2 View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block sends every null lookup to one exit. id still holds the ID that failed, so
    // the message names the first missing view.
    missingId: {
      id = R.ViewIds.ll_go_rank;
      LinearLayout llGoRank = (LinearLayout) d_2.a(rootView, id);
      if (llGoRank == null) {
        break missingId;
      }

      id = R.ViewIds.ll_rebopaihang;
      LinearLayout llRebopaihang = (LinearLayout) d_2.a(rootView, id);
      if (llRebopaihang == null) {
        break missingId;
      }

      id = R.ViewIds.rv_haojuanli;
      RecyclerView rvHaojuanli = (RecyclerView) d_2.a(rootView, id);
      if (rvHaojuanli == null) {
        break missingId;
      }

      id = R.ViewIds.tv_category2;
      TextView tvCategory2 = (TextView) d_2.a(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails with
      // ClassCastException even when every child view is found.
      return new HaojuanliBinding((ConstraintLayout) rootView, llGoRank, llRebopaihang,
          rvHaojuanli, tvCategory2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
