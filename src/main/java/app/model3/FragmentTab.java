/*
 * Pairs a string key with a Fragment, both fixed by the constructor since no setters exist.
 */
package app.model3;

import androidx.fragment.app.Fragment;

public class FragmentTab {
    private String key;
    private Fragment fragment;

    public FragmentTab(String key, Fragment fragment) {
        this.key = key;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getKey() {
        return key;
    }
}
