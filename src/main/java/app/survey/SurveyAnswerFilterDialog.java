/*
 * Bottom-sheet dialog for choosing a survey answer filter: an approval status, a user from the
 * local list, and a start and end date. On creation it takes its own SurveyFilterViewModel and the
 * activity's SharedFilterViewModel, seeds its working filter from Event.copy of the shared one,
 * and wires the spinners, date fields and buttons. Each control edits the working Event in place,
 * creating one if none is set. Only Apply hands it to the shared model and posts the loading flag;
 * Cancel just dismisses. The sheet is forced fully open when shown.
 */
package app.survey;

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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.SessionRecord;
import app.criteria.Event;
import app.databinding.QuadItemBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SurveyAnswerFilterDialog extends BottomSheetDialogFragment {
    private SurveyFilterViewModel viewModel;
    private SharedFilterViewModel sharedViewModel;
    private QuadItemBinding binding;
    /**
     * Captured in onAttach; the adapters and date pickers built here need it, so those set-ups
     * must run after attach.
     */
    private Context context;

    public static SurveyAnswerFilterDialog newInstance() {
        return new SurveyAnswerFilterDialog();
    }

    private void setupSpinner() {
        // Entries come from getDisplayList(), but a selected position i indexes
        // getStatusFilters(), so both lists must keep the same order and length.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, viewModel.getDisplayList());
        binding.bodyView.statusSpinner.setAdapter(adapter);

        binding.bodyView.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (viewModel.getFilterLiveData().getValue() == null) {
                    viewModel.setFilterValue(new Event());
                }
                // Edits the Event in place without setValue, so observers of the filter, including
                // updateSpinnerSelection, are not notified by this change.
                viewModel.getFilterLiveData().getValue().setTitle(viewModel.getStatusFilters().get(i).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupItemSpinner(List<SessionRecord> items) {
        if (items == null) items = new ArrayList<>();
        // Slot 0 holds a null entry meaning all users, inserted only when missing so a list
        // already starting with null gets no second one. Example: [A, B] becomes [null, A, B],
        // with names [R.string.all text, A's token, B's token] and codes [null, A's user id, B's
        // user id]. The list passed in is itself modified.
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<Long> codeList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        // Effectively final reference needed by the anonymous listener, because items is
        // reassigned above.
        List<SessionRecord> finalItems = items;
        for (SessionRecord item : items) {
            String name;
            if (item == null) {
                codeList.add(null);
                name = getResources().getString(R.string.all);
            } else {
                codeList.add(item.getUserId());
                name = UiHelper.textOrDummy(context, item.getToken());
            }
            nameList.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, nameList);
        binding.actionView.spinner.setAdapter(adapter);

        // Stays 0, the all entry, when there is no filter or no venue; otherwise the venue's user
        // id is looked up among the codes.
        int position = 0;
        Event filter = viewModel.getFilterLiveData().getValue();
        if (filter != null) {
            SessionRecord selectedItem = filter.getVenue();
            if (selectedItem != null) {
                position = UiHelper.findPosition(codeList, selectedItem.getUserId());
            }
        }
        binding.actionView.spinner.setSelection(position);

        binding.actionView.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getFilterLiveData().getValue() == null) {
                    viewModel.setFilterValue(new Event());
                }
                Event currentFilter = viewModel.getFilterLiveData().getValue();
                // Picking position 0 stores a null venue, which clears the user choice.
                currentFilter.setVenue(finalItems.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void openDatePicker(int tagId) {
        // Holds the filter's start or end date, depending on which header view was tapped. It
        // stays null when no filter exists or the id matches neither view.
        Calendar initialDate = null;
        if (viewModel.getFilterLiveData().getValue() != null) {
            if (tagId == binding.headerView.tvStartDate.getId()) {
                initialDate = viewModel.getFilterLiveData().getValue().getStart();
            } else if (tagId == binding.headerView.tvEndDate.getId()) {
                initialDate = viewModel.getFilterLiveData().getValue().getEnd();
            }
        }
        showDatePicker(tagId, initialDate);
    }

    private void showDatePicker(final int fieldId, Calendar initialDate) {
        // Set up the date picker dialog
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Starts from the current moment and replaces only the year, month and day, so the
                // stored date keeps the current time of day. The month is 0-based in both the
                // picker and Calendar, so it passes through unchanged.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, day);
                if (viewModel.getFilterLiveData().getValue() == null) {
                    viewModel.setFilterValue(new Event());
                }
                if (fieldId == binding.headerView.tvStartDate.getId()) {
                    viewModel.getFilterLiveData().getValue().setStart(date);
                } else if (fieldId == binding.headerView.tvEndDate.getId()) {
                    viewModel.getFilterLiveData().getValue().setEnd(date);
                }
            }
        };
        if (initialDate == null) initialDate = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(context, dateSetListener,
                initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    private void observeFilter(LiveData<Event> liveData) {
        // Bound to the view lifecycle, so these observers are dropped when the view is destroyed
        // and stop firing into a stale binding.
        liveData.observe(getViewLifecycleOwner(), this::updateSpinnerSelection);
    }

    private void observeItems(LiveData<List<SessionRecord>> liveData) {
        // Rebuilds the user spinner on every change to the user list, restoring the selection from
        // the filter each time.
        liveData.observe(getViewLifecycleOwner(), this::setupItemSpinner);
    }

    private void bindClickListeners() {
        binding.footerView.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.footerView.applyButton.setOnClickListener(this::onApplyClicked);
        binding.headerView.tvStartDate.setOnClickListener(this::onStartDateClicked);
        binding.headerView.tvEndDate.setOnClickListener(this::onEndDateClicked);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onApplyClicked(View v) {
        // The filter is stored before the flag is posted. Because postValue delivers later on the
        // main thread, observers of the flag find the new filter already in place.
        sharedViewModel.setFilterModel(viewModel.getFilterLiveData().getValue());
        sharedViewModel.setLoadingState( true);
        dismiss();
    }

    private void onStartDateClicked(View v) {
        openDatePicker(v.getId());
    }

    private void onEndDateClicked(View v) {
        openDatePicker(v.getId());
    }

    /**
     * Finds Material's bottom-sheet container and forces it expanded so the whole form is visible;
     * does nothing if the container is absent.
     */
    private static void expandBottomSheet(final DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Maps the filter's title back to a position through getNameList(), the counterpart of the
     * name written in setupSpinner.
     */
    private void updateSpinnerSelection(Event filter) {
        if (filter != null) {
            int position = UiHelper.findPositionOrZero(viewModel.getNameList(), filter.getTitle());
            binding.bodyView.statusSpinner.setSelection(position);
        }
    }

    // region override method(s)
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the working filter survives configuration changes; the
        // shared model below is scoped to the activity instead.
        viewModel = new ViewModelProvider(this).get(SurveyFilterViewModel.class);
        // Needs the binding created in onCreateView, which runs before onActivityCreated.
        binding.setItem(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        // On first creation the working filter is always seeded from the shared one. After
        // recreation a surviving working filter is kept, so unapplied edits are not lost.
        if (savedInstanceState == null || viewModel.getFilterLiveData().getValue() == null) {
            viewModel.setFilterValue(Event.copy(sharedViewModel.getFilterModel()));
        }
        setupSpinner();
        bindClickListeners();
        observeFilter(viewModel.getFilterLiveData());
        observeItems(viewModel.getRespondentsLiveData());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(SurveyAnswerFilterDialog::expandBottomSheet);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.survey_answer_list_filter_dialog_fragment, container, false);
        // Lets data-binding expressions observe LiveData for as long as this view lives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
    // endregion
}
