/*
 * Bottom sheet where the user picks an approval status, a month, a year and a market to filter
 * mileage claims. Choices are written into a working OrderCriteria held by the dialog-scoped
 * FilterOptionsViewModel, which is seeded from the activity-scoped ClaimFilterViewModel. Only
 * Apply hands that criteria to the shared view model and raises its reset flag; Cancel dismisses
 * without writing anything. Setup runs in onActivityCreated, in this order: view models first,
 * then the spinners, the market fragment and the button listeners.
 */
package app.mileageclaim;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.OrderCriteria;
import app.databinding.TabContainerBinding;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class MileageClaimFilterDialog extends BottomSheetDialogFragment {
    private Context context;
    private TabContainerBinding binding;
    private ClaimFilterViewModel sharedViewModel;
    private FilterOptionsViewModel filterViewModel;

    private void bindListeners() {
        binding.actionButtonBinding.actionIcon.setOnClickListener(this::onCancelClick);
        binding.actionButtonBinding.actionButton.setOnClickListener(this::onApplyClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Rebuilds the filter date from the month and year spinners, creating a criteria or a Calendar
     * when none exists. The status and market were already stored on the working criteria by their
     * own listeners.
     */
    private void onApplyClick(View view) {
        OrderCriteria criteria = filterViewModel.getFilterSelection().getValue();
        if (criteria == null) criteria = new OrderCriteria();
        Calendar date = criteria.getDate();
        if (date == null) date = Calendar.getInstance();
        // The day is forced to 1 so every month is valid. A day of 31 would otherwise roll into
        // the next month when a 30-day month is chosen.
        date.set(Calendar.DATE, 1);
        date.set(Calendar.MONTH, binding.regionLayout.firstBinding.spinner.getSelectedItemPosition());
        // Inverse of the year list: for example, position 2 gives currentYear - 1 + 2, which is
        // the next year.
        date.set(Calendar.YEAR, filterViewModel.getCurrentYear() - 1 + binding.regionLayout.secondBinding.spinner.getSelectedItemPosition());
        criteria.setDate(date);
        // Hands the working criteria to the activity-scoped view model, then raises its reset
        // flag.
        sharedViewModel.setFilterSelection(criteria);
        sharedViewModel.setResetFlag(true);
        dismiss();
    }

    /**
     * Runs when the dialog is shown, so the sheet opens fully expanded instead of at its peek
     * height. If the design_bottom_sheet frame is not found, nothing changes.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Called by the market fragment. It creates the working criteria when none exists, then stores
     * the chosen market on it.
     */
    private void onSelectionChanged(ShipmentRecord market) {
        if (filterViewModel.getFilterSelection().getValue() == null) {
            filterViewModel.setFilterSelection(new OrderCriteria());
        }
        filterViewModel.getFilterSelection().getValue().setMarket(market);
    }

    public static MileageClaimFilterDialog newInstance() {
        return new MileageClaimFilterDialog();
    }

    /**
     * Fills the status spinner with display labels and selects the stored status by matching the
     * criteria name against statusNames. On each selection it writes the enum name back to the
     * criteria.
     */
    private void setupStatusSpinner() {
        // Status options from the view model
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getStatusDisplayNames()
        );
        binding.depotLayout.spinner.setAdapter(adapter);

        // Restore current selection, default to the first entry
        OrderCriteria currentFilter = filterViewModel.getFilterSelection().getValue();
        int selectedIndex = 0;
        if (currentFilter != null) {
            selectedIndex = UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), currentFilter.getName());
        }
        binding.depotLayout.spinner.setSelection(selectedIndex);

        // The listener is attached after setSelection, but the spinner may still report the
        // initial selection once it is laid out, which stores the name for that position.
        binding.depotLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (filterViewModel.getFilterSelection().getValue() == null) {
                    filterViewModel.setFilterSelection(new OrderCriteria());
                }
                // Store the status name matching the selected position
                filterViewModel.getFilterSelection().getValue().setName(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Replaces the child fragment in market_fragment_container with a MarketLevelFragment opened
     * on the stored market, or on null when no criteria exists.
     */
    private void setupListFragment() {
        OrderCriteria currentFilter = filterViewModel.getFilterSelection().getValue();
        ShipmentRecord selectedMarket = currentFilter != null ? currentFilter.getMarket() : null;
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(selectedMarket);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // commit() is asynchronous, so the listener is set on the instance before the fragment is
        // added.
        fragment.setSelectionListener(this::onSelectionChanged);
    }

    private void setupMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getMonthNames()
        );
        binding.regionLayout.firstBinding.spinner.setAdapter(adapter);

        OrderCriteria criteria = filterViewModel.getFilterSelection().getValue();
        int selectedIndex = 0;
        if (criteria != null) {
            Calendar date = criteria.getDate();
            // Calendar.MONTH runs from 0 to 11, the same order as the month names, so it serves
            // directly as the spinner position.
            if (date != null) selectedIndex = date.get(Calendar.MONTH);
        }
        binding.regionLayout.firstBinding.spinner.setSelection(selectedIndex);
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getYearOptions()
        );
        binding.regionLayout.secondBinding.spinner.setAdapter(adapter);

        OrderCriteria criteria = filterViewModel.getFilterSelection().getValue();
        int selectedIndex = 0;
        if (criteria != null) {
            Calendar date = criteria.getDate();
            if (date != null) {
                // Inverse of the year arithmetic in onApplyClick: currentYear - 1 maps to 0 and
                // currentYear + 1 maps to 2. Only years within one of currentYear land inside the
                // three options.
                selectedIndex = date.get(Calendar.YEAR) - filterViewModel.getCurrentYear() + 1;
            }
        }
        binding.regionLayout.secondBinding.spinner.setSelection(selectedIndex);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so the working selection outlives a configuration change but not
        // the dialog itself.
        ViewModelProvider factory = new ViewModelProvider(this);
        filterViewModel = factory.get(FilterOptionsViewModel.class);

        // Scoped to the activity, so the applied filter is shared with other components that use
        // the activity's provider.
        factory = new ViewModelProvider(requireActivity());
        sharedViewModel = factory.get(ClaimFilterViewModel.class);

        // Seeds the working criteria on a fresh start, or when none survived. On recreation with a
        // saved copy, the user's unapplied edits are kept.
        if (savedInstanceState == null || filterViewModel.getFilterSelection().getValue() == null) {
            OrderCriteria selectedFilter = OrderCriteria.copy(sharedViewModel.getFilterSelection().getValue());
            filterViewModel.setFilterSelection(selectedFilter);
        }

        // These calls run here because they need both the binding inflated in onCreateView and the
        // view models obtained above.
        setupStatusSpinner();
        setupMonthSpinner();
        setupYearSpinner();
        setupListFragment();
        bindListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(MileageClaimFilterDialog::expandBottomSheet);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container; the dialog adds the root view itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.mileage_claim_list_filter_dialog_fragment,
                container,
                false);
        // Lets bound LiveData expressions update while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
