/*
 * Abstract base holding final public references to a TabLayout and a ViewPager. A concrete
 * binding's constructor passes them in along with its observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
