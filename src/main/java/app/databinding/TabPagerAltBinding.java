/*
 * Holds a TabLayout and a ViewPager for a tabbed screen; with no bound variables, the binding does
 * nothing beyond exposing these two handles, which are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerAltBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
