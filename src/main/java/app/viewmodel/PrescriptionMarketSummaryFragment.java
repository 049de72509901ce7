/*
 * Fragment that lists a prescription summary per market, one row per entry, followed by a bold
 * total row. It reads everything from the activity-scoped MarketReportViewModel: the market
 * calendar list, a map of chamber prescription counts keyed by market id, two feature flags and
 * the date range filter. A change to either LiveData triggers renderSummary, which rebuilds every
 * row from the current values of both. The two sources may therefore arrive in any order.
 */
package app.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.DateRange;
import app.databinding.MarketRxCalendarBinding;
import app.databinding.SelectionBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrescriptionMarketSummaryFragment extends Fragment {
    private PrescriptionMarketSummaryViewModel viewModel;
    /**
     * Taken from the activity, so it is the same instance the product summary fragment obtains; it
     * is also bound to the layout.
     */
    private MarketReportViewModel sharedViewModel;
    private SelectionBinding binding;
    /**
     * Set in onAttach and used as the inflater source for every row.
     */
    private Context context;

    /**
     * The binding created in onCreateView must exist before this runs.
     */
    @SuppressWarnings("all")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(PrescriptionMarketSummaryViewModel.class);
        viewModelProvider = new ViewModelProvider(requireActivity());
        sharedViewModel = viewModelProvider.get(MarketReportViewModel.class);
        binding.setViewModel(sharedViewModel);
        observeData();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_summary_by_market_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Both observers call the same rebuild, so whichever source emits last produces the final
     * rows.
     */
    private void observeData() {
        observeMarkets(sharedViewModel.getMarketRxCalendar());
        observeChamberCounts(sharedViewModel.getChamberRxCounts());
    }

    private void observeMarkets(LiveData<List<MarketRxCalendarDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onMarketsChanged);
    }

    private void observeChamberCounts(@NonNull LiveData<Map<Long, Integer>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onChamberCountsChanged);
    }

    private void onMarketsChanged(List<MarketRxCalendarDTO> marketRxCalendarDTOS) {
        renderSummary();
    }

    private void onChamberCountsChanged(Map<Long, Integer> chamberCountsMap) {
        renderSummary();
    }

    /**
     * Clears the container and redraws it. When CommonUtils.isNotEmpty rejects the list, the
     * container stays empty and no total row is added. Null counts are skipped in the sums.
     * Example: entries with prescription counts 4 and null and prescriber counts 2 and 3 give
     * totals of 4 and 5.
     */
    private void renderSummary() {
        List<MarketRxCalendarDTO> data = sharedViewModel.getMarketRxCalendar().getValue();
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(data)) {
            int prescriptionCountTotal = 0;
            int prescriberCountTotal = 0;
            int chamberRxCountTotal = 0;
            for (MarketRxCalendarDTO item : data) {
                if (item != null) {
                    MarketRxCalendarBinding listItem = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.prescription_summary_by_market_list_item,
                            null, false);
                    // Read for each entry. The chamber count from the map is written into the
                    // entry itself, keyed by its market id, and an id missing from the map stores
                    // null. A null map, or an entry without a market, leaves the entry's own
                    // chamber count as it was.
                    Map<Long, Integer> chamberRxCountMap = sharedViewModel.getChamberRxCounts().getValue();
                    if(item.getMarket() != null && chamberRxCountMap != null) {
                        item.setTotalChamberRxCount(chamberRxCountMap.get(item.getMarket().getId()));
                    }
                    // Rows are highlighted only when both the chamber-by-market flag and the
                    // market calendar flag are on. The total row uses the same test to show or
                    // hide its chamber column.
                    listItem.setHighlighted(sharedViewModel.getChamberRxCountByMarketEnabled() && sharedViewModel.getMarketRxCalendarEnabled());
                    listItem.setCalendar(item);
                    binding.container.addView(listItem.getRoot());
                    if (item.getTotalRxCount() != null) {
                        prescriptionCountTotal += item.getTotalRxCount();
                    }
                    if (item.getTotalPrescriberCount() != null) {
                        prescriberCountTotal += item.getTotalPrescriberCount();
                    }
                    if(item.getTotalChamberRxCount() != null) {
                        chamberRxCountTotal += item.getTotalChamberRxCount();
                    }
                }
            }
            // rendering total
            DateRange dateRange = sharedViewModel.getFilter().getValue();
            // The total row is added only when the date range filter has a level with a non-null
            // id.
            if (dateRange != null) {
                BaseEntityDTO dateType = dateRange.getLevel();
                if (dateType != null && dateType.getId() != null) {
                    // The total row reuses the list item layout but is filled by hand through
                    // findViewById rather than data binding. The ids used here must therefore
                    // exist in that layout.
                    LinearLayout monthlyCalendarItem = (LinearLayout)
                            LayoutInflater.from(context).inflate(R.layout.prescription_summary_by_market_list_item, null);
                    TextView name = monthlyCalendarItem.findViewById(R.id.tv_name);
                    TextView marketLevel = monthlyCalendarItem.findViewById(R.id.tv_market_level);
                    TextView totalPrescription = monthlyCalendarItem.findViewById(R.id.tv_count);
                    TextView totalPrescriber = monthlyCalendarItem.findViewById(R.id.tv_prescriber_count);
                    View chamberRxCountBorder = monthlyCalendarItem.findViewById(R.id.border_chamber_rx_count);
                    TextView marketChamberCount = monthlyCalendarItem.findViewById(R.id.tv_market_chamber_rx_count);
                    if(sharedViewModel.getChamberRxCountByMarketEnabled() && sharedViewModel.getMarketRxCalendarEnabled()) {
                        marketChamberCount.setVisibility(View.VISIBLE);
                        chamberRxCountBorder.setVisibility(View.VISIBLE);
                    } else {
                        marketChamberCount.setVisibility(View.GONE);
                        chamberRxCountBorder.setVisibility(View.GONE);
                    }
                    name.setText(R.string.common_total);
                    marketLevel.setText(R.string.dummy_string);
                    // Locale.US formats the totals with ASCII digits whatever the device locale
                    // is.
                    totalPrescription.setText(String.format(Locale.US, "%d", prescriptionCountTotal));
                    totalPrescriber.setText(String.format(Locale.US, "%d", prescriberCountTotal));
                    marketChamberCount.setText(String.format(Locale.US, "%d", chamberRxCountTotal));
                    name.setTypeface(name.getTypeface(), Typeface.BOLD);
                    totalPrescription.setTypeface(totalPrescription.getTypeface(), Typeface.BOLD);
                    totalPrescriber.setTypeface(totalPrescription.getTypeface(), Typeface.BOLD);
                    marketChamberCount.setTypeface(totalPrescription.getTypeface(), Typeface.BOLD);
                    binding.container.addView(monthlyCalendarItem);
                }
            }
        }
    }

}
