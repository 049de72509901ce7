/*
 * Serves a fixed set of fragments and their titles to a ViewPager2, kept in two parallel lists
 * that addFragment fills.
 */
package app.picker;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends FragmentStateAdapter {
  private final List<Fragment> fragments = new ArrayList<>();
  private final List<String> titles = new ArrayList<>();

  public PagerFragmentAdapter(Fragment fragment) {
    super(fragment);
  }

  @Override
  public Fragment createFragment(int position) {
    // Returns the stored instance instead of creating a new one, so each position maps to the
    // fragment added there.
    return fragments.get(position);
  }

  @Override
  public int getItemCount() {
    return fragments.size();
  }

  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  public void addFragment(Fragment fragment, String title) {
    this.fragments.add(fragment);
    this.titles.add(title);
  }
}
