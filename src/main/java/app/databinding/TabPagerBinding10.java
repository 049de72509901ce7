/*
 * Holds a tab layout and a view pager that a subclass constructor supplies once as final fields;
 * this base declares no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding10 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding10(Object component, View root, int localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
