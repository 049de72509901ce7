/*
 * Supplies the two pages of a ViewPager2 hosted by a fragment: position 0 builds a
 * MonthlyAllowanceDetailsFragment and every other position a
 * MonthlyAllowanceSubordinateContainerFragment. FragmentStateAdapter calls createFragment whenever
 * a page needs a fragment, so each call returns a new instance.
 */
package app.monthlyallowance;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalveno.generic.ui.monthlyAllowance.MonthlyAllowanceDetailsFragment;
import com.dalveno.generic.ui.monthlyAllowance.MonthlyAllowanceSubordinateContainerFragment;

public class AllowancePagerAdapter extends FragmentStateAdapter {
    public AllowancePagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new MonthlyAllowanceDetailsFragment();
        } else {
            return new MonthlyAllowanceSubordinateContainerFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2; // two fragments, details and subordinates
    }
}
