/*
 * Shows attendance totals for each market as a list of rows in a container. It observes the
 * activity-scoped MarketSummaryViewModel's getMarkets LiveData. Each emission clears the
 * container, adds one data-bound row for each non-null summary, and then adds a bold totals row
 * built by hand from the same row layout.
 */
package app.attendance.summary;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Locale;

import app.databinding.LinearItemBinding;
import app.databinding.AttendanceSummaryBinding2;

public class AttendanceSummaryByMarketFragment extends Fragment {

    private AttendanceSummaryByMarketViewModel viewModel;
    private MarketSummaryViewModel sharedViewModel;

    private Context context;

    private LinearItemBinding binding;

    /**
     * Clears the container first so that repeated emissions replace the rows instead of piling up.
     * An empty list leaves it empty, with no totals row.
     */
    private void renderSummary(List<AttendanceSummaryByMarketDTO> summaries) {
        binding.container.removeAllViews();
        if(CommonUtils.isNotEmpty(summaries)) {
            int totalUserCount = 0;
            int totalAttendedCount = 0;
            for(AttendanceSummaryByMarketDTO s : summaries) {
                // Null summaries are skipped entirely: they get no row and add nothing to the
                // totals.
                if(s == null) continue;
                // Inflated with no parent and attachToRoot false, so the row is added to the
                // container explicitly on the next lines.
                AttendanceSummaryBinding2 i = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.attendance_summary_by_market_list_item, null, false);
                i.setData(s);
                binding.container.addView(i.getRoot());
                // Null counts add nothing. For example, rows with (10 users, 7 attended) and (5
                // users, null attended) give totals of 15 and 7.
                if(s.getUserCount() != null) totalUserCount += s.getUserCount().intValue();
                if(s.getAttendedCount() != null) totalAttendedCount += s.getAttendedCount().intValue();
            }
            // Reuses the row layout without data binding, so the totals are written straight into
            // its TextViews by id.
            LinearLayout item = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.attendance_summary_by_market_list_item, null);
            final TextView tvName = item.findViewById(R.id.tv_name);
            final TextView tvUserCount = item.findViewById(R.id.tv_user_count);
            final TextView tvAttendedCount = item.findViewById(R.id.tv_attended_count);
            tvName.setText(R.string.common_total);
            // Locale.US keeps the digits in ASCII whatever the device locale is.
            tvUserCount.setText(String.format(Locale.US, "%d", totalUserCount));
            tvAttendedCount.setText(String.format(Locale.US, "%d", totalAttendedCount));
            // Keeps each view's current typeface family and only adds bold.
            tvName.setTypeface(tvName.getTypeface(), Typeface.BOLD);
            tvUserCount.setTypeface(tvUserCount.getTypeface(), Typeface.BOLD);
            tvAttendedCount.setTypeface(tvAttendedCount.getTypeface(), Typeface.BOLD);
            binding.container.addView(item);
        }
    }

    private void subscribeSummary() {
        LiveData<List<AttendanceSummaryByMarketDTO>> summaries = sharedViewModel.getMarkets();
        observeSummaries(summaries);
    }

    private void observeSummaries(LiveData<List<AttendanceSummaryByMarketDTO>> summaries) {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so the container is not touched after that.
        summaries.observe(getViewLifecycleOwner(), s -> renderSummary(s));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AttendanceSummaryByMarketViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MarketSummaryViewModel.class);
        // Exposes the shared model to the layout's bound expressions.
        binding.setItem(sharedViewModel);
        subscribeSummary();
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendance_summary_by_market_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
