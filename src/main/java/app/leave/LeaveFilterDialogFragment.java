/*
 * Bottom-sheet dialog that edits a leave-list filter made of a date range, a status and a type. It
 * keeps a working copy of the filter in its own LeaveFilterViewModel, seeded from the
 * activity-scoped LeaveFilterSharedViewModel. Spinner and date-picker callbacks change that
 * working copy, creating it first if it is null. Apply hands the copy to the shared view model and
 * posts a reset request before dismissing, while cancel only dismisses, so unapplied edits are
 * dropped. onActivityCreated relies on the binding made in onCreateView and the context stored in
 * onAttach.
 */
package app.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.DateFilterCriteria;
import app.databinding.FourPanelBinding;
import app.model.VisitNote;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaveFilterDialogFragment extends BottomSheetDialogFragment {
    private FourPanelBinding binding;
    private LeaveFilterViewModel filterViewModel;
    private LeaveFilterSharedViewModel sharedViewModel;

    /**
     * Captured in onAttach and used for spinner adapters, display text and the date picker dialog.
     */
    private Context context;

    public LeaveFilterDialogFragment() {
    }

    /**
     * Fills the type spinner from the emitted visit notes, with a leading null entry shown as
     * "all". The ids and displayNames lists are built in step with visitNotes, so a spinner
     * position indexes all three the same way.
     */
    private void populateTypeSpinner(List<VisitNote> visitNotes) {
        if (visitNotes == null) {
            visitNotes = new ArrayList<>();
        }
        // The null entry goes into the emitted list itself, and only when the list is empty or
        // does not already start with null. A repeated delivery of the same list instance
        // therefore does not add a second "all" entry.
        if (visitNotes.isEmpty() || visitNotes.get(0) != null) {
            visitNotes.add(0, null);
        }
        List<Long> ids = new ArrayList<>();
        List<String> displayNames = new ArrayList<>();
        for (VisitNote visitNote : visitNotes) {
            String displayName;
            if (visitNote == null) {
                ids.add(null);
                displayName = getResources().getString(R.string.all);
            } else {
                ids.add(visitNote.getCustomerId());
                displayName = UiHelper.textOrDummy(context, visitNote.getNotes());
            }
            displayNames.add(displayName);
        }
        ArrayAdapter data = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, displayNames);
        binding.fourthPanel.spinner.setAdapter(data);

        // Restores the selection. It is position 0 ("all") unless the working filter holds a type,
        // in which case that type's customer id is looked up in ids.
        DateFilterCriteria currentDateFilter = filterViewModel.getSelectedFilter().getValue();
        int position = 0;
        if (currentDateFilter != null) {
            VisitNote selectedVisitNote = currentDateFilter.getType();
            if (selectedVisitNote != null) {
                position = UiHelper.findPosition(ids, selectedVisitNote.getCustomerId());
            }
        }
        binding.fourthPanel.spinner.setSelection(position);
        // Needed because visitNotes is reassigned above, so it is not effectively final and the
        // anonymous listener cannot capture it directly.
        List<VisitNote> typeItems = visitNotes;
        binding.fourthPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking position 0 stores the null entry, which clears the type. The criteria
                // object is changed in place rather than set again.
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new DateFilterCriteria());
                }
                filterViewModel.getSelectedFilter().getValue().setType(typeItems.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Picks the date that seeds the picker: the to date for the end field and the from date for
     * the start field. With no filter or any other view id it passes null, and showDatePicker then
     * opens on today.
     */
    private void onDateFieldClicked(int viewId) {
        DateFilterCriteria currentDateFilter = filterViewModel.getSelectedFilter().getValue();
        Calendar currentDate = null;
        if (currentDateFilter != null) {
            if (viewId == binding.firstPanel.tvEndDate.getId()) {
                currentDate = currentDateFilter.getToDate();
            } else if (viewId == binding.firstPanel.tvStartDate.getId()) {
                currentDate = currentDateFilter.getFromDate();
            }
        }
        showDatePicker(viewId, currentDate);
    }

    private void showDatePicker(final int viewId, Calendar currentDate) {
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Only year, month and day are overwritten, so the time of day stays at the moment
                // of picking. monthOfYear is zero-based, which matches Calendar.MONTH.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, monthOfYear);
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new DateFilterCriteria());
                }
                // The view id decides which end of the range is written. The working criteria
                // object is mutated directly.
                if (viewId == binding.firstPanel.tvEndDate.getId()) {
                    filterViewModel.getSelectedFilter().getValue().setToDate(date);
                } else if (viewId == binding.firstPanel.tvStartDate.getId()) {
                    filterViewModel.getSelectedFilter().getValue().setFromDate(date);
                }
            }
        };
        if (currentDate == null) {
            currentDate = Calendar.getInstance();
        }

        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(
                context, mDateSetListener, year, month, day);
        dialog.show();
    }

    /**
     * Watches the working filter, not the shared one, so the status spinner follows whatever
     * criteria the dialog currently holds.
     */
    private void observeSharedState(LiveData<DateFilterCriteria> liveData) {
        liveData.observe(getViewLifecycleOwner(), dateFilterCriteria -> {
            updateStatusSelection(dateFilterCriteria);
        });
    }

    private void observeLeaveTypes(LiveData<List<VisitNote>> liveData) {
        liveData.observe(getViewLifecycleOwner(), visitNotes -> populateTypeSpinner(visitNotes));
    }

    /**
     * Both date fields end up in onDateFieldClicked with their own view id. That id, not the
     * handler name, decides which date is read and written.
     */
    private void bindClickListeners() {
        binding.thirdPanel.actionIcon.setOnClickListener(view -> onCancelClicked(view));
        binding.thirdPanel.actionButton.setOnClickListener(view -> onApplyClicked(view));
        binding.firstPanel.tvEndDate.setOnClickListener(view -> onFromDateClicked(view));
        binding.firstPanel.tvStartDate.setOnClickListener(view -> onToDateClicked(view));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * The shared view model receives the working criteria object itself. The reset request is
     * posted, so observers see it later on the main thread.
     */
    private void onApplyClicked(View view) {
        sharedViewModel.setFilterState(filterViewModel.getSelectedFilter().getValue());
        sharedViewModel.setResetRequest(true);
        dismiss();
    }

    private void onFromDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    private void onToDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    /**
     * statusNames and the adapter's display names come from the same status list in the same
     * order, so a position found by name also selects the matching display entry.
     */
    private void updateStatusSelection(DateFilterCriteria dateFilterCriteria) {
        if (dateFilterCriteria == null) {
            return;
        }
        binding.secondPanel.spinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), dateFilterCriteria.getName()));
    }

    public static LeaveFilterDialogFragment newInstance() {
        return new LeaveFilterDialogFragment();
    }

    /**
     * On selection, the name of statuses.get(position) is stored. This relies on the display list
     * keeping the same order as statuses.
     */
    private void populateStatusSpinner() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getStatusDisplayNames());
        binding.secondPanel.spinner.setAdapter(arrayAdapter);
        binding.secondPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new DateFilterCriteria());
                }
                filterViewModel.getSelectedFilter().getValue().setName(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // =========
    // LIFECYCLE
    // =========
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterViewModel = new ViewModelProvider(this).get(LeaveFilterViewModel.class);
        binding.setPrimaryItem(filterViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LeaveFilterSharedViewModel.class);
        binding.setSecondaryItem(sharedViewModel);

        // The shared filter is copied only on a fresh start or when no working copy exists. After
        // a configuration change the view model survives with in-progress edits, and copying again
        // would overwrite them. Working on a copy keeps the shared state untouched until Apply.
        if (savedInstanceState == null || filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(DateFilterCriteria.copy(sharedViewModel.getFilterState()));
        }
        // The status adapter is set before the filter observer attaches, so updateStatusSelection
        // has entries to select among.
        populateStatusSpinner();
        bindClickListeners();
        observeSharedState(filterViewModel.getSelectedFilter());
        observeLeaveTypes(filterViewModel.getLeaveTypes());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is created here, before onActivityCreated uses its panels.
        binding = (FourPanelBinding)
                DataBindingUtil.inflate(
                        inflater, R.layout.leave_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
