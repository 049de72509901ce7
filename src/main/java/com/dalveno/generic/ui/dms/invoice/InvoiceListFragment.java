/*
 * Lists invoices for a date range and an optional chemist, with a summary of totals in the
 * toolbar. The filter lives in the activity-scoped InvoiceSelectionViewModel: prepareFilter seeds
 * it with the last seven days, and fetchInvoices sends it with the chemist id to
 * InvoiceListService. Results reach onResult2 and are added to the fragment's
 * InvoiceListViewModel, whose observer feeds both the adapter and updateSummary. Two activity
 * flags, loading and submitting, each request a reload and are reset after use. The search view
 * filters the adapter's rows locally, and the menu opens a filter dialog.
 */
package com.dalveno.generic.ui.dms.invoice;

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
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.ProductListBinding2;

import invoice.filter.InvoiceFilterDialogFragment;
import invoice.filter.InvoiceListAdapter;
import invoice.filter.InvoiceListViewModel;
import invoice.filter.InvoiceSelectionViewModel;

import app.dms.InvoiceListService;

import app.enums.ApprovalStatus;

import app.criteria.FilterCriteria;

public class InvoiceListFragment extends Fragment implements RetrofitResponseListener {

  private ProductListBinding2 binding;
  private InvoiceListViewModel viewModel;
  private InvoiceSelectionViewModel activityViewModel;
  private Context context;
  /**
   * Survives view recreation on the same instance, so the default filter and the first fetch
   * happen once per instance.
   */
  private boolean initialized = false;
  private InvoiceListAdapter adapter;
  /**
   * 0 by default. Type 1 restricts the list to one chemist, and type 5 preselects the
   * waiting-for-approval status.
   */
  private int listType = 0;
  private Long chemistId;

  private void observeLoading(LiveData<Boolean> data) {
    data.observe(getViewLifecycleOwner(), this::onLoadingChanged);
  }

  private void observeList(LiveData<List<InvoiceListDto>> data) {
    data.observe(getViewLifecycleOwner(), this::onListChanged);
  }

  private void readArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      listType = bundle.getInt("TYPE", 0);
      // Type 1 lists the invoices of a single chemist
      if (listType == 1) {
        chemistId = bundle.getLong("CHEMIST_ID", -1L);
        // -1 is the missing-key default; it is turned into null so that only a real id is passed
        // to the service.
        if (chemistId == -1) chemistId = null;
      }
    }
  }

  private void prepareFilter() {
    if (!initialized) {
      String status = null;
      // For type 5, the waiting-for-approval status goes into the filter's name field; every other
      // type leaves it null.
      if (listType == 5) {
        status = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
      }
      // The default range runs from seven days before the current moment up to that moment.
      Calendar fromDate = Calendar.getInstance();
      fromDate.add(Calendar.DATE, -7);
      Calendar toDate = Calendar.getInstance();
      FilterCriteria filter = new FilterCriteria();
      filter.setFromDate(fromDate);
      filter.setToDate(toDate);
      filter.setName(status);
      activityViewModel.setSelection(filter);
    }
  }

  /**
   * Clearing first makes the observer reset the adapter and show an all-zero summary until the
   * response arrives.
   */
  private void reloadList() {
    viewModel.setInvoices(null);
    fetchInvoices();
  }

  /**
   * Submitting and loading are separate activity flags with the same effect here. Each true value
   * triggers a reload and is reset to false, so it does not fire again when the observer
   * reattaches.
   */
  private void onReloadChanged(Boolean aBoolean) {
    if (aBoolean) {
      reloadList();
      activityViewModel.setSubmitting(false);
    }
  }

  private void onLoadingChanged(Boolean aBoolean) {
    if (aBoolean) {
      reloadList();
      activityViewModel.setLoading(false);
    }
  }

  private void onListChanged(List<InvoiceListDto> invoices) {
    // The adapter exists only after setupRecycler, so a list delivered before that only updates
    // the summary.
    if (adapter != null) {
      adapter.setAllInvoices(invoices);
    }
    updateSummary(invoices);
  }

  private void setupRecycler() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, layoutManager.getOrientation());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    adapter = new InvoiceListAdapter(context);
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Builds a new service with this fragment as the listener on each fetch, and reads the shared
   * selection at that moment, so a changed selection applies on the next reload.
   */
  private void fetchInvoices() {
    InvoiceListService invoiceListService = new InvoiceListService(context, this);
    invoiceListService.setChemistId(chemistId);
    invoiceListService.setFilter(activityViewModel.getSelection());
    invoiceListService.request();
  }

  /**
   * Sums net payable and due amounts, skipping nulls; paid is their difference, and chemists and
   * users are counted by distinct id. For two invoices with net 500 and 300, due 200 and 0, and
   * one chemist, the toolbar shows 2 invoices, value 800.0, paid 600.0, due 200.0 and 1 chemist.
   * An empty or null list shows zeros.
   */
  private void updateSummary(List<InvoiceListDto> invoices) {
    int n = 0;
    Double totalValue = 0.0;
    Double dueAmount = 0.0;
    int chemists = 0;
    int persons = 0;
    if (CommonUtils.isNotEmpty(invoices)) {
      Set<Long> chemistSet = new HashSet<>();
      Set<Long> personSet = new HashSet<>();
      for (InvoiceListDto i : invoices) {
        // The invoice count is the list size, null entries included.
        n = invoices.size();
        if (i == null) continue;
        if (i.getNetPayable() != null) {
          totalValue += i.getNetPayable();
        }
        if (i.getDueAmount() != null) {
          dueAmount += i.getDueAmount();
        }
        if (i.getChemist() != null && i.getChemist().getId() != null) {
          chemistSet.add(i.getChemist().getId());
        }
        if (i.getUser() != null && i.getUser().getId() != null) {
          personSet.add(i.getUser().getId());
        }
      }
      chemists = chemistSet.size();
      persons = personSet.size();
    }
    Double paid = totalValue - dueAmount;
    binding.toolbar.tvOrderCount.setText(
        UiHelper.formatResourceWithText(context, R.string.summary_invoice, Integer.toString(n)));
    binding.toolbar.tvValue.setText(
        UiHelper.formatResourceWithText(
            context, R.string.summary_value, totalValue.toString()));
    binding.toolbar.tvPaid.setText(
        UiHelper.formatResourceWithText(context, R.string.summary_paid, Double.toString(paid)));
    binding.toolbar.tvDue.setText(
        UiHelper.formatResourceWithText(
            context, R.string.summary_due, dueAmount.toString()));
    binding.toolbar.tvFrom.setText(
        UiHelper.formatResourceWithText(
            context, R.string.summary_from, Integer.toString(chemists)));
    // Built with UiHelper.buildColoredPair from the count and the summary_persons label, both in
    // the black text color.
    binding.toolbar.tvPersonCount.setText(
        UiHelper.buildColoredPair(
            context,
            R.color.colorTextBlack,
            R.color.colorTextBlack,
            Integer.toString(persons),
            context.getResources().getString(R.string.summary_persons),
            false));
  }

  /**
   * Shown through the child fragment manager under the tag filter, which ties the dialog to this
   * fragment.
   */
  private void showFilterDialog() {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    DialogFragment dialogFragment = InvoiceFilterDialogFragment.newInstance();
    dialogFragment.show(ft, "filter");
  }

  private void observeAll() {
    observeList(viewModel.getInvoices());
    observeLoading(activityViewModel.getLoading());
    observeReload(activityViewModel.getSubmitting());
  }

  private void observeReload(LiveData<Boolean> data) {
    data.observe(getViewLifecycleOwner(), this::onReloadChanged);
  }

  @Override
  public void onResult2(@Nullable ResponseEvent responseEvent) {
    if (responseEvent == null) {
      return;
    }
    // Invoice List
    if (CommonUtils.equalsTag(responseEvent.getRequestId(), InvoiceListService.requestTag)) {
      try {
        // An ErrorInfo payload becomes an exception that is only logged, leaving the list as
        // reloadList cleared it.
        if (responseEvent.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else {
          List<InvoiceListDto> invoices = ((List<InvoiceListDto>) responseEvent.getData());
          viewModel.addInvoices(invoices);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.viewModel = new ViewModelProvider(this).get(InvoiceListViewModel.class);
    binding.setProductModel(viewModel);
    this.activityViewModel =
        new ViewModelProvider(requireActivity()).get(InvoiceSelectionViewModel.class);
    readArguments();
    // A default filter is seeded on a fresh start or when the shared selection is empty;
    // prepareFilter itself also does nothing once this instance is initialized.
    if (savedInstanceState == null || activityViewModel.getSelection() == null) {
      prepareFilter();
    }
    // The first fetch starts before the recycler and observers exist. The list observer registered
    // below receives whatever the view model holds once it is attached.
    if (!initialized) {
      reloadList();
    }
    setupRecycler();
    observeAll();
    initialized = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.order_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);

    // Submitting filters the adapter rows. While typing, filtering runs only when the query
    // becomes empty, passing the empty query to the filter. Returning false keeps the default
    // SearchView handling.
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            if (adapter != null) {
              adapter.getFilter().filter(query);
            }
            return false;
          }

          @Override
          public boolean onQueryTextChange(String query) {
            if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
            return false;
          }
        });
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.invoice_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Required for onCreateOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_filter:
        showFilterDialog();
        return true;
      // Any other item is reported as not handled here.
      default:
        return false;
    }
  }
}
