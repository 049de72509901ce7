/*
 * Shows a list of SeenRxDTO entries fetched from the server. The list is selected by the role and
 * doctor passed in the fragment arguments, and by a date and status filter kept in an
 * activity-scoped view model. onActivityCreated reads the arguments, sets the default filter on
 * first creation, builds the RecyclerView and then subscribes to the item list and to three
 * activity-level signals. Each signal that arrives as true clears the items, sends a new
 * SeenRxListRequest and resets the signal to false. Server answers come back through onResult2 and
 * are handed to the fragment's view model. The search box only filters what the adapter shows and
 * sends no request.
 */
package com.dalveno.generic.ui.seenRx;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import seenrx.SeenRxFilterDialog;
import seenrx.SeenRxListAdapter;
import seenrx.SeenRxListViewModel;
import seenrx.SeenRxSharedViewModel;
import viewmodel.SharedViewModel;

import java.util.Calendar;
import java.util.List;

import app.databinding.SimpleRecyclerBinding;

import app.seenrx.SeenRxListRequest;

import app.enums.ApprovalStatus;

import app.criteria.Trip;

public class SeenRxListFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private SeenRxListViewModel viewModel;
    private SeenRxSharedViewModel activityViewModel;
    private SeenRxListAdapter adapter;
    private SimpleRecyclerBinding binding;
    /**
     * Stays true across later onActivityCreated calls on the same instance, for example when its
     * view is rebuilt. The default filter is therefore set and the list fetched only once, and
     * observers that are added again receive the view model's current items.
     */
    private boolean initialized = false;

    /**
     * Order matters here. Both view models must exist before applyArguments and requestInitialList
     * use them. The filter must be set before refreshList builds a request from it. binding (made
     * in onCreateView) and context (set in onAttach) must exist before setupRecyclerView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(SeenRxListViewModel.class);
        this.activityViewModel = new ViewModelProvider(requireActivity()).get(SeenRxSharedViewModel.class);
        applyArguments();
        requestInitialList();
        setupRecyclerView();
        if (!this.initialized) {
            refreshList();
        }
        // Observers are registered only after the adapter exists, so showList has somewhere to put
        // the first delivered value.
        observeViewModel();
        this.initialized = true;
    }

    /**
     * A list that arrives while no adapter exists yet is dropped.
     */
    private void showList(List<SeenRxDTO> list) {
        if (this.adapter != null) {
            this.adapter.updateData(list);
        }
    }

    /**
     * TYPE defaults to 0 when absent and is stored as the selected position. A doctor id is read
     * only for type 1 and only if DOCTOR_ID is present; otherwise the view model's id is left
     * unchanged.
     */
    private void applyArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int role = arguments.getInt("TYPE", 0);
            this.viewModel.setSelectedPosition(role);
            if (role == 1 && arguments.containsKey("DOCTOR_ID")) {
                Long doctorId = arguments.getLong("DOCTOR_ID");
                this.viewModel.setSelectedId(doctorId);
            }
        }
    }

    private void requestInitialList() {
        if (!this.initialized) {
            // Both ends of the default range are set to the same current time.
            Calendar fromDate = Calendar.getInstance();
            String status = null;
            Calendar toDate = Calendar.getInstance();
            // Role 5 only sees entries still waiting for approval by default
            if (this.viewModel.getSelectedPosition() == 5) {
                status = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
            }
            // The status goes in as destination and the two dates as departure and arrival. For
            // any role other than 5 the status is null.
            Trip filter = new Trip();
            filter.setDestination(status);
            filter.setDeparture(fromDate);
            filter.setArrival(toDate);
            this.activityViewModel.setFilter(filter);
        }
    }

    /**
     * Items are cleared before every fetch. onResult2 adds nothing on an error, so no new items
     * follow a failed request.
     */
    private void refreshList() {
        this.viewModel.clearItems();
        fetchSeenRx();
    }

    /**
     * Only true triggers a reload. Resetting the event to false stops the retained true value from
     * reloading again when an observer is attached anew, since LiveData redelivers its latest
     * value.
     */
    private void onRefreshRequested(Boolean refresh) {
        if (refresh.booleanValue()) {
            refreshList();
            this.activityViewModel.setClearEvent(Boolean.valueOf(false));
        }
    }

    /**
     * Same pattern for the apply event. The request reads the shared filter at send time, so a
     * filter changed in the activity view model takes effect on this reload.
     */
    private void onReloadRequested(Boolean load) {
        if (load.booleanValue()) {
            refreshList();
            this.activityViewModel.setApplyEvent(Boolean.valueOf(false));
        }
    }

    /**
     * Runs on every onActivityCreated, so a rebuilt view gets a new adapter. The divider follows
     * the layout manager's orientation.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(1);
        DividerItemDecoration decoration = new DividerItemDecoration(this.context, layoutManager.getOrientation());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.addItemDecoration(decoration);
        this.adapter = new SeenRxListAdapter(this.context);
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Each call builds a fresh request from the current role, doctor id and shared filter. Passing
     * this as the listener routes the answer to onResult2.
     */
    private void fetchSeenRx() {
        SeenRxListRequest request = new SeenRxListRequest(this.context, this);
        request.setUserRole(this.viewModel.getSelectedPosition());
        request.setDoctorId(this.viewModel.getSelectedId());
        request.setFilter(this.activityViewModel.getFilter());
        request.request();
    }

    private void showFilterDialog() {
        FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        SeenRxFilterDialog fragment = SeenRxFilterDialog.newInstance();
        fragment.show(tr, "filter");
    }

    private void observeViewModel() {
        observeList(this.viewModel.getItems());
        observeLoading(this.activityViewModel.getApplyEvent());
        observeRefresh(this.activityViewModel.getClearEvent());
        // SharedViewModel is scoped to the activity, so another screen in the same activity can
        // post the refresh signal.
        observeChanged(new ViewModelProvider(requireActivity()).get(SharedViewModel.class));
    }

    /**
     * The details screen posts true after it approves or rejects an entry, so the list shown on
     * return is loaded again; the signal is then cleared.
     */
    private void observeChanged(SharedViewModel changed) {
        changed.getRefresh().observe(getViewLifecycleOwner(), refresh -> {
            if (CommonUtils.isTrue(refresh)) {
                refreshList();
                changed.postRefresh(Boolean.FALSE);
            }
        });
    }

    private void observeRefresh(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), refresh -> onRefreshRequested(refresh));
    }

    private void observeLoading(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), load -> onReloadRequested(load));
    }

    private void observeList(LiveData<List<SeenRxDTO>> data) {
        data.observe(getViewLifecycleOwner(), list -> showList(list));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.seen_rx_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Submitting a query filters the adapter's data. While the user types, the filter runs
        // only when the box becomes empty, which resets it. Returning false keeps SearchView's
        // default handling.
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (SeenRxListFragment.this.adapter != null) {
                    SeenRxListFragment.this.adapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (SeenRxListFragment.this.adapter != null && query.isEmpty()) SeenRxListFragment.this.adapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SimpleRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.seen_rx_list_fragment, container, false);
        // Observers use the view lifecycle, so they are dropped with the view and added again on
        // the next onActivityCreated. setHasOptionsMenu is what makes onCreateOptionsMenu get
        // called.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for any other item lets it be handled elsewhere.
        if (item.getItemId() != R.id.action_filter) {
            return false;
        }
        showFilterDialog();
        return true;
    }

    @Override
    public void onResult2(ResponseEvent event) {
        // Events from other requests are ignored. An ErrorInfo payload is turned into an exception
        // that is only printed, so on error the list stays cleared.
        if (event != null && CommonUtils.isEqual(event.getRequestId(), SeenRxListRequest.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // Any payload that is not an ErrorInfo is treated as the list of entries.
                this.viewModel.filterItems((List) event.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
