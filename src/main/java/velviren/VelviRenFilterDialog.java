/*
 * Bottom sheet for editing report criteria before applying them. It works on a criteria object
 * held in a dialog-scoped VelviRenFilterViewModel, built once with ReportCriteria.copy from the
 * activity-scoped VelviRenSelectionViewModel. Pickers opened as child MultiSelectDialogFragments,
 * and a child MarketLevelFragment, write their results into that working criteria, and the labels
 * are redrawn after each picker result. Apply hands the working criteria to the activity-scoped
 * model and raises its applied flag; Cancel only dismisses.
 */
package velviren;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.ReportCriteria;
import app.databinding.FragmentTextSummaryBinding;
import app.model.ProductDetail;
import app.model.ProductPrice;
import app.model.SalesRecord;
import app.model.ShipmentRecord;
import app.model3.EntityRef;
import app.picker.MultiSelectDialogFragment;
import app.util.CommonUtils;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VelviRenFilterDialog extends BottomSheetDialogFragment {

    private Context context;
    /**
     * Dialog-scoped model holding the working criteria and the picker option lists.
     */
    private VelviRenFilterViewModel filterViewModel;
    /**
     * Activity-scoped model that receives the working criteria only when Apply is tapped.
     */
    private VelviRenSelectionViewModel selectionViewModel;
    private FragmentTextSummaryBinding binding;

    public static VelviRenFilterDialog newInstance() {
        return new VelviRenFilterDialog();
    }

    // The option lists are observed only so that their values get loaded.
    private void observeFilterOptions() {
        filterViewModel.getProducts().observe(getViewLifecycleOwner(), this::onProductsLoaded);
        filterViewModel.getBrands().observe(getViewLifecycleOwner(), this::onBrandsLoaded);
        filterViewModel.getProductLines().observe(getViewLifecycleOwner(), this::onProductLinesLoaded);

    }

    private void onBrandsLoaded(List<ProductPrice> productPrices) {
    }

    private void onProductsLoaded(List<ProductDetail> productDetails) {
    }

    private void onProductLinesLoaded(List<SalesRecord> salesRecords) {
    }

    /**
     * Called by the market fragment. It stores the picked market in the working criteria without
     * redrawing labels, since none of the three labels shows the market.
     */
    private void onItemSelected(ShipmentRecord market) {
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        if (criteria != null) {
            criteria.setMarket(market);
        }
    }

    private void setupMarketFragment() {
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        // Opens the market picker preset to the market already in the working criteria, or with
        // null when there is no criteria.
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(criteria != null ? criteria.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace rather than add, so rebuilding the dialog does not stack a second market
        // fragment in the container.
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // The listener is set on this new instance after commit is requested; commit runs
        // asynchronously.
        fragment.setSelectionListener(this::onItemSelected);
    }

    /**
     * Each label shows one part of the criteria: valueText the single employee, subtitleText the
     * employees list and titleText the excluded employees.
     */
    private void updateSelectedLabels() {
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        if (criteria == null) {
            return;
        }
        bindSelectionText(
                binding.valueText,
                criteria.getEmployee() != null
                        ? new ArrayList<>(Collections.singletonList(criteria.getEmployee()))
                        : null
        );
        bindSelectionText(binding.subtitleText, criteria.getEmployees());
        bindSelectionText(binding.titleText, criteria.getExcludedEmployees());
    }

    /**
     * Example: null or empty shows R.string.all, one entry shows its name, and three entries show
     * R.string.mpta_selected_count formatted with 3.
     */
    private void bindSelectionText(TextView textView, List<EntityRef> values) {
        String text;
        if (values == null || values.isEmpty()) {
            text = getString(R.string.all);
        } else if (values.size() == 1) {
            text = values.get(0).getName();
        } else {
            text = getString(R.string.mpta_selected_count, values.size());
        }
        textView.setText(text);
    }

    private void onProductLineClicked(View view) {
        showProductLineSelector();
    }

    private void onProductsClicked(View view) {
        showProductSelector();
    }

    private void onBrandsClicked(View view) {
        showBrandSelector();
    }

    private void showBrandSelector() {
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        if (criteria == null) {
            return;
        }
        // Brand options open with the excluded employees list preselected and allow several
        // choices; applyBrandSelection writes the result back into that same list slot.
        showSelectionDialog(
                "brands",
                filterViewModel.getBrandOptions(),
                criteria.getExcludedEmployees(),
                false,
                (selections, requestCode) -> applyBrandSelection(criteria, selections, requestCode)
        );
    }

    private void showProductSelector() {
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        if (criteria == null) {
            return;
        }
        // The products picker preselects the criteria's employees and allows several choices.
        showSelectionDialog(
                "products",
                filterViewModel.getProductOptions(),
                criteria.getEmployees(),
                false,
                (selections, requestCode) -> applyProductSelection(criteria, selections, requestCode)
        );
    }

    private void showProductLineSelector() {
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        if (criteria == null) {
            return;
        }
        List<EntityRef> options = filterViewModel.getProductLineOptions();
        // The picker takes a list, so the single employee becomes a one-item list; with no
        // employee, null is passed.
        List<EntityRef> selected = criteria.getEmployee() != null
                ? new ArrayList<>() : null;
        if (criteria.getEmployee() != null) {
            selected.add(criteria.getEmployee());
        }
        // Single-select mode, since the result fills the one employee slot.
        showSelectionDialog(
                "productLine",
                options,
                selected,
                true,
                (selections, requestCode) -> applyProductLineSelection(criteria, selections, requestCode)
        );
    }

    /**
     * The tag names each picker in the child fragment manager, so restoreSelectorListener can find
     * it again after the dialog is recreated.
     */
    private void showSelectionDialog(
            String tag,
            List<EntityRef> options,
            List<EntityRef> selected,
            boolean singleSelect,
            MultiSelectDialogFragment.OnResultListener listener
    ) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialogFragment = MultiSelectDialogFragment.newInstance(options, selected, singleSelect);
        dialogFragment.show(transaction, tag);
        dialogFragment.setOnResultListener(listener);
    }

    /**
     * Reattaches a result listener to a picker the child fragment manager already holds under this
     * tag, such as one restored with the dialog; when none is found, nothing changes.
     */
    private void restoreSelectorListener(String tag, MultiSelectDialogFragment.OnResultListener listener) {
        Fragment existing = getChildFragmentManager().findFragmentByTag(tag);
        if (existing instanceof MultiSelectDialogFragment) {
            ((MultiSelectDialogFragment) existing).setOnResultListener(listener);
        }
    }

    /**
     * When CommonUtils.isNotEmpty rejects the result, the employee is cleared; otherwise only the
     * first entry is kept, matching the single-select picker.
     */
    private void applyProductLineSelection(ReportCriteria criteria, List<EntityRef> selections, int requestCode) {
        criteria.setEmployee(
                CommonUtils.isNotEmpty(selections)
                        ? selections.get(0)
                        : null
        );
        updateSelectedLabels();
    }

    private void applyProductSelection(ReportCriteria criteria, List<EntityRef> selections, int requestCode) {
        // A null result is stored as an empty list, which the label then shows as the all text.
        criteria.setEmployees(selections != null ? selections : new ArrayList<>());
        updateSelectedLabels();
    }

    private void applyBrandSelection(ReportCriteria criteria, List<EntityRef> selections, int requestCode) {
        criteria.setExcludedEmployees(selections != null ? selections : new ArrayList<>());
        updateSelectedLabels();
    }

    /**
     * Wires cancel and apply in the included action layout, and makes each of the three labels
     * open its own picker.
     */
    private void setupClickListeners() {
        binding.includedLayout.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.includedLayout.actionButton.setOnClickListener(this::onApplyClicked);
        binding.valueText.setOnClickListener(this::onProductLineClicked);
        binding.subtitleText.setOnClickListener(this::onProductsClicked);
        binding.titleText.setOnClickListener(this::onBrandsClicked);

    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onApplyClicked(View view) {
        // The selection is set synchronously before applied is posted, so an observer reacting to
        // applied already reads the new selection.
        selectionViewModel.setSelection(filterViewModel.getSelection().getValue());
        selectionViewModel.setApplied(true);
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so the working criteria survive recreation of the dialog but are
        // discarded once it is finally destroyed.
        filterViewModel = new ViewModelProvider(this)
                .get(VelviRenFilterViewModel.class);
        // Scoped to the activity, so every component of that activity asking for it gets the same
        // instance.
        selectionViewModel = new ViewModelProvider(requireActivity())
                .get(VelviRenSelectionViewModel.class);
        // The binding used here comes from onCreateView, which the framework runs before this
        // callback.
        binding.setPresenter(filterViewModel);
        binding.setModel(selectionViewModel);
        // Copies only when there is no working criteria yet, so edits made before a recreation are
        // kept instead of being overwritten from the shared selection.
        if (filterViewModel.getSelection().getValue() == null) {
            filterViewModel.setSelection(
                    ReportCriteria.copy(selectionViewModel.getSelection().getValue())
            );
        }
        ReportCriteria criteria = filterViewModel.getSelection().getValue();
        if (criteria != null) {
            // Pickers still open from before a recreation get listeners tied to the current
            // working criteria.
            restoreSelectorListener("brands", (s, r) -> applyBrandSelection(criteria, s, r));
            restoreSelectorListener("products", (s, r) -> applyProductSelection(criteria, s, r));
            restoreSelectorListener("productLine", (s, r) -> applyProductLineSelection(criteria, s, r));
        }
        observeFilterOptions();
        setupClickListeners();
        setupMarketFragment();
        // Labels are drawn last, once the working criteria is in place.
        updateSelectedLabels();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass builds a BottomSheetDialog; the show listener then expands it.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(this::expandBottomSheet);
        return dialog;
    }

    /**
     * design_bottom_sheet is the Material bottom sheet container, and STATE_EXPANDED opens it at
     * full height instead of the collapsed peek height.
     */
    private void expandBottomSheet(DialogInterface dialogInterface) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface)
                .findViewById(
                        R.id.design_bottom_sheet
                );
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_product_target_achievement_filter_dialog_fragment, container, false);
        // Lets LiveData used in the layout's binding expressions update the views while the view
        // lifecycle is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
