/*
 * Bottom-sheet dialog that lets the user pick an approval status and a start and end date for the
 * visit list. onActivityCreated gets a fragment-scoped working view model and the activity-scoped
 * shared one, seeds the working filter from the shared filter, then wires the spinner, the click
 * handlers and an observer that moves the spinner to the filter's label. Spinner choices and
 * picked dates change the working Period in place. Apply passes that Period to the shared model
 * and raises its apply flag before dismissing. The binding comes from onCreateView and must exist
 * before onActivityCreated uses it.
 */
package app.visit.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.databinding.SummaryPanelBinding;

import app.criteria.Period;

/**
 * Bottom sheet that edits a copy of the shared filter and only writes it back when Apply is
 * pressed; Cancel discards the edits.
 */
public class VisitFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and read by every helper below, so none of them may run before the view
     * exists.
     */
    private SummaryPanelBinding binding;
    /**
     * Captured in onAttach and used for the spinner adapter and the date picker dialog.
     */
    private Context context;
    private VisitFilterViewModel filterViewModel;
    /**
     * Activity-scoped, so the list screen reads the same instance after the dialog closes.
     */
    private FilterSharedViewModel sharedViewModel;

    private void setupSpinner() {
        // The adapter shows display names, while the listener reads getStatuses at the same
        // position, so choosing position 2 stores the name of APPROVED as the label.
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getStatusDisplayNames());
        binding.bodyView.spinner.setAdapter(arrayAdapter);
        binding.bodyView.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The filter may still be null if the shared one was never set, so an empty Period
                // is created before the label is written.
                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Period());
                }
                // The label is changed on the Period already held, with no new setValue, so a
                // spinner choice does not re-trigger the observer set up in observeFilter.
                filterViewModel.getFilter().getValue().setLabel(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void updateDate(int viewId) {
        // Holds the stored start or end date used as the picker's initial date; it stays null when
        // there is no filter or the view id matches neither header field.
        Calendar min = null;
        if (filterViewModel.getFilter().getValue() != null) {
            if (viewId == binding.headerView.tvStartDate.getId()) {
                min = filterViewModel.getFilter().getValue().getStart();
            } else if (viewId == binding.headerView.tvEndDate.getId()) {
                min = filterViewModel.getFilter().getValue().getEnd();
            }
        }
        showDatePicker(viewId, min);
    }

    private void showDatePicker(int viewId, Calendar calendar) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Built from the current moment, so only the year, month and day are replaced and
                // the time of day at picking is kept.
                Calendar day = Calendar.getInstance();
                day.set(Calendar.YEAR, year);
                // DatePicker delivers a zero-based month, the same base Calendar uses, so it is
                // stored unchanged.
                day.set(Calendar.MONTH, month);
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Period());
                }
                // As with the label, the date is written into the existing Period without
                // notifying observers.
                if (viewId == binding.headerView.tvStartDate.getId()) {
                    filterViewModel.getFilter().getValue().setStart(day);
                } else if (viewId == binding.headerView.tvEndDate.getId()) {
                    filterViewModel.getFilter().getValue().setEnd(day);
                }
            }
        };
        // With no stored date the picker opens on today.
        if (calendar == null) calendar = Calendar.getInstance();
        // The stored Calendar's zero-based month goes straight to the dialog, matching what
        // onDateSet later returns.
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void observeFilter(LiveData<Period> filter) {
        // Tied to the view lifecycle, so the observer is dropped when the sheet's view is
        // destroyed.
        filter.observe(getViewLifecycleOwner(), f -> {
            updateSpinnerSelection(f);
        });
    }

    private void bindClicks() {
        binding.footerView.actionIcon.setOnClickListener((v) -> onCancelClick(v));
        binding.footerView.actionButton.setOnClickListener((v) -> onApplyClick(v));
        binding.headerView.tvStartDate.setOnClickListener((v) -> onStartDateClick(v));
        binding.headerView.tvEndDate.setOnClickListener((v) -> onEndDateClick(v));
    }

    /**
     * The shared model is left untouched, and the edited copy goes away with this fragment's view
     * model.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // The shared model receives the working Period object itself, and it is stored before the
        // apply flag is posted so an observer of that flag finds the new filter.
        sharedViewModel.setFilter(filterViewModel.getFilter().getValue());
        sharedViewModel.setApplyFilter(true);
        dismiss();
    }

    private void onStartDateClick(View view) {
        updateDate(view.getId());
    }

    private void onEndDateClick(View view) {
        updateDate(view.getId());
    }

    /**
     * Expands the sheet fully once it is shown so the whole panel is visible without dragging;
     * nothing happens if the sheet view is not found.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        // The cast holds because onCreateDialog returns a BottomSheetDialog.
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The saved label is matched against status names, and an unknown or null label falls back to
     * position 0, the first status.
     */
    private void updateSpinnerSelection(Period filter) {
        if (filter != null) {
            binding.bodyView.spinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), filter.getLabel()));
        }
    }

    public static VisitFilterDialogFragment newInstance() {
        // No arguments are passed; the dialog takes its starting state from the shared view model.
        return new VisitFilterDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the working filter outlives a configuration change while the
        // dialog is open.
        filterViewModel = new ViewModelProvider(this).get(VisitFilterViewModel.class);
        binding.setData(filterViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FilterSharedViewModel.class);
        // A copy is edited so that changes made before Apply do not reach the shared filter.
        if (savedInstanceState == null || filterViewModel.getFilter().getValue() == null) {
            // On first creation the shared filter is always copied; after recreation the retained
            // working filter is kept unless it is null.
            filterViewModel.setFilter(Period.copy(sharedViewModel.getFilter()));
        }
        // The adapter is set before the observer is registered, so setSelection in
        // updateSpinnerSelection has items to select.
        setupSpinner();
        bindClicks();
        observeFilter(filterViewModel.getFilter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expansion waits for the show event, when the sheet's container view exists.
        dialog.setOnShowListener(d -> expandBottomSheet(d));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.visit_list_filter_dialog_fragment, container, false);
        // Lets LiveData used by the layout's bindings stop updating when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
