/*
 * Shows a bottom-sheet dialog for editing invoice filter criteria (start and end date, market) and
 * returns them to the activity through SharedFilterViewModel. The working copy sits in a
 * fragment-scoped InvoiceFilterViewModel, which onActivityCreated seeds from the shared model. The
 * date pickers and the child MarketLevelFragment write into it, creating it if it is null. Apply
 * stores the criteria before posting the apply flag, so an observer of that flag reads the new
 * criteria; cancel dismisses and drops the edits.
 */
package app.invoice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;
import app.criteria.FilterCriteria;
import app.databinding.FragmentContainerBinding7;

import java.util.Calendar;

public class InvoiceFilterDialogFragment extends BottomSheetDialogFragment {

    /**
     * Fragment-scoped, so unapplied edits survive a configuration change.
     */
    private InvoiceFilterViewModel invoiceViewModel;
    /**
     * Activity-scoped; it provides the starting criteria and receives the result on apply.
     */
    private SharedFilterViewModel sharedViewModel;
    private Context context;
    private FragmentContainerBinding7 binding;

    /**
     * Hosts the market picker as a child fragment, starting it on the current market, or on null
     * without a criteria.
     */
    private void showMarketFragment() {
        FilterCriteria criteria = invoiceViewModel.getCriteria().getValue();
        ShipmentRecord market = criteria != null ? criteria.getMarket() : null;
        MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(market);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        // The child fragment reports its choice here, and setMarket stores it.
        marketLevelFragment.setSelectionListener(market1 -> setMarket(market1));
    }

    /**
     * Uses the start or end date that matches the tapped header view. It passes null when nothing
     * is stored, and the dialog then falls back to today.
     */
    private void openDatePicker(int viewId) {
        Calendar calendar = null;
        if (invoiceViewModel.getCriteria().getValue() != null) {
            if (viewId == (binding.headerBinding.tvStartDate.getId())) {
                calendar = invoiceViewModel.getCriteria().getValue().getFromDate();
            } else if (viewId == (binding.headerBinding.tvEndDate.getId())) {
                calendar = invoiceViewModel.getCriteria().getValue().getToDate();
            }
        }
        showDatePickerDialog(viewId, calendar);
    }

    private void showDatePickerDialog(int viewId, Calendar calendar) {
        android.app.DatePickerDialog.OnDateSetListener dateListener = new android.app.DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date fields are replaced, so the hour, minutes and seconds stay those
                // of the moment the date was picked.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The criteria may still be null if none was seeded, so one is created before the
                // date is set.
                if (invoiceViewModel.getCriteria().getValue() == null) invoiceViewModel.setCriteria(new FilterCriteria());
                // The captured view id selects the start or end date; any other id leaves both
                // unchanged.
                if (viewId == binding.headerBinding.tvStartDate.getId()) {
                    invoiceViewModel.getCriteria().getValue().setFromDate(myCalendar);
                } else if (viewId == binding.headerBinding.tvEndDate.getId()) {
                    invoiceViewModel.getCriteria().getValue().setToDate(myCalendar);
                }
            }
        };
        // Without a stored date, the dialog opens on today.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // unchanged.
        new android.app.DatePickerDialog(context, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void bindClickListeners() {
        binding.contentBinding.actionIcon.setOnClickListener(v -> onCancelClick(v));
        binding.contentBinding.actionButton.setOnClickListener(v -> onApplyClick(v));
        binding.headerBinding.tvStartDate.setOnClickListener(v -> onFromDateClick(v));
        binding.headerBinding.tvEndDate.setOnClickListener(v -> onToDateClick(v));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // setCriteria assigns at once while setApply posts, so the criteria is already in place
        // when the apply flag reaches observers.
        sharedViewModel.setCriteria(invoiceViewModel.getCriteria().getValue());
        sharedViewModel.setApply(Boolean.TRUE);
        dismiss();
    }

    private void onFromDateClick(View view) {
        openDatePicker(view.getId());
    }

    private void onToDateClick(View view) {
        openDatePicker(view.getId());
    }


    /**
     * Expands the BottomSheetDialogFragment.
     */
    private static void expandBottomSheet(final DialogInterface dialogInterface) {
        // The cast holds because onCreateDialog attaches this listener to the BottomSheetDialog
        // from the superclass.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        // Without the Material sheet container the sheet stays in its default state.
        final FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Creates the criteria if needed, then records the market picked in the child fragment.
     */
    private void setMarket(ShipmentRecord market) {
        if (invoiceViewModel.getCriteria().getValue() == null) invoiceViewModel.setCriteria(new FilterCriteria());
        invoiceViewModel.getCriteria().getValue().setMarket(market);
    }

    // --- வாழ்க்கைச்சுழற்சி மேலாண்மை / Lifecycle Management ---

    public static InvoiceFilterDialogFragment newInstance() {
        // No arguments are passed; the shared model supplies the initial criteria.
        return new InvoiceFilterDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        invoiceViewModel = new ViewModelProvider(this).get(InvoiceFilterViewModel.class);
        binding.setViewModel(invoiceViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        // A fresh show, or a restore with no retained criteria, copies the shared criteria;
        // otherwise the retained edits are kept.
        if (savedInstanceState == null || invoiceViewModel.getCriteria().getValue() == null) {
            invoiceViewModel.setCriteria(FilterCriteria.copy(sharedViewModel.getCriteria()));
        }
        // Runs after seeding, so the child fragment starts on the seeded market.
        showMarketFragment();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the date dialog, which needs a Context.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // create dialog normally
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // add listeners
        dialog.setOnShowListener(InvoiceFilterDialogFragment::expandBottomSheet);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before onActivityCreated, which depends on this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.invoice_list_for_payment_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
