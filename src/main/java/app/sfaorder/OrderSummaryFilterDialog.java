/*
 * Shows a bottom sheet where the user edits an order summary filter: approval status from a
 * spinner, start and end dates from date pickers, and a market from a child fragment. On creation
 * it copies the filter from the activity-scoped OrderSummaryViewModel into its own
 * OrderStatusFilterViewModel, and each edit changes only that copy. Apply hands the edited
 * criteria back to the summary model and marks it loading, while cancel dismisses the sheet and
 * leaves the summary model alone.
 */
package app.sfaorder;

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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import app.enums.ApprovalStatus;
import app.criteria.FullCriteria;
import app.model.ShipmentRecord;
import app.databinding.TabContainerBinding2;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class OrderSummaryFilterDialog extends BottomSheetDialogFragment {
    private Context context;
    private TabContainerBinding2 binding;
    private OrderSummaryViewModel summaryViewModel;
    private OrderStatusFilterViewModel filterViewModel;

    public static OrderSummaryFilterDialog newInstance() {
        return new OrderSummaryFilterDialog();
    }

    public OrderSummaryFilterDialog() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This model is scoped to the fragment, so the edited copy survives recreation. The
        // summary model below is scoped to the activity and is shared with the screen that opened
        // the sheet.
        filterViewModel = new ViewModelProvider(this).get(OrderStatusFilterViewModel.class);
        binding.setPageInfo(filterViewModel);
        summaryViewModel = new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class);
        // get the latest filter from main view model
        if (savedInstanceState == null || filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(FullCriteria.copy(summaryViewModel.getFilter().getValue()));
        }
        // setup status spinner
        setupStatusSpinner();
        // show the market fragment
        showMarketFragment();
        // setup click listeners
        setupClickListeners();
        // observe filter
        observeFilter(filterViewModel.getFilter());
    }

    /**
     * Moves the spinner to the entry whose status name matches the criteria name; a null criteria
     * leaves the spinner as it is.
     */
    private void updateStatusSpinner(FullCriteria criteria) {
        if (criteria != null) {
            binding.secondCard.spinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), criteria.getName()));
        }
    }

    private void setupStatusSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getStatusDisplayNames());
        binding.secondCard.spinner.setAdapter(adapter);
        binding.secondCard.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Creates criteria only if none exists, then changes it in place, so observers of
                // the filter are not told about the status change. position indexes getStatuses,
                // which lines up with the adapter's display list.
                if (filterViewModel.getFilter().getValue() == null)
                    filterViewModel.setFilter(new FullCriteria());
                FullCriteria criteria = filterViewModel.getFilter().getValue();
                ApprovalStatus status = filterViewModel.getStatuses().get(position);
                criteria.setName(status.name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showMarketFragment() {
        FullCriteria criteria = filterViewModel.getFilter().getValue();
        // Seeds the market fragment with the current market, or with none when there is no
        // criteria yet.
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(criteria != null ? criteria.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        fragment.setSelectionListener(this::onMarketChanged);
    }

    /**
     * Picks the stored end or start date by matching viewId against the two fields. With no
     * criteria or no stored date, the calendar stays null and showDatePickerDialog opens at today.
     */
    private void onDateFieldClicked(int viewId) {

        Calendar calendar = null;
        //find the calendar
        if (filterViewModel.getFilter().getValue() != null) {
            if (viewId == binding.firstCard.tvEndDate.getId()) {
                calendar = filterViewModel.getFilter().getValue().getToDate();
            } else if (viewId == binding.firstCard.tvStartDate.getId()) {
                calendar = filterViewModel.getFilter().getValue().getFromDate();
            }
        }

        showDatePickerDialog(viewId, calendar);
    }

    /**
     * show date picker dialog
     *
     * @param dateFieldId   id of the date field
     * @param selectedValue selected value of the date
     */
    private void showDatePickerDialog(int dateFieldId, @Nullable Calendar selectedValue) {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Starts from the current moment, so only year, month and day come from the picker
                // and the time of day is the moment of selection. Calendar.MONTH and the picker
                // both count January as 0, so month passes through unchanged.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                if (filterViewModel.getFilter().getValue() == null)
                    filterViewModel.setFilter(new FullCriteria());
                // The field id decides which end of the range is set. The criteria is changed in
                // place and no new value is set on the LiveData.
                if (dateFieldId == binding.firstCard.tvEndDate.getId()) {
                    filterViewModel.getFilter().getValue().setToDate(selectedDate);
                } else if (dateFieldId == binding.firstCard.tvStartDate.getId()) {
                    filterViewModel.getFilter().getValue().setFromDate(selectedDate);
                }
            }
        };
        if (selectedValue == null) {
            selectedValue = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, onDateSetListener, selectedValue.get(Calendar.YEAR), selectedValue.get(Calendar.MONTH), selectedValue.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void observeFilter(LiveData<FullCriteria> liveData) {
        // Tied to the view lifecycle, so the spinner is only updated while the view exists.
        liveData.observe(getViewLifecycleOwner(), this::updateStatusSpinner);
    }

    private void setupClickListeners() {
        binding.thirdCard.actionIcon.setOnClickListener(this::onCancelClick);
        binding.thirdCard.actionButton.setOnClickListener(this::onApplyClick);
        // Both date handlers forward the clicked view id, so onDateFieldClicked decides which
        // field is edited by its id, not by which handler is attached.
        binding.firstCard.tvEndDate.setOnClickListener(this::onFromDateClick);
        binding.firstCard.tvStartDate.setOnClickListener(this::onToDateClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // Passes the dialog's criteria object itself to the summary model, then marks that model
        // as loading before the sheet closes.
        summaryViewModel.setFilter(filterViewModel.getFilter().getValue());
        summaryViewModel.setLoading(true);
        dismiss();
    }

    private void onFromDateClick(View view) {
        onDateFieldClicked(view.getId());
    }

    private void onToDateClick(View view) {
        onDateFieldClicked(view.getId());
    }

    /**
     * expand bottom sheet when it is shown on screen
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        // Finds the Material bottom sheet container and sets it fully expanded, so the sheet does
        // not open at its shorter peek height. If the container is not found, nothing changes.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

        FrameLayout bottomSheet =
                dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's lifecycle owner is the view lifecycle, so bound LiveData stops updating
        // when the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.order_summary_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The show listener runs once the dialog's views exist, which is when the sheet container
        // can be found.
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return dialog;
    }

    private void onMarketChanged(ShipmentRecord market) {
        if (filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(new FullCriteria());
        }
        filterViewModel.getFilter().getValue().setMarket(market);
    }
}
