package app.tourplan.v3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.databinding.DualSlotBinding;
import app.tourplan.TourPlanFilterViewModel;
import app.model3.YearMonth;

public class TourPlanFilterDialog extends BottomSheetDialogFragment {

    private Context context;
    private DualSlotBinding binding;
    private TourPlanFilterViewModel filterModel;
    private TourPlanViewModel sharedModel;

    private void setupFirstSpinner() {
        List<String> monthList = filterModel.getMonths();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, monthList);
        binding.headerView.firstBinding.spinner.setAdapter(adapter);
        if (sharedModel.getSelectedDay().getValue() != null) {
            binding.headerView.firstBinding.spinner.setSelection(sharedModel.getSelectedDay().getValue().getMonth() - 1);
        }
    }

    private void setupSecondSpinner() {
        List<String> yearList = filterModel.getYears();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, yearList);
        binding.headerView.secondBinding.spinner.setAdapter(adapter);
        if (sharedModel.getSelectedDay().getValue() != null) {
            binding.headerView.secondBinding.spinner.setSelection(
                    sharedModel.getSelectedDay().getValue().getYear() - filterModel.getCurrentYear() + 1);
        }
    }

    private void bindListeners() {
        binding.footerView.actionIcon.setOnClickListener(this::onCancelClick);
        binding.footerView.actionButton.setOnClickListener(this::onApplyClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        int month = binding.headerView.firstBinding.spinner.getSelectedItemPosition() + 1;
        int year = binding.headerView.secondBinding.spinner.getSelectedItemPosition() -  1 + filterModel.getCurrentYear();
        sharedModel.setSelectedDay(new YearMonth(month, year));
        sharedModel.setFlagC(Boolean.TRUE);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.tour_plan_filter_dialog_fragment,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterModel = new ViewModelProvider(this).get(TourPlanFilterViewModel.class);
        sharedModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        setupFirstSpinner();
        setupSecondSpinner();
        bindListeners();
    }

    public static TourPlanFilterDialog newInstance() {
        return new TourPlanFilterDialog();
    }
}
