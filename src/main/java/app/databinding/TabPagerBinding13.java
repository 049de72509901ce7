/*
 * Declares an abstract binding that holds only a TabLayout and a ViewPager; it has no bindable
 * variables, so it just exposes both views, which stay non-null once set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding13 extends ViewDataBinding {


    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding13(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
