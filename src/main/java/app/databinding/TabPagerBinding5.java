/*
 * Exposes a TabLayout and a ViewPager as final handles set once in the constructor; no variables
 * are declared, so the binding carries no model for these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
