/*
 * Lists payment collections for a date range and approval filter, with text search and a filter
 * dialog that lists MPOs. onViewCreated gets the list and shared filter view models, sets up the
 * RecyclerView adapter, seeds a default filter if none exists and registers observers. On first
 * creation it also requests the collection list and the MPO lookups. onResult2 routes the replies
 * by request id into the list view model, whose collections LiveData feeds the adapter. When the
 * shared filter view model's apply result becomes true, the list is requested again with the
 * current filter.
 */
package com.dalveno.generic.ui.mpoWisePaymentCollection;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.MpoListService;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import payment.collection.PaymentCollectionListLoader;
import app.databinding.MpoWisePaymentCollectionListBinding;
import app.enums.ApprovalStatus;
import app.model3.EntityRef;
import app.mpo.payment.CollectionFilterDialogFragment;
import app.mpo.payment.CollectionListAdapter;
import app.mpo.payment.PaymentCollectionViewModel;
import app.mpo.payment.PaymentFilterModel;
import app.mpo.payment.SharedFilterViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class MpoWisePaymentCollectionListFragment extends Fragment implements RetrofitResponseListener {

  private MpoWisePaymentCollectionListBinding binding;
  private PaymentCollectionViewModel listViewModel;
  private SharedFilterViewModel filterViewModel;
  private Context context;
  private CollectionListAdapter adapter;
  /**
   * Kept on the fragment instance, so a re-created view registers observers again without
   * repeating the initial requests.
   */
  private boolean loaded;

  public MpoWisePaymentCollectionListFragment() {
    // Required empty public constructor
  }

  // Menu
  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // Only action_filter is consumed; any other item returns false so other handlers can take it.
    switch (item.getItemId()) {
      case R.id.action_filter:
        showFilterDialog();
        return true;
    }
    return false;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = MpoWisePaymentCollectionListBinding.inflate(inflater);
    // Without this call the fragment's options menu callbacks, including search and filter, are
    // not invoked.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both view models are scoped to this fragment, so the filter, the list and the MPOs outlive
    // any one view.
    listViewModel =
        new ViewModelProvider(this).get(PaymentCollectionViewModel.class);
    filterViewModel =
        new ViewModelProvider(this).get(SharedFilterViewModel.class);
    //
    setupRecyclerView();
    // default filter
    initDefaultFilter();
    // event handlers
    observeViewModel();
    // Initial requests run only on the first view creation; later views rely on the list already
    // held in listViewModel, which the new observer receives again.
    if (!loaded) {
      loadInitialData();
    }
    loaded = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  // Menu
  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.order_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    // Search view
    SearchView mSearchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    mSearchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {

          @Override
          public boolean onQueryTextSubmit(String query) {
            // Submitting filters the adapter's items by the query; returning false keeps the
            // SearchView's default submit handling.
            if (adapter != null) {
              adapter.getFilter().filter(query);
            }
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            // Typing alone never filters; only clearing the text resets the filter with an empty
            // string, so partial edits wait for submit.
            if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
            return false;
          }
        });
  }

  // INIT
  /** Initialize default filter */
  private void initDefaultFilter() {
    // Seeds only when no filter exists, so a filter already applied survives view recreation.
    if (filterViewModel.getFilter() == null) {
      // For example, opened on the 20th of a month, the default range runs from the start of that
      // month to now, with approval ALL.
      Calendar startCalendar = DateUtils.startOfMonth(Calendar.getInstance());
      Calendar endCalendar = Calendar.getInstance();
      String approval = ApprovalStatus.ALL.getName();
      // default filter
      PaymentFilterModel filter = new PaymentFilterModel();
      filter.setFromDate(startCalendar);
      filter.setToDate(endCalendar);
      filter.setApproveFilter(approval);
      // Update shared filter view model
      filterViewModel.setFilter(filter);
    }
  }

  /** Load data which is required on the screen load first time */
  private void loadInitialData() {
    requestList();
    requestLookups();
  }

  // BINDING
  /**
   * On apply result changed
   *
   * @param refresh Boolean
   */
  private void onRefreshChanged(Boolean refresh) {
    // Only true triggers a reload; posting false afterwards resets the flag, so a new observer
    // seeing the stored value does not request the list again.
    if (refresh) {
      requestList();
      filterViewModel.postApplyResult(false);
    }
  }

  /** Setup recycler view */
  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    adapter = new CollectionListAdapter(context);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter);
  }

  // SERVICE
  /** Request payment collection list */
  private void requestList() {
    // Uses the current shared filter, including changes applied through the dialog, which
    // listViewModel converts into the request.
    PaymentFilterModel filter = filterViewModel.getFilter();
    PaymentCollectionListLoader collectionListLoader =
        new PaymentCollectionListLoader(context, this);
    collectionListLoader.loadList(listViewModel.toRequest(filter));
  }

  /** Request lookup values */
  private void requestLookups() {
    MpoListService mpoListService = new MpoListService(context, this);
    mpoListService.request();
  }

  // DIALOG
  /** Show filter dialog */
  private void showFilterDialog() {
    // The dialog opens only after the MPO lookups have loaded; before that the filter action does
    // nothing.
    if (!CommonUtils.isNotEmpty(listViewModel.getMpos().getValue())) {
      return;
    }
    List<EntityRef> mpoList =
        listViewModel.toMpoSelections(listViewModel.getMpos().getValue());
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    // newInstance takes an ArrayList, so the selections are cast to one.
    CollectionFilterDialogFragment.newInstance((ArrayList<EntityRef>) mpoList)
        .show(transaction, "filter");
  }

  // OBSERVERS
  /** Observe view model modifications */
  private void observeViewModel() {
    observeList(listViewModel.getCollections());
    //
    observeRefresh(filterViewModel.getApplyResult());
  }

  /**
   * Observe apply button click result to refresh data
   *
   * @param liveData LiveData of Boolean
   */
  private void observeRefresh(LiveData<Boolean> liveData) {
    // Observers tied to the view lifecycle are removed when the view is destroyed, so registering
    // again in onViewCreated does not stack them.
    liveData.observe(getViewLifecycleOwner(), this::onRefreshChanged);
  }

  /**
   * Observe collection list change
   *
   * @param liveData LiveData of List of {@link MpoWisePaymentCollectionListDTO} loaded by rest
   *     service
   */
  private void observeList(LiveData<List<MpoWisePaymentCollectionListDTO>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::updateAdapter);
  }

  /**
   * Update adapter
   *
   * @param list List of {@link MpoWisePaymentCollectionListDTO} loaded by rest service
   */
  private void updateAdapter(List<MpoWisePaymentCollectionListDTO> list) {
    // A null list is ignored, keeping the items already shown.
    if(adapter!=null && list!=null)
    adapter.setAllItems(list);
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    // Replies are routed by request id, either the collection list or the MPO lookups; any other
    // id is ignored.
    if (CommonUtils.isEqual(event.getRequestId(), PaymentCollectionListLoader.listenerKey)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          // An ErrorInfo reply skips the update and is only logged, so the previous list stays on
          // screen.
          throw new Exception();
        }
        List<MpoWisePaymentCollectionListDTO> list =
            (List<MpoWisePaymentCollectionListDTO>) event.getData();
        listViewModel.setCollections(list);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }else if (CommonUtils.isEqual(event.getRequestId(), MpoListService.REQUEST_ID)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // Stored as a raw list; showFilterDialog later converts it into EntityRef selections.
        List mpoList = (List) event.getData();
        listViewModel.setMpos(mpoList);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
