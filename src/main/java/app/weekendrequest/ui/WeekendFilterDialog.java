/*
 * Bottom sheet that edits the weekend request filter, a Note whose text holds an approval status
 * name and whose created calendar holds the year. It works on a copy kept in its own view model,
 * so the shared filter changes only when Apply is pressed; Apply then stores the edited Note in
 * the activity-scoped WeekendSharedViewModel and posts a dismiss event, while Cancel just closes.
 * Spinners are filled and the filter observed in onActivityCreated, after the binding from
 * onCreateView exists.
 */
package app.weekendrequest.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Note;
import app.databinding.FilterLayoutsBinding;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class WeekendFilterDialog extends BottomSheetDialogFragment {

    /**
     * Set in onAttach and used to build the spinner adapters.
     */
    private Context context;

    private WeekendFilterViewModel filterViewModel;
    private WeekendSharedViewModel sharedViewModel;

    private FilterLayoutsBinding binding;

    public WeekendFilterDialog() {
    }

    public static WeekendFilterDialog newInstance() {
        return new WeekendFilterDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.weekend_request_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterViewModel = new ViewModelProvider(this).get(WeekendFilterViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(WeekendSharedViewModel.class);
        // Copies the shared filter only on first creation or when the dialog's own view model
        // holds none, so after a configuration change the edits in progress survive in
        // filterViewModel.
        if (savedInstanceState == null || filterViewModel.getFilterLiveData().getValue() == null) {
            filterViewModel.setFilter(Note.copy(sharedViewModel.getSelectedFilter()));
        }
        setupStatusSpinner();
        setupYearSpinner();
        bindListeners();
        observeFilter(filterViewModel.getFilterLiveData());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void observeFilter(LiveData<Note> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::selectStatus);
    }

    private void selectStatus(Note selectedFilter) {
        if(selectedFilter != null) {
            // Looks up the stored status name in the status name list and selects the position
            // UiHelper.findPositionOrZero returns.
            binding.filterTopLayout.spinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), selectedFilter.getText()));
        }
    }

    private void setupStatusSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getStatusDisplayNames());
        binding.filterTopLayout.spinner.setAdapter(adapter);
        binding.filterTopLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (filterViewModel.getFilterLiveData().getValue() == null) {
                    filterViewModel.setFilter(new Note());
                }
                // Spinner positions index the statuses list, so the display names and statuses
                // must stay in the same order. The Note is changed in place, which does not notify
                // observers of the LiveData.
                filterViewModel.getFilterLiveData().getValue().setText(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Nothing selected
            }
        });
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getYearOptions());
        binding.filterDateLayout.spinner.setAdapter(adapter);
        if (filterViewModel.getFilterLiveData().getValue() != null) {
            if (filterViewModel.getFilterLiveData().getValue().getCreated() != null) {
                // Maps the stored year to a spinner position: the year before the current one
                // gives 0, the current year 1, the next year 2, matching yearOptions.
                binding.filterDateLayout.spinner.setSelection(filterViewModel.getFilterLiveData().getValue().getCreated().get(Calendar.YEAR) - filterViewModel.getCurrentYear() + 1);
            }
        }
    }

    private void bindListeners() {
        binding.filterStatusLayout.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.filterStatusLayout.actionButton.setOnClickListener(this::onApplyClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onApplyClicked(View view) {
        if (filterViewModel.getFilterLiveData().getValue() != null) {
            Calendar created = filterViewModel.getFilterLiveData().getValue().getCreated();
            // Uses the Note's own calendar when there is one, so that calendar is changed in
            // place; otherwise a new one for now.
            Calendar winterEpoch = created != null ? created : Calendar.getInstance();
            winterEpoch.set(Calendar.DAY_OF_MONTH, 1);
            // Calendar months count from zero, so this sets the first of February; the year is the
            // inverse of the mapping in setupYearSpinner, e.g. position 0 gives the year before
            // the current one.
            winterEpoch.set(Calendar.MONTH, 1);
            winterEpoch.set(Calendar.YEAR, filterViewModel.getCurrentYear() + binding.filterDateLayout.spinner.getSelectedItemPosition() - 1);
            filterViewModel.getFilterLiveData().getValue().setCreated(winterEpoch);
            // The shared view model receives the same Note object, not a copy.
            sharedViewModel.setSelectedFilter(filterViewModel.getFilterLiveData().getValue());
        }
        sharedViewModel.setDismiss(true);
        dismiss();
    }
}
