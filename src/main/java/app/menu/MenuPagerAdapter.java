/*
 * Serves one pager page per tab; each page's fragment and title come from the FragmentTab at the
 * same position. A null tab list becomes empty, giving zero pages.
 */
package app.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model3.FragmentTab;

/**
 * Menu pager adapter
 */
public class MenuPagerAdapter extends FragmentPagerAdapter {

    private List<FragmentTab> tabs;

    public MenuPagerAdapter(FragmentManager fm, List<FragmentTab> tabs) {
        super(fm, 1);
        this.tabs = tabs;
        if (this.tabs == null) {
            this.tabs = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The page title is the key of the tab at that position.
        return tabs.get(position).getKey();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the fragment the tab already holds rather than creating one;
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
        return tabs.get(position).getFragment();
    }
}
