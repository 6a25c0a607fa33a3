/*
 * Typed access to the views of activity_vip2. These are the user's image, name, validity text and
 * badge, the open record row, the goods list, two payment rows each with a check image, the amount
 * text and the pay button. The constructor resolves each one by id through SimpleBinding.find and
 * calls bindRoot once all twelve are set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_vip2. */
public class ActivityVip2Binding extends SimpleBinding {
  @NonNull
  public final ImageView userImage;
  @NonNull
  public final TextView userName;
  @NonNull
  public final TextView vipValidity;
  @NonNull
  public final ImageView vipBadge;
  @NonNull
  public final LinearLayout openRecord;
  @NonNull
  public final RecyclerView goodsList;
  @NonNull
  public final LinearLayout googlePayLayout;
  @NonNull
  public final ImageView googlePayCheck;
  @NonNull
  public final LinearLayout paypalLayout;
  @NonNull
  public final ImageView paypalCheck;
  @NonNull
  public final TextView paymentAmount;
  @NonNull
  public final TextView pay;

  public ActivityVip2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    userImage = find(R.id.user_image);
    userName = find(R.id.user_name);
    vipValidity = find(R.id.vip_validity);
    vipBadge = find(R.id.vip_badge);
    openRecord = find(R.id.open_record);
    goodsList = find(R.id.goods_list);
    googlePayLayout = find(R.id.google_pay_layout);
    googlePayCheck = find(R.id.google_pay_check);
    paypalLayout = find(R.id.paypal_layout);
    paypalCheck = find(R.id.paypal_check);
    paymentAmount = find(R.id.payment_amount);
    // The field is named pay but its id is pay_button, unlike the other fields, whose names follow
    // their ids.
    pay = find(R.id.pay_button);
    bindRoot(root);
  }
}
