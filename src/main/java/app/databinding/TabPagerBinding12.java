/*
 * Abstract binding holder that only exposes a Material TabLayout and a ViewPager. It declares no
 * variables, so a subclass has nothing to bind beyond these two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding12 extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding12(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
