/*
 * Supplies two ViewPager2 pages: position 0 lists ACTIVE vehicles and any other position lists
 * PENDING ones.
 */
package app.vehicle.approval;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class VehiclePagerAdapter extends FragmentStateAdapter {

    public VehiclePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return (position == 0)
                ? VehicleListFragment.newInstance("ACTIVE")
                : VehicleListFragment.newInstance("PENDING");
    }

    @Override
    public int getItemCount() {
        // Keeps positions to 0 and 1, the two statuses createFragment handles.
        return 2; // Tabs count
    }
}
