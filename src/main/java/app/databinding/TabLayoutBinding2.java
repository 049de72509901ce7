/*
 * Abstract data-binding base exposing a TabLayout and a ViewPager. Both are passed in by the
 * subclass constructor and stored as final fields, and the class declares no bound variables of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {

    @NonNull
	public final TabLayout tabs;

    @NonNull
	public final ViewPager pager;

	protected TabLayoutBinding2(Object bindingComponent, View root, int localFieldCount,
                                TabLayout tabs,
                                ViewPager pager) {
		super(bindingComponent, root, localFieldCount);
		this.tabs = tabs;
		this.pager = pager;
	}

}
