/*
 * Declares the typed binding for a layout holding a TabLayout and a ViewPager. Both are exposed as
 * public final fields, assigned straight from the constructor after the ViewDataBinding base is
 * set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    protected TabPagerBinding3(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
