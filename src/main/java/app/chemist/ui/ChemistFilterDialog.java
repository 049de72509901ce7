/*
 * Lets the user pick chemist-list filter criteria in an expanded bottom sheet and hands them back
 * to the screen that opened it. Edits go into a filter held by ChemistFilterViewModel, which is
 * seeded from the activity-scoped SharedFilterViewModel. Two spinners, a market fragment and a
 * sub-segment fragment each write one field of that filter through their callbacks. Apply
 * publishes the local filter to the shared model and enables the host's action, while Cancel only
 * dismisses. Setup runs in onActivityCreated, which needs the binding from onCreateView and the
 * context from onAttach to be in place first.
 */
package app.chemist.ui;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import app.criteria.ChemistFilter;

import app.databinding.FragmentHostBinding;

import app.model.ContactRecord;
import app.model.Segment;
import app.model.ShipmentRecord;
import app.model.StatusRecord;

import app.subsegment.SubSegmentFragment;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet dialog for filtering the chemist list.
 */
public class ChemistFilterDialog extends BottomSheetDialogFragment {

    // Layout bindings
    private FragmentHostBinding binding;

    /**
     * Context captured in onAttach; both spinner adapters are built with it.
     */
    private Context context;

    // ViewModel - local to this screen
    private ChemistFilterViewModel viewModel;

    // ViewModel - shared across app (scoped to Activity)
    private SharedFilterViewModel sharedViewModel;

    /**
     * Populates the chemist type dropdown spinner, with an "all" entry first.
     *
     * @param markets List of available chemist types.
     */
    private void populateSegmentSpinner(List<ContactRecord> markets) {
        // A null list from the observer is treated as empty, so the "all" entry is still shown.
        final List<ContactRecord> contacts = (markets != null) ? markets : new ArrayList<>();

        // Inserts the null "all" entry at index 0 only when it is not already there, so a list the
        // observer delivers again does not gain a second one. Position 0 therefore always maps to
        // a null chemist type.
        if (contacts.isEmpty() || contacts.get(0) != null) {
            contacts.add(0, null);
        }

        // Fill spinner data
        List<Long> marketKeys = new ArrayList<>();
        // marketKeys and displayLabels are filled in the same order as contacts, so one spinner
        // position indexes all three lists alike.
        List<String> displayLabels = new ArrayList<>();
        for (ContactRecord m : contacts) {
            marketKeys.add(m != null ? m.getPhone() : null);
            String section = m != null
                    ? UiHelper.textOrDummy(context, m.getEmail())
                    : getResources().getString(R.string.all);
            displayLabels.add(section);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, displayLabels
        );
        // A fresh adapter is set on every emission of the segment list, replacing the earlier one.
        binding.headerPanel.spinner.setAdapter(adapter);

        // Chooses the entry to show from the current filter. With no filter or no chemist type it
        // stays 0, the "all" entry. For example, if the filter's type has the same getPhone key as
        // marketKeys[2], position 2 is selected.
        int preSelectedIndex = 0;
        ChemistFilter filter = viewModel.getSelectedFilter().getValue();
        if (filter != null) {
            ContactRecord preSelectedMarket = filter.getChemistType();
            preSelectedIndex = preSelectedMarket != null ?
                    UiHelper.findPosition(marketKeys, preSelectedMarket.getPhone()) : 0;
        }
        binding.headerPanel.spinner.setSelection(preSelectedIndex);

        // The listener is attached after setSelection and captures this call's contacts list, so
        // positions resolve against the list the adapter was built from.
        binding.headerPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Creates an empty filter when none is held yet, so the setter below never runs on
                // null. The same guard is repeated in each callback that writes the filter.
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new ChemistFilter());
                }
                // Choosing position 0 stores null as the chemist type. The held filter object is
                // changed directly rather than set anew, so selectedFilter observers are not
                // called for this change.
                viewModel.getSelectedFilter().getValue().setChemistType(contacts.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Embeds the market-location filter fragment.
     */
    private void attachMarketFragment() {

        // Set the pre selected market
        ChemistFilter filter = viewModel.getSelectedFilter().getValue();
        // Passed to the market fragment so it opens on the market already in the filter; null when
        // there is no filter.
        ShipmentRecord preSelectedMarket = filter != null
                ? filter.getMarket() : null;

        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(preSelectedMarket);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, so each run of
        // onActivityCreated leaves one market fragment seeded from the current filter.
        ft.replace(R.id.market_fragment_container, fragment);
        ft.commit();

        // Received market
        fragment.setSelectionListener(market -> onMarketSelected(market));
    }


    /**
     * Embeds the segment / sub-segment filter fragment
     */
    private void attachSegmentFragment() {

        // Set the pre selected sub-segments
        ChemistFilter filter = viewModel.getSelectedFilter().getValue();
        // Sub-segments already in the filter, handed to the new fragment for preselection; null
        // when no filter exists.
        List<StatusRecord> preSelectedSegment = filter != null
                ? filter.getSubSegments() : null;

        SubSegmentFragment fragment = SubSegmentFragment.newInstance(false,true, preSelectedSegment, true);
        fragment.setListener(new SubSegmentFragment.Listener() {
            @Override
            public void onSegmentsChanged(List<Segment> segments) {
                // no need to perform anything for this
            }

            @Override
            public void onSubSegmentsChanged(List<StatusRecord> subSegments) {
                // Uses the same lazy creation of the filter as the other callbacks; the incoming
                // sub-segment list replaces whatever the filter held.
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new ChemistFilter());
                }
                viewModel.getSelectedFilter().getValue().setSubSegments(subSegments);
            }
        });
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Like the market fragment, this replaces any fragment already hosted in its container.
        ft.replace(R.id.segment_sub_segment_fragment_container, fragment);
        ft.commit();
    }

    /**
     * Observes the selected filter and reflects it in the status spinner.
     *
     * @param filter Filter object to initialize the dialog UI.
     */
    private void observeFilter(LiveData<ChemistFilter> filter) {
        // Observers are tied to the view lifecycle, so they stop when the dialog view is destroyed
        // and are added again when onActivityCreated runs again.
        filter.observe(getViewLifecycleOwner(), this::selectStatusFromFilter);
    }

    /**
     * Populate segment list
     *
     * @param list Segment list
     */
    private void observeSegments(LiveData<List<ContactRecord>> list) {
        // Every emission of the chemist-type list rebuilds the first spinner through
        // populateSegmentSpinner.
        list.observe(getViewLifecycleOwner(), this::populateSegmentSpinner);
    }

    /**
     * Retrieve the filter type from argument
     *
     * @return filter type or the default one
     */
    private int getFilterType() {
        // Stays 0 when there are no arguments or no "TYPE" entry.
        int type = 0;
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("TYPE", 0);
        }
        return type;
    }

    /**
     * Attaches click listeners to cancel and apply buttons.
     */
    private void setupClickListeners() {
        // actionIcon cancels and actionButton applies.
        binding.footerPanel.actionIcon.setOnClickListener(this::onCancelClick);
        binding.footerPanel.actionButton.setOnClickListener(this::onApplyClick);
    }

    /**
     * Handles cancel action; just closes the dialog.
     *
     * @param v View Clicked view (unused).
     */
    private void onCancelClick(View v) {
        // The shared filter is left untouched, so edits made in the dialog are not published.
        dismiss();
    }

    /**
     * Handles apply action; publishes the selected filter via the shared ViewModel and closes the dialog.
     *
     * @param v View Clicked view (unused).
     */
    private void onApplyClick(View v) {

        // The filter is stored before the action flag is posted. postValue delivers later on the
        // main thread, so an observer of actionEnabled can already read the new filter. A null
        // local filter is stored as is.
        sharedViewModel.setFilter(viewModel.getSelectedFilter().getValue());
        sharedViewModel.setActionEnabled(Boolean.TRUE);
        dismiss();
    }

    /**
     * Expands the bottom sheet when it is shown.
     *
     * @param dialog DialogInterface The dialog instance just shown.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        // The cast holds because onCreateDialog registers this listener on the BottomSheetDialog
        // returned by the superclass.
        BottomSheetDialog bottomDialog = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet =
                bottomDialog.findViewById(R.id.design_bottom_sheet);
        // If the sheet container is not found, the sheet keeps its default state.
        if (bottomSheet != null) {
            BottomSheetBehavior<?> bsb = BottomSheetBehavior.from(bottomSheet);
            // Opens the sheet fully instead of at its peek height.
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Stores the selected market in the filter.
     *
     * @param market selected market
     */
    private void onMarketSelected(ShipmentRecord market) {
        if (viewModel.getSelectedFilter().getValue() == null) {
            viewModel.setSelectedFilter(new ChemistFilter());
        }
        viewModel.getSelectedFilter().getValue().setMarket(market);
    }


    /**
     * Selects the status spinner entry matching the supplied filter's status.
     *
     * @param filter ChemistFilter model containing the criteria.
     */
    private void selectStatusFromFilter(ChemistFilter filter) {
        // A null filter leaves the status spinner where it is.
        if (filter != null) {
            // The status is stored as an enum name in populateStatusSpinner, so it is matched
            // against getNameList, and the helper's result becomes the spinner position.
            int index = UiHelper.findPositionOrZero(viewModel.getNameList(), filter.getStatus());
            binding.filterPanel.spinner.setSelection(index);
        }
    }

    /**
     * Puts the type into the arguments under "TYPE", where getFilterType reads it back. Fragment
     * arguments outlive recreation, unlike constructor parameters.
     */
    public static ChemistFilterDialog newInstance(int type) {
        ChemistFilterDialog dialog = new ChemistFilterDialog();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Populates the approval-status spinner with fixed options.
     */
    private void populateStatusSpinner() {
        // Spinner entries come from getDisplayList, while a selected position is turned into a
        // status through getApprovalStatuses, so the two lists have to stay in the same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, viewModel.getDisplayList()
        );
        binding.filterPanel.spinner.setAdapter(adapter);
        binding.filterPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new ChemistFilter());
                }
                // Stores the status as the enum constant's name string, which
                // selectStatusFromFilter later looks up in getNameList.
                viewModel.getSelectedFilter().getValue().setStatus(viewModel.getApprovalStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the in-progress filter survives configuration changes but
        // not dismissal.
        viewModel = new ViewModelProvider(this).get(ChemistFilterViewModel.class);
        binding.setViewModel(viewModel);

        // Scoped to the activity, so it is the same instance the opening screen uses to read the
        // applied filter.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        // On a fresh start, or when the local filter is missing, the local filter is seeded from
        // the shared one through ChemistFilter.copyOf. After recreation with a surviving
        // ViewModel, the user's unapplied choices are kept.
        if (savedInstanceState == null || viewModel.getSelectedFilter().getValue() == null) {
            viewModel.setSelectedFilter(ChemistFilter.copyOf(sharedViewModel.getFilter()));
        }

        // The status adapter is built before the observers are registered below, so the spinner
        // has its entries when selectStatusFromFilter first sets a position.
        populateStatusSpinner();

        // Attach nested fragments
        attachMarketFragment();
        attachSegmentFragment();

        // Hide filter panel
        int filterType = getFilterType();
        // With filter type 3 the whole status panel is hidden, but the status spinner is still
        // populated and its listener still set.
        if (filterType == 3) {
            binding.filterPanel.getRoot().setVisibility(View.GONE);
        }

        setupClickListeners();
        // The observers are registered last, after the filter has been seeded, so their first
        // deliveries see it.
        observeFilter(viewModel.getSelectedFilter());
        observeSegments(viewModel.getSegmentList());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building adapters; this is the context the framework passes on attach.
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog =
                (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expansion runs in the show listener, once the sheet view exists.
        dialog.setOnShowListener(ChemistFilterDialog::expandBottomSheet);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflate main layout
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.chemist_list_filter_dialog_fragment,
                container,
                false
        );

        // Lets data-binding expressions observe LiveData, such as the view model set in
        // onActivityCreated.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }
}
