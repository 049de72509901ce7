/*
 * Lists order count and amount per chemist, one inflated row each, followed by a bold total row,
 * using data from the shared OrderSummaryViewModel. onAttach stores the context and onCreateView
 * inflates the container binding. onActivityCreated then gets the activity-scoped model and
 * observes its chemist summaries. Each emission calls populateSummary, which clears the container
 * and builds all rows again, so the rows always match the latest list.
 */
package app.sfaorder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ContainerBinding;
import app.databinding.OrderSummaryByChemistBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.OrderSummaryByChemistDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class OrderSummaryByChemistFragment extends Fragment {
    private ContainerBinding binding;
    private Context context;
    private OrderSummaryByChemistViewModel viewModel;
    private OrderSummaryViewModel sharedViewModel;

    /**
     * Rebuilds the rows on each update: one row per non-null summary, then a bold total row.
     * Nothing is shown for an empty or null list.
     */
    private void populateSummary(List<OrderSummaryByChemistDTO> summaries) {
        // Clearing first means a new emission replaces the rows instead of appending to them, and
        // an empty emission leaves the container blank.
        binding.containerLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(summaries)) {
            int totalOrderCount = 0;
            double totalOrderValue = 0;
            for (OrderSummaryByChemistDTO summary : summaries) {
                if (summary != null) {
                    // Each row is inflated without a parent and then added to the container, so
                    // the order of rows follows the order of the list.
                    OrderSummaryByChemistBinding summaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_summary_by_chemist_list_item, null, false);
                    summaryBinding.setSummary(summary);
                    binding.containerLayout.addView(summaryBinding.getRoot());
                    // Null counts and amounts are skipped in the totals. For example, counts 3,
                    // null and 2 give a total of 5.
                    if (summary.getOrderCount() != null) {
                        totalOrderCount += summary.getOrderCount();
                    }
                    if (summary.getOrderAmount() != null) {
                        totalOrderValue += summary.getOrderAmount();
                    }
                }
            }
            //Last row
            OrderSummaryByChemistDTO dto = new OrderSummaryByChemistDTO();
            ChemistDTO chemistDTO = new ChemistDTO();
            chemistDTO.setName(context.getResources().getString(R.string.common_total));
            dto.setChemist(chemistDTO);
            dto.setOrderCount(Integer.valueOf(totalOrderCount));
            // Amounts are summed as doubles. For example, 100.5 and 200 give a total of 300.5.
            dto.setOrderAmount(totalOrderValue);
            OrderSummaryByChemistBinding summaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_summary_by_chemist_list_item, null, false);
            summaryBinding.setSummary(dto);
            // Bold is applied on top of each view's current typeface, so the font family stays the
            // same and only the weight changes.
            summaryBinding.nameText.setTypeface(summaryBinding.nameText.getTypeface(), Typeface.BOLD);
            summaryBinding.amountText.setTypeface(summaryBinding.amountText.getTypeface(), Typeface.BOLD);
            summaryBinding.countText.setTypeface(summaryBinding.countText.getTypeface(), Typeface.BOLD);
            binding.containerLayout.addView(summaryBinding.getRoot());
        }
    }

    //Public methods
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrderSummaryByChemistViewModel.class);
        // The activity-scoped model lets this fragment read the same summaries that other
        // fragments of the activity use.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class);
        // The layout binds to the shared model directly for its own bound fields.
        binding.setContainerData(sharedViewModel);
        // Observing with the view lifecycle owner stops updates after the view is destroyed.
        observeSummary(sharedViewModel.getChemistSummaries());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_summary_by_chemist_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    //Live data

    private void observeSummary(LiveData<List<OrderSummaryByChemistDTO>> data) {
        data.observe(getViewLifecycleOwner(), this::populateSummary);
    }
}
