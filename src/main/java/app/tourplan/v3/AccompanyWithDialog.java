/*
 * Lets the user edit, for one tour plan day, the list of people who accompany the user and the
 * shift each one covers, inside a full-width dialog. The selected day from the activity-scoped
 * TourPlanViewModel is copied into the dialog-scoped TourPlanAccompanyViewModel. Every change to
 * that list, or to either shared flag, redraws all rows. Each row observes the shared shift list
 * to fill its spinner and opens a user picker on tap. When both flags are true, a long press
 * offers removal. Save checks every entry, writes the list back onto the shared day and refreshes
 * it before dismissing.
 */
package app.tourplan.v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.CustomerProfile;

import app.model.AlertRecord;

import app.mapper.UserMapper;
import app.mapper.DailyShiftMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.TourPlanAccompanyBinding;
import app.databinding.ScrollFormBinding;

import app.model3.FragmentDataHolder;
import app.model3.TourPlanDay;

public class AccompanyWithDialog extends DialogFragment {

    /**
     * Set in onAttach and used to inflate rows, read resources and show toasts and dialogs.
     */
    private Context context;
    /**
     * Scoped to this dialog; it holds the working accompany list, the shift list and the date
     * passed through newInstance.
     */
    private TourPlanAccompanyViewModel viewModel;
    /**
     * Scoped to the host activity, so its selected day and flags are shared beyond this dialog;
     * the save writes back through it.
     */
    private TourPlanViewModel sharedModel;
    private ScrollFormBinding binding;

    /**
     * Rebuilds every row from scratch for each new list value and each flag change. Entries that
     * are null or flagged deleted get no row but still keep their index, so the position captured
     * for removal is the index in the full list, not the row number.
     */
    private void renderAccompanyList(List<TourPlanAccompanyWithDTO> accompanies) {
        binding.topLayout.removeAllViews();
        // Each row below adds its own shift observer, so the earlier ones are dropped first.
        // Otherwise spinners of discarded rows would keep being refilled and observers would pile
        // up with every redraw.
        viewModel.getShifts().removeObservers(getViewLifecycleOwner());
        if (!CommonUtils.isNotEmpty(accompanies))
            return;
        int count = accompanies.size();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TourPlanAccompanyWithDTO accompany = accompanies.get(position);
            if (accompany == null || CommonUtils.isTrue(accompany.getDeleted())) continue;
            TourPlanAccompanyBinding planBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.accompany_with_add_list_item,
                    null,
                    false);
            planBinding.setAccompany(accompany);
            String buffer;
            // A row with no user yet shows a prompt; otherwise it shows the user's name, followed
            // by the role name in parentheses when a role is set.
            if (accompany.getAccompanyWith() == null) {
                buffer = context.getResources().getString(R.string.tour_plan_select_accompany);
            } else {
                String suffix = accompany.getAccompanyWith().getUserRole() == null ? "" : " ( " + accompany.getAccompanyWith().getUserRole().getName() + " ) ";
                buffer = accompany.getAccompanyWith().getName() + suffix;
            }
            planBinding.labelText.setText(buffer);
            setupShiftSpinner(position, planBinding.accompanySpinner, accompanies);
            planBinding.labelText.setOnClickListener(v -> onAccompanyClick(accompany, planBinding, v));
            // Read once per redraw, which is why a change to either flag triggers a full redraw.
            final boolean removable = CommonUtils.isTrue(sharedModel.getFlagA().getValue()) && CommonUtils.isTrue(sharedModel.getFlagB().getValue());
            planBinding.rootLayout.setOnLongClickListener(v -> onLongPress(removable, accompany, accompanies, position, v));
            binding.topLayout.addView(planBinding.getRoot());
        }
    }

    /**
     * Registers one shift observer per row, so the spinner is filled whenever a shift list is
     * delivered.
     */
    private void setupShiftSpinner(int position, Spinner spinner, List<TourPlanAccompanyWithDTO> accompanies) {
        TourPlanAccompanyWithDTO tempAccompany = null;
        if (accompanies != null)
            tempAccompany = accompanies.get(position);
        final TourPlanAccompanyWithDTO accompany = tempAccompany;
        viewModel.getShifts().observe(getViewLifecycleOwner(), dailyShifts -> onShiftsLoaded(accompany, spinner, dailyShifts));
    }

    /**
     * Fills the spinner with shift titles in list order and keeps a parallel list of trigger ids
     * to find the stored shift. If the entry has no shift, the first shift is chosen and written
     * back onto the entry, so a new row passes the shift check in validate once shifts are loaded.
     */
    private void populateShiftSpinner(List<AlertRecord> dailyShifts, TourPlanAccompanyWithDTO accompany, Spinner spinner) {
        if (dailyShifts == null) dailyShifts = new ArrayList<>();
        List<Long> shiftIdList = new ArrayList<>();
        List<String> shiftTitleList = new ArrayList<>();
        for (AlertRecord buffer : dailyShifts) {
            shiftIdList.add(buffer.getTriggerId());
            shiftTitleList.add(UiHelper.textOrDummy(context, buffer.getMessage()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                shiftTitleList);
        spinner.setAdapter(adapter);
        AlertRecord selectedShift = null;
        if (accompany != null) {
            try {
                selectedShift = DailyShiftMapper.toDailyShiftModel(accompany.getShift());
                // With an empty shift list this get(0) throws. The catch then leaves selectedShift
                // null, so the spinner is set to position 0 and the entry keeps no shift.
                if (selectedShift == null) selectedShift = dailyShifts.get(0);
                accompany.setShift(DailyShiftMapper.toDailyShiftDto(selectedShift));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int position = (selectedShift == null) ? 0 : UiHelper.findPosition(shiftIdList, selectedShift.getTriggerId());
        spinner.setSelection(position);
        final List<AlertRecord> shifts = dailyShifts;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (accompany != null) {
                    // Spinner positions match indexes in shifts because the titles and the shifts
                    // come from the same loop, in the same order.
                    accompany.setShift(DailyShiftMapper.toDailyShiftDto(shifts.get(position)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void bindClickListeners() {
        binding.bottomLayout.setOnClickListener(this::onAddClick);
        binding.button.setOnClickListener(this::onSaveClick);
    }

    private void setupViews() {
    }

    /**
     * Opens the user picker as a child dialog for the date read from the arguments; it only runs
     * when the host context is an Activity.
     */
    private void pickUser(TourPlanAccompanyWithDTO accompany, TextView label) {
        if (context instanceof Activity) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transactions = fragmentManager.beginTransaction();
            final UserSelectDialogFragment dialogFragment = UserSelectDialogFragment.newInstance(viewModel.getSelectedDate());
            dialogFragment.show(transactions, "User With Role Add");
            dialogFragment.setUserSelectListener(user -> onUserSelected(accompany, label, dialogFragment, user));
        }
    }

    /**
     * All four observers are tied to the view lifecycle, so they stop together with the dialog's
     * view.
     */
    private void observeData() {
        observeTourPlan(sharedModel.getSelectedCalendarDay());
        observeAccompanies(viewModel.getAccompanies());
        observeFlagOne(sharedModel.getFlagA());
        observeFlagTwo(sharedModel.getFlagB());
    }

    /**
     * Stops at the first non-null entry that lacks a user (checked first) or a shift, shows the
     * matching toast and returns false. Entries flagged deleted are checked too, since the loop
     * does not skip them. A null list passes.
     */
    private boolean validate() {
        List<TourPlanAccompanyWithDTO> accompanies = viewModel.getAccompanies().getValue();
        if (accompanies != null) {
            for (TourPlanAccompanyWithDTO accompany : accompanies) {
                if (accompany != null) {
                    int message;
                    if (accompany.getAccompanyWith() == null) {
                        message = R.string.validation_accompany;
                    } else if (accompany.getShift() == null) {
                        message = R.string.validation_shift;
                    } else {
                        continue;
                    }
                    UiHelper.showToast(context, message);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A day whose list is null starts with one blank entry; an empty list is copied and stays
     * empty.
     */
    private List<TourPlanAccompanyWithDTO> toAccompanyList(TourPlanDay tourPlan) {
        List<TourPlanAccompanyWithDTO> accompanies;
        if (tourPlan.getAccompanies() != null) {
            // A copy of the list and of each accompany, so edits made before save change neither
            // the day's list nor its accompanies.
            Gson gson = new Gson();
            accompanies = gson.fromJson(gson.toJson(tourPlan.getAccompanies()), new TypeToken<ArrayList<TourPlanAccompanyWithDTO>>(){}.getType());
        } else {
            accompanies = new ArrayList<>();
            TourPlanAccompanyWithDTO dto = new TourPlanAccompanyWithDTO();
            accompanies.add(dto);
        }
        return accompanies;
    }

    /**
     * Sets the edited copy onto the shared day object itself rather than onto a new day; returns
     * null when no day is selected.
     */
    private TourPlanDay buildResult() {
        TourPlanDay tourPlan = sharedModel.getSelectedCalendarDay().getValue();
        if (tourPlan != null) {
            tourPlan.setAccompanies(viewModel.getAccompanies().getValue());
        }
        return tourPlan;
    }

    /**
     * Appends a blank entry, to be filled later through the picker and the spinner, then hands the
     * list back to the view model.
     */
    private void addAccompany() {
        List<TourPlanAccompanyWithDTO> accompanies = viewModel.getAccompanies().getValue();
        if (accompanies == null)
            accompanies = new ArrayList<>();
        TourPlanAccompanyWithDTO dto = new TourPlanAccompanyWithDTO();
        accompanies.add(dto);
        viewModel.setAccompanies(accompanies);
    }

    /**
     * Nothing is written back unless every entry passes validate; refreshDay gets the same day
     * object that buildResult changed.
     */
    private void saveAndDismiss() {
        if (validate()) {
            sharedModel.refreshDay(buildResult());
            dismiss();
        }
    }

    private void onAddClick(View view) {
        addAccompany();
    }

    private void onSaveClick(View view) {
        saveAndDismiss();
    }

    private void onAccompanyClick(TourPlanAccompanyWithDTO accompany, TourPlanAccompanyBinding planBinding, View v) {
        pickUser(accompany, planBinding.labelText);
    }

    private void onShiftsLoaded(TourPlanAccompanyWithDTO accompany, Spinner spinner, List<AlertRecord> dailyShifts) {
        populateShiftSpinner(dailyShifts, accompany, spinner);
    }

    /**
     * Returns true to consume the long press even when removal is not allowed.
     */
    private boolean onLongPress(boolean removable, TourPlanAccompanyWithDTO accompany, List<TourPlanAccompanyWithDTO> accompanies, int position, View v) {
        if (removable) {
            UiHelper.showDeleteConfirm(context, (dialog, which) -> onRemoveConfirmed(accompany, accompanies, position, dialog, which));
        }
        return true;
    }

    /**
     * An entry never saved (no id) is dropped from the list by its index. A saved one is only
     * flagged deleted, so it stays in the result but is hidden from the rows.
     */
    private void onRemoveConfirmed(TourPlanAccompanyWithDTO accompany, List<TourPlanAccompanyWithDTO> accompanies, int position, DialogInterface dialog, int which) {
        if (accompany.getId() == null) {
            accompanies.remove(position);
        } else {
            accompany.setDeleted(Boolean.TRUE);
        }
        viewModel.setAccompanies(accompanies);
    }

    /**
     * Static, so it touches only the objects passed in. It stores the mapped user on the entry and
     * updates the row label directly, showing first name and city rather than the name and role
     * used when rows are drawn. The picker is dismissed even when no user came back.
     */
    private static void onUserSelected(TourPlanAccompanyWithDTO accompany, TextView label, UserSelectDialogFragment dialogFragment, CustomerProfile user) {
        if (user != null && accompany != null) {
            accompany.setAccompanyWith(UserMapper.toUserDTO(user));
            String suffix = CommonUtils.isEmpty(user.getCity()) ? "" : " ( " + user.getCity() + " ) ";
            label.setText(user.getFirstName() + suffix);
        }
        dialogFragment.dismiss();
    }

    private void onFlagOneChanged(Boolean value) {
        List<TourPlanAccompanyWithDTO> accompanies = viewModel.getAccompanies().getValue();
        renderAccompanyList(accompanies);
    }

    private void onFlagTwoChanged(Boolean value) {
        List<TourPlanAccompanyWithDTO> accompanies = viewModel.getAccompanies().getValue();
        renderAccompanyList(accompanies);
    }

    private void onListChanged(List<TourPlanAccompanyWithDTO> accompanies) {
        renderAccompanyList(accompanies);
    }

    /**
     * Each new day value replaces the working list with a fresh copy, which discards any unsaved
     * edits.
     */
    private void onTourPlanChanged(TourPlanDay tourPlan) {
        viewModel.setAccompanies(toAccompanyList(tourPlan));
    }

    private void observeFlagTwo(LiveData<Boolean> isCheckedTwo) {
        isCheckedTwo.observe(getViewLifecycleOwner(), value -> onFlagTwoChanged(value));
    }

    private void observeFlagOne(LiveData<Boolean> isCheckedOne) {
        isCheckedOne.observe(getViewLifecycleOwner(), value -> onFlagOneChanged(value));
    }

    private void observeAccompanies(LiveData<List<TourPlanAccompanyWithDTO>> accompanies) {
        accompanies.observe(getViewLifecycleOwner(), list -> onListChanged(list));
    }

    private void observeTourPlan(LiveData<TourPlanDay> tourPlanDayLiveData) {
        tourPlanDayLiveData.observe(getViewLifecycleOwner(), tourPlan -> onTourPlanChanged(tourPlan));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.accompany_with_manage_dialog_fragment,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        //set dialog style
        Dialog dialog = getDialog();
        // Window features must be requested before the dialog's content is set. The layout then
        // makes the dialog full width and only as tall as its content.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // readArguments writes into viewModel, so it must come after this lookup. Observers and
        // click listeners come last, once both models are bound to the layout.
        viewModel = new ViewModelProvider(this).get(TourPlanAccompanyViewModel.class);
        sharedModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        binding.setIncludedData(viewModel);
        binding.setIncludedViewModel(sharedModel);
        readArguments();
        setupViews();
        observeData();
        bindClickListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Wraps the date in a FragmentDataHolder under FRAGMENT_DATA_HOLDER; readArguments later
     * unwraps it into the view model.
     */
    public static AccompanyWithDialog newInstance(Calendar date) {
        AccompanyWithDialog accompanyWithDialog = new AccompanyWithDialog();
        Bundle args = new Bundle();
        FragmentDataHolder holder = new FragmentDataHolder();
        holder.setDate(date);
        args.putSerializable("FRAGMENT_DATA_HOLDER", holder);
        accompanyWithDialog.setArguments(args);
        return accompanyWithDialog;
    }

    /**
     * Missing arguments or a missing holder leave the view model's date unset.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        FragmentDataHolder holder = (FragmentDataHolder) args.getSerializable("FRAGMENT_DATA_HOLDER");
        if (holder != null) viewModel.setSelectedDate(holder.getDate());
    }
}
