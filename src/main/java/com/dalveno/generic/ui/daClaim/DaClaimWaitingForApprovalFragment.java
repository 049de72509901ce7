/*
 * Lists subordinates' DA claims awaiting approval for a date range, with totals, a search box, a
 * filter dialog and per-row approve or reject. The range comes from the FILTER_START_DATE and
 * FILTER_END_DATE arguments and seeds the DaClaimFilter in listViewModel when it holds none.
 * requestClaims builds the request from that filter through summaryViewModel, and onResult2 stores
 * the returned list in summaryViewModel, whose observer recomputes the totals and refills the
 * adapter. When listViewModel's applied flag turns true, the range is re-read, claims are fetched
 * again and the flag is reset. Approve or reject is confirmed by a yes/no dialog and followed on
 * success by a fresh fetch.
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.daclaim.DaClaimApproveApi;
import app.daclaim.SubordinateDaClaimFetcher;
import app.daclaim.ui.DaClaimFilter;
import app.daclaim.ui.DaClaimFilterDialogFragment;
import app.daclaim.ui.DaClaimSharedViewModel;
import app.daclaim.ui.SubordinateDaClaimViewModel;
import app.databinding.ClaimWaitingBinding;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DaClaimWaitingForApprovalFragment extends Fragment implements
        RetrofitResponseListener {

    private ClaimWaitingBinding binding;
    private SubordinateDaClaimViewModel summaryViewModel;
    private DaClaimSharedViewModel listViewModel;
    private Context context;
    /**
     * Both dates are set only from the arguments and stay null when the keys are absent.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Created in setupRecycler; the null checks in the search listener and onClaimsLoaded cover
     * calls that come before it exists.
     */
    private SubordinateDaClaimListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = ClaimWaitingBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        summaryViewModel = new ViewModelProvider(this).get(SubordinateDaClaimViewModel.class);
        listViewModel = new ViewModelProvider(this).get(DaClaimSharedViewModel.class);
        binding.setViewModel(summaryViewModel);

        // readArguments runs before requestClaims so that the first request already uses the
        // filter seeded from the arguments.
        readArguments();
        observeViewModel();
        setupRecycler();
        requestClaims();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search_and_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query filters the adapter; returning false leaves SearchView's
                // default handling in place.
                if (adapter != null)
                    adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // While typing, nothing is filtered; only clearing the box re-filters with the
                // empty query, which restores the list after a search.
                if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Other menu items return false so other handlers can still process them.
        if (item.getItemId() != R.id.action_filter) {
            return false;
        }

        showFilterDialog();
        return true;
    }

    private void showFilterDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Shown through the child fragment manager under the tag "filter".
        DaClaimFilterDialogFragment.newInstance().show(transaction, "filter");
    }

    private void observeViewModel() {

        observeClaims(summaryViewModel.getClaims());
        observeLoading(listViewModel.getApplied());
    }

    private void observeLoading(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onLoadingChanged);
    }

    private void observeClaims(LiveData<List<SubordinateDaClaimListDto>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onClaimsLoaded);
    }

    private void readArguments() {

        Bundle args = getArguments();
        if (args == null) return;

        if (args.containsKey("FILTER_START_DATE"))
            startDate = (Calendar) args.getSerializable("FILTER_START_DATE");

        if (args.containsKey("FILTER_END_DATE"))
            endDate = (Calendar) args.getSerializable("FILTER_END_DATE");

        // The page index is set from the inclusive day count between the two argument dates.
        summaryViewModel.setPageIndex(
                CommonUtils.daysBetweenInclusive(startDate, endDate)
        );

        // Only a missing filter is created, so one already held by listViewModel, which outlives
        // the view, is not replaced by the arguments when the view is recreated.
        if (listViewModel.getFilter() == null) {
            DaClaimFilter filter = new DaClaimFilter();
            filter.setFromDate(startDate);
            filter.setToDate(endDate);
            listViewModel.setFilter(filter);
        }
    }

    private void onClaimsLoaded(List<SubordinateDaClaimListDto> claims) {
        // Totals are updated even if the adapter does not exist yet.
        updateTotals(claims);

        if (adapter != null)
            adapter.setItems(claims);
    }

    private void setupRecycler() {
        // Each row reports its claim and the approve or reject choice back to onApprovalClicked.
        adapter = new SubordinateDaClaimListAdapter(
                context, this::onApprovalClicked
        );
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setHasFixedSize(false);
        binding.list.setAdapter(adapter);
    }

    private void onApprovalClicked(SubordinateDaClaimListDto claim, boolean approved) {

        // A null claim is ignored; a claim with a null TaDaClaimId still opens the dialog, but
        // submitApproval then sends nothing.
        if (claim == null) return;
        showConfirmDialog(approved, claim.getTaDaClaimId());

    }

    private void showConfirmDialog(boolean approved, Long claimId) {
        int messageResource = approved ? R.string.daily_claim_approve_message_are_u_sure
                : R.string.daily_claim_reject_message_are_u_sure;

        UiHelper.showYesNoDialog(
                context,
                R.string.dialog_title_warning,
                messageResource,
                (dialog, which) -> onConfirmed(claimId, approved, dialog, which),
                null
        );
    }

    private void onConfirmed(Long claimId, boolean approved, DialogInterface dialog, int which) {
        submitApproval(claimId, approved);
    }

    private void submitApproval(Long claimId, boolean approved) {
        if (claimId != null) {
            new DaClaimApproveApi(context, this).approveClaim(claimId, approved);
        }
    }

    private void applyFilter() {

        DaClaimFilter filter = listViewModel.getFilter();
        if (filter == null) return;

        Calendar start = filter.getFromDate();
        Calendar end = filter.getToDate();

        // Both dates are needed to recompute the page index; otherwise it keeps its old value and
        // the caller still fetches.
        if (start == null || end == null) return;

        summaryViewModel.setPageIndex(
                CommonUtils.daysBetweenInclusive(start, end)
        );
    }

    private void requestClaims() {

        DaClaimFilter filter = listViewModel.getFilter();
        SubordinateDaClaimFetcher fetcher = new SubordinateDaClaimFetcher(requireContext(), this);
        // The request is built from the current filter by summaryViewModel; requireContext throws
        // if the fragment is detached.
        fetcher.fetchSubordinateDaClaims(summaryViewModel.createRequestDto(filter));
    }

    private void updateTotals(List<SubordinateDaClaimListDto> claims) {

        double totalAmount = 0;
        int totalUsers = 0;

        // For example, claims of 100, 200 and 50 from users 7, 7 and 9 give a total of 350 and 2
        // users; a list rejected by isNotEmpty leaves both at zero.
        if (CommonUtils.isNotEmpty(claims)) {
            // Count each user only once
            Set<Long> userIds = new HashSet<>();
            for (SubordinateDaClaimListDto claim : claims) {
                totalAmount += claim.getTotalAmount();
                if (claim.getUserId() != null)
                    userIds.add(claim.getUserId());
            }
            // Claims with a null user id add to the amount but not to the user count.
            totalUsers = userIds.size();
        }

        summaryViewModel.setTotalCount(totalUsers);
        summaryViewModel.setTotalAmount(totalAmount);
    }

    @Override
    public void onResult2(ResponseEvent result) {

        if (result == null) return;

        try {
            // Responses are routed by request id; an ErrorInfo payload becomes an exception that
            // the catch only prints, so a failed call changes nothing on screen.
            if (CommonUtils.isEqual(result.getRequestId(), DaClaimApproveApi.requestCode)) {
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                Boolean isApproved = (Boolean) result.getData();
                int msgId = CommonUtils.isTrue(isApproved)
                        ? R.string.approve_successful
                        : R.string.reject_successful;
                UiHelper.showOkDialog(context, R.string.dialog_title_success, msgId);
                // Fetches again so the list and totals reflect the decision just made.
                requestClaims();
            }
            else if (CommonUtils.isEqual(result.getRequestId(), SubordinateDaClaimFetcher.tag)) {
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // Setting the list triggers the observer, which runs onClaimsLoaded.
                List<SubordinateDaClaimListDto> list = (List<SubordinateDaClaimListDto>) result.getData();
                summaryViewModel.setClaims(list);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onLoadingChanged(Boolean applied) {

        // Acts only on true and then resets the flag, so a value redelivered to a new observer,
        // such as after the view is recreated, does not start another fetch.
        if (applied) {
            applyFilter();
            requestClaims();
            listViewModel.setApplied(false);
        }
    }
}
