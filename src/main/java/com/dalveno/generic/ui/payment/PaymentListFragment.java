package com.dalveno.generic.ui.payment;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.payment.PaymentListRequest;
import app.criteria.FilterState;
import app.enums.ApprovalStatus;
import app.databinding.RecyclerViewItemBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.response.PaymentListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import payment.PaymentFilterDialog;
import payment.PaymentListAdapter;
import payment.PaymentListViewModel;
import payment.SharedPaymentViewModel;

/**
 * Fragment class for displaying a list of payments
 */
public class PaymentListFragment extends Fragment implements RetrofitResponseListener {
  private RecyclerViewItemBinding binding;
  private Context context;

  private PaymentListViewModel paymentListViewModel;
  private SharedPaymentViewModel sharedViewModel;
  private PaymentListAdapter adapter;
  private boolean initialized = false;
  /**
   * TYPE is the role type sent with the list request. In this class, 1 allows a chemist filter and
   * 5 limits the list to payments waiting for approval.
   */
  private int type;
  private Long chemistId;

  /**
   * Set payments to display in the recycler view
   */
  private void setPayments(List<PaymentDTO> payments) {
    if (adapter != null) adapter.setPaymentList(payments);
  }

  private void
  readArguments() {
    Bundle args = getArguments();
    if (args == null) return;
    type = args.getInt("TYPE", 0);
    // CHEMIST_ID is read only for type 1; otherwise chemistId stays as it was, normally null.
    if (type == 1 && args.containsKey("CHEMIST_ID")) {
      chemistId = args.getLong("CHEMIST_ID");
    }
  }

  private void applyWaitingFilter() {
    // Runs once per fragment instance, so going back to the list keeps a filter the user changed
    // instead of resetting it. Start and end are both set to the current time, so the default
    // range is today.
    if (initialized) return;
    String approvalStatus = null;
    if (type == 5) {
      approvalStatus = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
    }
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    FilterState state = new FilterState();
    state.setStatus(approvalStatus);
    state.setFromDate(startDate);
    state.setToDate(endDate);
    sharedViewModel.setSelected(state);
  }

  private void reloadPayments() {
    // The list model is reset before fetching, so the response replaces the old list rather than
    // being merged into it.
    paymentListViewModel.clear();
    fetchPayments();
  }

  private void onRefreshFlagChanged(Boolean isRefreshNeeded) {
    // Each flag is cleared after the reload so that the observer firing again, for example when
    // the view is recreated, does not start a second reload. The value is unboxed directly, so a
    // null flag would throw here.
    if (isRefreshNeeded) {
      reloadPayments();
      sharedViewModel.setSaving(Boolean.FALSE);
    }
  }

  private void onReloadFlagChanged(Boolean isRefreshNeeded) {
    if (isRefreshNeeded) {
      // The reload flag is handled the same way as the refresh flag but is cleared separately;
      // they are set by different screens.
      reloadPayments();
      sharedViewModel.setLoading(Boolean.FALSE);
    }
  }

  /** Setups recyclerview to display list of items */
  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(context, linearLayoutManager.getOrientation());
    // apply layout manager to recycler view
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    // apply item decoration to recycler view
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    // create adapter
    adapter = new PaymentListAdapter(context);
    binding.recyclerView.setAdapter(adapter);
  }

  private void fetchPayments() {
    PaymentListRequest request = new PaymentListRequest(context, this);
    request.setRoleType(type);
    request.setChemistId(chemistId);
    FilterState filterState = sharedViewModel.getSelected();
    request.setFilter(filterState);
    // The request is built from the current shared filter state, so applyWaitingFilter must run
    // before the first fetch.
    request.request();
  }

  private void showFilterDialog() {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    DialogFragment dialog = PaymentFilterDialog.newInstance();
    dialog.show(transaction, "filter");
  }

  /** Observe view model to display the result after work */
  private void observeViewModel() {
    // observe live data for list of payments
    LiveData<List<PaymentDTO>> paymentListLiveData = paymentListViewModel.getPayments();
    observePayments(paymentListLiveData);
    // observe live data if any update is needed
    LiveData<Boolean> reloadFlag = sharedViewModel.getLoading();
    observeReloadFlag(reloadFlag);
    // observe live data if any update is needed
    LiveData<Boolean> refreshFlag = sharedViewModel.getSaving();
    observeRefreshFlag(refreshFlag);
  }

  private void observeRefreshFlag(LiveData<Boolean> refreshFlagLiveData) {
    refreshFlagLiveData.observe(
            getViewLifecycleOwner(),
            isRefreshNeeded -> onRefreshFlagChanged(isRefreshNeeded));
  }

  private void observeReloadFlag(LiveData<Boolean> reloadFlagLiveData) {
    reloadFlagLiveData.observe(
            getViewLifecycleOwner(),
            isReloadNeeded -> onReloadFlagChanged(isReloadNeeded));
  }

  private void observePayments(LiveData<List<PaymentDTO>> paymentListLiveData) {
    paymentListLiveData.observe(
            getViewLifecycleOwner(),
            payments -> setPayments(payments));
  }


  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    try {
      if (CommonUtils.isEqual(event.getRequestId(), PaymentListRequest.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // Response data of any other type is ignored.
        if (event.getData() instanceof PaymentListResponseData) {
          // assign the payment list to list and set in the view model
          PaymentListResponseData responseData = (PaymentListResponseData) event.getData();
          paymentListViewModel.updateFromResponse(responseData);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** handle events after the fragment has been created */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // create view model
    paymentListViewModel = new ViewModelProvider(this).get(PaymentListViewModel.class);
    binding.setViewModel(paymentListViewModel);
    // The shared model has to exist before readArguments and applyWaitingFilter, which write the
    // filter state into it.
    sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedPaymentViewModel.class);
    // read and apply arguments
    readArguments();
    // apply filter depending on arguments
    if (savedInstanceState == null || sharedViewModel.getSelected() == null) {
      applyWaitingFilter();
    }
    // set up recyclerview
    setupRecyclerView();
    // The network load happens only on first creation; when the view is rebuilt, the list comes
    // from the view model's cached data.
    if (!initialized) {
      // reload payments
      reloadPayments();
    }
    // observe view model to display the result after work
    observeViewModel();
    // the fragment has been initialized
    initialized = true;
  }

  /** handle on attach event */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /** handle on create options menu event */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // inflate filter icon menu
    inflater.inflate(R.menu.payment_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);

    // search box
    MenuItem menuItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) menuItem.getActionView();

    // Submitted queries filter the list and an emptied box shows all again; returning false
    // leaves the default submit handling in place.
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
              public boolean onQueryTextChange(String newText) {
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
              }
            });
  }

  /** handle on create view event */
  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
            DataBindingUtil.inflate(inflater, R.layout.payment_list_fragment, container, false);
    // bind objects with the view
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Without this call onCreateOptionsMenu is never invoked, and there would be no search or
    // filter items.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  /** handle on options item selected event */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != R.id.action_filter) return false;
    showFilterDialog();
    return true;
  }
}
