/*
 * Loads the user's claims for a date range held in SelfDaClaimListViewModel and redraws from that
 * view model's LiveData, not from the network reply itself. On view creation the range is set to
 * the current month up to now and a fetch starts. SelfDaClaimListApi answers through onResult2,
 * which stores the list in the view model, and the observer then feeds both the adapter and
 * updateSummary. The filter action opens a Material date-range picker, and confirming a range
 * writes new from and to dates to the view model and fetches again. Every step reads the range
 * from the view model.
 */
package com.dalveno.generic.ui.daClaim;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;
import com.dalveno.generic.dto.daClaim.SelfDaClaimListRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.daclaim.SelfDaClaimListApi;

import app.daclaim.ui.SelfDaClaimListAdapter;
import app.daclaim.ui.SelfDaClaimListViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.databinding.ClaimListBinding;

/**
 * Shows the signed-in user's own daily-allowance claims for a date range, with a count, day span
 * and amount total. It listens for the claim-list response itself, so onResult2 must keep
 * matching SelfDaClaimListApi.requestCode.
 */
public class SelfDaClaimListFragment extends Fragment implements RetrofitResponseListener {

  /**
   * Valid only between onCreateView and onDestroyView.
   */
  private ClaimListBinding binding;
  /**
   * Captured in onAttach and reused for the layout manager, the adapter and each
   * SelfDaClaimListApi.
   */
  private Context context;
  private SelfDaClaimListViewModel viewModel;
  private SelfDaClaimListAdapter adapter;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.menu_filter, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = ClaimListBinding.inflate(inflater, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Without this, onCreateOptionsMenu is not called and the filter action never appears.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The claims observer uses the view lifecycle owner, so it is removed before this point and no
    // callback writes into the cleared binding.
    binding = null;
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_filter) {
      showDateRangePicker();
      return true;
    }
    // Other items are reported as unhandled so the activity or other fragments can process them.
    return false;
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    // Replies to other requests can reach this listener too, so only the claim-list request code
    // is handled.
    if (CommonUtils.isEqual(event.getRequestId(), SelfDaClaimListApi.requestCode)) {
      try {
        Object data = event.getData();
        // An error reply becomes an exception so that it reaches the catch, which only logs it;
        // the view model keeps its previous list.
        if (data instanceof ErrorInfo) throw new Exception();
        // A reply that is not a list throws ClassCastException here and is logged the same way.
        @SuppressWarnings("unchecked")
        List<SelfDaClaimListDTO> claims = (List<SelfDaClaimListDTO>) data;
        // Setting the value triggers onClaimsLoaded, which refreshes both the rows and the
        // summary.
        viewModel.setSelfClaims(claims);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onResume() {
    // Requires the host to be HomeActivity; any other host makes the cast fail.
    super.onResume();
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view model must exist before initDateRange stores the range, and the range must be
    // stored before refreshClaims builds the request from it.
    viewModel = new ViewModelProvider(this).get(SelfDaClaimListViewModel.class);
    initDateRange();
    refreshClaims();
    observeData();
    setupRecyclerView();
  }

  private void initDateRange() {
    viewModel.setFromDate(DateUtils.startOfMonth(Calendar.getInstance()));
    viewModel.setToDate(Calendar.getInstance());

    // Both dates fall in the current month, so the day-of-month difference is enough; on the 14th,
    // with a from-date on the 1st, this gives 14 - 1 + 1 = 14.
    int days =
        viewModel.getToDate().get(Calendar.DAY_OF_MONTH)
            - viewModel.getFromDate().get(Calendar.DAY_OF_MONTH)
            + 1;

    // Shown until the first list arrives; updateSummary then writes the claim count here and moves
    // the day span to status.
    binding.setCount(days);
  }

  /**
   * The picker hands back UTC midnight millis, which are set here on local-zone calendars with the
   * zone offset removed, reversing the shift applied in showDateRangePicker.
   */
  private void onDateRangeSelected(Pair<Long, Long> selection) {

    Calendar startCal = Calendar.getInstance();
    // With a +05:30 zone, midnight UTC on the 10th minus 5.5 hours is 18:30 UTC on the 9th, which
    // reads as local midnight on the 10th.
    startCal.setTimeInMillis(selection.first - startCal.getTimeZone().getOffset(selection.first));

    Calendar endCal = Calendar.getInstance();
    endCal.setTimeInMillis(selection.second - endCal.getTimeZone().getOffset(selection.second));

    viewModel.setFromDate(startCal);
    viewModel.setToDate(endCal);
    // Only a fetch starts here; the day span is recomputed once the reply's list reaches
    // onClaimsLoaded.
    fetchClaims();
  }

  private void observeData() {
    observeClaims(viewModel.getSelfClaims());
  }

  private void observeClaims(LiveData<List<SelfDaClaimListDTO>> claimsLive) {
    claimsLive.observe(getViewLifecycleOwner(), this::onClaimsLoaded);
  }

  private void onClaimsLoaded(List<SelfDaClaimListDTO> list) {

    // Covers a list delivered before setupRecyclerView has created the adapter.
    if (adapter != null) {
      adapter.setItems(list);
    }

    // Runs even without an adapter, so the totals still follow the latest list.
    updateSummary(list);
  }

  private void setupRecyclerView() {

    LinearLayoutManager manager = new LinearLayoutManager(context);
    manager.setOrientation(RecyclerView.VERTICAL);

    binding.claimList.setLayoutManager(manager);

    adapter = new SelfDaClaimListAdapter(context);
    binding.claimList.setAdapter(adapter);
  }

  private void updateSummary(List<SelfDaClaimListDTO> list) {

    int count = list.size();

    double amount = 0;
    // For an empty list the loop is skipped and the amount stays 0.
    if (CommonUtils.isNotEmpty(list)) {
      for (SelfDaClaimListDTO dto : list) {
        amount += dto.getTotalAmount();
      }
    }

    // Whole calendar dates are compared, so a range that spans months is counted correctly.
    int days =
        (int) (dayNumber(viewModel.getToDate())
            - dayNumber(viewModel.getFromDate())
            + 1);

    // Claim count, day span and amount go to three separate binding variables.
    binding.setCount(count);
    binding.setStatus(days);
    binding.setAmount(amount);
  }

  private void refreshClaims() {
    fetchClaims();
  }

  /**
   * Turns the calendar's local date into a count of days since the epoch. A UTC calendar has no
   * 23- or 25-hour daylight-saving days, so the 28th of a 31-day month and the 3rd of the next
   * month come out 6 apart.
   */
  private static long dayNumber(Calendar cal) {
    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // clear() zeroes the time fields, so the millis fall exactly on midnight and the division has
    // no remainder.
    utc.clear();
    utc.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    return utc.getTimeInMillis() / 86400000L;
  }

  private void fetchClaims() {
    SelfDaClaimListRequestDTO request = new SelfDaClaimListRequestDTO();
    // A missing date leaves that field out of the request.
    if (viewModel.getFromDate() != null) {
      request.setFromDate(DateUtils.formatIsoDate(viewModel.getFromDate()));
    }
    if (viewModel.getToDate() != null) {
      request.setToDate(DateUtils.formatIsoDate(viewModel.getToDate()));
    }
    // A new API object per fetch, with this fragment as listener, so the reply arrives in
    // onResult2.
    SelfDaClaimListApi api = new SelfDaClaimListApi(context, this);
    api.fetchSelfClaimList(request);
  }

  private void showDateRangePicker() {

    MaterialDatePicker.Builder<Pair<Long, Long>> builder =
        MaterialDatePicker.Builder.dateRangePicker();

    builder.setTitleText("Select Date Range");

    // Without both dates the picker opens with no preset range.
    if (viewModel.getFromDate() != null && viewModel.getToDate() != null) {

      Calendar fromCal = viewModel.getFromDate();
      Calendar toCal = viewModel.getToDate();

      // The picker works in UTC, so shift the local times by their zone offset
      long from = fromCal.getTimeInMillis() + fromCal.getTimeZone().getOffset(fromCal.getTimeInMillis());

      long to = toCal.getTimeInMillis() + toCal.getTimeZone().getOffset(toCal.getTimeInMillis());

      Pair<Long, Long> selection = new Pair<>(from, to);

      builder.setSelection(selection);
    }

    MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

    picker.show(getParentFragmentManager(), picker.toString());
    // The confirm button can only be pressed after the dialog appears, so attaching the listener
    // after show still catches the selection.
    picker.addOnPositiveButtonClickListener(
        (MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) this::onDateRangeSelected);
  }
}
