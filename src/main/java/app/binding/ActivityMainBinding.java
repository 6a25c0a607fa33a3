/*
 * Typed access to the ViewPager2 and TabLayout of activity_main. Both are found by id through
 * SimpleBinding.find in the constructor, and bindRoot is called last, once both fields are
 * assigned.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_main. */
public class ActivityMainBinding extends SimpleBinding {
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final TabLayout tabLayout;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    viewPager = find(R.id.viewPager);
    tabLayout = find(R.id.tabLayout);
    bindRoot(root);
  }
}
