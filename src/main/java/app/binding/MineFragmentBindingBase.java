/*
 * Holds typed references to the views of the mine page for a data binding subclass, which finds
 * the views and passes them to the constructor. Most fields take a role name that differs from the
 * constructor parameter that fills them, so the mapping lives only in the constructor's
 * assignments. Parameter order is the contract with the subclass: moving a parameter changes which
 * view lands in which field, and the compiler only catches it when the types differ. No bindable
 * variables are declared here, so this class is a fixed set of references set once at
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.baselib.ui.widget.conner.TipView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.fragment_mine, named by their role on the mine page. */
public abstract class MineFragmentBindingBase extends ViewDataBinding {
  /**
   * Filled from clAutoBuy. The entry fields below take their clicks from the page that owns this
   * binding.
   */
  @NonNull
  public final ConstraintLayout autoPayEntry;
  /**
   * Filled from clBangzhuFankui.
   */
  @NonNull
  public final ConstraintLayout helpEntry;
  /**
   * Filled from clCoin.
   */
  @NonNull
  public final ConstraintLayout rechargeEntry;
  /**
   * Filled from clLianXiKeFu.
   */
  @NonNull
  public final ConstraintLayout emailEntry;
  /**
   * Filled from clMessage.
   */
  @NonNull
  public final ConstraintLayout messageCenterEntry;
  /**
   * Filled from clQiandao.
   */
  @NonNull
  public final ConstraintLayout welfareEntry;
  /**
   * Filled from clShezhi.
   */
  @NonNull
  public final ConstraintLayout settingEntry;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final ConstraintLayout clUser;
  /**
   * Filled from clVip.
   */
  @NonNull
  public final ConstraintLayout vipEntry;
  @NonNull
  public final ConstraintLayout clWatchHistory;
  @NonNull
  public final ConstraintLayout constraintLayout;
  /**
   * Filled from fmMsgDot. It is a TipView from the base UI library, not a plain View.
   */
  @NonNull
  public final TipView msgRedDot;
  /**
   * Filled from gradientBg.
   */
  @NonNull
  public final View headerBg;
  /**
   * Filled from icEdit.
   */
  @NonNull
  public final ImageView userInfoEntry;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final ImageView imageView7;
  @NonNull
  public final ImageView ivAutoBuy;
  @NonNull
  public final ImageView ivContactService;
  @NonNull
  public final ImageView ivFeedback;
  @NonNull
  public final ImageView ivMineYunying;
  @NonNull
  public final ImageView ivQianDao;
  @NonNull
  public final ImageView ivSettings;
  @NonNull
  public final ImageView ivWatchHistory;
  /**
   * Filled from loginText. The user id below comes from loginText2.
   */
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final TextView tvUserId;
  /**
   * Filled from statusHeight.
   */
  @NonNull
  public final View statusBarView;
  @NonNull
  public final TextView textView5;
  /**
   * Filled from textView6, while textView5 and textView9 keep their own names.
   */
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final ConstraintLayout titleMine;
  @NonNull
  public final ImageView userImage;
  /**
   * Filled from vipIcon. The time text below comes from vipTime.
   */
  @NonNull
  public final ImageView ivVipBadge;
  @NonNull
  public final TextView tvVipTime;

  public MineFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoBuy, ConstraintLayout clBangzhuFankui, ConstraintLayout clCoin,
      ConstraintLayout clLianXiKeFu, ConstraintLayout clMessage, ConstraintLayout clQiandao,
      ConstraintLayout clShezhi, ConstraintLayout clTop, ConstraintLayout clUser,
      ConstraintLayout clVip, ConstraintLayout clWatchHistory, ConstraintLayout constraintLayout,
      TipView fmMsgDot, View gradientBg, ImageView icEdit, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView ivAutoBuy, ImageView ivContactService,
      ImageView ivFeedback, ImageView ivMineYunying, ImageView ivQianDao, ImageView ivSettings,
      ImageView ivWatchHistory, TextView loginText, TextView loginText2, View statusHeight,
      TextView textView5, TextView textView6, TextView textView9, ConstraintLayout titleMine,
      ImageView userImage, ImageView vipIcon, TextView vipTime) {
    // The base constructor must run first because Java requires it. The final fields are then set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayEntry = clAutoBuy;
    this.helpEntry = clBangzhuFankui;
    this.rechargeEntry = clCoin;
    this.emailEntry = clLianXiKeFu;
    this.messageCenterEntry = clMessage;
    this.welfareEntry = clQiandao;
    this.settingEntry = clShezhi;
    this.clTop = clTop;
    this.clUser = clUser;
    this.vipEntry = clVip;
    this.clWatchHistory = clWatchHistory;
    this.constraintLayout = constraintLayout;
    this.msgRedDot = fmMsgDot;
    this.headerBg = gradientBg;
    this.userInfoEntry = icEdit;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivAutoBuy = ivAutoBuy;
    this.ivContactService = ivContactService;
    this.ivFeedback = ivFeedback;
    this.ivMineYunying = ivMineYunying;
    this.ivQianDao = ivQianDao;
    this.ivSettings = ivSettings;
    this.ivWatchHistory = ivWatchHistory;
    this.tvUserName = loginText;
    this.tvUserId = loginText2;
    this.statusBarView = statusHeight;
    this.textView5 = textView5;
    this.tvBalance = textView6;
    this.textView9 = textView9;
    this.titleMine = titleMine;
    this.userImage = userImage;
    this.ivVipBadge = vipIcon;
    this.tvVipTime = vipTime;
  }
}
