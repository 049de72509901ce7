/*
 * Shows a bottom sheet that collects an optional market, a product category and an average Rx
 * count. It embeds a MarketLevelFragment with no preset market, whose selections go to the
 * fragment-scoped MarketCategoryViewModel, and it fills the category spinner from that model's
 * category LiveData. Submit validates the input, passes the market, category and parsed count to
 * the listener registered through setSelectionListener, if there is one, and dismisses. Cancel
 * only dismisses.
 */
package com.dalveno.generic.ui.market;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.TextInputFormBinding2;

import java.util.ArrayList;
import java.util.List;

import app.model.ProductTag;
import app.model.ShipmentRecord;
import app.util.CommonUtils;
import app.util.UiHelper;
import market.MarketCategoryViewModel;

public class MarketWithCategoryDialogFragment extends BottomSheetDialogFragment {

  private Context context;
  private MarketCategoryViewModel viewModel;
  private TextInputFormBinding2 binding;
  private OnFilterSubmitListener listener;

  public MarketWithCategoryDialogFragment() {

  }

  public static MarketWithCategoryDialogFragment newInstance() {
    return new MarketWithCategoryDialogFragment();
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
    // Set behavior to expanded after the dialog is shown
    dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.market_with_category_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // initialize must run first because observeModel and the child's selection callback both use
    // viewModel.
    initialize();
    showMarketFragment();
    bindListeners();
    observeModel();
  }

  private void initialize() {
    viewModel = new ViewModelProvider(this).get(MarketCategoryViewModel.class);
  }

  private void showMarketFragment() {
    // With a null market the child receives no MARKET_ID argument.
    MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(null);

    FragmentManager manager = getChildFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(R.id.market_fragment_container, marketLevelFragment);
    transaction.commit();
    // Set the listener to capture user's choice
    marketLevelFragment.setSelectionListener(
      selectedMarket -> {
        onMarketSelected(selectedMarket);
      }
    );
  }

  private void onMarketSelected(ShipmentRecord market) {
    // Handle the selected market
    viewModel.setSelectedMarket(market);
  }

  /**
   * A null placeholder at index 0 is shown as please select, so spinner positions index items
   * directly. Example: [A, B] becomes [null, A, B]; position 0 selects a null category and
   * position 2 selects B.
   */
  private void populateCategorySpinner(List<ProductTag> categories) {
    if (categories == null) {
      categories = new ArrayList<>();
    }
    // The insert is skipped when the list already starts with null, so a list delivered again does
    // not gain a second placeholder.
    if (categories.isEmpty() || categories.get(0) != null) {
      // make sure null is at the beginning
      categories.add(0, null);
    }
    List<String> names = new ArrayList<>();
    for (ProductTag category : categories) {
      String name;
      if (category != null) {
        name = UiHelper.textOrDummy(context, category.getTagName());
      } else {
        name = getResources().getString(R.string.common_please_select);
      }
      names.add(name);
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      names
    );
    binding.filterSpinnerLayout.spinner.setAdapter(adapter);
    // set default selection for product category
    binding.filterSpinnerLayout.spinner.setSelection(0);
    final List<ProductTag> items = categories;
    binding.filterSpinnerLayout.spinner.setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // Handle product category selection
          try {
            // An exception while storing the category is printed instead of propagating.
            viewModel.setSelectedCategory(items.get(position));
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // Do nothing
        }
      }
    );
  }

  private void bindListeners() {
    binding.imageView.setOnClickListener(v -> onCancelClicked(v));
    binding.button.setOnClickListener(v -> onSubmitClicked(v));
  }

  /**
   * A blank field counts as 0. A maximum of 0 accepts any count; otherwise the count must not
   * exceed the maximum. Example: a maximum of 50 accepts 50 and rejects 60.
   */
  private boolean isRxCountValid() {
    String countString = null;
    int count = 0;
    if (
      binding.inputLayout.getEditText() != null &&
      binding.inputLayout.getEditText().getText() != null
    ) {
      countString = CommonUtils.trim(binding.inputLayout.getEditText().getText().toString());
      if (CommonUtils.isNotEmpty(countString)) {
        count = Integer.parseInt(countString);
      }
    }
    Integer maxCount = viewModel.getMaxPatientCount();
    boolean valid = false;
    if (maxCount == 0 || maxCount >= count) {
      valid = true;
    }
    return valid;
  }

  /**
   * Checks run in order and stop at the first failure, each with its own toast: required category,
   * then count within the maximum, then required count present.
   */
  private boolean validateInput() {
    if (
      CommonUtils.isTrue(viewModel.getDoctorCategoryRequired()) &&
      viewModel.getSelectedCategory().getValue() == null
    ) {
      UiHelper.showToastFromResource(context, R.string.doctor_category_select_warning);
      return false;
    }
    if (CommonUtils.isFalse(isRxCountValid())) {
      // The warning text includes the maximum so the user sees the limit.
      String valueStr = UiHelper.formatResource(
        context,
        R.string.max_average_rx_count_warning,
        viewModel.getMaxPatientCount()
      );
      UiHelper.showToast(context, valueStr);
      return false;
    }
    // An empty or whitespace-only field fails this check.
    if (
      viewModel.getAverageRxRequired() &&
      binding.inputLayout.getEditText() != null &&
      binding.inputLayout.getEditText().getText() != null &&
      CommonUtils.isEmpty(CommonUtils.trim(binding.inputLayout.getEditText().getText().toString()))
    ) {
      UiHelper.showToastFromResource(context, R.string.market_average_rx_count_is_required);
      return false;
    }
    return true;
  }

  private void onCancelClicked(View v) {
    dismiss();
  }

  private void onSubmitClicked(View v) {
    if (validateInput()) {
      // Market is optional; the average Rx count is passed only when entered
      if (listener != null) {
        // The text is parsed again here because validation returns only a boolean; a blank field
        // gives a null count.
        String averageRxCountStr = binding
          .inputLayout.getEditText()
          .getText()
          .toString();
        String countString = CommonUtils.trim(averageRxCountStr);
        Integer count = null;
        if (CommonUtils.isNotEmpty(countString)) {
          count = Integer.valueOf(countString);
        }
        listener.onFilterSubmitted(
          viewModel.getSelectedMarket(),
          viewModel.getSelectedCategory().getValue(),
          count
        );
      }
      // Dismissal happens on every valid submit, whether or not a listener is set.
      dismiss();
    }
  }

  private void observeModel() {
    // Observe categories from ViewModel
    LiveData<List<ProductTag>> categories = viewModel.getCategories();
    observeCategories(categories);
  }

  /**
   * Each emission rebuilds the adapter and re-attaches the selection listener through
   * populateCategorySpinner.
   */
  private void observeCategories(LiveData<List<ProductTag>> categories) {
    categories.observe(
      getViewLifecycleOwner(),
      categoryList -> {
        // Handle the list of product categories
        populateCategorySpinner(categoryList);
      }
    );
  }

  private static void expandBottomSheet(DialogInterface dialogInterface) {
    BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
    // If the Material sheet container is not found, the sheet keeps its default state.
    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /**
   * Must be set before submit for the entered values to be delivered.
   */
  public void setSelectionListener(OnFilterSubmitListener listener) {
    this.listener = listener;
  }

  /**
   * averageRxCount is null when the field was blank; market and category may be null.
   */
  public interface OnFilterSubmitListener {
    void onFilterSubmitted(ShipmentRecord market, ProductTag category, Integer averageRxCount);
  }
}
