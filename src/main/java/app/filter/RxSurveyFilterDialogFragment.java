package app.filter;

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

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;

import java.util.Calendar;

import app.databinding.FilterContainerBinding;

import app.criteria.DateRangeState;

import app.util.UiHelper;

/**
 * A dialog that allows the use to set filtering criteria for rx survey list
 */
public class RxSurveyFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Edits a copy of the shared filter, and only hands it back to the shared model when Apply is
     * pressed.
     */
    private Context context;
    private RxSurveyFilterViewModel viewModel;
    private SharedFilterViewModel sharedViewModel;
    private FilterContainerBinding binding;

    private void updateStatusSpinner(DateRangeState filter) {
        if (filter != null) {
            // A status that is not in the list selects position 0.
            binding.topFilter.spinner.setSelection(UiHelper.findPositionOrZero(viewModel.getStatusNames(), filter.getStatus()));
        }
    }

    public static RxSurveyFilterDialogFragment newInstance() {
        return new RxSurveyFilterDialogFragment();
    }

    private void setupStatusSpinner() {
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames());
        binding.topFilter.spinner.setAdapter(statusAdapter);
        binding.topFilter.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // update the status based on the selected position
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new DateRangeState());
                }
                // Stores the enum name, so the position here must index the same order as
                // getStatusDisplayNames.
                viewModel.getFilter().getValue().setStatus(viewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showMarketFragment() {
        DateRangeState filter = viewModel.getFilter().getValue();
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(filter != null ? filter.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // The listener is set after the commit; the transaction runs later, so it is in place
        // before the fragment can report a choice.
        fragment.setSelectionListener(selectedMarket -> onMarketSelected(selectedMarket));
    }

    /**
     * Shows a date picker dialog
     */
    private void showDatePicker(final int elementId) {
        Calendar selectedDate = null;
        if (viewModel.getFilter().getValue() != null) {
            // The start date is tied to the statusFilter start date view id and the end date to its
            // end date view id; any other id opens the picker on today with nothing saved.
            if (elementId == binding.statusFilter.tvStartDate.getId()) {
                selectedDate = viewModel.getFilter().getValue().getStartDate();
            } else if (elementId == binding.statusFilter.tvEndDate.getId()) {
                selectedDate = viewModel.getFilter().getValue().getEndDate();
            }
        }
        showDatePickerDialog(elementId, selectedDate);
    }

    /**
     * Shows a date picker dialog and then sets the selected date
     */
    private void showDatePickerDialog(final int elementId, Calendar selectedDate) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Fields other than year, month and day keep the current time of day. The month is
                // zero-based, as Calendar and DatePicker both use it.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new DateRangeState());
                }
                if (elementId == binding.statusFilter.tvStartDate.getId()) {
                    viewModel.getFilter().getValue().setStartDate(date);
                } else if (elementId == binding.statusFilter.tvEndDate.getId()) {
                    viewModel.getFilter().getValue().setEndDate(date);
                }
            }
        };
        // With no date stored yet, the picker opens on today.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }
        DatePickerDialog picker = new DatePickerDialog(context, listener, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    private void observeFilter(LiveData<DateRangeState> filter) {
        filter.observe(this.getViewLifecycleOwner(), filterCriteria ->
                updateStatusSpinner(filterCriteria));
    }

    private void setupClickListeners() {
        // Cancel and Apply are on the dateRangeFilter views, and the start and end dates are on
        // the statusFilter views; these ids must stay in step with showDatePicker.
        binding.dateRangeFilter.actionIcon.setOnClickListener(v -> onCancelClicked(v));
        binding.dateRangeFilter.actionButton.setOnClickListener(v -> onApplyClicked(v));
        binding.statusFilter.tvStartDate.setOnClickListener(v -> onStartDateClicked(v));
        binding.statusFilter.tvEndDate.setOnClickListener(v -> onEndDateClicked(v));
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onApplyClicked(View v) {
        // Hands over the edited object itself; the shared model then keeps it as its filter.
        sharedViewModel.setFilter(viewModel.getFilter().getValue());
        sharedViewModel.postApplyEvent(Boolean.TRUE);
        dismiss();
    }

    private void onStartDateClicked(View v) {
        showDatePicker(v.getId());
    }

    private void onEndDateClicked(View v) {
        showDatePicker(v.getId());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RxSurveyFilterViewModel.class);
        binding.setFilterData(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        // A copy is taken, so edits made before Apply do not change the shared filter, and Cancel
        // drops them.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(DateRangeState.copyOf(sharedViewModel.getFilter()));
        }
        setupStatusSpinner();
        showMarketFragment();
        setupClickListeners();
        // Observed last so the spinner already has its adapter when the first value arrives.
        observeFilter(viewModel.getFilter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return dialog;
    }

    /**
     * Opens the sheet fully expanded, so the whole filter form shows without dragging.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialogueInterface = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialogueInterface.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rx_survey_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void onMarketSelected(ShipmentRecord selectedMarket) {
        if (viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(new DateRangeState());
        }
        viewModel.getFilter().getValue().setMarket(selectedMarket);
    }
}
