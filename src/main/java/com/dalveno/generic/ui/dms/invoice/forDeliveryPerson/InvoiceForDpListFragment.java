/*
 * Lists invoices for a delivery person under a summary header. The filter criteria live in the
 * activity-scoped InvoiceStatusViewModel, and on first creation they default to the last seven
 * days. requestList sends the filter and an optional chemist id to InvoiceListService. onResult2
 * stores the returned list in the fragment's view model, whose observer fills the adapter and
 * recomputes the totals. Two shared Boolean flags, loading and visible, each trigger a reload and
 * are reset to false afterwards. The options menu filters the adapter on search submit and opens a
 * filter dialog.
 */
package com.dalveno.generic.ui.dms.invoice.forDeliveryPerson;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;
import app.util.CommonUtils;

import app.criteria.FilterCriteria;

import app.databinding.RecyclerSectionBinding;

import app.dms.InvoiceListService;

import app.enums.ApprovalStatus;

import app.invoice.DpInvoiceFilterDialogFragment;
import app.invoice.InvoiceListAdapter;
import app.invoice.InvoiceForDpListViewModel;
import app.invoice.InvoiceStatusViewModel;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InvoiceForDpListFragment extends Fragment implements RetrofitResponseListener {

  private Context context;
  private RecyclerSectionBinding binding;

  private boolean initialized = false;

  private InvoiceListAdapter adapter;

  private InvoiceForDpListViewModel viewModel;
  private InvoiceStatusViewModel sharedViewModel;

  /**
   * Set only when type is 1. It stays null for other types or when the argument is missing or -1,
   * and null is passed to the service as is.
   */
  private Long chemistId;

  /**
   * Read from the "TYPE" argument and defaults to 0.
   */
  private int type = 0;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.invoice_for_dp_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(InvoiceForDpListViewModel.class);
    binding.setItem(viewModel);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(InvoiceStatusViewModel.class);

    readArguments();
    // The default filter is applied on a fresh start or when the shared filter is absent; when
    // restoring with a filter still held, that filter is kept. applyDefaultFilter also skips
    // itself once initialized.
    if (savedInstanceState == null || sharedViewModel.getSelected() == null) {
      applyDefaultFilter();
    }
    // The request is made before the recycler and observers exist; its result reaches the adapter
    // through the view model's LiveData, which delivers its latest value once observeData
    // registers.
    if (!initialized) {
      loadList();
    }
    setupRecycler();
    observeData();
    initialized = true;
  }

  private void readArguments() {
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      type = bundle.getInt("TYPE", 0);
      // type 1 limits the list to a single chemist
      if(type == 1){
        chemistId = bundle.getLong("CHEMIST_ID",-1);
        if(chemistId == -1){
          chemistId = null;
        }
      }
    }
  }

  private void applyDefaultFilter() {
    if (!initialized) {
      String status = null;
      // type 5 shows invoices waiting for approval
      if(type == 5){
        status = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
      }
      // Example: opened now, the range runs from exactly seven days ago to now. The status name is
      // WAITING_FOR_APPROVAL for type 5 and null otherwise.
      Calendar fromDate = Calendar.getInstance();
      fromDate.add(Calendar.DATE, -7);
      Calendar toDate = Calendar.getInstance();
      FilterCriteria filter = new FilterCriteria();
      filter.setFromDate(fromDate);
      filter.setToDate(toDate);
      filter.setName(status);
      sharedViewModel.setSelected(filter);
    }
  }

  private void loadList() {
    // Clearing first makes the observer show a zero summary until the new list arrives.
    viewModel.setInvoices(null);
    requestList();
  }

  private void onRefreshRequested(Boolean shouldRefresh) {
    if (shouldRefresh) {
      loadList();
      // Resetting the flag makes each signal reload once; the false emission does nothing here.
      sharedViewModel.setVisible(false);
    }
  }

  private void onReloadRequested(Boolean shouldReload) {
    if(shouldReload){
      loadList();
      // Same pattern as the refresh signal, but driven by the loading flag.
      sharedViewModel.setLoading(false);
    }
  }

  private void observeData() {
    LiveData<List<InvoiceListDto>> invoicesLiveData = viewModel.getInvoices();
    observeInvoices(invoicesLiveData);
    LiveData<Boolean> reloadLiveData = sharedViewModel.getLoading();
    observeReloadSignal(reloadLiveData);
    LiveData<Boolean> refreshLiveData = sharedViewModel.getVisible();
    observeRefreshSignal(refreshLiveData);
  }

  private void observeRefreshSignal(LiveData<Boolean> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onRefreshRequested);
  }

  private void observeReloadSignal(LiveData<Boolean> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onReloadRequested);
  }

  private void observeInvoices(LiveData<List<InvoiceListDto>> invoicesLiveData) {
    invoicesLiveData.observe(getViewLifecycleOwner(), this::onListLoaded);
  }

  private void onListLoaded(List<InvoiceListDto> invoices) {
    // The adapter is null until setupRecycler runs, so an early value only updates the summary.
    if (adapter != null) {
      adapter.setAllInvoices(invoices);
    }
    updateSummary(invoices);
  }

  private void setupRecycler() {
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
    ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, ((LinearLayoutManager) mLayoutManager).getOrientation());
    binding.list.setLayoutManager(mLayoutManager);
    binding.list.addItemDecoration(dividerItemDecoration);
    // A new adapter is made for each view, and onListLoaded fills it from the re-delivered list.
    adapter = new InvoiceListAdapter(context);
    binding.list.setAdapter(adapter);
  }

  private void requestList() {
    InvoiceListService service = new InvoiceListService(context, this);
    service.setChemistId(chemistId);
    // The filter is read when the request is made, so changes stored in the shared model apply to
    // the next reload.
    service.setFilter(sharedViewModel.getSelected());
    service.setFetchAll(true);
    service.request();
  }

  /**
   * Example: A (net 100, due 40, chemist 7, user 3) and B (net 50, due 0, chemist 7, user 4) give
   * 2 invoices, value 150.0, due 40.0, paid 110.0, 1 chemist and 2 persons. invoiceCount is the
   * full list size, so null entries are counted.
   */
  private void updateSummary(List<InvoiceListDto> invoices) {
    double totalAmount = 0;
    double dueAmount = 0;
    int invoiceCount = 0;
    // Sets hold distinct ids, so several invoices for the same chemist or person count once.
    Set<Long> chemists = new HashSet<>();
    Set<Long> persons = new HashSet<>();

    if (CommonUtils.isNotEmpty(invoices)) {
      for (InvoiceListDto item : invoices) {
        invoiceCount = invoices.size();
        if (item != null) {
          if (item.getNetPayable() != null) {
            totalAmount += item.getNetPayable();
          }
          if (item.getDueAmount() != null) {
            dueAmount += item.getDueAmount();
          }
          if (item.getChemist() != null && item.getChemist().getId() != null) {
            chemists.add(item.getChemist().getId());
          }
          if (item.getUser() != null && item.getUser().getId() != null) {
            persons.add(item.getUser().getId());
          }
        }
      }
    }

    int chemistCount = chemists.size();
    int personCount = persons.size();
    double paidAmount = totalAmount - dueAmount;

    // fill the data
    binding.header.tvOrderCount.setText(
        UiHelper.formatResourceWithText(context, R.string.summary_invoice, Integer.toString(invoiceCount)));
    // Double.toString prints amounts unformatted, e.g. "150.0".
    binding.header.tvValue.setText(UiHelper.formatResourceWithText(context, R.string.summary_value, Double.toString(totalAmount)));
    binding.header.tvPaid.setText(UiHelper.formatResourceWithText(context, R.string.summary_paid, Double.toString(paidAmount)));
    binding.header.tvDue.setText(UiHelper.formatResourceWithText(context, R.string.summary_due, Double.toString(dueAmount)));
    binding.header.tvFrom.setText(
        UiHelper.formatResourceWithText(context, R.string.summary_from, Integer.toString(chemistCount)));
    // The person count and its label are built as a pair, both in black.
    binding.header.tvPersonCount.setText(
        UiHelper.buildColoredPair(
            context,
            R.color.colorTextBlack,
            R.color.colorTextBlack,
            Integer.toString(personCount),
            context.getResources().getString(R.string.summary_persons),
            false));
  }

  private void showFilterDialog() {
    FragmentManager fragmentManager = this.getChildFragmentManager();
    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // The child fragment manager ties the dialog to this fragment, under the tag "filter".
    DialogFragment dialogFragment = DpInvoiceFilterDialogFragment.newInstance();
    dialogFragment.show(fragmentTransaction, "filter");
  }

  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    Integer requestTag = response.getRequestId();
    if (CommonUtils.isEqual(requestTag, InvoiceListService.requestTag)) {
      try {
        Object data = response.getData();
        if (data instanceof ErrorInfo) {
          throw new Exception();
        }
        // Unchecked cast; an element type mismatch would surface only when items are read.
        List<InvoiceListDto> invoices = (List<InvoiceListDto>) response.getData();
        viewModel.setInvoices(invoices);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.order_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem item = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) item.getActionView();
    // Searching happens only on submit; returning false leaves SearchView's default submit
    // handling in place.
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextChange(String newText) {
            return false;
          }

          @Override
          public boolean onQueryTextSubmit(String query) {
            if (adapter != null) {
              adapter.getFilter().filter(query);
            }
            return false;
          }
        });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    // Any other menu item is reported as not handled.
    return false;
  }
}
