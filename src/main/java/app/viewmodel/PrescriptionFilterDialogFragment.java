/*
 * Bottom-sheet dialog for editing the market report filter: status, market level, prescription
 * type, market, and start and end dates. A fragment-scoped MarketFilterViewModel holds a working
 * DateRange, seeded through DateRange.copyOf from the activity-scoped MarketReportViewModel's
 * filter. Each spinner, date picker and market callback creates that DateRange if it is absent and
 * then changes it in place, without calling setSelectedFilter again, so observers of the selected
 * filter are not notified by these edits. Submit hands the working filter to the shared view model
 * and flags loading. Cancel only dismisses.
 */
package app.viewmodel;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FilterLayoutBinding5;
import app.criteria.DateRange;
import app.model.OrderSummary;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrescriptionFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Stored in onAttach. Adapters and the date picker dialog use it.
     */
    private Context context;
    private FilterLayoutBinding5 binding;
    private MarketReportViewModel sharedViewModel;
    private MarketFilterViewModel filterViewModel;

    /**
     * Selection callback from the embedded MarketLevelFragment. It sets the market on the working
     * filter in place.
     */
    private void applyMarket(ShipmentRecord selectedMarket) {
        if (filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(new DateRange());
        }
        DateRange r1 = filterViewModel.getSelectedFilter().getValue();
        r1.setMarket(selectedMarket);
    }

    /**
     * Despite its name, this sets the status spinner to the entry matching the filter's status,
     * falling back to position 0 when there is no match. It runs as the observer of the selected
     * filter, so it fires on first observation and after each setSelectedFilter. A null filter
     * leaves the spinner as it was.
     */
    private void selectLevel(DateRange selectedFilter) {
        if (selectedFilter != null) {
            binding.statusFilter.spinner.setSelection(
                    UiHelper.findPositionOrZero(
                            filterViewModel.getStatuses(),
                            selectedFilter.getStatus()
                    )
            );
        }
    }

    @Override
    public Dialog onCreateDialog(
            Bundle savedInstanceState
    ) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Once shown, the sheet opens fully expanded instead of at its peek height.
        dialog.setOnShowListener(PrescriptionFilterDialogFragment::expandBottomSheet);
        return dialog;
    }

    public static PrescriptionFilterDialogFragment newInstance() {
        return new PrescriptionFilterDialogFragment();
    }

    /**
     * Despite its name, this fills the status spinner. The labels come from getLabelList, and the
     * stored status is the name() of the entry at the same position in getValues(), so both lists
     * must stay aligned index by index.
     */
    private void setupDepartmentSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getLabelList()
        );
        binding.statusFilter.spinner.setAdapter(dataAdapter);
        binding.statusFilter.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        if (filterViewModel.getSelectedFilter().getValue() == null) {
                            filterViewModel.setSelectedFilter(new DateRange());
                        }
                        DateRange range = filterViewModel.getSelectedFilter().getValue();
                        range.setStatus(filterViewModel.getValues().get(position).name());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                }
        );
    }

    /**
     * The passed list is changed in place: a null head is inserted unless one is already there, so
     * repeated calls on the same list add it only once. Example: levels [A (id 5), B (id 9)]
     * become [null, A, B], with labels ["please select", A, B] and ids [null, 5, 9]. A filter
     * level with id 9 then selects position 2.
     */
    private void populateLevelSpinner(List<MarketLevelDTO> levels) {
        if (levels == null) {
            levels = new ArrayList<>();
        }
        // a leading null entry stands for the "please select" item
        if (levels.isEmpty() || levels.get(0) != null) {
            levels.add(0, null);
        }
        List<Long> selectedLevelIds = new ArrayList<>();
        List<String> levelNames = new ArrayList<>();
        for (MarketLevelDTO s : levels) {
            if (s == null) {
                levelNames.add(getResources().getString(R.string.common_please_select));
                selectedLevelIds.add(null);
                continue;
            }
            levelNames.add(UiHelper.textOrDummy(context, s.getName()));
            selectedLevelIds.add(s.getId());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                levelNames
        );
        binding.marketLevelFilter.spinner.setAdapter(dataAdapter);
        // Preselection defaults to position 0, the placeholder, when there is no filter or no
        // level.
        DateRange r = filterViewModel.getSelectedFilter().getValue();
        BaseEntityDTO l = null;
        int position = 0;
        if (r != null) {
            l = r.getLevel();
            if (l != null) {
                position = UiHelper.findPosition(selectedLevelIds, l.getId());
            }
        }
        binding.marketLevelFilter.spinner.setSelection(position);
        // levels is reassigned above, so it is not effectively final. This final alias lets the
        // anonymous listener capture it.
        final List<MarketLevelDTO> levelList = levels;
        binding.marketLevelFilter.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        if (filterViewModel.getSelectedFilter().getValue() == null) {
                            filterViewModel.setSelectedFilter(new DateRange());
                        }
                        DateRange range = filterViewModel.getSelectedFilter().getValue();
                        // Picking position 0 stores null, which clears the level from the filter.
                        range.setLevel(levelList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                }
        );
    }

    /**
     * Embeds the market picker in market_fragment_container, seeded with the filter's current
     * market or null.
     */
    private void showMarketFragment() {
        DateRange report = filterViewModel.getSelectedFilter().getValue();
        MarketLevelFragment marketFragment =
                MarketLevelFragment.newInstanceForMarket(report != null ? report.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketFragment);
        transaction.commit();
        // commit() is asynchronous, so the listener is set on the same instance before the
        // transaction runs.
        marketFragment.setSelectionListener(this::applyMarket);
    }

    /**
     * Runs again each time the prescription-type LiveData changes, and each run replaces the
     * adapter and the listener. A null head stands for "all". Entries are matched by customer id
     * and labelled by status. Example: a filter summary whose customer id equals the second
     * option's id selects position 2, because the placeholder sits at 0.
     */
    private void populateOptionSpinner(List<OrderSummary> options) {
        if (options == null) {
            options = new ArrayList<>();
        }
        if (options.isEmpty() || options.get(0) != null) {
            options.add(0, null);
        }
        List<Long> optionIds = new ArrayList<>();
        List<String> optionNames = new ArrayList<>();
        for (OrderSummary s : options) {
            String v = null;
            if (s == null) {
                v = getResources().getString(R.string.all);
                optionIds.add(null);
            } else {
                optionIds.add(s.getCustomerId());
                v = UiHelper.textOrDummy(context, s.getStatus());
            }
            optionNames.add(v);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                optionNames
        );
        binding.prescriptionTypeFilter.spinner.setAdapter(dataAdapter);
        DateRange r = filterViewModel.getSelectedFilter().getValue();
        int position = 0;
        if (r != null) {
            OrderSummary s = r.getSummary();
            if (s != null) {
                position = UiHelper.findPosition(optionIds, s.getCustomerId());
            }
        }
        binding.prescriptionTypeFilter.spinner.setSelection(position);
        // Final alias for the listener, for the same reason as in the level spinner.
        final List<OrderSummary> optionList = options;
        binding.prescriptionTypeFilter.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        if (filterViewModel.getSelectedFilter().getValue() == null) {
                            filterViewModel.setSelectedFilter(new DateRange());
                        }
                        DateRange range = filterViewModel.getSelectedFilter().getValue();
                        // Position 0 stores a null summary, meaning no type restriction.
                        range.setSummary(optionList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                }
        );
    }

    /**
     * The date picker opens at the stored start or end date, depending on which text view was
     * tapped. If nothing is stored it falls back to today.
     */
    private void pickDate(
            int viewId
    ) {
        Calendar date = null;
        if (filterViewModel.getSelectedFilter().getValue() != null) {
            if (viewId == binding.filterDateRangeLayout.tvStartDate.getId()) {
                date = filterViewModel.getSelectedFilter().getValue().getStartDate();
            } else if (viewId == binding.filterDateRangeLayout.tvEndDate.getId()) {
                date = filterViewModel.getSelectedFilter().getValue().getEndDate();
            }
        }
        showDatePickerDialog(viewId, date);
    }

    private void showDatePickerDialog(
            int viewId,
            Calendar calendar
    ) {
        // Set a date listener
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Starts from the current moment and overwrites only year, month and day, so the
                // stored Calendar keeps the current time of day. Month is zero-based in both
                // DatePicker and Calendar, so picking March passes and stores 2.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);

                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new DateRange());
                }

                // viewId is captured from the tap, so the same listener code decides whether the
                // start date or the end date is written.
                if (viewId == binding.filterDateRangeLayout.tvStartDate.getId()) {
                    DateRange r = filterViewModel.getSelectedFilter().getValue();
                    r.setStartDate(myCalendar);
                } else if (viewId == binding.filterDateRangeLayout.tvEndDate.getId()) {
                    DateRange r = filterViewModel.getSelectedFilter().getValue();
                    r.setEndDate(myCalendar);
                }
            }
        };
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Create DatePickerDialog and show it
        DatePickerDialog dialog = new DatePickerDialog(
                context,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    /**
     * Both observers use the view lifecycle owner, so they detach when the dialog's view is
     * destroyed.
     */
    private void observeFilters() {
        LiveData<DateRange> f = filterViewModel.getSelectedFilter();
        observeFilterData(f);
        LiveData<List<OrderSummary>> fd = filterViewModel.getPrescriptionTypes();
        observeOptionList(fd);
    }

    private void observeFilterData(LiveData<DateRange> data) {
        data.observe(getViewLifecycleOwner(), this::selectLevel);
    }

    private void observeOptionList(LiveData<List<OrderSummary>> data) {
        data.observe(getViewLifecycleOwner(), this::populateOptionSpinner);
    }

    private void bindClicks() {
        binding.filterTopLayout.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.filterTopLayout.actionButton.setOnClickListener(this::onSubmitClicked);
        binding.filterDateRangeLayout.tvStartDate.setOnClickListener(this::onStartDateClicked);
        binding.filterDateRangeLayout.tvEndDate.setOnClickListener(this::onEndDateClicked);
    }

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    private void onSubmitClicked(View view) {
        // The value handed over may be null if no filter was ever created.
        sharedViewModel.setFilter(filterViewModel.getSelectedFilter().getValue());
        sharedViewModel.setLoading(true);
        this.dismiss();
    }

    private void onStartDateClicked(View view) {
        pickDate(view.getId());
    }

    private void onEndDateClicked(View view) {
        pickDate(view.getId());
    }

    /**
     * Looks up the standard design_bottom_sheet container. If it is not found, the default sheet
     * state is kept.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet =
                d.findViewById(
                        R.id.design_bottom_sheet
                );
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Order matters. Both view models must exist before any setup method reads filterViewModel,
     * and the binding already exists because onCreateView has run.
     */
    @Override
    public void onActivityCreated(
            Bundle savedInstanceState
    ) {
        super.onActivityCreated(savedInstanceState);
        filterViewModel = new ViewModelProvider(this).get(MarketFilterViewModel.class);
        binding.setViewModel(filterViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MarketReportViewModel.class);
        // On a fresh open the working filter is seeded from the shared one. After recreation the
        // retained fragment-scoped model keeps the user's edits unless it holds nothing.
        if (savedInstanceState == null || filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(DateRange.copyOf(sharedViewModel.getFilter().getValue()));
        }
        setupDepartmentSpinner();
        showMarketFragment();
        // The level list is read once here rather than observed.
        populateLevelSpinner(filterViewModel.getMarketLevels());
        bindClicks();
        // Observers are registered last, after the spinners have adapters, so their first delivery
        // can position the spinners.
        observeFilters();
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
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.prescription_summary_filter_dialog_fragment,
                        container,
                        false
                );
        // Binding expressions stop updating once the dialog view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
