package com.dalveno.generic.ui.expenseClaim;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.expense.viewmodel.ExpenseClaimListViewModel;
import app.expense.viewmodel.ExpenseDetailViewModel;
import app.expense.viewmodel.ExpenseListFilterDialog;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.response.ExpenseClaimListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.expenseclaim.ExpenseClaimListLoader;

import java.util.Calendar;
import java.util.List;

import app.databinding.SingleLayoutBinding5;
import app.databinding.ExpenseClaimBinding;

import app.enums.ApprovalStatus;

import app.criteria.Meeting;

/**
 * Lists expense claims for the page type given in the arguments, with a filter menu and automatic
 * reload after an approval elsewhere.
 */
public class ExpenseClaimListFragment extends Fragment implements RetrofitResponseListener {

  private Context context;
  private ExpenseClaimListViewModel viewModel;
  private ExpenseDetailViewModel sharedViewModel;
  private SingleLayoutBinding5 binding;
  /**
   * Stays true while the fragment instance lives, so returning from the details screen keeps the
   * current list and filter instead of reloading.
   */
  private boolean initialized = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.expense_claim_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.expense_claim_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(ExpenseClaimListViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(ExpenseDetailViewModel.class);
    if (savedInstanceState != null && sharedViewModel.getSelection().getValue() != null) initialized = true;

    binding.setHeaderModel(viewModel);
    binding.setFooterModel(sharedViewModel);

    readTypeArgument();
    applyDefaultFilter();
    // The first fetch must come after applyDefaultFilter, because fetchClaims reads the filter
    // from the shared ViewModel.
    if (!initialized) {
      reloadList();
    }
    // Observers are registered on every view creation, since they are tied to the view lifecycle,
    // which is replaced each time the view is rebuilt.
    observeViewModel();

    initialized = true;
  }

  private void readTypeArgument() {
    Bundle args = getArguments();
    if (args != null) {
      // A missing TYPE defaults to 0; the value is passed to the loader as the user role.
      int type = args.getInt("TYPE", 0);
      viewModel.setPage(type);
    }
  }

  private void applyDefaultFilter() {
    if (!initialized) {
      // On first entry the filter becomes the first of the month from today. Page 5 additionally
      // limits it to claims waiting for approval; other pages leave the status null.
      Meeting initialFilter = new Meeting();
      String status = null;
      if (viewModel.getPage() == 5) {
        status = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
      }
      sharedViewModel.setRefreshing(viewModel.getPage() == 5 || viewModel.getPage() == 4);
      initialFilter.setTitle(status);
      initialFilter.setDate(DateUtils.startOfMonth(Calendar.getInstance()));
      sharedViewModel.setSelection(initialFilter);
    }
  }

  private void reloadList() {
    viewModel.clear();
    fetchClaims();
  }

  private void observeViewModel() {
    observeClaims(viewModel.getClaims());
    observeRejected(sharedViewModel.getSuccess());
    observeApproved(sharedViewModel.getProgress());
  }

  private void observeApproved(LiveData<Boolean> approvedLiveData) {
    approvedLiveData.observe(getViewLifecycleOwner(), this::onApprovedChanged);
  }

  private void observeRejected(LiveData<Boolean> rejectedLiveData) {
    rejectedLiveData.observe(getViewLifecycleOwner(), this::onRejectedChanged);
  }

  private void onApprovedChanged(Boolean approved) {
    // These flags act as one-shot signals: each is reset to false after the reload, so the
    // observer does not reload again when the view is rebuilt and the value is delivered again.
    if (approved) {
      reloadList();
      sharedViewModel.setProgress(false);
    }
  }

  private void onRejectedChanged(Boolean rejected) {
    if (rejected) {
      reloadList();
      sharedViewModel.setSuccess(false);
    }
  }

  private void observeClaims(LiveData<List<ExpenseClaimDTO>> listLiveData) {
    listLiveData.observe(getViewLifecycleOwner(), this::showClaims);
  }

  private void showClaims(List<ExpenseClaimDTO> expenseClaimList) {
    // Rows are cleared before they are added, so each list update replaces the list rather than
    // appending; an empty or null list shows nothing.
    binding.container.removeAllViews();
    if (CommonUtils.isNotEmpty(expenseClaimList)) {
      for (ExpenseClaimDTO expenseClaim : expenseClaimList) {
        ExpenseClaimBinding expenseClaimBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.expense_claim_list_item,
                null,
                false);
        expenseClaimBinding.setExpenseClaim(expenseClaim);
        expenseClaimBinding.getRoot().setOnClickListener(v -> openDetails(expenseClaim, v));
        binding.container.addView(expenseClaimBinding.getRoot());
      }
    }
  }

  private void openDetails(ExpenseClaimDTO expenseClaim, View v) {
    Bundle args = new Bundle();
    args.putSerializable("EXPENSE_CLAIM_DETAILS_KEY", expenseClaim);
    Navigation.findNavController(binding.getRoot())
        .navigate(R.id.dest_expense_claim_details, args);
  }

  private void fetchClaims() {
    ExpenseClaimListLoader loader = new ExpenseClaimListLoader(context, this);
    loader.setUserRole(viewModel.getPage());
    // Uses whatever selection the shared ViewModel currently holds, which can be the default set
    // above or a value set from the filter dialog.
    loader.setFilter(sharedViewModel.getSelection().getValue());
    loader.request();
  }

  @Override
  public void onResult2(ResponseEvent responseEvent) {
    if (responseEvent == null) {
      return;
    }
    try {
      if (CommonUtils.isEqual(responseEvent.getRequestId(), ExpenseClaimListLoader.classId)) {
        // An error payload is sent to the catch block and logged; the list stays as it was.
        if (responseEvent.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        if (responseEvent.getData() instanceof ExpenseClaimListResponseData) {
          ExpenseClaimListResponseData responseData =
              (ExpenseClaimListResponseData) responseEvent.getData();
          viewModel.loadResponse(responseData);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void showFilterDialog() {
    // The dialog uses the child fragment manager so it belongs to this fragment.
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ExpenseListFilterDialog dialog = ExpenseListFilterDialog.newInstance();
    dialog.show(ft, "filter");
  }
}
