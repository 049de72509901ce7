/*
 * Presents a bottom-sheet filter for sales returns with a status spinner, a nested market-level
 * picker, and from and to date pickers. On creation it copies the session from the activity-scoped
 * ProgressViewModel into its own FilterViewModel, so all edits go to that copy. Apply hands the
 * copy back to the shared model and sets its saving flag, while Cancel only dismisses. Each edit
 * handler first creates an empty Reservation if the filter holds none.
 */
package app.domain;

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

import app.criteria.Reservation;
import app.databinding.DetailPanelBinding;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class SalesReturnFilterDialog extends BottomSheetDialogFragment {

    private DetailPanelBinding binding;
    private Context context;

    private FilterViewModel filterViewModel;
    private ProgressViewModel sharedViewModel;

    /**
     * Moves the spinner to the position of the session's code within the name list; a null session
     * leaves the selection unchanged.
     */
    private void bindFilter(Reservation session) {
        if (session != null) {
            binding.header.spinner
                .setSelection(UiHelper.findPositionOrZero(filterViewModel.getNameList(), session.getCode()));
        }
    }

    public static SalesReturnFilterDialog newInstance() {
        return new SalesReturnFilterDialog();
    }

    private void setupStatusSpinner() {

        // Shows the display strings, whose positions match statuses and nameList because all three
        // come from the same ordered list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item,
            filterViewModel.getDisplayList()
        );

        binding.header.spinner.setAdapter(adapter);

        binding.header.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(
                AdapterView<?> parent, View view, int position,
                long id
            ) {

                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Reservation());
                }

                // The spinner position indexes statuses, so position 2 stores the name of APPROVED
                // as the code.
                filterViewModel
                    .getFilter()
                    .getValue()
                    .setCode(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        }

        );

    }

    private void setupMarketFragment() {

        Reservation session = filterViewModel.getFilter().getValue();

        // With no session, the market fragment opens with no preselected level.
        ShipmentRecord marketLevel = session != null
            ? session.getState()
            : null;

        MarketLevelFragment marketFragment =
            MarketLevelFragment.newInstanceForMarket(marketLevel);

        // commit schedules the replacement instead of running it at once. The listener is set
        // directly on the fragment instance, so it is in place whenever the transaction runs.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container,marketFragment);
        transaction.commit();

        // when the selection was changed
        marketFragment.setSelectionListener(this::onSelectionChanged);
    }

    /**
     * Uses the stored start or end date as the picker's starting date, depending on which footer
     * view was clicked. Any other id, or no filter, leaves it null, and showDatePicker turns null
     * into today.
     */
    private void openDatePicker(int viewId) {

        Calendar initial = null;

        if (filterViewModel.getFilter().getValue() != null) {

            if (viewId == binding.footer.fromDate.getId()) {
                initial = filterViewModel.getFilter().getValue().getStart();
            } else if (viewId
                == binding.footer.toDate.getId()) {
                initial = filterViewModel.getFilter().getValue().getEnd();
            }
        }

        showDatePicker(viewId, initial);
    }

    private void showDatePicker(int viewId, Calendar initial) {

        DatePickerDialog.OnDateSetListener listener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(
                    DatePicker view, int year, int month,
                    int dayOfMonth
                ) {

                    // Only year, month and day are replaced, so the stored Calendar keeps the
                    // current time of day. Months are zero-based in both APIs, so picking 5 March
                    // stores month 2.
                    Calendar selected = Calendar.getInstance();
                    selected.set(Calendar.YEAR, year);
                    selected.set(Calendar.MONTH, month);
                    selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    if (filterViewModel.getFilter().getValue() == null) {
                        filterViewModel.setFilter(new Reservation());
                    }

                    // viewId is checked against the footer ids because the same listener code
                    // serves both date fields.
                    if (viewId == binding.footer.fromDate.getId()) {

                        filterViewModel
                            .getFilter()
                            .getValue()
                            .setStart(selected);

                    } else if (viewId == binding.footer.toDate.getId()) {
                        filterViewModel
                            .getFilter()
                            .getValue()
                            .setEnd(selected);
                    }
                }
            };

        if (initial == null) {
            initial = Calendar.getInstance();
        }

        DatePickerDialog dialog = new DatePickerDialog(
            context, listener, initial.get(Calendar.YEAR),
            initial.get(Calendar.MONTH),
            initial.get(Calendar.DAY_OF_MONTH)
        );

        dialog.show();
    }

    /**
     * Observation is tied to the view lifecycle, so it stops when the view is destroyed and
     * resumes with a new view.
     */
    private void observeFilter(LiveData<Reservation> filter) {
        filter.observe(
            getViewLifecycleOwner(), session -> bindFilter(session));
    }

    private void bindClickListeners() {
        binding.filter.cancelButton.setOnClickListener(view -> onCancelClick(view));

        binding.filter.applyButton.setOnClickListener(view -> onApplyClick(view));

        binding.footer.fromDate.setOnClickListener(view -> onFromDateClick(view));

        binding.footer.toDate.setOnClickListener(view -> onToDateClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Passes the edited Reservation instance itself to the shared model, not a copy.
     */
    private void onApplyClick(View view) {
        sharedViewModel
            .setSession(filterViewModel.getFilter().getValue());

        sharedViewModel.setSaving(true);

        dismiss();
    }

    private void onFromDateClick(View view) {
        openDatePicker(view.getId());
    }

    private void onToDateClick(View view) {
        openDatePicker(view.getId());
    }

    /**
     * Forces the sheet to fully expanded when it is shown instead of collapsed. If the material
     * container view is not found, nothing changes.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {

        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

        FrameLayout bottomSheet = dialog
            .findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior =
                BottomSheetBehavior.from(bottomSheet);

            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onSelectionChanged(
        ShipmentRecord record
    ) {

        if (filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(new Reservation());
        }

        filterViewModel.getFilter().getValue().setState(
            record);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the draft survives configuration changes and is cleared when
        // the fragment is finally destroyed.
        filterViewModel =
            new ViewModelProvider(this).get(FilterViewModel.class);

        binding.setState(filterViewModel);

        sharedViewModel =
            new ViewModelProvider(requireActivity())
                .get(ProgressViewModel.class);

        // Seeds the draft with a copy of the shared session on first creation, or after a restore
        // that left it empty, so edits do not reach the shared session until Apply.
        if (savedInstanceState == null || filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(
                Reservation.copy(
                    sharedViewModel.getSession()
                )
            );
        }

        // The spinner is set up before the filter is observed, so bindFilter selects on an adapter
        // that already holds the status list.
        setupStatusSpinner();
        setupMarketFragment();
        bindClickListeners();
        observeFilter(filterViewModel.getFilter());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the spinner adapter and the date picker dialog.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog =
            (BottomSheetDialog) super.onCreateDialog(
                savedInstanceState);
        dialog

            .setOnShowListener(
                dialogInterface -> expandBottomSheet(
                    dialogInterface)

            );
        return dialog;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // Created here and kept in a field because onActivityCreated, which runs after this, wires
        // its views.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout
                .dms_sales_return_list_filter_dialog_fragment,
            container, false
        );

        // Lets data-binding expressions observe LiveData within this fragment's view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

}
