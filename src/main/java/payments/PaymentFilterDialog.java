package payments;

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

import app.databinding.FragmentHolderBinding;
import app.enums.ApprovalStatus;
import app.criteria.BookingDetails;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom-sheet editor for payment filters; edits go to a private copy of the shared criteria and
 * reach the shared state only on Apply.
 */
public class PaymentFilterDialog extends BottomSheetDialogFragment {
    private Context context;
    private PaymentFilterViewModel viewModel;
    private FragmentHolderBinding binding;
    private FilterStateViewModel sharedViewModel;

    /**
     * Set selected option
     *
     * @param criteria criteria
     */
    private void bindStatus(BookingDetails criteria) {
        if (criteria != null) {
            // The spinner is matched by status name, so nameList must stay in the same order as
            // the displayed list.
            binding.statusLayout.spinner.setSelection(UiHelper.findPositionOrZero(viewModel.getNameList(), criteria.getTitle()));
        }
    }

    /**
     * Return new instance of the class
     *
     * @return new instance of the class
     */
    public static PaymentFilterDialog newInstance() {
        return new PaymentFilterDialog();
    }

    /**
     * Setup status spinner
     */
    private void setupStatusSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                viewModel.getDisplayList()
        );
        binding.statusLayout.spinner.setAdapter(adapter);
        binding.statusLayout.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Criteria are created lazily here and in the date and market callbacks,
                        // because the copied shared criteria may be null.
                        if (viewModel.getFilterCriteria().getValue() == null) {
                            viewModel.setFilterCriteria(new BookingDetails());
                        }
                        ApprovalStatus selected = viewModel.getStatuses().get(position);
                        // The title field stores the chosen ApprovalStatus name; the filter is
                        // mutated in place, so observers are not notified of this change.
                        viewModel.getFilterCriteria().getValue().setTitle(selected.name());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
    }

    /**
     * Show market fragment
     */
    private void showMarketFragment() {
        BookingDetails criteria = viewModel.getFilterCriteria().getValue();
        // Opens the market picker on the market already in the criteria, or none when there are no
        // criteria.
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(criteria != null ? criteria.getStatus() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // The listener is set after commit; commit is asynchronous, so the fragment is not yet
        // attached when it is assigned.
        fragment.setSelectionListener(this::onMarketSelected);
    }

    /**
     * Pick date
     *
     * @param viewId id of the view (see {@link View#getId()})
     */
    private void pickDate(int viewId) {
        BookingDetails criteria = viewModel.getFilterCriteria().getValue();
        Calendar defaultValue = null;
        if (criteria != null) {
            // The from date is stored as createdAt and the to date as updatedAt in the criteria.
            if (viewId == binding.dateLayout.tvStartDate.getId()) {
                defaultValue = criteria.getCreatedAt();
            } else if (viewId == binding.dateLayout.tvEndDate.getId()) {
                defaultValue = criteria.getUpdatedAt();
            }
        }
        showDatePicker(viewId, defaultValue);
    }

    /**
     * Show the date picker
     *
     * @param viewId       id of the view (see {@link View#getId()})
     * @param defaultValue default value
     */
    private void showDatePicker(int viewId, Calendar defaultValue) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day are set; time of day keeps the current clock time.
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.YEAR, year);
                picked.set(Calendar.MONTH, month);
                picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (viewModel.getFilterCriteria().getValue() == null) {
                    viewModel.setFilterCriteria(new BookingDetails());
                }
                if (viewId == binding.dateLayout.tvStartDate.getId()) {
                    viewModel.getFilterCriteria().getValue().setCreatedAt(picked);
                } else if (viewId == binding.dateLayout.tvEndDate.getId()) {
                    viewModel.getFilterCriteria().getValue().setUpdatedAt(picked);
                }
            }
        };
        // With no stored date the picker opens on today.
        if (defaultValue == null) {
            defaultValue = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, defaultValue.get(Calendar.YEAR),
                defaultValue.get(Calendar.MONTH), defaultValue.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Observe filter criteria changes
     *
     * @param criteria filter criteria
     */
    private void observeFilter(LiveData<BookingDetails> criteria) {
        criteria.observe(getViewLifecycleOwner(), this::bindStatus);
    }

    /**
     * Setup on click listeners
     */
    private void setupClickListeners() {
        binding.buttonLayout.actionIcon.setOnClickListener(this::onCloseClicked);
        binding.buttonLayout.actionButton.setOnClickListener(this::onApplyClicked);
        binding.dateLayout.tvStartDate.setOnClickListener(this::onFromDateClicked);
        binding.dateLayout.tvEndDate.setOnClickListener(this::onToDateClicked);
    }

    /**
     * Callback for close button clicked
     *
     * @param view view
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Callback for apply button clicked
     *
     * @param view view
     */
    private void onApplyClicked(View view) {
        // Only here is the edited copy written back; Close discards the edits.
        sharedViewModel.setFilterCriteria(viewModel.getFilterCriteria().getValue());
        // Posted rather than set, so observers see the dismiss request after this call returns.
        sharedViewModel.setDismissRequested(true);
        dismiss();
    }

    /**
     * Callback for from date clicked
     *
     * @param view view
     */
    private void onFromDateClicked(View view) {
        pickDate(view.getId());
    }

    /**
     * Callback for to date clicked
     *
     * @param view view
     */
    private void onToDateClicked(View view) {
        pickDate(view.getId());
    }

    /**
     * Expand Bottom Sheet
     *
     * @param dialogInterface DialogInterface
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        // Expands fully on show so the whole filter form is visible without dragging.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Callback for {@code market} selected
     *
     * @param market ShipmentRecord
     */
    private void onMarketSelected(ShipmentRecord market) {
        if (viewModel.getFilterCriteria().getValue() == null) {
            viewModel.setFilterCriteria(new BookingDetails());
        }
        viewModel.getFilterCriteria().getValue().setStatus(market);
    }


    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {@link #onCreateView}
     * and before {@link #onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog so edits are discarded with it, while the shared model is
        // activity-scoped and survives.
        viewModel = new ViewModelProvider(this).get(PaymentFilterViewModel.class);
        binding.setHost(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FilterStateViewModel.class);
        // Works on a copy so cancelling does not alter the activity's criteria.
        if (savedInstanceState == null || viewModel.getFilterCriteria().getValue() == null) {
            viewModel.setFilterCriteria(BookingDetails.copy(sharedViewModel.getFilterCriteria()));
        }
        setupStatusSpinner();
        showMarketFragment();
        setupClickListeners();
        // Observed last, after the spinner has its adapter, since bindStatus sets the spinner
        // selection.
        observeFilter(viewModel.getFilterCriteria());
    }


    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context Activity or Context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the spinner adapter and date picker, which run after attach.
        this.context = context;
    }


    /**
     * Override to build your own custom Dialog container.
     *
     * @param savedInstanceState The last saved instance state of the Fragment,
     *                           or null if this is a freshly created Fragment.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The cast relies on the superclass returning a BottomSheetDialog.
        dialog.setOnShowListener(PaymentFilterDialog::expandBottomSheet);
        return dialog;
    }


    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null. This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_payment_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
