package com.dalveno.generic.ui.tourPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.ButtonBarBinding5;
import app.mapper.DailyShiftMapper;
import app.mapper.MarketMapper;
import app.mapper.TourPurposeMapper;
import app.mapper.TourTypeMapper;
import app.model.AlertRecord;
import app.model.BadgeRecord;
import app.model.CategoryLink;
import app.tourplan.TourPlanFormViewModel;
import app.tourplan.TourPlanStartEndPointViewModel;
import app.tourplan.TourPlanViewModel;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Form for adding or editing one tour plan entry. Saving writes it into the activity-scoped
 * start/end point detail and then navigates back.
 */
public class TourPlanManageFragment extends Fragment {
    private ButtonBarBinding5 binding;
    private Context context;
    private TourPlanFormViewModel viewModel;
    private TourPlanViewModel tourPlanViewModel;
    private TourPlanStartEndPointViewModel listViewModel;

    /**
     * The chosen market is written straight back into the form ViewModel through the selection
     * listener.
     */
    private void openMarketSelection() {
        MarketLevelFragment fragment =
                MarketLevelFragment.newInstanceForMarket(viewModel.getMarket().getValue());
        fragment.setSelectionListener(viewModel::setMarket);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    /**
     * Can change the list the LiveData holds by inserting a leading null. The check stops a second
     * null being added when the same list emits again.
     */
    private void populateShiftSpinner(List<AlertRecord> shifts) {
        // An empty input ends up as a single "please select" entry.
        List<AlertRecord> items = shifts != null ? shifts : new ArrayList<>();
        // A leading null entry stands for the "please select" choice
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<Long> ids = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (AlertRecord item : items) {
            String label;
            if (item == null) {
                label = getResources().getString(R.string.common_please_select);
                ids.add(null);
            } else {
                label = UiHelper.textOrDummy(context, item.getMessage());
                ids.add(item.getTriggerId());
            }
            labels.add(label);
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.secondItem.spinner.setAdapter(adapter);
        AlertRecord selected = viewModel.getShift().getValue();
        int position = 0;
        if (selected != null) {
            position = UiHelper.findPosition(ids, selected.getTriggerId());
        }
        // Outside edit mode (position 2), a single real shift is selected automatically. Two items
        // means one placeholder plus one shift.
        if (viewModel.getPosition() != 2) {
            if (items.size() == 2) {
                position = 1;
            }
        }
        binding.secondItem.spinner.setSelection(position);
        binding.secondItem.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index 0 gives null, which clears the shift.
                        viewModel.setShift(items.get(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
    }

    /**
     * Same placeholder handling as the shift spinner, but with no automatic selection.
     */
    private void populateTourPurposeSpinner(List<BadgeRecord> tourPurposes) {
        List<BadgeRecord> items = tourPurposes != null ? tourPurposes : new ArrayList<>();
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<Long> ids = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (BadgeRecord item : items) {
            String label;
            if (item == null) {
                label = getResources().getString(R.string.common_please_select);
                ids.add(null);
            } else {
                label = UiHelper.textOrDummy(context, item.getIssuer());
                ids.add(item.getIssuedAt());
            }
            labels.add(label);
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.firstItem.spinner.setAdapter(adapter);
        BadgeRecord selected = viewModel.getTourPurpose().getValue();
        int position = 0;
        if (selected != null) {
            position = UiHelper.findPosition(ids, selected.getIssuedAt());
        }
        binding.firstItem.spinner.setSelection(position);
        binding.firstItem.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        viewModel.setTourPurpose(items.get(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
    }

    /**
     * Same placeholder handling as the shift spinner, but with no automatic selection.
     */
    private void populateTourTypeSpinner(List<CategoryLink> tourTypes) {
        List<CategoryLink> items = tourTypes != null ? tourTypes : new ArrayList<>();
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<Long> ids = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (CategoryLink item : items) {
            String label;
            if (item == null) {
                label = getResources().getString(R.string.common_please_select);
                ids.add(null);
            } else {
                label = UiHelper.textOrDummy(context, item.getLabel());
                ids.add(item.getCategoryId());
            }
            labels.add(label);
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.thirdItem.spinner.setAdapter(adapter);
        CategoryLink selected = viewModel.getTourType().getValue();
        int position = 0;
        if (selected != null) {
            position = UiHelper.findPosition(ids, selected.getCategoryId());
        }
        binding.thirdItem.spinner.setSelection(position);
        binding.thirdItem.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        viewModel.setTourType(items.get(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
    }

    private void onMarketSelected() {
        openMarketSelection();
    }

    /**
     * Without an existing plan the id stays unset. Null strings are sent as empty strings.
     */
    private void saveTourPlan() {
        TourPlanDTO dto = new TourPlanDTO();
        if (viewModel.getTourPlan() != null) {
            dto.setId(viewModel.getTourPlan().getId());
        }
        dto.setMarket(
                MarketMapper.toMarketDTO(viewModel.getMarket().getValue()));
        dto.setShift(
                DailyShiftMapper.toDailyShiftDto(viewModel.getShift().getValue()));
        dto.setTourType(
                TourTypeMapper.toDto(viewModel.getTourType().getValue()));
        dto.setTourPurpose(
                TourPurposeMapper.toDto(viewModel.getTourPurpose().getValue()));
        dto.setNote(CommonUtils.nullToEmpty(viewModel.getNote().get()));
        dto.setPlaceOfWork(CommonUtils.nullToEmpty(viewModel.getPlaceOfWork().get()));
        try {
            // A null list is replaced by a mutable one-item list, so later add or set calls work.
            if (listViewModel.getTourPlanDetail().getTourPlans() == null) {
                listViewModel.getTourPlanDetail().setTourPlans(new ArrayList<>(Collections.singletonList(dto)));
            } else if (viewModel.getSelectedIndex() == -1) {
                listViewModel.getTourPlanDetail().getTourPlans().add(dto);
            } else {
                listViewModel
                        .getTourPlanDetail()
                        .getTourPlans()
                        .set(viewModel.getSelectedIndex(), dto);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Navigation.findNavController(binding.getRoot())
                .popBackStack();
    }

    private void observeData() {
        observeShifts(viewModel.getShifts());
        observeTourTypes(viewModel.getTourTypes());
        observeTourPurposes(viewModel.getTourPurposes());
    }

    private void observeShifts(LiveData<List<AlertRecord>> shifts) {
        shifts.observe(getViewLifecycleOwner(), this::populateShiftSpinner);
    }

    private void observeTourPurposes(LiveData<List<BadgeRecord>> tourPurposes) {
        tourPurposes.observe(getViewLifecycleOwner(), this::populateTourPurposeSpinner);
    }

    private void observeTourTypes(LiveData<List<CategoryLink>> tourTypes) {
        tourTypes.observe(getViewLifecycleOwner(), this::populateTourTypeSpinner);
    }

    /**
     * Checks run in order and only the first failure shows a toast. Tour type is required only
     * when there is more than one type to choose from.
     */
    private boolean validateInput() {
        if (viewModel.getMarket().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.market_select_warning);
            return false;
        }
        if (UiHelper.hasMultipleItems(viewModel.getTourTypes().getValue())
                && viewModel.getTourType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_tour_plan_type);
            return false;
        }
        if (viewModel.isPlaceOfWorkRequired()
                && CommonUtils.isEmptyString(viewModel.getPlaceOfWork().get())) {
            UiHelper.showToastFromResource(context, R.string.validation_tour_plan_place_of_work);
            return false;
        }
        return true;
    }

    private void saveIfValid() {
        if (validateInput()) {
            saveTourPlan();
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int position =
                    bundle.getInt(
                            "TYPE", 0);
            viewModel.setPosition(position);
            // Only edit mode (position 2) reads a plan and its index. Otherwise the index keeps
            // whatever default the ViewModel holds.
            if (position == 2) {
                TourPlanDTO dto = (TourPlanDTO) bundle.getSerializable("tour_plan");
                int selectedIndex = bundle.getInt("POSITION_KEY", -1);
                viewModel.setTourPlan(dto);
                viewModel.setSelectedIndex(selectedIndex);
            }
        }
    }

    private void setupListeners() {
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View v) {
        saveIfValid();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The form ViewModel is scoped to this fragment, so each opening starts with empty form
        // state. The list and plan ViewModels are scoped to the activity and shared.
        viewModel = new ViewModelProvider(this).get(TourPlanFormViewModel.class);
        binding.setFormViewModel(viewModel);
        listViewModel =
                new ViewModelProvider(requireActivity())
                        .get(TourPlanStartEndPointViewModel.class);
        binding.setStartEndPointViewModel(listViewModel);
        tourPlanViewModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        binding.setTourPlanViewModel(tourPlanViewModel);
        readArguments();
        setupListeners();
        observeData();
        // Embeds the market picker right away, at every creation.
        onMarketSelected();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_plan_manage_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
