/*
 * Shows a bottom sheet where the user edits a market filter on a private copy of the activity-wide
 * selection. On creation it reads the activity-scoped MarketFormViewModel, copies its criteria
 * into a fragment-scoped MarketSelectionViewModel, and embeds a MarketLevelFragment preset to that
 * criteria's market. Each market the child reports is written into the local criteria. Apply hands
 * the local criteria to the shared model, sets its loading flag to true and dismisses. Cancel only
 * dismisses, so the shared criteria keep their earlier value.
 */
package com.dalveno.generic.ui.market;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.criteria.MarketCriteria;
import app.databinding.FilterHostBinding;
import app.model.ShipmentRecord;
import market.MarketFormViewModel;
import market.MarketSelectionViewModel;

public class MarketFilterDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    /**
     * Form state for this dialog alone; it ends with the dialog, which is what lets cancel drop
     * the edits.
     */
    private MarketSelectionViewModel filterViewModel;
    private MarketFormViewModel sharedViewModel; // Provided by the host Activity
    private FilterHostBinding binding;

    public MarketFilterDialogFragment() {}

    public static MarketFilterDialogFragment newInstance() {
        return new MarketFilterDialogFragment();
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
        // Expanding from the show listener, once the sheet view exists, opens the sheet at full
        // height instead of its collapsed peek height.
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 1. Initialize our LOCAL Filter ViewModel (auto-scoped to this Fragment)
        filterViewModel = new ViewModelProvider(this).get(MarketSelectionViewModel.class);
        binding.setFilter(filterViewModel);

        // 2. Initialize the GLOBAL Host ViewModel (scoped to the parent Activity)
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MarketFormViewModel.class);

        // 3. Copy data from shared model to local form model
        MarketCriteria criteria = MarketCriteria.copy(sharedViewModel.getSelection());
        filterViewModel.setSelection(criteria);

        // Must run after the filter model holds the copied criteria, because it reads the preset
        // market from there.
        showMarketFragment();
        bindListeners();
    }

    private void bindListeners() {
        binding.header.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.header.actionButton.setOnClickListener(this::onApplyClicked);
    }

    private void showMarketFragment() {
        // Read existing selection from FILTER ViewModel, not shared ViewModel
        MarketCriteria initialMarketCriteria = filterViewModel.getSelection().getValue();
        // With no criteria the child gets a null market and so no MARKET_ID argument.
        MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(
                (initialMarketCriteria != null) ? initialMarketCriteria.getMarket() : null
        );

        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();

        // Wire the listener back to the FILTER ViewModel
        marketLevelFragment.setSelectionListener(market -> setSelectedMarket(market));
    }

    /**
     * Creates an empty criteria when none is held, then writes the market into the object the
     * filter model already holds, so apply later reads that same object.
     */
    private void setSelectedMarket(ShipmentRecord market) {
        if (filterViewModel.getSelection().getValue() == null) {
            filterViewModel.setSelection(new MarketCriteria());
        }
        filterViewModel.getSelection().getValue().setMarket(market);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onApplyClicked(View view) {
        // Write final data back from FILTER ViewModel to SHARED ViewModel, then notify boolean true.
        sharedViewModel.setSelection(filterViewModel.getSelection().getValue());
        sharedViewModel.setLoading(true);
        dismiss();
    }

    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material container that BottomSheetDialog places the content
        // in; if it is not found the sheet keeps its default state.
        FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
