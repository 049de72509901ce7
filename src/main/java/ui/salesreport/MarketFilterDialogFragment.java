package ui.salesreport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.MarketItem;
import app.databinding.FragmentDetailBinding;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Sales report filter: the date range and the market. Edits go to a copy in this dialog's model;
 * apply writes them to the activity-scoped report criteria and asks the report to refresh.
 */
public class MarketFilterDialogFragment extends BottomSheetDialogFragment {
    private FragmentDetailBinding binding;
    private MarketViewModel viewModel;
    private DetailItemModel sharedViewModel;

    public MarketFilterDialogFragment() {
    }

    public static MarketFilterDialogFragment newInstance() {
        return new MarketFilterDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sales_report_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DetailItemModel.class);
        binding.setSummaryItem(viewModel);
        binding.setDetailItem(sharedViewModel);
        if (viewModel.getFilterState().getValue() == null) {
            viewModel.setFilterState(copyOf(sharedViewModel.getFilter().getValue()));
        }
        showMarketFragment();
        binding.titleText.setOnClickListener(v -> pickDate(true));
        binding.subtitleText.setOnClickListener(v -> pickDate(false));
        binding.toolbarInclude.cancelButton.setOnClickListener(v -> dismiss());
        binding.toolbarInclude.applyButton.setOnClickListener(this::onApplyClick);
    }

    /**
     * A copy, so that cancelling leaves the report criteria as they were. Without criteria the
     * range runs from the first day of the current month to today.
     */
    private static MarketItem copyOf(MarketItem source) {
        MarketItem item = new MarketItem();
        if (source != null) {
            item.setStartDate(source.getStartDate());
            item.setEndDate(source.getEndDate());
            item.setMarket(source.getMarket());
        } else {
            Calendar start = Calendar.getInstance();
            start.set(Calendar.DAY_OF_MONTH, 1);
            item.setStartDate(start);
            item.setEndDate(Calendar.getInstance());
        }
        return item;
    }

    private void showMarketFragment() {
        MarketItem item = viewModel.getFilterState().getValue();
        MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(item != null ? item.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        marketLevelFragment.setSelectionListener(market -> viewModel.getFilterState().getValue().setMarket(market));
    }

    private void pickDate(boolean start) {
        MarketItem item = viewModel.getFilterState().getValue();
        Calendar current = start ? item.getStartDate() : item.getEndDate();
        final Calendar date = current != null ? (Calendar) current.clone() : Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            date.set(year, month, day);
            if (start) {
                item.setStartDate(date);
            } else {
                item.setEndDate(date);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onApplyClick(View view) {
        sharedViewModel.getFilter().setValue(viewModel.getFilterState().getValue());
        sharedViewModel.setRefresh(true);
        dismiss();
    }
}
