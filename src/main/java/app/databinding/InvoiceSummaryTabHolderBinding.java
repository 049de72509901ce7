/*
 * Binding for a tab layout paired with a ViewPager2, with static inflate helpers that build it
 * from the invoice_summary_tab_holder_fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public abstract class InvoiceSummaryTabHolderBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected InvoiceSummaryTabHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  public static InvoiceSummaryTabHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceSummaryTabHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding object for it, cast here; with
    // attachToRoot false the new view is not added to root.
    return (InvoiceSummaryTabHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invoice_summary_tab_holder_fragment, root, attachToRoot, component);
  }
}
