package com.dalveno.generic.ui.monthlyAllowance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.SubordinateMonthlyAllowanceFragmentBinding;

import app.monthlyallowance.LoadingViewModel;

/**
 * Fragment for managing the subordinate monthly allowance.
 * This fragment can show either the details of a selected subordinate's allowance or a list of subordinates.
 */
public class MonthlyAllowanceSubordinateContainerFragment extends Fragment implements MonthlyAllowanceSubordinateListFragment.OnSubordinateSelectListener {

    private SubordinateMonthlyAllowanceFragmentBinding binding;
    private LoadingViewModel viewModel;

    public MonthlyAllowanceSubordinateContainerFragment() {
        // Required empty public constructor
    }

    private void setupListeners() {
        binding.allowanceImage.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        viewModel.setLoading(false);
    }

    /**
     * The loading flag doubles as a details-shown state: anything other than true, including null
     * on first observe, brings back the subordinate list.
     */
    private void handleDetailsState(Boolean isLoading) {
        if (!CommonUtils.isTrue(isLoading)) {
            showSubordinateList();
        }
    }

    private void showDetails(long subordinateId) {
        MonthlyAllowanceDetailsFragment details = MonthlyAllowanceDetailsFragment.newInstance(subordinateId);
        // The details screen goes on the child back stack, so system back returns to the list as
        // well as the image tap.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, details).addToBackStack(null).commit();
    }

    private void showSubordinateList() {
        MonthlyAllowanceSubordinateListFragment list = MonthlyAllowanceSubordinateListFragment.newInstance();
        list.setSelectionListener(this);
        // Not added to the back stack, so the list is the base entry of the container. The
        // listener is set on the fresh instance each time, since every false state builds a new
        // list fragment.
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, list).commit();
    }

    private void observeState() {
        observeBoolean(viewModel.getLoading());
    }

    private void observeBoolean(LiveData<Boolean> state) {
        state.observe(getViewLifecycleOwner(), this::handleDetailsState);
    }

    @Override
    public void onSubordinateSelected(MonthlyAllowanceSubordinateDto allowance) {
        viewModel.setLoading(true);
        showDetails(allowance.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = SubordinateMonthlyAllowanceFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setLifecycleOwner lets the layout observe LiveData in the view model; it must use the
        // view lifecycle so bindings stop with the view.
        viewModel = new ViewModelProvider(this).get(LoadingViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupListeners();
        observeState();
    }
}
