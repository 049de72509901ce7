/*
 * Lets the user edit an attendance report filter in a bottom sheet, using a status spinner, a
 * market picker fragment, a customer spinner and start and end date pickers. The draft filter
 * lives in the fragment-scoped ReportFilterViewModel and is seeded in onActivityCreated from the
 * activity-scoped SelectionViewModel. Each control creates a filter if none exists and then calls
 * a setter on it in place. Apply hands the current filter back to the shared model and dismisses;
 * cancel dismisses without calling setSelection. onAttach must run before the setup methods, which
 * need the context, and onCreateView must run before them too, because it creates the binding they
 * use.
 */
package app.attendance.summary;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;
import app.model.VisitNote;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.FragmentContainerBinding2;

import app.criteria.AttendanceReportFilter;

public class AttendanceReportFilterDialog extends BottomSheetDialogFragment {

    /**
     * Holds the draft filter, the status lists and the customer records for this dialog only.
     */
    private ReportFilterViewModel filterViewModel;
    /**
     * Activity-scoped model through which the filter comes in when the dialog opens and goes out
     * on apply.
     */
    private SelectionViewModel sharedViewModel;

    /**
     * Captured in onAttach and used to build the spinner adapters and the date picker dialog.
     */
    private Context context;
    private FragmentContainerBinding2 binding;

    public static AttendanceReportFilterDialog newInstance() {
        return new AttendanceReportFilterDialog();
    }

    /**
     * The labels shown come from getStatusLabels, while a selected position is resolved through
     * getStatuses, so both lists must keep the same order.
     */
    private void setupStatusSpinner() {
        ArrayAdapter<String> statusesAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getStatusLabels());
        binding.navigation.spinner.setAdapter(statusesAdapter);
        binding.navigation.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shared selection may have been null, so the first control the user touches
                // creates the filter.
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new AttendanceReportFilter());
                }
                // Stores the enum name rather than the label; updateStatusSelection later looks
                // that name up in getStatusNames to restore the spinner position.
                filterViewModel.getSelectedFilter().getValue().setStatusName(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showMarketFragment() {
        AttendanceReportFilter filter = filterViewModel.getSelectedFilter().getValue();
        // Passes the market already in the filter, or null, so the picker can open on the previous
        // choice.
        final MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket((filter != null) ? filter.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        // Each market chosen in the child fragment is written into the filter by onMarketSelected.
        marketLevelFragment.setSelectionListener(market -> onMarketSelected(market));
    }

    /**
     * Runs again on every emission of the markets LiveData and rebuilds the adapter each time.
     */
    private void setupMarketSpinner(final List<VisitNote> retailers) {
        List<VisitNote> retailersPlusAll = retailers == null ? new ArrayList<>() : retailers;
        // A null entry stands for "All". It is inserted at the front of an empty list or of a list
        // whose first element is not null, and a list that already starts with null is left alone,
        // so it never gets a second "All". For example, [A, B] becomes [null, A, B], with ids
        // [null, idA, idB] and names [All, notes of A, notes of B].
        if (retailersPlusAll.isEmpty() || retailersPlusAll.get(0) != null) {
            retailersPlusAll.add(0, null);
        }
        List<Long> customerIds = new ArrayList<>();
        List<String> retailerNames = new ArrayList<>();
        for (VisitNote r : retailersPlusAll) {
            String name;
            if (r == null) {
                customerIds.add(null);
                name = getResources().getString(R.string.all);
            } else {
                customerIds.add(r.getCustomerId());
                name = UiHelper.textOrDummy(context, r.getNotes());
            }
            retailerNames.add(name);
        }
        ArrayAdapter<String> retailersAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item,
                retailerNames);
        binding.footer.spinner.setAdapter(retailersAdapter);
        AttendanceReportFilter filter = filterViewModel.getSelectedFilter().getValue();
        // Position 0 is the "All" entry, which stays selected when no filter or no customer is
        // set.
        int customerPosition = 0;
        if (filter != null) {
            VisitNote c = filter.getVisitNote();
            if (c != null) {
                customerPosition = UiHelper.findPosition(customerIds, c.getCustomerId());
            }
        }
        binding.footer.spinner.setSelection(customerPosition);
        binding.footer.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new AttendanceReportFilter());
                }
                // The position indexes retailersPlusAll directly because the names were built in
                // the same order; position 0 writes null, which clears the customer.
                filterViewModel.getSelectedFilter().getValue().setVisitNote(retailersPlusAll.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Picks the start or end date from the filter by comparing view ids. With no filter or no date
     * stored, it passes null and the picker opens on today.
     */
    private void openDatePicker(int viewId) {
        Calendar initialDate = null;
        if (filterViewModel.getSelectedFilter().getValue() != null) {
            if (viewId == binding.header.tvStartDate.getId()) {
                initialDate = filterViewModel.getSelectedFilter().getValue().getStartDate();
            } else if (viewId == binding.header.tvEndDate.getId()) {
                initialDate = filterViewModel.getSelectedFilter().getValue().getEndDate();
            }
        }

        showDatePickerDialog(viewId, initialDate);
    }

    private void showDatePickerDialog(int viewId, Calendar date) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current instant and replaces only the year, month and day, so
                // the time of day stays at the moment of picking. DatePicker and Calendar both
                // number months from 0, so 5 March arrives as month 2 and is stored as 2.
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, month);
                newDate.set(Calendar.DATE, dayOfMonth);
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new AttendanceReportFilter());
                }
                // The viewId captured from openDatePicker decides whether the start or the end
                // date is written.
                if (viewId == binding.header.tvStartDate.getId()) {
                    filterViewModel.getSelectedFilter().getValue().setStartDate(newDate);
                } else if(viewId == binding.header.tvEndDate.getId()){
                    filterViewModel.getSelectedFilter().getValue().setEndDate(newDate);
                }
            }
        };
        // A null date falls back to now, so the dialog always has a valid initial year, month and
        // day.
        Calendar calendar = date;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDate = calendar.get(Calendar.DATE);
        DatePickerDialog picker = new DatePickerDialog(context, listener, currentYear, currentMonth, currentDate);

        picker.show();
    }

    private void observeFilter(LiveData<AttendanceReportFilter> filterLiveData) {
        // Uses the fragment itself as lifecycle owner. Each time the filter value is replaced, the
        // status spinner is moved to match it.
        filterLiveData.observe(this, filter -> updateStatusSelection(filter));
    }

    private void observeMarkets(LiveData<List<VisitNote>> markets) {
        // Ties the observer to the view lifecycle so that spinner rebuilds stop once the view is
        // destroyed.
        markets.observe(getViewLifecycleOwner(), customers -> setupMarketSpinner(customers));
    }

    private void bindClickListeners() {
        binding.search.actionIcon.setOnClickListener(v -> onCancelClicked(v));
        binding.search.actionButton.setOnClickListener(v -> onApplyClicked(v));
        binding.header.tvStartDate.setOnClickListener(v -> onStartDateClicked(v));
        binding.header.tvEndDate.setOnClickListener(v -> onEndDateClicked(v));
    }

    private void onCancelClicked(View v) {
        this.dismiss();
    }

    private void onApplyClicked(View v) {
        // Passes the current filter even when it is null, which happens if nothing was selected
        // and there was no previous selection.
        sharedViewModel.setSelection(filterViewModel.getSelectedFilter().getValue());
        sharedViewModel.setApplyEnabled(true);
        this.dismiss();
    }

    private void onStartDateClicked(View v) {
        openDatePicker(v.getId());
    }

    private void onEndDateClicked(View v) {
        openDatePicker(v.getId());
    }

    private void onMarketSelected(ShipmentRecord market) {
        if (filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(new AttendanceReportFilter());
        }
        filterViewModel.getSelectedFilter().getValue().setMarket(market);
    }

    /**
     * A null filter leaves the spinner where it is; otherwise the stored status name is mapped
     * back to its index in getStatusNames.
     */
    private void updateStatusSelection(AttendanceReportFilter filter) {
        if (filter != null) {
            binding.navigation.spinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getStatusNames(),filter.getStatusName()));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Models
        filterViewModel = ViewModelProviders.of(this).get(ReportFilterViewModel.class);
        binding.setViewModel(filterViewModel);
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SelectionViewModel.class);

        // Set the retrieved query data.
        filterViewModel.setSelectedFilter(sharedViewModel.getSelection());
        final boolean ready = sharedViewModel.isEditable();
        // Feeds the shared model's isEditable flag into the layout's loading variable.
        binding.setLoading(ready);

        setupStatusSpinner();
        showMarketFragment();

        bindClickListeners();

        // Observers are registered last, after the filter is seeded; LiveData then delivers the
        // current value to them once they are active.
        observeFilter(filterViewModel.getSelectedFilter());
        observeMarkets(filterViewModel.getMarkets());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendance_monthly_report_filter_dialog_fragment, container, false);
        // Lets the layout's bound LiveData expressions follow the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
