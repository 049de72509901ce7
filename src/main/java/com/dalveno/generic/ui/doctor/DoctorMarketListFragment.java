/*
 * Shows an editable list of markets, each with a category and a count, all held in
 * VisitPlanViewModel. newInstance stores the market, category and count lists as JSON arguments.
 * After the activity is created, the fragment loads them into the view model and observes the
 * market LiveData, redrawing the rows and informing the listener on every change. The add button
 * opens a dialog whose selection goes to viewModel.addDoctor, and tapping a row's icon asks for
 * confirmation before viewModel.removeDoctor. Row i uses entry i of the category and count lists,
 * so the three lists must stay the same length and aligned.
 */
package com.dalveno.generic.ui.doctor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketWithCategoryDialogFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.ProductTag;
import app.model.ShipmentRecord;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageCountBinding;
import app.databinding.ToggleBinding;

import app.helper.NameCodeFormatter;

import app.doctor.VisitPlanViewModel;

public class DoctorMarketListFragment extends Fragment {
  private ToggleBinding binding;
  private Context context;
  private VisitPlanViewModel viewModel;
  private MarketListListener listener;

  /**
   * Arguments are set only when items is non-null, so a null market list yields a fragment with no
   * arguments and readArguments then loads nothing.
   */
  public static DoctorMarketListFragment newInstance(
      final List<ShipmentRecord> items, List<ProductTag> status,
      List<Integer> counts) {
    DoctorMarketListFragment fragment = new DoctorMarketListFragment();
    if (items != null) {
      Bundle bundle = new Bundle();
      Gson gson = new Gson();
      String markets = gson.toJson(items);
      bundle.putString("MARKET_LIST", markets);
      String statusList = gson.toJson(status);
      bundle.putString("doctor_category_list", statusList);
      String countList = gson.toJson(counts);
      bundle.putString("average_rx_count_list", countList);
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.multiple_market_with_category_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(VisitPlanViewModel.class);
    binding.setChecked(true);
    readArguments();
    setupListeners();
    loadMarkets();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  private void observeMarkets(
      LiveData<List<ShipmentRecord>> liveDoctors) {
    liveDoctors.observe(getViewLifecycleOwner(), this::onMarketsLoaded);
  }

  private void showMarketDialog() {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    MarketWithCategoryDialogFragment dialogFragment = MarketWithCategoryDialogFragment.newInstance();
    dialogFragment.setSelectionListener(viewModel::addDoctor);
    dialogFragment.show(fragmentTransaction, "market_dialog");
  }

  /**
   * Runs only when the market key is present. The category and count lists are read from their own
   * keys and may come back null.
   */
  private void readArguments() {
    Bundle bundle = getArguments();
    if (bundle != null && bundle.containsKey("MARKET_LIST")) {
      String markets = bundle.getString("MARKET_LIST");
      String status = bundle.getString("doctor_category_list");
      String counts = bundle.getString("average_rx_count_list");
      Gson gson = new Gson();
      // Populate markets
      Type typeList = new TypeToken<ArrayList<ShipmentRecord>>() {
      }.getType();
      List<ShipmentRecord> marketList = gson.fromJson(markets, typeList);
      viewModel.postDoctorList(marketList);
      // Populate category
      Type typeProductList = new TypeToken<ArrayList<ProductTag>>() {
      }.getType();
      List<ProductTag> statusList = gson.fromJson(status, typeProductList);
      viewModel.setChambers(statusList);
      // Populate counts
      Type typeCountList = new TypeToken<ArrayList<Integer>>() {
      }.getType();
      List<Integer> countList = gson.fromJson(counts, typeCountList);
      viewModel.setPositions(countList);
    }
  }

  private void setupListeners() {
    binding.switchView.imageView.setOnClickListener(this::onAddMarketClick);
  }

  private void onAddMarketClick(final View v) {
    showMarketDialog();
  }

  private void onCategoryClick(final int position, final String itemName, final View v) {
    confirmRemove(position, itemName);
  }

  /**
   * position indexes the view model's full market list, including entries that populateMarkets did
   * not display.
   */
  private void onRemoveConfirmed(final int position, final DialogInterface dialog, int which) {
    viewModel.removeDoctor(position);
  }

  /**
   * Redraws, then passes the listener the new markets together with the view model's current
   * category and count lists.
   */
  private void onMarketsLoaded(final List<ShipmentRecord> items) {
    populateMarkets(items);
    if (listener != null) {
      listener.onMarketsChanged(items, viewModel.getChambers(),
          viewModel.getPositions());
    }
  }

  private void populateMarkets(final List<ShipmentRecord> items) {
    binding.switchView.container.removeAllViews();
    if (CommonUtils.isNotEmpty(items)) {
      // count advances for every entry, including null or express ones that are not shown, so it
      // stays a valid index into the full list. For example, with [A (express), B], B's row reads
      // category and count entry 1.
      int count = 0;
      for (ShipmentRecord item : items) {
        if (item != null && CommonUtils.isNotTrue(item.getExpress())) {
          ImageCountBinding itemBinding =
              DataBindingUtil.inflate(
                  LayoutInflater.from(context), R.layout.market_with_category_list_item, null, false);
          itemBinding.setType(item);
          itemBinding.setStatus(viewModel.getChambers().get(count));
          itemBinding.setCount(viewModel.getPositions().get(count));
          final String itemName = NameCodeFormatter.formatEntity(item);
          // Copied per row so each icon's lambda removes its own index.
          final int position = count;
          itemBinding.icon.setOnClickListener(v -> onCategoryClick(position, itemName, v));
          binding.switchView.container.addView(itemBinding.getRoot());
        }
        count++;
      }
    }
  }

  private void confirmRemove(final int position, final String itemName) {
    // Removal happens only from the dialog's confirm callback.
    UiHelper.showDeleteWarning(context, itemName, (dialog, which) -> onRemoveConfirmed(position, dialog, which));
  }

  private void loadMarkets() {
    observeMarkets(viewModel.getDoctorList());
  }

  public void setListener(MarketListListener listener) {
    this.listener = listener;
  }

  /**
   * Lets the host receive the three parallel lists whenever the markets change.
   */
  public interface MarketListListener {
    void onMarketsChanged(final List<ShipmentRecord> markets, List<ProductTag> status,
        List<Integer> positions);
  }
}
