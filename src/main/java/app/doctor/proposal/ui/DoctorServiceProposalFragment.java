/*
 * Builds the doctor part of a service proposal form. The user picks a doctor, then a chamber from
 * a spinner, then optional chemists and brands, and practicing days with start and end times. The
 * fragment keeps no form data itself: selections go into a fragment-scoped DoctorProposalViewModel
 * and are read back from it. An activity-scoped ProposalCreateViewModel supplies the market, the
 * proposal type and existing details. LiveData observers redraw the spinner and item lists
 * whenever the view model changes, isValid checks required selections, and get copies the current
 * values into a DoctorServiceProposal.
 */
package app.doctor.proposal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Order;
import app.databinding.CheckBoxItemBinding2;
import app.databinding.GuidedTitleBinding;
import app.databinding.GuidelineFormBinding;
import app.enums.PresenceRequirement;
import app.enums.ScheduleDay;
import app.helper.Provider;
import app.model.Chamber;
import app.model.ContactDetail;
import app.model.OrderRecord;
import app.model.ProductPrice;
import app.productbrand.ProductBrandDialog;
import app.tourplan.v3.ChemistSelectDialogFragment;
import app.tourplan.v3.DoctorListDialog;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import doctor.donation.DoctorServiceProposal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DoctorServiceProposalFragment extends Fragment implements Validatable, Provider<DoctorServiceProposal> {
    /**
     * Set in onAttach and used for inflation, adapters, toasts and dialogs; the pickers open only
     * when it is an Activity.
     */
    private Context context;
    /**
     * Created in onCreateView, which runs before onActivityCreated, so the listeners and observers
     * set up there can use it.
     */
    private GuidelineFormBinding binding;
    /**
     * Scoped to this fragment; holds the selected doctor, chamber, chemists, brands, practicing
     * days and the map of day checkboxes.
     */
    private DoctorProposalViewModel viewModel;
    /**
     * Scoped to the host activity, so other components asking the provider from the same activity
     * get this same instance with its market, proposal type and details.
     */
    private ProposalCreateViewModel sharedViewModel;
    /**
     * Stays false until the spinner's first selection callback, which comes from setting the
     * adapter and selection rather than from a user choice. Every later callback clears the chosen
     * chemists, including one caused by repopulating the spinner, since the flag is never reset.
     */
    private boolean spinnerInitialized; // Flag to track if the spinner has been interacted with

    /**
     * All observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * attached afresh each time observeAll runs.
     */
    private void observeChamberList(LiveData<List<Chamber>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::populateChamberSpinner);
    }

    private void observeDetails(LiveData<DoctorServiceProposal> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::applyDetails);
    }

    private void observeBrandList(LiveData<List<ProductPrice>> liveData) {
        // openBrandDialog reads the option list directly through getValue; this observer discards
        // each value.
        liveData.observe(getViewLifecycleOwner(), DoctorServiceProposalFragment::ignoreList);
    }

    private void observeSelectedChamber(LiveData<Chamber> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::validateChamberLocation);
    }

    private void observeVisitList(LiveData<List<OrderRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::renderVisitList);
    }

    private void observeProposalStatus(LiveData<ContactDetail> liveData) {
        // Each change of the selected doctor, including a reset to null, only calls loadDoctors.
        liveData.observe(getViewLifecycleOwner(), this::clearDoctorSelection);
    }

    private void observeBrands(LiveData<List<ProductPrice>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onBrandsChanged);
    }

    private void observeProposalType(LiveData<DoctorServiceProposalTypeDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::applyProposalType);
    }

    /**
     * Keeps EVERYDAY and single days mutually exclusive in the UI. Checking EVERYDAY drops every
     * stored practicing day, then greys out, relabels and unchecks each other box. Checking a
     * single day greys out only the EVERYDAY box. Map keys are the display names stored by
     * renderDayList. The setChecked(false) calls never reach onDaySelectionChanged, because
     * onDayToggled ignores changes the user did not press.
     */
    private void disableDayCheckBoxes(ScheduleDay day) {
        Map<String, CheckBox> checkBoxMap = viewModel.getCheckBoxes();
        if (day == ScheduleDay.EVERYDAY) {
            viewModel.clearPracticingDays();
            // Disable all checkboxes except the one corresponding to "EVERYDAY"
            for (Map.Entry<String, CheckBox> entry : checkBoxMap.entrySet()) {
                if (!entry.getKey().equals(ScheduleDay.EVERYDAY.getDisplayName()) && entry.getValue() != null) {
                    entry.getValue().setEnabled(false);
                    entry.getValue().setAlpha(0.5F);
                    // Remove time from the checkbox text view
                    entry.getValue().setText(entry.getKey());
                    entry.getValue().setChecked(false);
                }
            }
        } else {
            for (Map.Entry<String, CheckBox> entry : checkBoxMap.entrySet()) {
                if (entry.getKey().equals(ScheduleDay.EVERYDAY.getDisplayName()) && entry.getValue() != null) {
                    entry.getValue().setEnabled(false);
                    entry.getValue().setAlpha(0.5F);
                }
            }
        }
    }

    /**
     * Undoes disableDayCheckBoxes for the same day: EVERYDAY re-enables every other box, and a
     * single day re-enables only EVERYDAY. Only the enabled state and opacity are restored; check
     * state and labels are left as they are.
     */
    private void enableDayCheckBoxes(ScheduleDay day) {
        Map<String, CheckBox> checkBoxMap = viewModel.getCheckBoxes();
        if (day == ScheduleDay.EVERYDAY) {
            // Enable all checkboxes except the one corresponding to "EVERYDAY"
            for (Map.Entry<String, CheckBox> entry : checkBoxMap.entrySet()) {
                if (!entry.getKey().equals(ScheduleDay.EVERYDAY.getDisplayName()) && entry.getValue() != null) {
                    entry.getValue().setEnabled(true);
                    entry.getValue().setAlpha(1F);
                }
            }
        } else {
            for (Map.Entry<String, CheckBox> entry : checkBoxMap.entrySet()) {
                if (entry.getKey().equals(ScheduleDay.EVERYDAY.getDisplayName()) && entry.getValue() != null) {
                    entry.getValue().setEnabled(true);
                    entry.getValue().setAlpha(1F);
                }
            }
        }
    }

    /**
     * A check starts the start-time then end-time picker chain, and the day is stored only once
     * the end time is confirmed. An uncheck removes the stored day at once, lifts the exclusivity
     * lock and strips the time range from the label.
     */
    private void onDaySelectionChanged(ScheduleDay day, boolean isChecked, CheckBoxItemBinding2 checkBoxItemBinding) {
        if (isChecked) {
            // Disable other checkboxes (mutually exclusive)
            disableDayCheckBoxes(day);
            showStartTimePicker(day, checkBoxItemBinding);
        } else {
            viewModel.removePracticingDay(day);
            enableDayCheckBoxes(day);
            checkBoxItemBinding.checkBox.setText(day.getDisplayName());
        }
    }

    /**
     * A chamber is needed first because the chemist dialog is built around its latitude and
     * longitude, together with the current chemist selection. Without one the user gets the
     * chamber-select warning instead.
     */
    private void openChemistPicker() {
        if (context instanceof Activity) {
            Chamber chamber = viewModel.getSelectedDoctorInfo().getValue();
            if (chamber != null) {
                FragmentTransaction fm = getChildFragmentManager().beginTransaction();
                ChemistSelectDialogFragment fragment = ChemistSelectDialogFragment.newInstanceWithLocation(viewModel.getBrands().getValue(), chamber.getLatitude(), chamber.getLongitude(), true);
                fragment.show(fm, "Chemist List");
                // The dialog itself is handed to the callback so it can be dismissed after the
                // choice is stored.
                fragment.setChemistsListener(selectedItemList -> onChemistsSelected(fragment, selectedItemList)); // Pass fragment
            } else {
                UiHelper.showToastFromResource(context, R.string.service_proposal_chamber_select_warning);
            }
        }
    }

    /**
     * Filters the doctor dialog with an Order that carries the shared market as its status and has
     * shipped set to true. The choice comes back through onDoctorSelected.
     */
    private void openDoctorPicker() {
        if (context instanceof Activity) {
            Order order = new Order();
            order.setStatus(sharedViewModel.getMarket().getValue());
            order.setShipped(true);
            FragmentTransaction fm = getChildFragmentManager().beginTransaction();
            DoctorListDialog fragment = DoctorListDialog.newInstanceForFilter(order);
            fragment.show(fm, "Doctor List");
            fragment.setListener(doctorDetail -> onDoctorSelected(fragment, doctorDetail)); // Pass fragment
        }
    }

    /**
     * Resets both the selected doctor and the selected chamber, then calls loadDoctors.
     */
    private void clearChamberSelection() {
        viewModel.setSelectedDoctor(null);
        viewModel.setSelectedDoctorInfo(null);
        viewModel.loadDoctors();
    }

    /**
     * A null chamber never counts as a mismatch, so no warning appears before a chamber is chosen.
     * Otherwise the result is the inverse of CommonUtils.isValidLocation on its coordinates.
     */
    private boolean isChamberMismatch(Chamber chamber) {
        return chamber != null && !CommonUtils.isValidLocation(chamber.getLatitude(), chamber.getLongitude());
    }

    /**
     * The four image buttons map to adding a doctor, clearing the doctor and chamber, choosing
     * chemists and choosing brands.
     */
    private void bindClickListeners() {
        binding.imageView3.setOnClickListener(this::onAddDoctorClick);
        binding.imageView4.setOnClickListener(this::onClearChamberClick);
        binding.imageView2.setOnClickListener(this::onChemistClick);
        binding.imageView1.setOnClickListener(this::onBrandClick);
    }

    /**
     * The chemist records are kept under the view model's brands. A null list leaves them
     * unchanged, and the dialog is dismissed in both cases.
     */
    private void onChemistsSelected(ChemistSelectDialogFragment fragment, List<OrderRecord> selectedItemList) {
        if (selectedItemList != null) {
            viewModel.setBrands(selectedItemList);
        }
        fragment.dismiss();
    }

    /**
     * A null doctor keeps the current selection and a non-null one replaces it; the dialog closes
     * either way.
     */
    private void onDoctorSelected(DoctorListDialog fragment, ContactDetail doctorDetail) {
        if (doctorDetail != null) {
            viewModel.setSelectedDoctor(doctorDetail);
        }
        fragment.dismiss();
    }

    private void onAddDoctorClick(View v) {
        openDoctorPicker();
    }

    private void onClearChamberClick(View v) {
        clearChamberSelection();
    }

    private void onChemistClick(View v) {
        openChemistPicker();
    }

    private void onBrandClick(View v) {
        openBrandDialog();
    }

    private void onDayToggled(ScheduleDay day, CheckBoxItemBinding2 checkBoxItemBinding, CompoundButton buttonView, boolean isChecked) {
        // The listener also fires when the view is initialized
        // So pressed is used to detect if the item has actually been altered by the user
        if (buttonView.isPressed() && day != null) {
            onDaySelectionChanged(day, isChecked, checkBoxItemBinding);
        }
    }

    /**
     * The only place a practicing day is stored, after both times are chosen. Picking EVERYDAY
     * drops all stored days first, and picking a single day drops any EVERYDAY entry, so the two
     * kinds never coexist in the view model. The label becomes the day name, a space, then the two
     * formatted times inside parentheses, built from the from_to string resource.
     */
    private void onEndTimePicked(MaterialTimePicker timePickerDialog1, int startHour, int startMinute, ScheduleDay day, CheckBoxItemBinding2 checkBoxItemBinding, View v) {
        int endHour = timePickerDialog1.getHour();
        int endMinute = timePickerDialog1.getMinute();
        Calendar startCal = viewModel.createCalendar(startHour, startMinute);
        Calendar endCal = viewModel.createCalendar(endHour, endMinute);

        if (day.equals(ScheduleDay.EVERYDAY)) {
            viewModel.clearPracticingDays();
        } else {
            viewModel.removePracticingDay(ScheduleDay.EVERYDAY);
        }
        viewModel.addPracticingDay(day, startCal, endCal);
        String startToEndTxt = UiHelper.formatResourceWithTwoTexts(
                context,
                R.string.doctor_service_proposal_practice_day_from_to_tv,
                viewModel.formatDate(startCal),
                viewModel.formatDate(endCal));

        StringBuilder sb = new StringBuilder();
        sb.append(day.getDisplayName());
        sb.append(" " + "(" + startToEndTxt + ")");
        checkBoxItemBinding.checkBox.setText(sb);
    }

    /**
     * Only lifts the exclusivity lock; the checkbox state is left to the dismiss handler.
     */
    private void onEndTimeNegative(ScheduleDay day, View v) {
        enableDayCheckBoxes(day);
    }

    /**
     * Cancelling unchecks the box and lifts the lock. Nothing new was stored for this day, since
     * storage happens only on a confirmed end time.
     */
    private void onEndTimeCancelled(CheckBoxItemBinding2 checkBoxItemBinding, ScheduleDay day, DialogInterface dialog) {
        checkBoxItemBinding.checkBox.setChecked(false);
        enableDayCheckBoxes(day);
    }

    /**
     * Ties the box to stored data: it is checked only if a practicing day exists for this day.
     * After a confirmed end time the box stays checked; after a cancelled or declined pick it is
     * unchecked. This programmatic change does not re-enter onDaySelectionChanged, because the
     * button is not pressed.
     */
    private void onEndTimeDismissed(ScheduleDay day, CheckBoxItemBinding2 checkBoxItemBinding, DialogInterface dialog) {
        DoctorServiceProposalCreateRequest.PracticingDay practicingDay = viewModel.getPracticingDay(day);
        checkBoxItemBinding.checkBox.setChecked(practicingDay != null);
    }

    /**
     * Nothing is stored yet; the chosen start hour and minute are carried to the end picker, which
     * stores both times together.
     */
    private void onStartTimePicked(MaterialTimePicker timePickerDialog, ScheduleDay day, CheckBoxItemBinding2 checkBoxItemBinding, View v) {
        int startHour = timePickerDialog.getHour();
        int startMinute = timePickerDialog.getMinute();
        showEndTimePicker(day, startHour, startMinute, checkBoxItemBinding);
    }

    /**
     * Mirrors onEndTimeCancelled for the first step of the chain.
     */
    private void onStartTimeCancelled(CheckBoxItemBinding2 checkBoxItemBinding, ScheduleDay day, DialogInterface dialog) {
        checkBoxItemBinding.checkBox.setChecked(false);
        enableDayCheckBoxes(day);
    }

    /**
     * Mirrors onEndTimeNegative for the first step of the chain.
     */
    private void onStartTimeNegative(ScheduleDay day, View v) {
        enableDayCheckBoxes(day);
    }

    /**
     * This also fires when the start picker closes after a confirmed start time. For a day not yet
     * stored, it unchecks the box while the end picker is open; onEndTimeDismissed checks it again
     * once the end time is stored.
     */
    private void onStartTimeDismissed(ScheduleDay day, CheckBoxItemBinding2 checkBoxItemBinding, DialogInterface dialog) {
        DoctorServiceProposalCreateRequest.PracticingDay practicingDay = viewModel.getPracticingDay(day);
        checkBoxItemBinding.checkBox.setChecked(practicingDay != null);
    }

    /**
     * Loads the shared proposal into the view model, then rebuilds the day rows. Their check
     * states and labels are read from the stored practicing days only at render time.
     */
    private void applyDetails(DoctorServiceProposal doctorServiceProposal) {
        viewModel.loadProposal(doctorServiceProposal);
        renderDayList();
    }

    private static void ignoreList(List<ProductPrice> productPrices) {
        // no-op: no additional handling required
    }

    /**
     * Closes the warning and marks the shared view model as saved; the chosen doctor and chamber
     * are left as they are.
     */
    private void onDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        sharedViewModel.setSaved(true);
    }

    /**
     * Warns only when a doctor is chosen and the chamber fails the location check; the user can
     * then pick another doctor.
     */
    private void validateChamberLocation(Chamber chamber) {
        if (CommonUtils.isTrue(viewModel.getHasSelectedDoctor().getValue())) {
            if (isChamberMismatch(chamber)) {
                UiHelper.showYesNoDialogCancelable(
                        context,
                        R.string.dialog_title_warning,
                        R.string.service_proposal_chamber_location_validation,
                        R.string.service_proposal_change_doctor,
                        R.string.service_proposal_dismiss,
                        // If the user chooses "Yes" then open the doctor select dialog
                        (dialog, which) -> onChangeDoctorConfirmed(dialog, which),
                        (dialog, which) -> onDialogCancelled(dialog, which),
                        true);
            }
        }
    }

    /**
     * Clears the current doctor and chamber before opening the picker, so the flagged chamber is
     * no longer selected while a new doctor is chosen.
     */
    private void onChangeDoctorConfirmed(DialogInterface dialog, int which) {
        clearChamberSelection();
        openDoctorPicker();
    }

    private void clearDoctorSelection(ContactDetail doctorDetail) {
        viewModel.loadDoctors();
    }

    private void onBrandsChanged(List<ProductPrice> productPrices) {
        renderBrandList(productPrices);
    }

    /**
     * A null type leaves the binding flags as they were. Each flag turns on when its requirement
     * is present and is anything other than ABSENT, REQUIRED included. Only isValid enforces
     * REQUIRED.
     */
    private void applyProposalType(DoctorServiceProposalTypeDto doctorServiceProposalTypeDto) {
        if (doctorServiceProposalTypeDto != null) {
            PresenceRequirement practicingDays = doctorServiceProposalTypeDto.getPracticingDays();
            PresenceRequirement adjacentChemistTextField = doctorServiceProposalTypeDto.getAdjacentChemistTextField();
            PresenceRequirement adjacentChemistList = doctorServiceProposalTypeDto.getAdjacentChemistList();
            // Enable the adjacent chemist list if it's not "ABSENT"
            binding.setEditable(adjacentChemistList != null && !adjacentChemistList.equals(PresenceRequirement.ABSENT));
            // Enable the adjacent chemist text field if it's not "ABSENT"
            binding.setExpanded(adjacentChemistTextField != null && !adjacentChemistTextField.equals(PresenceRequirement.ABSENT));
            // Set the required status for practicing days if it's not "ABSENT"
            binding.setRequired(practicingDays != null && !practicingDays.equals(PresenceRequirement.ABSENT));
        }
    }

    /**
     * Changes the delivered list itself by inserting a null placeholder at position 0 for the
     * select prompt. The insert is skipped when the first entry is already null, so a list
     * delivered again does not get a second placeholder. Examples: [A, B] becomes [null, A, B];
     * null or [] becomes [null].
     */
    private void populateChamberSpinner(List<Chamber> chamberList) {
        if (chamberList == null) {
            chamberList = new ArrayList<>();
        }
        if (chamberList.isEmpty() || chamberList.get(0) != null) chamberList.add(0, null);
        List<String> chamberNameList = new ArrayList<>();
        for (Chamber chamber : chamberList) {
            String name;
            if (chamber == null) name = getResources().getString(R.string.doctor_visit_chamber_select);
            else name = UiHelper.textOrDummy(context, chamber.getName());
            chamberNameList.add(name);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, chamberNameList);
        binding.spinner.setAdapter(adapter);
        // Reselects a previously chosen chamber by looking up its name in the label list with
        // UiHelper.findPositionOrZero; with no chosen chamber the position is 0.
        int i = viewModel.getSelectedDoctorInfo().getValue() != null ? UiHelper.findPositionOrZero(chamberNameList, viewModel.getSelectedDoctorInfo().getValue().getName()) : 0;
        // With exactly one real chamber the list is [null, A], so position 1 is selected outright,
        // whatever the name lookup gave.
        i = chamberList.size() == 2 ? 1 : i;
        binding.spinner.setSelection(i);
        // An effectively final copy for the anonymous listener, needed because chamberList is
        // reassigned above.
        List<Chamber> chambers = chamberList;
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (spinnerInitialized) {
                    viewModel.setBrands(null);
                } else {
                    spinnerInitialized = true;
                }
                // Position 0 maps to the null placeholder, so choosing the prompt clears the
                // chosen chamber.
                viewModel.setSelectedDoctorInfo(chambers.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { /* NOP */ }
        });
    }

    /**
     * Rebuilds the chemist rows from scratch on every change. Each non-null record shows its city
     * followed by its source in parentheses, so city X with source Y reads "X (Y)".
     */
    private void renderVisitList(List<OrderRecord> orders) {
        binding.footerLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(orders)) {
            for (OrderRecord order : orders) {
                if (order != null) {
                    GuidedTitleBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_with_delete, null, false);
                    String title = order.getCity() + " (" + order.getSource() + ")";
                    itemBinding.setSubtitle(title);
                    binding.footerLayout.addView(itemBinding.getRoot());
                }
            }
        }
    }

    /**
     * Rebuilds one checkbox row per ScheduleDay display name, checking and labelling each from the
     * stored practicing days. Every box is re-registered in the view model's map so that
     * disable/enableDayCheckBoxes act on the current views. The checked state is set before the
     * listener is attached, so drawing the rows does not open the pickers.
     */
    private void renderDayList() {
        binding.headerLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(ScheduleDay.getDisplayList())) {
            for (String dayName : ScheduleDay.getDisplayList()) {
                CheckBoxItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_and_start_end_time_selection_layout, null, false);
                ScheduleDay day = ScheduleDay.findByDisplayName(dayName);
                DoctorServiceProposalCreateRequest.PracticingDay practicingDay = viewModel.getPracticingDay(day);
                itemBinding.checkBox.setChecked(practicingDay != null);
                StringBuilder sb = new StringBuilder();
                sb.append(dayName);
                if (practicingDay != null) {
                    String startToEndTxt = UiHelper.formatResourceWithTwoTexts(
                            context,
                            R.string.doctor_service_proposal_practice_day_from_to_tv,
                            viewModel.formatDate(practicingDay.getStartCalendar()),
                            viewModel.formatDate(practicingDay.getEndCalendar()));
                    sb.append(" " + "(" + startToEndTxt + ")");
                }
                itemBinding.checkBox.setText(sb);
                viewModel.putCheckBox(dayName, itemBinding.checkBox);
                itemBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onDayToggled(day, itemBinding, buttonView, isChecked));
                binding.headerLayout.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Rebuilds the brand rows, one per non-null entry, each labelled with its code.
     */
    private void renderBrandList(List<ProductPrice> practices) {
        binding.bodyLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(practices)) {
            for (ProductPrice practice : practices) {
                if (practice != null) {
                    GuidedTitleBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_with_delete, null, false);
                    itemBinding.setSubtitle(practice.getCode());
                    binding.bodyLayout.addView(itemBinding.getRoot());
                }
            }
        }
    }

    /**
     * Opens the brand dialog with the available options and the current selection. A confirmed
     * selection replaces the practices, and their observer then redraws the brand rows; the
     * request code is not used.
     */
    private void openBrandDialog() {
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        ProductBrandDialog dialog = ProductBrandDialog.newInstance(viewModel.getOptionList().getValue(), viewModel.getPractices().getValue());
        dialog.show(fm, "product_brand");
        dialog.setSelectionListener(new ProductBrandDialog.SelectionListener() {
            @Override
            public void onSelectionConfirmed(List<ProductPrice> selectedItemList, int requestCode) {
                viewModel.setPractices(selectedItemList);
            }
        });
    }

    /**
     * Opens at 12:00 in 12-hour format for every day, with listeners attached after show. This
     * dialog goes to the parent fragment manager, not the child manager the other pickers use.
     */
    private void showEndTimePicker(ScheduleDay day, int startHour, int startMinute, CheckBoxItemBinding2 checkBoxItemBinding) {
        String title = UiHelper.formatResourceWithText(context, R.string.doctor_service_proposal_select_end_time_tv, day.getDisplayName());
        MaterialTimePicker timePickerDialog = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(0)
                .setTitleText(title)
                .build();

        timePickerDialog.show(this.getParentFragmentManager(), "MATERIAL_TIME_PICKER");
        timePickerDialog.addOnPositiveButtonClickListener((v) -> onEndTimePicked(timePickerDialog, startHour, startMinute, day, checkBoxItemBinding, v));
        timePickerDialog.addOnNegativeButtonClickListener((v) -> onEndTimeNegative(day, v));
        timePickerDialog.addOnCancelListener((dialog) -> onEndTimeCancelled(checkBoxItemBinding, day, dialog));
        timePickerDialog.addOnDismissListener((dialog) -> onEndTimeDismissed(day, checkBoxItemBinding, dialog));
    }

    /**
     * First step of the time chain, set up like the end picker. Confirming leads to
     * showEndTimePicker, while cancel, decline and dismiss each resync the checkbox or the lock.
     */
    private void showStartTimePicker(ScheduleDay day, CheckBoxItemBinding2 checkBoxItemBinding) {
        String title = UiHelper.formatResourceWithText(context, R.string.doctor_service_proposal_select_start_time_tv, day.getDisplayName());
        MaterialTimePicker timePickerDialog = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(0)
                .setTitleText(title)
                .build();

        timePickerDialog.show(this.getParentFragmentManager(), "MATERIAL_TIME_PICKER");
        timePickerDialog.addOnPositiveButtonClickListener((v) -> onStartTimePicked(timePickerDialog, day, checkBoxItemBinding, v));
        timePickerDialog.addOnCancelListener((dialog) -> onStartTimeCancelled(checkBoxItemBinding, day, dialog));
        timePickerDialog.addOnNegativeButtonClickListener((v) -> onStartTimeNegative(day, v));
        timePickerDialog.addOnDismissListener((dialog) -> onStartTimeDismissed(day, checkBoxItemBinding, dialog));
    }

    /**
     * Must run after both view models exist, as in onActivityCreated. Details and proposal type
     * come from the shared view model; doctor, chamber list, chamber, chemists, options and brands
     * come from the fragment's own.
     */
    private void observeAll() {
        observeDetails(sharedViewModel.getDoctorDetails());
        observeProposalStatus(viewModel.getSelectedDoctor());
        observeChamberList(viewModel.getDoctorList());
        observeSelectedChamber(viewModel.getSelectedDoctorInfo());
        observeVisitList(viewModel.getBrands());
        observeBrandList(viewModel.getOptionList());
        observeBrands(viewModel.getPractices());
        observeProposalType(sharedViewModel.getProposalType());
    }

    @Override
    public DoctorServiceProposal get() {
        DoctorServiceProposal proposal = new DoctorServiceProposal();
        proposal.setDonor(viewModel.getSelectedDoctor().getValue());
        proposal.setSchedule(viewModel.getSelectedDoctorInfo().getValue());
        proposal.setDonationItems(viewModel.getBrands().getValue());
        proposal.setCount(CommonUtils.parseInteger(viewModel.getFrequency().get()));
        proposal.setNote(CommonUtils.emptyToNull(viewModel.getDateText().get()));
        proposal.setContactName(CommonUtils.emptyToNull(viewModel.getNotes().get()));
        proposal.setContactPhone(CommonUtils.emptyToNull(viewModel.getComments().get()));
        proposal.setSupportItems(viewModel.getPractices().getValue());
        proposal.setPracticingDays(viewModel.getPracticingDays());
        proposal.setStatus(viewModel.getCode().get());
        return proposal;
    }

    @Override
    public boolean isValid() {
        boolean proceed = false;
        int messageId = 0;
        ContactDetail doctor = viewModel.getSelectedDoctor().getValue();
        if (doctor != null && doctor.getOwnerId() != null) {
            Chamber chamber = viewModel.getSelectedDoctorInfo().getValue();
            if (chamber != null && chamber.getId() != null) {
                DoctorServiceProposalTypeDto typeDto = sharedViewModel.getProposalType().getValue();
                PresenceRequirement practicingDays = null;
                PresenceRequirement adjacentChemistList = null;
                PresenceRequirement adjacentChemistTextField = null;
                if (typeDto != null) {
                    practicingDays = typeDto.getPracticingDays();
                    adjacentChemistList = typeDto.getAdjacentChemistList();
                    adjacentChemistTextField = typeDto.getAdjacentChemistTextField();
                }

                // Chemists pass when no type or requirement is loaded, when the list is non-empty,
                // or when the requirement is not REQUIRED.
                if (typeDto == null || adjacentChemistList == null || !CommonUtils.isEmpty(viewModel.getBrands().getValue()) || !adjacentChemistList.equals(PresenceRequirement.REQUIRED)) {
                    // The chemist text field is read from the view model's code field, the same
                    // value get writes to status.
                    if (typeDto == null || adjacentChemistTextField == null || !adjacentChemistTextField.equals(PresenceRequirement.REQUIRED) || !CommonUtils.isTextEmpty(viewModel.getCode().get())) {
                        if (typeDto == null || practicingDays == null || !practicingDays.equals(PresenceRequirement.REQUIRED) || !viewModel.isPracticingDaysEmpty()) {
                            proceed = true;
                        } else {
                            messageId = R.string.service_proposal_practice_days_validation;
                        }
                    } else {
                        messageId = R.string.service_proposal_chemist_text_field_validation;
                    }
                } else {
                    messageId = R.string.service_proposal_chemist_select_warning;
                }
            } else {
                messageId = R.string.service_proposal_chamber_select_warning;
            }
        } else {
            messageId = R.string.doctor_select_warning;
        }
        // messageId stays 0 only when every check passes, so a successful validation shows no
        // toast.
        if (messageId != 0) UiHelper.showToastFromResource(context, messageId);
        return proceed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DoctorProposalViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);
        binding.setClient(viewModel);
        binding.setSupplier(sharedViewModel);
        bindClickListeners();
        observeAll();
        renderDayList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_profile_add_for_service_proposal_fragment, parent, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
