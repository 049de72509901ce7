/*
 * Keeps typed references to a TabLayout and a ViewPager with no layout variables; linking the tabs
 * to the pager must be done through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding6 extends ViewDataBinding {
  public final TabLayout tabs;

  public final ViewPager pager;

  protected TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }
}
