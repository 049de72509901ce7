/*
 * Lists leave requests, filtered by the user type from the arguments and by a date-range filter
 * kept in the activity-scoped LeaveFilterSharedViewModel. On first creation it builds a default
 * filter and fetches through UserLeaveListService, and each reply is appended to
 * LeaveListViewModel, whose LiveData feeds the adapter. Two Boolean flags in the shared view
 * model, reset and dismiss, each cause a clear and refetch, and are set back to FALSE once
 * handled. The details and request screens raise the dismiss flag after a successful change, so
 * returning here shows fresh data. The menu opens a filter dialog, and its search box filters the
 * adapter's rows on submit.
 */
package com.dalveno.generic.ui.leave;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.criteria.DateFilterCriteria;
import app.databinding.FabRecyclerBinding2;
import app.enums.ApprovalStatus;
import app.leave.LeaveFilterDialogFragment;
import app.leave.LeaveFilterSharedViewModel;
import app.leave.LeaveListAdapter;
import app.leave.LeaveListViewModel;
import app.leave.service.UserLeaveListService;
import app.util.CommonUtils;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class LeaveListFragment extends Fragment implements RetrofitResponseListener {
    private LeaveListViewModel viewModel;
    private LeaveFilterSharedViewModel sharedViewModel;
    private FabRecyclerBinding2 binding;
    private Context context;
    private LeaveListAdapter adapter;
    /**
     * Taken from the TYPE argument, 0 when absent. Types 4 and 5 mark the filter as applied, and
     * type 5 also limits the list to leaves waiting for approval.
     */
    private int type = 0;
    /**
     * Stays true for the life of this instance, so the default filter and the first fetch are not
     * repeated when the view is rebuilt from the back stack.
     */
    private boolean initialized = false;

    private void observeData() {
        observeList(viewModel.getLeaves());
        observeReloadFlag(sharedViewModel.getResetRequest());
        observeRefreshFlag(sharedViewModel.getDismissRequest());
    }

    private void observeRefreshFlag(LiveData<Boolean> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                this::onRefreshChanged
        );
    }

    private void observeReloadFlag(LiveData<Boolean> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                this::onReloadChanged
        );
    }

    private void observeList(LiveData<List<UserLeaveDTO>> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                this::updateList
        );
    }

    /**
     * The whole list is handed over on each emission; the adapter is built in setupRecyclerView,
     * which runs before the observers are registered.
     */
    private void updateList(List<UserLeaveDTO> leaves) {
        if (adapter != null) adapter.setAllLeaves(leaves);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("TYPE", 0);
        }
        // The view model gets the type even when there are no arguments, in which case it is 0.
        viewModel.updateRequestEnabled(type);
    }

    private void prepareFilter() {
        // Skipped once initialized, so a filter already held in the shared view model is not
        // replaced by the default when the view is recreated.
        if (!initialized) {
            String status = null;
            // For other types the status stays null, which leaves the status unset in the
            // criteria.
            if (type == 5) status = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
            Calendar fromDate = Calendar.getInstance();
            Calendar toDate = Calendar.getInstance();
            // The range runs from 15 days back to one month ahead; e.g. on March 20 from March 5
            // to April 20.
            fromDate.add(Calendar.DAY_OF_MONTH, -15);
            toDate.add(Calendar.MONTH, 1);
            DateFilterCriteria criteria = new DateFilterCriteria();
            criteria.setName(status);
            criteria.setToDate(toDate);
            criteria.setFromDate(fromDate);
            // Only types 4 and 5 start with the filter marked as applied.
            sharedViewModel.setApplied(type == 5 || type == 4);
            sharedViewModel.setFilterState(criteria);
        }
    }

    private void setupClickListeners() {
        binding.fab.setOnClickListener(this::onAddClick);
    }

    private void loadData() {
        // Replies are appended, so the old rows must be cleared first or a reload would list each
        // leave twice.
        viewModel.clearLeaves();
        fetchLeaves();
    }

    private void onAddClick(View v) {
        openNewRequest();
    }

    private void onRefreshChanged(Boolean request) {
        // A new observer receives the flag's current value, so setting it back to FALSE keeps the
        // same TRUE from causing another reload when the view is recreated.
        if (request) {
            loadData();
            sharedViewModel.setDismissRequest(Boolean.FALSE);
        }
    }

    private void onReloadChanged(Boolean request) {
        if (request) {
            loadData();
            sharedViewModel.setResetRequest(Boolean.FALSE);
        }
    }

    private void openNewRequest() {
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_leave_request);
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context,
                layoutManager.getOrientation()
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new LeaveListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchLeaves() {
        // The filter is read when the request is made, so each fetch uses the latest shared filter
        // state.
        UserLeaveListService service = new UserLeaveListService(context, this);
        service.setUserType(type);
        service.setFilter(sharedViewModel.getFilterState());
        service.request();
    }

    private void showFilterDialog() {
        // Shown through the child fragment manager under the tag "filter", so the dialog belongs
        // to this fragment.
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        LeaveFilterDialogFragment dialogFragment = LeaveFilterDialogFragment.newInstance();
        dialogFragment.show(fm, "filter");
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        boolean matched = CommonUtils.isSameRequest(
                event.getRequestId(),
                UserLeaveListService.requestId
        );
        if (matched) {
            try {
                // On an ErrorInfo payload the catch prints the stack trace and the list is left as
                // it was.
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // Unchecked cast; the rows are added after the ones already held.
                List<UserLeaveDTO> changed = (List<UserLeaveDTO>) event.getData();
                viewModel.appendLeaves(changed);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // readArguments must run before prepareFilter, because the default filter depends on type.
        // setupRecyclerView must run before observeData, so the adapter exists for the first list
        // emission.
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LeaveListViewModel.class);
        binding.setItems(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LeaveFilterSharedViewModel.class);
        // When restoring from saved state with a filter already in the shared view model, the
        // instance counts as initialized. This skips both the default filter and the fetch, and
        // the fragment-scoped view model keeps its list across configuration changes.
        if (savedInstanceState != null && sharedViewModel.getFilterState() != null) initialized = true;
        readArguments();
        prepareFilter();
        setupClickListeners();
        setupRecyclerView();
        observeData();
        if (!initialized) loadData();
        // Set only after the first load, so later calls on the same instance neither rebuild the
        // filter nor refetch.
        initialized = true;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.leave_list_fragment,
                container,
                false
        );
        binding.setHandler(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        // Returning false for other items leaves them to other handlers.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.leave_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Typing does nothing; the rows are filtered only when the query is submitted.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                // Returning false lets the SearchView also run its default submit action.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        // The list shows the bottom navigation again, because the request form hides it.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
