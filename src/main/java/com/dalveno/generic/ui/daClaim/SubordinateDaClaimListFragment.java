/*
 * Shows subordinates' claims for the filter's date range, with a distinct-user count and an amount
 * total, and lets the user approve or reject each claim. Requests are built from the filter held
 * in DaClaimSharedViewModel and sent through SubordinateDaClaimLoader. The reply's list goes into
 * SubordinateDaClaimListViewModel, whose LiveData updates the totals and the adapter. An approval
 * runs from the adapter button to a confirmation dialog, then DaClaimApproveApi, then a success
 * dialog in onResult2, and ends with a fresh fetch. The filter dialog signals a change through the
 * shared model's applied flag, which this fragment observes to fetch again.
 */
package com.dalveno.generic.ui.daClaim;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.daclaim.DaClaimApproveApi;
import app.daclaim.SubordinateDaClaimFetcher;
import app.daclaim.SubordinateDaClaimLoader;
import app.daclaim.ui.DaClaimFilter;
import app.daclaim.ui.DaClaimFilterDialogFragment;
import app.daclaim.ui.DaClaimSharedViewModel;
import app.daclaim.ui.SubordinateDaClaimListViewModel;
import app.databinding.SubordinateDaClaimListFragmentBinding;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists subordinates' daily-allowance claims for approval or rejection. onResult2 handles three
 * request ids: both list loads go to the same view model, and an approve or reject reply leads to
 * a new fetch.
 */
public class SubordinateDaClaimListFragment extends Fragment implements RetrofitResponseListener {

  private SubordinateDaClaimListFragmentBinding binding;
  private SubordinateDaClaimListViewModel summaryViewModel;
  /**
   * Scoped to this fragment, so the filter survives a recreated view; defaults are written only
   * while it is still null.
   */
  private DaClaimSharedViewModel filterViewModel;
  private SubordinateDaClaimListAdapter adapter;
  private Context context;

  /**
   * When true, onViewCreated calls setupWaitingForApprovalMode instead of fetchSummary.
   */
  private boolean isFromWaitingForApproval;

  /**
   * Range supplied as serializable Calendars in the arguments; each stays null when its key is
   * absent.
   */
  private Calendar startDate;
  private Calendar endDate;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.menu_search_and_filter, menu);
    super.onCreateOptionsMenu(menu, inflater);

    SearchView searchView =
        (SearchView) menu.findItem(R.id.action_search).getActionView();

    // Submitting filters by the query. While typing, only clearing the box to empty filters again,
    // which brings back the full list.
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            if (adapter != null) {
              adapter.getFilter().filter(query);
            }
            // Returning false leaves SearchView's own handling in place.
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
            return false;
          }
        });
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = SubordinateDaClaimListFragmentBinding.inflate(inflater, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    // Loader and fetcher replies carry the same list type, and both replace the claims in the view
    // model.
    if (CommonUtils.isEqual(event.getRequestId(), SubordinateDaClaimLoader.tag)) {
      try {
        Object data = event.getData();
        // Errors become an exception so that the catch only logs them; the current list stays and
        // no dialog appears.
        if (data instanceof ErrorInfo) throw new Exception();
        @SuppressWarnings("unchecked")
        List<SubordinateDaClaimListDto> list = (List<SubordinateDaClaimListDto>) data;
        summaryViewModel.setClaims(list);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isEqual(event.getRequestId(), DaClaimApproveApi.requestCode)) {
      try {
        Object data = event.getData();
        if (data instanceof ErrorInfo) throw new Exception();

        Boolean result = (Boolean) data;

        // The message follows the reply's Boolean, not the action that was requested: the approve
        // text when CommonUtils.isTrue accepts it, the reject text otherwise.
        UiHelper.showOkDialog(
            context,
            R.string.dialog_title_success,
            CommonUtils.isTrue(result)
                ? R.string.approve_successful
                : R.string.reject_successful);
        // Reloads with the current filter so the list and totals are read again after the reply.
        fetchSummary();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isEqual(event.getRequestId(), SubordinateDaClaimFetcher.tag)) {
      try {
        Object data = event.getData();
        if (data instanceof ErrorInfo) throw new Exception();
        @SuppressWarnings("unchecked")
        List<SubordinateDaClaimListDto> list = (List<SubordinateDaClaimListDto>) data;
        summaryViewModel.setClaims(list);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both view models must exist before readArguments, which writes to each of them.
    summaryViewModel = new ViewModelProvider(this).get(SubordinateDaClaimListViewModel.class);
    filterViewModel = new ViewModelProvider(this).get(DaClaimSharedViewModel.class);
    binding.setViewModel(summaryViewModel);
    // Argument dates are applied first; initFilterDefaults then fills in the current month only
    // when no filter has been set.
    readArguments();
    initFilterDefaults();
    observeViewModels();
    setupAdapter();
    if (isFromWaitingForApproval) {
      setupWaitingForApprovalMode();
    } else {
      fetchSummary();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }

  private void setupAdapter() {
    adapter =
        new SubordinateDaClaimListAdapter(
            context, this::onApprovalRequested // listener
        );
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setAdapter(adapter);
  }

  private void initFilterDefaults() {

    if (filterViewModel.getFilter() == null) {

      Calendar from = DateUtils.startOfMonth(Calendar.getInstance());

      Calendar to = Calendar.getInstance();

      // daysBetween is used here and in updateDayCount, so both give the same count for a range.
      summaryViewModel.setPageIndex(CommonUtils.daysBetween(from, to));

      DaClaimFilter defaultFilter = new DaClaimFilter();

      defaultFilter.setFromDate(from);
      defaultFilter.setToDate(to);

      filterViewModel.setFilter(defaultFilter);
    }
  }

  private void setupWaitingForApprovalMode() {
  }

  private void readArguments() {
    Bundle args = getArguments();
    // A local flag is built and copied to the field at the end, so without arguments the field
    // ends up false.
    boolean isFromWaitingForApproval = false;
    if (args != null) {
      isFromWaitingForApproval = args.getBoolean("IS_FROM_WAITING_FOR_APPROVAL", false);
      if (args.containsKey("FILTER_START_DATE"))
        startDate = (Calendar) args.getSerializable("FILTER_START_DATE");
      if (args.containsKey("FILTER_END_DATE"))
        endDate = (Calendar) args.getSerializable("FILTER_END_DATE");

      // setPageIndex receives the day count for the argument range.
      summaryViewModel.setPageIndex(CommonUtils.daysBetween(startDate, endDate));
      // Argument dates seed the filter only when none exists; a filter already in the shared model
      // is kept.
      if (filterViewModel.getFilter() == null) {
        DaClaimFilter defaultFilter = new DaClaimFilter();
        defaultFilter.setFromDate(startDate);
        defaultFilter.setToDate(endDate);
        filterViewModel.setFilter(defaultFilter);
      }
    }
    this.isFromWaitingForApproval = isFromWaitingForApproval;
  }

  private void observeViewModels() {

    observeList(summaryViewModel.getClaims());
    observeLoading(filterViewModel.getApplied());
  }

  private void observeLoading(LiveData<Boolean> loading) {
    loading.observe(getViewLifecycleOwner(), this::onRefreshRequested);
  }

  private void onRefreshRequested(Boolean refresh) {
    // Only a true value acts; the false written below is also delivered here and does nothing.
    if (refresh) {

      // The day count is taken from the new filter before the fetch that uses it.
      updateDayCount();

      fetchSummary();

      // LiveData hands its latest value to a new observer, so without this reset a recreated view
      // would fetch again.
      filterViewModel.setApplied(false);
    }
  }

  private void observeList(LiveData<List<SubordinateDaClaimListDto>> items) {
    items.observe(getViewLifecycleOwner(), this::onListChanged);
  }

  private void onListChanged(List<SubordinateDaClaimListDto> list) {

    // Totals are computed before the adapter receives the list; the null check covers a list
    // arriving before setupAdapter runs.
    updateSummary(list);

    if (adapter != null) {
      adapter.setItems(list);
    }
  }

  private void updateSummary(List<SubordinateDaClaimListDto> list) {

    // Counts distinct user ids, not claims: claims from users 7, 7 and 9 give 2, and a claim with
    // no user id adds its amount but no user.
    int userCount = 0;
    double totalAmount = 0;

    // An empty list leaves both totals at 0.
    if (CommonUtils.isNotEmpty(list)) {

      Set<Long> users = new HashSet<>();

      for (SubordinateDaClaimListDto item : list) {
        totalAmount += item.getTotalAmount();
        if (item.getUserId() != null) {
          users.add(item.getUserId());
        }
      }

      userCount = users.size();
    }

    summaryViewModel.setTotalCount(userCount);
    summaryViewModel.setTotalAmount(totalAmount);
  }

  private void fetchSummary() {

    DaClaimFilter filter = filterViewModel.getFilter();

    // Replies come back through onResult2 under SubordinateDaClaimLoader.tag.
    SubordinateDaClaimLoader loader = new SubordinateDaClaimLoader(context, this);

    // The filter may be null here if it was never set; createRequestDto receives it as it is.
    loader.loadSubordinateDaClaims(summaryViewModel.createRequestDto(filter));
  }

  private void updateDayCount() {

    DaClaimFilter filter = filterViewModel.getFilter();

    // Without a complete range the previous day count is kept.
    if (filter != null) {

      Calendar from = filter.getFromDate();
      Calendar to = filter.getToDate();

      if (from != null && to != null) {

        // Counted across months in the same way as initFilterDefaults.
        summaryViewModel.setPageIndex(CommonUtils.daysBetween(from, to));
      }
    }
  }

  private void onApprovalRequested(SubordinateDaClaimListDto claim, boolean approve) {
    // A null claim is ignored. A claim without an id still shows the confirmation, but
    // submitApproval then sends nothing.
    if (claim != null) {
      confirmApproval(approve, claim.getTaDaClaimId());
    }
  }

  private void submitApproval(Long taDaClaimId, boolean approve) {
    if (taDaClaimId != null) {
      // The reply arrives in onResult2 under DaClaimApproveApi.requestCode.
      DaClaimApproveApi daClaimApproveApi = new DaClaimApproveApi(context, this);
      daClaimApproveApi.approveClaim(taDaClaimId, approve);
    }
  }

  private void showFilterDialog() {

    // The dialog is shown in the child fragment manager under the tag "filter", and show commits
    // the given transaction.
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

    DaClaimFilterDialogFragment dialog = DaClaimFilterDialogFragment.newInstance();

    dialog.show(transaction, "filter");
  }

  private void confirmApproval(boolean approve, Long taDaClaimId) {

    // The wording matches the chosen action, so the user confirms exactly approve or reject.
    int msg =
        approve
            ? R.string.daily_claim_approve_message_are_u_sure
            : R.string.daily_claim_reject_message_are_u_sure;

    // Nothing is sent until the positive button runs onApprovalConfirmed; no listener is passed
    // for the negative button.
    UiHelper.showYesNoDialog(
        context,
        R.string.dialog_title_warning,
        msg,
        (dialogInterface, i) -> onApprovalConfirmed(taDaClaimId, approve, dialogInterface, i),
        null);
  }

  private void onApprovalConfirmed(
      Long taDaClaimId, boolean approve, DialogInterface dialogInterface, int i) {

    submitApproval(taDaClaimId, approve);
  }
}
