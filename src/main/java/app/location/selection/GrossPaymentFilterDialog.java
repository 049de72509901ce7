/*
 * Bottom sheet that lets the user pick a chemist and a from/to date range for gross payments. On
 * open, it copies the parent fragment's selection into its own ChemistFilterViewModel, and each
 * pick edits that copy. Confirm hands the edited state to the parent's SelectionViewModel and asks
 * it to refresh; cancel just dismisses, so the parent selection stays as it was. It must be shown
 * as a child of a fragment, because the parent model is resolved with requireParentFragment().
 */
package app.location.selection;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.OrderRecord;

import java.util.Calendar;

import app.databinding.ImagePairBinding;

import app.tourplan.v3.ChemistSelectDialogFragment;

/**
 * Bottom sheet for filtering chemist gross payments
 */
public class GrossPaymentFilterDialog extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView and used by onActivityCreated, which the fragment lifecycle always
     * runs later.
     */
    private ImagePairBinding binding;
    /**
     * Scoped to this dialog, so the edited state survives rotation separately from the parent's
     * selection.
     */
    private ChemistFilterViewModel chemistFilterViewModel;
    private Context context;
    private SelectionViewModel parentViewModel;

    /**
     * Invoked to create a new object
     *
     * @return new object
     */
    public static GrossPaymentFilterDialog newInstance() {
        return new GrossPaymentFilterDialog();
    }

    /**
     * Allows user to choose chemist
     */
    private void showChemistPicker() {
        // The picker is shown through the child fragment manager, so it belongs to this dialog
        // rather than to the activity.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        ChemistSelectDialogFragment selector = ChemistSelectDialogFragment.newInstance();
        selector.show(transaction, "Chemist List");
        // Multi-select and the listener are set after show(); the transaction commits later, so
        // they are in place before the picker is displayed.
        selector.setMultiSelect(true);
        selector.setChemistSelectListener(chemist -> onChemistPicked(selector, chemist));
    }

    /**
     * Handles users chemist selection
     *
     * @param selector selector
     * @param chemist  chemist
     */
    private void onChemistPicked(ChemistSelectDialogFragment selector, OrderRecord chemist) {
        // A null chemist leaves the state as it is, but the picker is still dismissed below.
        if (chemist != null) {
            GrossPaymentFilterState state = chemistFilterViewModel.getFilterState().getValue();
            // With no filter state yet, a new state is created to hold the picked chemist.
            if (state == null) {
                state = new GrossPaymentFilterState();
                // The new object is stored first, so setChemist below mutates the stored instance.
                // That mutation notifies data binding through BaseObservable, not the LiveData
                // observers.
                chemistFilterViewModel.setFilterState(state);
            }
            state.setChemist(chemist);
        }
        selector.dismiss();
    }

    /**
     * Handles date field click
     *
     * @param id field id
     */
    private void showDatePicker(int id) {
        GrossPaymentFilterState s = chemistFilterViewModel.getFilterState().getValue();
        Calendar existing = null;
        // With no state, or an id that matches neither date field, the picker opens on today's
        // date.
        if (s != null) {
            if (id == binding.header.tvStartDate.getId()) {
                // from date
                existing = s.getFromDate();
            } else if (id == binding.header.tvEndDate.getId()) {
                // to date
                existing = s.getToDate();
            }
        }
        showDatePickerDialog(id, existing);
    }

    /**
     * Allows user to select from date or to date
     *
     * @param id       field id
     * @param existing existing date from filter
     */
    private void showDatePickerDialog(final int id, Calendar existing) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // getInstance keeps the current time of day, and only year, month and day are
                // replaced. The month comes from DatePicker zero-based, as Calendar expects; for
                // example, March arrives as 2.
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, month);
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                GrossPaymentFilterState s = chemistFilterViewModel.getFilterState().getValue();
                // A date pick creates a state when none exists, like the chemist pick.
                if (s == null) {
                    chemistFilterViewModel.setFilterState(new GrossPaymentFilterState());
                }
                // The state is read again here because the null case above has just replaced it
                // with a new object.
                if (id == binding.header.tvStartDate.getId()) {
                    // from date
                    chemistFilterViewModel.getFilterState().getValue().setFromDate(newDate);
                } else if (id == binding.header.tvEndDate.getId()) {
                    // to date
                    chemistFilterViewModel.getFilterState().getValue().setToDate(newDate);
                }
            }
        };
        Calendar today = Calendar.getInstance();
        if (existing == null) {
            // An existing date from the filter opens the picker on that day, for example 2 for
            // March with day 15. Otherwise it opens on today.
            existing = today;
        }
        // Uses the context kept in onAttach, because this listener-driven code runs after
        // attachment.
        DatePickerDialog dialog =
                new DatePickerDialog(
                        context,
                        dateSetListener,
                        existing.get(Calendar.YEAR),
                        existing.get(Calendar.MONTH),
                        existing.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Clears the chemist filter
     */
    private void clearChemist() {
        // Clears only the chemist; the dates are kept. With no state, nothing happens.
        GrossPaymentFilterState s = chemistFilterViewModel.getFilterState().getValue();
        if (s != null) {
            s.setChemist(null);
        }
    }

    private void bindClickListeners() {
        // The search layout's icon cancels and its button confirms; the header's two text fields
        // pick dates; the left and right icons open and clear the chemist.
        binding.search.actionIcon.setOnClickListener(view -> onCancelClick(view));
        binding.search.actionButton.setOnClickListener(view -> onConfirmClick(view));
        binding.header.tvStartDate.setOnClickListener(view -> onFromDateClick(view));
        binding.header.tvEndDate.setOnClickListener(view -> onToDateClick(view));
        binding.leftIcon.setOnClickListener(view -> onChemistFieldClick(view));
        binding.rightIcon.setOnClickListener(view -> onClearChemistClick(view));
    }

    /**
     * Handles cancel click
     *
     * @param view cancel
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Handles confirm action
     *
     * @param view button
     */
    private void onConfirmClick(View view) {
        // Hands over this dialog's own state object, not a copy, so the parent's selection and
        // this model share it afterwards. The value may be null when nothing was ever selected or
        // picked.
        this.parentViewModel.setSelection(chemistFilterViewModel.getFilterState().getValue());
        // Set after the selection, so whatever reacts to refreshing already sees the new filter.
        this.parentViewModel.setRefreshing(Boolean.TRUE);
        dismiss();
    }

    /**
     * Handles from date event
     *
     * @param view field
     */
    private void onFromDateClick(View view) {
        showDatePicker(view.getId());
    }

    /**
     * Handles to date event
     *
     * @param view field
     */
    private void onToDateClick(View view) {
        showDatePicker(view.getId());
    }

    /**
     * Handles chemist field event
     *
     * @param view field
     */
    private void onChemistFieldClick(View view) {
        showChemistPicker();
    }

    /**
     * Handles chemist clear click
     *
     * @param view button
     */
    private void onClearChemistClick(View view) {
        clearChemist();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chemistFilterViewModel = new ViewModelProvider(this).get(ChemistFilterViewModel.class);
        // The binding exists here because onCreateView has already run.
        binding.setModel(chemistFilterViewModel);
        // requireParentFragment() throws if this dialog is not hosted as a child fragment.
        parentViewModel = new ViewModelProvider(requireParentFragment())
                .get(SelectionViewModel.class);
        // On a fresh open, or when the saved model lost its state, the parent's selection is
        // copied. Edits then touch only the copy until confirm. If the parent has no selection,
        // the copy is null.
        if (savedInstanceState == null || chemistFilterViewModel.getFilterState().getValue() == null) {
            GrossPaymentFilterState s = GrossPaymentFilterState.copy(parentViewModel.getSelection());
            chemistFilterViewModel.setFilterState(s);
        }
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the DatePickerDialog.
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_gross_payment_list_filter_dialog_fragment, container, false);
        // Lets LiveData bound in the layout update with the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
