/*
 * Abstract data-binding base pairing a Material TabLayout with a ViewPager2. It only stores the
 * two views, leaving the link between tabs and pages to the code that uses the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding8 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected TabPagerBinding8(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout
            , ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
