/*
 * Shows prescription counts grouped by source, taken from the activity-scoped
 * MarketReportViewModel. Each time that LiveData changes, the container is emptied and rebuilt:
 * one inflated row per non-null summary entry, one black TextView per entry in its rxFrom list,
 * and the total count. Because the shared model drives the view, other fragments of the same
 * activity that update the summary trigger a redraw here.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseDetailBinding;
import app.databinding.MarketRxByRxFromBinding;

import com.dalveno.generic.dto.MarketRxByRxFromDTO;
import com.dalveno.generic.dto.RxFromCountDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.util.CommonUtils;

public class PrescriptionSummaryFragment extends Fragment {
    private Context context;
    private BaseDetailBinding binding;
    private MarketReportViewModel sharedViewModel;
    private PrescriptionSummaryViewModel viewModel;

    /**
     * Reads the current value from the shared view model instead of the observer's argument. Both
     * are the same value when called from the observer.
     */
    private void renderSummary() {
        List<MarketRxByRxFromDTO> summary = sharedViewModel.getMarketRxByRxFrom().getValue();
        // Clearing first keeps repeated updates from stacking duplicate rows.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(summary)) {
            for (MarketRxByRxFromDTO s : summary) {
                if (s == null) {
                    continue;
                }
                // Inflated without a parent, so the layout_ attributes of the item's root are not
                // applied when it is added below.
                MarketRxByRxFromBinding itemBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.prescription_summary_by_type_list_item,
                                null,
                                false
                        );
                itemBinding.setMarketRx(s);
                if (s.getRxFromList() != null) {
                    for (RxFromCountDTO r : s.getRxFromList()) {
                        // Entries without an rxFrom are skipped. Each remaining one adds a line
                        // filled into prescription_rx_summary_total with the source name first and
                        // the count second.
                        if (r.getRxFrom() != null) {
                            TextView textView = new TextView(context);
                            textView.setTextColor(this.getResources().getColor(R.color.colorBlack));
                            textView.setText(
                                    String.format(
                                            getString(R.string.prescription_rx_summary_total),
                                            r.getRxFrom().getName(),
                                            r.getCount()
                                    )
                            );
                            itemBinding.rootLayout.addView(textView);
                        }
                    }
                }
                // When the total is null, quantityView keeps its layout default.
                if (s.getTotalRxCount() != null) {
                    itemBinding.quantityView.setText(String.valueOf(s.getTotalRxCount()));
                }
                binding.container.addView(itemBinding.getRoot());
            }
        }
    }

    private void onSummaryChanged(List<MarketRxByRxFromDTO> summary) {
        renderSummary();
    }

    private void observeData(LiveData<List<MarketRxByRxFromDTO>> data) {
        // The observer is tied to the view lifecycle, and it renders as soon as a value is
        // present.
        data.observe(getViewLifecycleOwner(), this::onSummaryChanged);
    }

    private void observeSummary() {
        LiveData<List<MarketRxByRxFromDTO>> s = sharedViewModel.getMarketRxByRxFrom();
        observeData(s);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The shared model is bound to the layout before observing, so binding expressions and the
        // manual rows come from the same source.
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PrescriptionSummaryViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MarketReportViewModel.class);
        binding.setViewModel(sharedViewModel);
        observeSummary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.prescription_summary_by_type_fragment,
                        container,
                        false
                );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
