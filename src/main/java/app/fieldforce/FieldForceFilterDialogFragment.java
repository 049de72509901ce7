/*
 * Bottom sheet for choosing a field force filter: a market level from a child fragment and a
 * chemist from a spinner. It edits a working Assignment held in its own FieldForceViewModel,
 * seeded in onActivityCreated from the activity-scoped FieldForceFilterViewModel through
 * Assignment.copy. Both pickers write into that working value, creating it if absent. Only the
 * apply button writes it back to the shared view model and turns reset on; the clear icon just
 * dismisses. The spinner is rebuilt each time the chemist LiveData emits.
 */
package app.fieldforce;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.criteria.Assignment;
import app.databinding.FragmentFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class FieldForceFilterDialogFragment extends BottomSheetDialogFragment {
    private Context context;
    private FragmentFilterBinding binding;
    private FieldForceViewModel viewModel;
    private FieldForceFilterViewModel sharedViewModel;

    private void bindListeners() {
        binding.topFilterLayout.actionIcon.setOnClickListener(this::onClearClick);
        binding.topFilterLayout.actionButton.setOnClickListener(this::onApplyClick);
    }

    private void onClearClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // Hands the working Assignment object itself to the shared view model, and passes null if
        // the working value is still null.
        sharedViewModel.setSelectedFilter(viewModel.getSelectedUser().getValue());
        sharedViewModel.setResetEnabled(true);
        dismiss();
    }

    private static void expandBottomSheet(DialogInterface dialog) {
        // Runs once the dialog is shown, when the sheet view exists. Setting STATE_EXPANDED opens
        // the sheet at full height instead of its collapsed peek height.
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(
                R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(
                    BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setMarket(ShipmentRecord market) {
        // Creates the working Assignment on first use, so the chosen market always has somewhere
        // to go. The spinner callback guards its write the same way.
        if (viewModel.getSelectedUser().getValue() == null) {
            viewModel.setSelectedUser(new Assignment());
        }
        viewModel.getSelectedUser().getValue().setStatus(market);
    }

    public static FieldForceFilterDialogFragment newInstance() {
        return new FieldForceFilterDialogFragment();
    }

    private void showMarketFragment() {
        Assignment assignment = viewModel.getSelectedUser().getValue();
        ShipmentRecord market = null;
        if (assignment != null) {
            market = assignment.getStatus();
        }
        MarketLevelFragment marketLevelFragment =
                MarketLevelFragment.newInstanceForMarket(market);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace rather than add keeps a single market fragment in the container if this
        // runs again for a new view.
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        marketLevelFragment.setSelectionListener(this::setMarket);
    }

    private void populateSpinner(List<VisitNote> chemists) {
        // Index 0 is reserved for an All row, represented by null. The null is inserted only when
        // the list is empty or does not already start with null, so a list that comes back already
        // prefixed does not get a second one. Example: notes A and B become [null, A, B], names
        // [All, A's notes, B's notes] and ids [null, A's id, B's id].
        if (chemists == null) {
            chemists = new ArrayList<>();
        }
        if (chemists.isEmpty() || chemists.get(0) != null) {
            chemists.add(0, null);
        }

        // ids and chemistNames stay index-aligned with chemists, so one spinner position maps to
        // the name shown, the id, and the VisitNote stored.
        List<Long> ids = new ArrayList<>();
        List<String> chemistNames = new ArrayList<>();
        for (VisitNote chemist : chemists) {
            if (chemist == null) {
                ids.add(null);
                chemistNames.add(getResources().getString(R.string.all));
            } else {
                ids.add(chemist.getCustomerId());
                chemistNames.add(UiHelper.textOrDummy(context, chemist.getNotes()));
            }
        }

        // adapter for spinner
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, chemistNames);
        binding.spinnerFilterLayout.spinner.setAdapter(spinnerArrayAdapter);
        Assignment selectedAssignment = viewModel.getSelectedUser().getValue();
        // The spinner defaults to the All row. A stored assignee is looked up by customer id in
        // ids through UiHelper.findPosition.
        int selectedIndex = 0;
        if (selectedAssignment != null) {
            VisitNote selectedChemist = selectedAssignment.getAssignee();
            if (selectedChemist != null) {
                selectedIndex = UiHelper.findPosition(ids,
                        selectedChemist.getCustomerId());
            }
        }
        binding.spinnerFilterLayout.spinner.setSelection(selectedIndex);
        // Choosing position 0 stores a null assignee, which corresponds to the All row.
        List<VisitNote> chemistList = chemists;
        binding.spinnerFilterLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getSelectedUser().getValue() == null) {
                    viewModel.setSelectedUser(new Assignment());
                }
                viewModel.getSelectedUser().getValue().setAssignee(chemistList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void observeChemists(LiveData<List<VisitNote>> chemistLiveData) {
        chemistLiveData.observe(getViewLifecycleOwner(),
                visitNotes -> populateSpinner(visitNotes));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FieldForceViewModel.class);
        binding.setViewModel(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FieldForceFilterViewModel.class);
        viewModel.setSelectedUser(Assignment.copy(sharedViewModel.getSelectedFilter()));
        showMarketFragment();
        bindListeners();
        observeChemists(viewModel.getChemists());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the spinner adapter and its text after attach.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(
                savedInstanceState);
        dialog.setOnShowListener(FieldForceFilterDialogFragment::expandBottomSheet);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.field_force_list_filter_dialog_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
