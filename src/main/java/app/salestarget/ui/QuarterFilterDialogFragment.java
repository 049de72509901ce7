package app.salestarget.ui;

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

import app.databinding.HeaderFooterBinding2;
import app.enums.Quarter;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet that lets the user pick a quarter, then writes it into the activity-scoped
 * TargetAchievementViewModel's filter type.
 */
public class QuarterFilterDialogFragment extends BottomSheetDialogFragment {
    private HeaderFooterBinding2 binding;
    private TargetAchievementViewModel sharedViewModel;
    private Context context;

    public QuarterFilterDialogFragment() {
    }

    public static QuarterFilterDialogFragment newInstance() {
        return new QuarterFilterDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        setupQuarterSpinner();
        binding.headerInclude.cancelButton.setOnClickListener(v -> dismiss());
        binding.headerInclude.applyButton.setOnClickListener(this::onApplyClick);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.quarter_target_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void setupQuarterSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, Quarter.getDisplayList());
        binding.footerInclude.spinner.setAdapter(adapter);
        Integer filterType = sharedViewModel.getFilterType();
        if (filterType != null && Quarter.findByValue(filterType) != null) {
            // Quarter values run from 1 to 4 in list order.
            binding.footerInclude.spinner.setSelection(filterType - 1);
        }
    }

    /**
     * Stores the picked quarter and posts the selected date again, so that the targets are loaded
     * for it.
     */
    private void onApplyClick(View view) {
        sharedViewModel.setFilterType(Quarter.values()[binding.footerInclude.spinner.getSelectedItemPosition()].getValue());
        Calendar date = sharedViewModel.getSelectedDate().getValue();
        sharedViewModel.setSelectedDate(date != null ? date : Calendar.getInstance());
        dismiss();
    }
}
