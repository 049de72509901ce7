/*
 * Keeps the tab layout and view pager of an order summary screen whose root is a LinearLayout.
 * inflate builds the layout and calls bind, which finds each child by id and throws, naming the
 * first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class DmsOrderSummaryFragmentBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private DmsOrderSummaryFragmentBinding(LinearLayout rootView,
      LinearLayout contentLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DmsOrderSummaryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only on request; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dms_order_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DmsOrderSummaryFragmentBinding bind(View rootView) {
    // The root itself serves as the content layout, so a root that is not a LinearLayout fails
    // this cast.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    missingId: {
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

      return new DmsOrderSummaryFragmentBinding(contentLayout, contentLayout, tabLayout,
          viewPager);
    }
    // This is reached only by a break, with id holding the failed lookup, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
