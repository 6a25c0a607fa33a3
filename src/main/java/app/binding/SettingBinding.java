/*
 * Holds references to the settings screen's rows and dividers, such as user info, account,
 * agreements, cache and account actions. The views are looked up by id once in the constructor. No
 * variables are bound, so after construction the binding only exposes the views, and the owner
 * attaches their behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_setting. */
public class SettingBinding extends SimpleBinding {
  @NonNull
  public final TextView tvUserInfo;
  @NonNull
  public final View dividerUserInfo;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final View dividerAccount;
  @NonNull
  public final TextView tvUserAgreement;
  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final TextView tvClearCache;
  /**
   * Shown next to the clear-cache row. This binding never sets its text.
   */
  @NonNull
  public final TextView tvCacheSize;
  @NonNull
  public final View dividerSettings;
  @NonNull
  public final TextView tvLogout;
  @NonNull
  public final TextView tvDeleteAccount;

  public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    tvUserInfo = find(R.id.tv_user_info);
    dividerUserInfo = find(R.id.divider_user_info);
    tvAccount = find(R.id.tv_account);
    dividerAccount = find(R.id.divider_account);
    tvUserAgreement = find(R.id.tv_user_agreement);
    tvPrivacyPolicy = find(R.id.tv_privacy_policy);
    tvClearCache = find(R.id.tv_clear_cache);
    tvCacheSize = find(R.id.tv_cache_size);
    dividerSettings = find(R.id.divider_settings);
    tvLogout = find(R.id.tv_logout);
    tvDeleteAccount = find(R.id.tv_delete_account);
    // Runs after every find, so all fields are set before the root is bound.
    bindRoot(root);
  }
}
