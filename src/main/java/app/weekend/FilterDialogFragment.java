/*
 * Bottom sheet that edits a month, year and status filter for a weekend request list. The
 * fragment's own WeekendFilterViewModel holds the draft Note and the option lists, while the
 * parent fragment's DateViewModel holds the applied values. prepareFilter copies the applied
 * values into the draft, and the spinners edit it. onApplyClicked writes the spinner positions and
 * the draft status back to the parent and marks the filter applied, while cancel only dismisses.
 */
package app.weekend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.FilterBaseBinding;
import app.criteria.Note;
import app.model3.YearMonth;
import app.util.UiHelper;
import weekend.DateViewModel;

public class FilterDialogFragment extends BottomSheetDialogFragment {

    private FilterBaseBinding binding;
    private Context context;
    private WeekendFilterViewModel viewModel;
    private DateViewModel parentViewModel;

    private void setListeners() {
        binding.filterStatus.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.filterStatus.actionButton.setOnClickListener(this::onApplyClicked);
    }
    /**
     * Seeds the draft with the parent's status as its text and, when a year-month exists, with
     * that year-month's filter value as created.
     */
    private void prepareFilter() {
        Note note = new Note();
        note.setText(parentViewModel.getStatus());
        if(parentViewModel.getYearMonth()!=null){
            note.setCreated(parentViewModel.getYearMonth().toFilterValue());
        }
        viewModel.setFilter(note);
    }
    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onApplyClicked(View view) {
        // Spinner positions are 0-based: month position 0 becomes month 1, and year positions 0, 1
        // and 2 become currentYear - 1, currentYear and currentYear + 1, matching the order of
        // getYearOptions.
        int month = binding.filterTop.firstBinding.spinner.getSelectedItemPosition()+1;
        int year = viewModel.getCurrentYear() +( binding.filterTop.secondBinding.spinner.getSelectedItemPosition()-1);
        parentViewModel.setYearMonth(new YearMonth(month,year));
        // The status is copied only when a draft exists; otherwise the parent keeps its previous
        // status.
        if(viewModel.getFilterLiveData().getValue() != null) {
            parentViewModel.setStatus(viewModel.getFilterLiveData().getValue().getText());
        }

        // The flag is raised after the year-month and status are stored, so anything reading it
        // finds both already updated.
        parentViewModel.setFilterApplied(true);

        dismiss();
    }



    public static FilterDialogFragment newInstance() {
        return new FilterDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.monthly_weekend_request_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return  binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setupStatusSpinner(){
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item,
                viewModel.getStatusDisplays());
        binding.filterDateRange.spinner.setAdapter(itemsAdapter);
        if(viewModel.getFilterLiveData().getValue() != null){
            // Preselects the position that UiHelper.findPositionOrZero returns for the draft text
            // over statusNames.
            int position = UiHelper.findPositionOrZero(viewModel.getStatusNames(), viewModel.getFilterLiveData().getValue().getText());
            binding.filterDateRange.spinner.setSelection(position);
        }
        binding.filterDateRange.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getFilterLiveData().getValue() == null) {
                    viewModel.setFilter(new Note());
                }
                // Mutates the current Note in place instead of calling setFilter, so observers of
                // the filter LiveData are not notified of the change.
                viewModel.getFilterLiveData().getValue().setText(viewModel.getStatuses().get(position).name());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // NOT IMPLEMENTED
            }
        });
    }

    private void setupMonthSpinner() {
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_dropdown_item,viewModel.getMonthNames());
        binding.filterTop.firstBinding.spinner.setAdapter(itemsAdapter);
        if(parentViewModel.getYearMonth()!=null){
            binding.filterTop.firstBinding.spinner.setSelection(parentViewModel.getYearMonth().getMonth()-1);
        }
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_dropdown_item,viewModel.getYearOptions());
        binding.filterTop.secondBinding.spinner.setAdapter(itemsAdapter);
        if(parentViewModel.getYearMonth()!=null){
            // This is the inverse of the year formula in onApplyClicked: currentYear - 1 maps to
            // position 0 and currentYear + 1 to position 2.
            binding.filterTop.secondBinding.spinner.setSelection(parentViewModel.getYearMonth().getYear()-viewModel.getCurrentYear()+1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(WeekendFilterViewModel.class);
        // requireParentFragment throws IllegalStateException unless this dialog is hosted by a
        // fragment, so it must be shown by a fragment, not directly by an activity.
        ViewModelProvider parentProvider = new ViewModelProvider(requireParentFragment());
        parentViewModel = parentProvider.get(DateViewModel.class);
        // After recreation, the fragment-scoped view model may still hold the user's unapplied
        // draft, which is kept. The draft is rebuilt from the parent only on a fresh open or when
        // none exists, and this must run before setupStatusSpinner, which reads the draft.
        if (savedInstanceState == null || viewModel.getFilterLiveData().getValue() == null) {
            prepareFilter();
        }
        setupStatusSpinner();
        setupMonthSpinner();
        setupYearSpinner();
        setListeners();
    }
}
