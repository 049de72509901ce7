package com.dalveno.generic.ui.tourPlan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chemist.ui.ChemistListDialogFragment;
import app.chemist.ui.SelectionViewModel;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.doctor.DoctorListDialogFragment;
import com.dalveno.seliconPlus.everest.R;

import app.model.AccompanyDTO;
import app.model.AlertRecord;
import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.OrderRecord;

import mapper.AccompanyMapper;
import app.mapper.ChemistMapper;
import app.mapper.DoctorMapper;
import app.mapper.UserMapper;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FilterBinding2;
import app.databinding.ImageTextPairBinding;
import app.databinding.RadioGroupBinding;

import app.helper.UserPrefs;

import app.picker.MultiSelectDialogFragment;


import app.tourplan.TourPlanAccompanyViewModel;
import app.tourplan.TourPlanAdapter;
import app.tourplan.TourPlanStartEndPointViewModel;
import app.tourplan.TourPlanViewModel;

import app.model3.EntityRef;
import app.model3.TourPlanDay;

/**
 * This screen shows one day's tour plan and lets the user edit that day's accompanies and its
 * start and end points. Changes are written back into the shared day list on submit.
 */
public class TourPlanDetailsFragment extends Fragment {

    private Context context;
    private boolean pickerOpen = false;

    private TourPlanAdapter adapter;
    private TourPlanStartEndPointViewModel selectedPlanViewModel;
    private TourPlanAccompanyViewModel tourPlanViewModel;
    private TourPlanViewModel tourPlanListViewModel;

    private FilterBinding2 binding;

    private void observeEditMode(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onEditModeChanged);
    }

    private void observeAccompanies(LiveData<List<EntityRef>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showAccompanyViews);
    }

    private void observeStartEndPoints(LiveData<TourPlanStartEndPointDTO> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onEndPointChanged);
    }

    private void updateTourPlans(List<TourPlanDTO> list) {
        if (adapter != null) adapter.setTourPlans(list);
    }

    private void loadShiftsFor(EntityRef item) {
        // A new observer is added on every accompany pick, and each one reacts to every later
        // shift-list emission. onDestroyView removes them all together with the view lifecycle.
        tourPlanViewModel.getShiftList().observe(getViewLifecycleOwner(), list -> onShiftsLoaded(item, list));
    }

    private TourPlanStartEndPointDTO buildStartEndPoint() {
        TourPlanStartEndPointDTO dto = new TourPlanStartEndPointDTO();
        dto.setStartDoctor(tourPlanViewModel.getSelectedDoctor());
        dto.setStartChemist(tourPlanViewModel.getSelectedChemist());
        dto.setEndDoctor(tourPlanViewModel.getDoctor());
        dto.setEndChemist(tourPlanViewModel.getChemist());
        return dto;
    }

    private void showChemistPicker(final boolean start) {
        if (context instanceof Activity) {
            // The shared selection is reset first so a pick left over from an earlier dialog is
            // not applied again. The picker is shown only when the context is an Activity.
            new ViewModelProvider(requireActivity()).get(SelectionViewModel.class).setSelection(null);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ChemistListDialogFragment dialog = ChemistListDialogFragment.newInstance();
            dialog.show(ft, "chemist");
            dialog.setListener(item -> onChemistPicked(start, dialog, item));
        }
    }

    private void showDoctorPicker(final boolean start) {
        if (context instanceof Activity) {
            // The shared selection is reset first so a pick left over from an earlier dialog is
            // not applied again. The picker is shown only when the context is an Activity.
            new ViewModelProvider(requireActivity()).get(app.doctor.SelectionViewModel.class).setSelected(null);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            DoctorListDialogFragment dialog = DoctorListDialogFragment.newInstance();
            dialog.show(ft, "doctor");
            dialog.setListener(item -> onDoctorPicked(start, dialog, item));
        }
    }

    private void submitTourPlan() {
        // The accompany list and start/end points are written into the selected TourPlanDetail
        // first, and only then are its tour plans copied into the shared day list. Reordering
        // these steps would submit a stale detail.
        try {
            collectAccompanyList();
            saveStartEndPoints();
            TourPlanDay dto = tourPlanListViewModel.getDays().getValue()
                    .get(selectedPlanViewModel.getPosition());
            dto.setTourPlans(selectedPlanViewModel.getTourPlanDetail().getTourPlans());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Navigation happens even when the copy above throws, because the exception is only
        // logged.
        Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    private void chooseStartPoint() {
        if (binding.endDoctorRadio.isChecked()) showDoctorPicker(false);
        else showChemistPicker(false);
    }

    private void chooseEndPoint() {
        if (binding.startDoctorRadio.isChecked()) showDoctorPicker(true);
        else showChemistPicker(true);
    }

    private void loadSelectedPlan() {
        TourPlanDay plan = null;
        try {
            List<TourPlanDay> weeklyTourPlan = tourPlanListViewModel.getDays().getValue();
            int position = selectedPlanViewModel.getPosition();
            // A position of -1 (no argument) or one past the end of the weekly list leaves plan
            // null. The detail is still set to null below, which clears any earlier selection.
            if (weeklyTourPlan != null && position >= 0
                    && position < weeklyTourPlan.size()) {
                plan = weeklyTourPlan.get(selectedPlanViewModel.getPosition());
                if (plan != null) {
                    boolean availableTourPlans = CommonUtils.isNotEmpty(plan.getTourPlans());
                    // The screen is editable only when the day already has tour plans.
                    tourPlanViewModel.setEditable(availableTourPlans);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        selectedPlanViewModel.setTourPlanDetail(plan);
    }

    private void bindClickListeners() {
        binding.fabAdd.setOnClickListener(this::onManageClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.titleListLayout.imageView.setOnClickListener(this::onAccompanyClick);
        binding.startPointButton.setOnClickListener(this::onEndPointClick);
        binding.endPointButton.setOnClickListener(this::onStartPointClick);
    }

    private void onManageClick(View v) {
        openTourPlanManage();
    }

    private void onSubmitClick(View v) {
        submitTourPlan();
    }

    private void onAccompanyClick(View v) {
        showAccompanyUserRolePicker();
    }

    private void onEndPointClick(View v) {
        chooseEndPoint();
    }

    private void onStartPointClick(View v) {
        chooseStartPoint();
    }

    private void onRemoveConfirmed(int position, DialogInterface dialog, int which) {
        tourPlanViewModel.markAccompanyDeleted(position);
    }

    private void restoreStartEnd() {
        TourPlanDay plan = selectedPlanViewModel.getTourPlanDetail();
        // restore from the view model if available, else from the selected plan
        if (tourPlanViewModel.getStartEndPoint().getValue() != null) {
            TourPlanStartEndPointDTO dto = tourPlanViewModel.getStartEndPoint().getValue();
            tourPlanViewModel.setSelectedDoctor(dto.getStartDoctor());
            tourPlanViewModel.setDoctor(dto.getEndDoctor());
            tourPlanViewModel.setSelectedChemist(dto.getStartChemist());
            tourPlanViewModel.setChemist(dto.getEndChemist());
        } else if (plan != null) {
            TourPlanStartEndPointDTO dto = plan.getStartEndPoint();
            if (dto != null) {
                DoctorDTO startDoctor = dto.getStartDoctor();
                DoctorDTO endDoctor = dto.getEndDoctor();
                ChemistDTO startChemist = dto.getStartChemist();
                ChemistDTO endChemist = dto.getEndChemist();
                tourPlanViewModel.setSelectedDoctor(startDoctor);
                tourPlanViewModel.setDoctor(endDoctor);
                tourPlanViewModel.setSelectedChemist(startChemist);
                tourPlanViewModel.setChemist(endChemist);
                // Publishing the restored DTO lets the start/end observer render the cards once
                // observers attach.
                tourPlanViewModel.setStartEndPoint(dto);

                RadioButton startRadio = (startChemist == null) ? binding.startDoctorRadio : binding.startChemistRadio;
                int startChecked = startRadio.getId();
                RadioButton endRadio = (endChemist == null) ? binding.endDoctorRadio : binding.endChemistRadio;
                int endChecked = endRadio.getId();
            }
        }
    }

    private void onClearClick(final boolean start, View v) {
        clearPoint(start);
    }

    private void onShiftsLoaded(EntityRef item, List<AlertRecord> list) {
        showShiftPicker(item, list);
    }

    private void onChemistPicked(boolean start, ChemistListDialogFragment dialog, OrderRecord item) {
        if (item != null) {
            // A side holds either a doctor or a chemist, never both. Picking one kind clears the
            // other for that side.
            if (start) {
                tourPlanViewModel.setSelectedChemist(ChemistMapper.toChemistDto(item));
                tourPlanViewModel.setSelectedDoctor(null);
            } else {
                tourPlanViewModel.setChemist(ChemistMapper.toChemistSummaryDto(item));
                tourPlanViewModel.setDoctor(null);
            }
            // Posting a fresh DTO triggers onEndPointChanged, which rebuilds the start/end cards.
            tourPlanViewModel.setStartEndPoint(buildStartEndPoint());
        }
        dialog.dismiss();
    }

    private void onDoctorPicked(boolean start,
                                DoctorListDialogFragment dialog, ContactDetail item) {
        if (item != null) {
            if (start) {
                tourPlanViewModel.setSelectedDoctor(DoctorMapper.toDoctorDTO(item));
                tourPlanViewModel.setSelectedChemist(null);
            } else {
                tourPlanViewModel.setDoctor(DoctorMapper.toDoctorDTO(item));
                tourPlanViewModel.setChemist(null);
            }
            // Posting a fresh DTO triggers onEndPointChanged, which rebuilds the start/end cards.
            tourPlanViewModel.setStartEndPoint(buildStartEndPoint());
        }
        dialog.dismiss();
    }

    private boolean onAccompanyLongClick(EntityRef item, int position, View v) {
        UiHelper.showDeleteWarning(context, item.getName(), (d, which) ->
                onRemoveConfirmed(position, d, which));
        return true;
    }

    /**
     * Only the first selected item is used. An item without an id is ignored.
     */
    private void onAccompanyWithSelected(List items, int which) {
        if (CommonUtils.isNotEmpty(items)) {
            EntityRef item = (EntityRef) items.get(0);
            if (item != null && item.getId() != null) {
                loadShiftsFor(item);
            }
        }
    }

    /**
     * Only the first selected role is used. A role without an id is ignored.
     */
    private void onAccompanyUserRoleSelected(List items, int which) {
        if (CommonUtils.isNotEmpty(items)) {
            EntityRef item = (EntityRef) items.get(0);
            if (item != null && item.getId() != null) {
                tourPlanViewModel.loadDoctor(item.getId());
            }
        }
    }

    private void onShiftConfirmed(RadioGroupBinding rb, List<AlertRecord> list, EntityRef item,
                                  List<EntityRef> accompanyList, DialogInterface dialog, int which) {
        int rbi = rb.radioGroup.getCheckedRadioButtonId();
        // Radio button ids were set to their list index in showShiftPicker, so the checked id is
        // used directly as an index into list. If nothing is checked, getCheckedRadioButtonId
        // returns -1 and the first shift is taken instead.
        AlertRecord selected = list.get(rbi == -1 ? 0 : rbi);
        if (selected != null) {
            item.setOwnerId(selected.getTriggerId());
            item.setLabel(selected.getMessage());
        }
        // The item is appended to the current list, or to a new one if the list was null, and the
        // whole list is set again so observers redraw the accompany views.
        accompanyList.add(item);
        tourPlanViewModel.setAccompanyList(accompanyList);
        dialog.dismiss();
    }

    private void styleDialogButtons(AlertDialog alert, DialogInterface d) {
        Button positive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextColor(getResources().getColor(R.color.colorPrimary));
        Button negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negative.setTextColor(getResources().getColor(R.color.colorRed));
    }

    private void onSelectionChanged(Boolean loading) {
        refreshSelectionViews();
    }

    private void onEditModeChanged(Boolean editable) {
        if (adapter != null) adapter.setValidShift(editable);
        refreshSelectionViews();
    }

    private void onEndPointChanged(TourPlanStartEndPointDTO dto) {
        refreshSelectionViews();
    }

    private void openTourPlanManage() {
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_tour_plan_manage);
    }

    private void showAccompanyViews(List<EntityRef> items) {
        binding.titleListLayout.container.removeAllViews();
        if (CommonUtils.isNotEmpty(items)) {
            int index = 0;
            for (EntityRef item : items) {
                if (item == null) continue;
                // The position counts only non-null items, including deleted ones that are not
                // added to the container. It is passed to markAccompanyDeleted on long-press.
                final int position = index++;
                TextView tv = new TextView(context);
                tv.setText(UiHelper.textOrDummy(context,
                        item.getName() + " - " + item.getLabel() + " Shift"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                double margin = context.getResources().getDimension(R.dimen.element_margin);
                int pixels = UiHelper.dpToPx(context, margin);
                lp.setMargins(pixels, pixels, pixels, pixels);
                tv.setLayoutParams(lp);
                tv.setOnLongClickListener(v -> onAccompanyLongClick(item, position, v));
                // Accompanies marked deleted (kept in the enabled flag) stay in the list but are not shown.
                if (CommonUtils.isNotTrue(item.getEnabled())) {
                    binding.titleListLayout.container.addView(tv);
                }
            }
        }
    }

    private void refreshSelectionViews() {
        binding.startContainer.removeAllViews();
        binding.endContainer.removeAllViews();

        // Cards allow clearing only when both the start/end-point flag and the list's loading flag
        // are true. Either value being null counts as false.
        boolean editable = CommonUtils.isTrue(selectedPlanViewModel.getValid().getValue())
                && CommonUtils.isTrue(tourPlanListViewModel.getLoading().getValue());

        DoctorDTO startDoctor = tourPlanViewModel.getSelectedDoctor();
        DoctorDTO endDoctor = tourPlanViewModel.getDoctor();
        ChemistDTO startChemist = tourPlanViewModel.getSelectedChemist();
        ChemistDTO endChemist = tourPlanViewModel.getChemist();
        boolean showStart = (startDoctor != null || startChemist != null);
        boolean showEnd = (endDoctor != null || endChemist != null);

        // The pick button and its header show only while that side is empty. Once a point is
        // chosen, the card replaces them.
        binding.startPointButton.setVisibility(showStart ? View.GONE : View.VISIBLE);
        binding.endPointButton.setVisibility(showEnd ? View.GONE : View.VISIBLE);
        binding.startPointHeader.setVisibility(showStart ? View.GONE : View.VISIBLE);
        binding.endPointHeader.setVisibility(showEnd ? View.GONE : View.VISIBLE);

        // Both containers were emptied above, so returning here leaves no cards.
        if (!(showStart || showEnd)) return;
        if (showStart) addSelectionCard(editable, startDoctor, true, startChemist);
        if (showEnd) addSelectionCard(editable, endDoctor, false, endChemist);
    }

    private static void dismissDialog(DialogInterface d, int w) {
        d.dismiss();
    }

    private static void handleTypesLoaded(List<AccompanyDTO> items) {
    }

    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                linearLayoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new TourPlanAdapter(context);
        // The adapter starts from the current flag values. Later changes reach it through
        // onEditModeChanged.
        adapter.setValidMarket(tourPlanListViewModel.getLoading().getValue());
        adapter.setValidShift(selectedPlanViewModel.getValid().getValue());
        binding.recyclerView.setAdapter(adapter);

        if (selectedPlanViewModel.getTourPlanDetail() != null) {
            adapter.setDate(selectedPlanViewModel.getTourPlanDetail().getDate());
        }

        if (selectedPlanViewModel.getTourPlanDetail() != null) {
            updateTourPlans(selectedPlanViewModel.getTourPlanDetail().getTourPlans());
        }
    }

    private void addSelectionCard(boolean editable, DoctorDTO doctor,
                                  boolean start, ChemistDTO chemist) {
        LayoutInflater li = LayoutInflater.from(context);
        ImageTextPairBinding inputBinding = DataBindingUtil.inflate(
                li, R.layout.name_and_delete_layout, null, false);
        String name;
        // A doctor takes precedence over a chemist. When doctor is null, chemist must be non-null,
        // which the showStart and showEnd checks in refreshSelectionViews guarantee.
        if (doctor != null) {
            name = UiHelper.formatResourceWithText(context, R.string.doctor_tv, doctor.getName());
        } else {
            name = UiHelper.formatResourceWithText(context, R.string.chemist_tv, chemist.getName());
        }
        inputBinding.setTitle(name);
        inputBinding.setEnabled(editable);
        // Clearing resets only that side's doctor and chemist, then posts a new start/end DTO.
        inputBinding.iconView.setOnClickListener(v -> onClearClick(start, v));
        ViewGroup container = start ?
                binding.startContainer : binding.endContainer;
        container.addView(inputBinding.getRoot());
    }

    private void initSelection() {
        // The accompany list is derived from the saved plan only once. A non-null value in the
        // fragment-scoped model keeps edits made before re-creation.
        if (tourPlanViewModel.getAccompanyList().getValue() == null) {
            tourPlanViewModel.setAccompanyList(tourPlanViewModel
                    .toAccompanyList(selectedPlanViewModel.getTourPlanDetail()));
        }
        setupList();
    }

    private void clearPoint(final boolean start) {
        final ViewGroup targetContainer;
        if (start) {
            binding.startPointButton.setVisibility(View.VISIBLE);
            binding.startPointHeader.setVisibility(View.VISIBLE);
            tourPlanViewModel.setSelectedDoctor(null);
            tourPlanViewModel.setSelectedChemist(null);
            targetContainer = binding.startContainer;
        } else {
            binding.endPointButton.setVisibility(View.VISIBLE);
            binding.endPointHeader.setVisibility(View.VISIBLE);
            tourPlanViewModel.setDoctor(null);
            tourPlanViewModel.setChemist(null);
            targetContainer = binding.endContainer;
        }
        targetContainer.removeAllViews();
        tourPlanViewModel.setStartEndPoint(buildStartEndPoint());
    }

    private void collectAccompanyList() {
        List<EntityRef> accompanies = tourPlanViewModel.getAccompanyList().getValue();

        // An empty or null accompany list returns early, so the day keeps whatever accompany list
        // it already had.
        if (!CommonUtils.isNotEmpty(accompanies)){
            return;
        }

        List<TourPlanAccompanyWithDTO> tourPlanAccompanies = new ArrayList<>();
        for(EntityRef accompanyRef: accompanies){
            if (accompanyRef != null) {
                TourPlanAccompanyWithDTO tourPlanAccompanyWithDTO = new TourPlanAccompanyWithDTO();
                UserDTO user = new UserDTO();
                user.setId(accompanyRef.getId());
                user.setName(accompanyRef.getName());
                user.setCode(accompanyRef.getCode());
                if (accompanyRef.getOwnerId() != null){
                    DailyShiftDTO dailyShiftDTO = new DailyShiftDTO();
                    dailyShiftDTO.setId(accompanyRef.getOwnerId());
                    dailyShiftDTO.setName(accompanyRef.getLabel());
                    tourPlanAccompanyWithDTO.setShift(dailyShiftDTO);
                }
                tourPlanAccompanyWithDTO.setAccompanyWith(user);
                tourPlanAccompanyWithDTO.setUser(UserPrefs.getUser(context));
                tourPlanAccompanyWithDTO.setDeleted(accompanyRef.getEnabled());
                tourPlanAccompanyWithDTO.setId(accompanyRef.getGroupId());
                tourPlanAccompanies.add(tourPlanAccompanyWithDTO);
            }
        }
        TourPlanDay tourPlanDetail = selectedPlanViewModel.getTourPlanDetail();
        if (tourPlanDetail != null){
            tourPlanDetail.setAccompanyList(tourPlanAccompanies);
        }
        selectedPlanViewModel.setTourPlanDetail(tourPlanDetail);
    }

    private void saveStartEndPoints() {
        boolean isDoctorAvailable = tourPlanViewModel.getSelectedDoctor() != null ||
                tourPlanViewModel.getDoctor() != null;

        boolean isChemistAvailable = tourPlanViewModel.getSelectedChemist() != null ||
                tourPlanViewModel.getChemist() != null;

        // When no start or end point is chosen, the day's existing start/end point is left
        // untouched.
        if (!isDoctorAvailable && !isChemistAvailable) {
            return;
        }
        TourPlanStartEndPointDTO startEndPointDTO = new TourPlanStartEndPointDTO();
        startEndPointDTO.setStartDoctor(tourPlanViewModel.getSelectedDoctor());
        startEndPointDTO.setStartChemist(tourPlanViewModel.getSelectedChemist());
        startEndPointDTO.setEndDoctor(tourPlanViewModel.getDoctor());
        startEndPointDTO.setEndChemist(tourPlanViewModel.getChemist());

        TourPlanDay tourPlanDetail = selectedPlanViewModel.getTourPlanDetail();
        if (tourPlanDetail != null) {
            // Reusing the existing id makes the saved point replace the stored one rather than add
            // a second record.
            if (tourPlanDetail.getStartEndPoint() != null) {
                startEndPointDTO.setId(tourPlanDetail.getStartEndPoint().getId());
            }
            tourPlanDetail.setStartEndPoint(startEndPointDTO);
        }
    }

    private void showAccompanyWithPicker(List<CustomerProfile> items) {
        // The accompany-with LiveData can emit more than once. Without this guard each emission
        // would stack another dialog on top.
        if (!pickerOpen) {
            pickerOpen = true;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            List<EntityRef> list = UserMapper.toLookupList(items);
            MultiSelectDialogFragment dialog = MultiSelectDialogFragment
                    .newInstance(list, null, true);
            dialog.show(ft, "accompany_with");
            dialog.setOnResultListener((selectedItems, which) ->
                    onAccompanyWithSelected(selectedItems, which));
        }
    }

    private void showAccompanyUserRolePicker() {
        // Resetting the flag here lets exactly one accompany-with picker open for each role
        // choice. Later emissions of the accompany-with LiveData, such as a redelivery when
        // observers re-attach, are then ignored.
        pickerOpen = false;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        List<AccompanyDTO> accompanies = tourPlanViewModel.getAccompanies().getValue();
        List<EntityRef> options = AccompanyMapper.toOptions(accompanies);
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment
                .newInstance(options, null, true);
        dialog.show(ft, "accompany_with_user_role");
        dialog.setOnResultListener((selectedItems, which) ->
                onAccompanyUserRoleSelected(selectedItems, which));
    }

    private void showShiftPicker(final EntityRef item,
                                 final List<AlertRecord> list) {
        if (CommonUtils.isNotEmpty(list)) {
            List<EntityRef> tempAccompanyList = tourPlanViewModel.getAccompanyList().getValue();
            if (tempAccompanyList == null) {
                tempAccompanyList = new ArrayList<>();
            }
            final List<EntityRef> accompanyList = tempAccompanyList;

            LayoutInflater li = LayoutInflater.from(context);
            RadioGroupBinding radioBinding = DataBindingUtil
                    .inflate(li, R.layout.alert_dialog_with_radio_button, null, false);
            for (int i = 0; i < list.size(); i++) {
                AlertRecord record = list.get(i);
                RadioButton rb = new RadioButton(context);
                // The id doubles as the index into list, which onShiftConfirmed relies on. Ids
                // therefore run from 0 to list.size() - 1.
                rb.setId(i);
                // The first shift is pre-checked so that OK always has a selection to resolve.
                if (i == 0) {
                    rb.setChecked(true);
                }
                rb.setText(record.getMessage());
                radioBinding.radioGroup.addView(rb);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(radioBinding.getRoot())
                    .setTitle(context.getResources()
                            .getString(R.string.tour_plan_shift_select))
                    .setNegativeButton(R.string.action_dialog_cancel,
                            (d, which) -> dismissDialog(d, which))
                    .setPositiveButton(R.string.action_dialog_ok,
                            (d, w) -> onShiftConfirmed(radioBinding, list, item, accompanyList, d, w));

            AlertDialog alertDailyShift = builder.create();
            alertDailyShift.setOnShowListener(di -> styleDialogButtons(alertDailyShift, di));
            alertDailyShift.show();
        }
    }

    private void observeViewModels() {
        observeEditMode(selectedPlanViewModel.getValid());
        observeTypes(tourPlanViewModel.getAccompanies());
        observeAccompanyWith(tourPlanViewModel.getCustomers());
        observeAccompanies(tourPlanViewModel.getAccompanyList());
        observeStartEndPoints(tourPlanViewModel.getStartEndPoint());
        observeSelectionChanged(tourPlanListViewModel.getLoading());
    }

    private void observeAccompanyWith(LiveData<List<CustomerProfile>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showAccompanyWithPicker);
    }

    private void observeTypes(LiveData<List<AccompanyDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), TourPlanDetailsFragment::handleTypesLoaded);
    }

    private void observeSelectionChanged(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onSelectionChanged);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int selectedPosition = -1;
        Bundle bundle = getArguments();
        if (bundle != null) selectedPosition = bundle.getInt("POSITION_KEY", -1);
        // The accompany model is fragment-scoped, while the start/end and list models are
        // activity-scoped and shared with the other tour-plan screens.
        tourPlanViewModel = new ViewModelProvider(this).get(TourPlanAccompanyViewModel.class);
        selectedPlanViewModel = new ViewModelProvider(requireActivity())
                .get(TourPlanStartEndPointViewModel.class);
        tourPlanListViewModel = new ViewModelProvider(requireActivity())
                .get(TourPlanViewModel.class);
        // The position must be stored before loadSelectedPlan, which reads it to pick the day.
        selectedPlanViewModel.setPosition(selectedPosition);
        binding.setCategoryModel(tourPlanViewModel);
        binding.setOptionModel(selectedPlanViewModel);
        binding.setSortModel(tourPlanListViewModel);
        loadSelectedPlan();
        // restoreStartEnd runs after loadSelectedPlan because it reads the detail that call sets.
        // Both run before the observers attach.
        restoreStartEnd();
        bindClickListeners();
        initSelection();
        observeViewModels();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for view and dialog creation. It is checked against Activity before
        // pickers are opened.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_plan_details_fragment,
                container, false);
        // A lifecycle owner is set so that data-binding expressions on the LiveData fields update
        // the layout.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the shift-list observers added by loadShiftsFor, so they do not outlive the
        // view.
        if (tourPlanViewModel.getShiftList() != null)
            tourPlanViewModel.getShiftList().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
