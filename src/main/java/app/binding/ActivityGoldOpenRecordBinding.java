/*
 * Typed access to the TabLayout and ViewPager2 of activity_gold_open_record. The constructor
 * resolves both by id through SimpleBinding.find and calls bindRoot only after every field is set.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_gold_open_record. */
public class ActivityGoldOpenRecordBinding extends SimpleBinding {
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityGoldOpenRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    tabLayout = find(R.id.tabLayout);
    viewPager = find(R.id.viewPager);
    bindRoot(root);
  }
}
