/*
 * Bottom sheet that lets the user pick a market in a child MarketLevelFragment and hands the
 * choice to the activity-scoped ProposalCreateViewModel. newInstance stores the category under
 * "STRING_KEY"; onCreateView inflates the binding; onActivityCreated then obtains both view models
 * before reading arguments, wiring chips, observing the saved flag and showing the market
 * fragment, since each of those steps dereferences them. Picks from the child go into the
 * dialog-scoped ProposalMarketViewModel and are copied to the proposal model only when save passes
 * validation.
 */
package app.doctor.proposal.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;

import app.databinding.ChipFilterBinding3;

public class ProposalAddDialog extends BottomSheetDialogFragment {

    private ChipFilterBinding3 binding;
    private ProposalMarketViewModel marketViewModel;
    private ProposalCreateViewModel proposalViewModel;
    private Context context;

    /**
     * Bound to the view lifecycle, so the observer is removed when the view is destroyed, even if
     * the fragment instance lives on.
     */
    private void observeSaved(LiveData<Boolean> saved) {
        saved.observe(getViewLifecycleOwner(),
                this::onSavedChanged);

    }

    /**
     * When validation fails, validateMarket has already shown a toast and the sheet stays open for
     * another pick.
     */
    private void save() {
        if (!validateMarket()) return;
        proposalViewModel.setMarket(marketViewModel.getSelectedMarket());
        dismiss();
    }

    private void onMarketSelected(ShipmentRecord shipmentRecord) {
        marketViewModel.setSelectedMarket(shipmentRecord);
    }

    /**
     * Arguments are absent when the dialog is built without newInstance; the category is then not
     * shown.
     */
    private void readArguments() {
        Bundle bundle = this.getArguments();
        if (bundle == null) return;
        if (bundle.containsKey("STRING_KEY")) {
            String name = bundle.getString("STRING_KEY");
            binding.setSelectedText(name);
        }
    }

    private void setupClickListeners() {
        // chipSecond saves and chipFirst cancels.
        binding.chipSecond.setOnClickListener(this::onSaveClick);
        binding.chipFirst.setOnClickListener(this::onCancelClick);
    }

    private void onSaveClick(View view) {
        save();
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expands the sheet fully once it is shown, so it does not open at its peek height.
        dialog.setOnShowListener(ProposalAddDialog::expandBottomSheet);
        return dialog;
    }

    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material library's sheet container; the null check covers a
        // dialog whose layout lacks it.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.doctor_service_proposal_add_bottom_sheet_dialog_fragment,
                        container,
                        false);
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void onSavedChanged(Boolean saved) {
        // Resetting the activity-scoped flag before dismissing matters because LiveData hands its
        // latest value to new observers, so a stale true would close the next dialog instance as
        // soon as it observes.
        if (saved) {
            proposalViewModel.setSaved(false);
            this.dismiss();
        }
    }

    public static ProposalAddDialog newInstance(String category) {
        ProposalAddDialog dialog = new ProposalAddDialog();

        Bundle bundle = new Bundle();
        bundle.putString("STRING_KEY", category);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void showMarketFragment() {
        // Passes the required level and the currently chosen market as the initial selection; the
        // market value may be null on first open.
        MarketLevelFragment fragment =
                MarketLevelFragment
                        .newInstanceWithLevel(
                                marketViewModel.getMarketLevel(),
                                proposalViewModel.getMarket().getValue()
                        );
        fragment.setSelectionListener(this::onMarketSelected);
        // The child fragment manager keeps the picker inside this dialog's fragment_container and
        // removes it with the dialog.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    private void observeState() {
        observeSaved(proposalViewModel.getSaved());
    }

    public boolean validateMarket() {
        ShipmentRecord selectedMarket = marketViewModel.getSelectedMarket();
        int marketLevel = marketViewModel.getMarketLevel();

        // A market must be selected, and when the level is positive its parcel count must equal
        // that level: with level 3, a record with parcel count 2 fails and shows the toast; with
        // level 0, any selected record passes.
        boolean valid =
                selectedMarket != null &&
                (marketLevel <= 0 || selectedMarket.getParcelCount() == marketViewModel.getMarketLevel());
        if (!valid) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_market_select_validation);
        }

        return valid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The market model is scoped to this dialog, so an unsaved pick is lost on dismissal; the
        // proposal model is scoped to the activity and shared with the host screen.
        marketViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ProposalMarketViewModel.class);
        proposalViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);

        readArguments();
        setupClickListeners();
        observeState();
        showMarketFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the validation toast.
        this.context = context;
    }
}
