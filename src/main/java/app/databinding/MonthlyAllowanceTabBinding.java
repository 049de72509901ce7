package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View-binding class. It resolves the three child views once and fails fast if any is absent.
 */
public final class MonthlyAllowanceTabBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private MonthlyAllowanceTabBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MonthlyAllowanceTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout params still come from parent. Attaching happens by
    // hand when asked; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.monthly_allowance_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MonthlyAllowanceTabBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before checking, so the error after the block names the first view
    // that is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MonthlyAllowanceTabBinding((ConstraintLayout) rootView, appBarLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name of the missing id instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
