/*
 * Shows attendance entries of one mode, chosen by the TYPE argument and filtered by a selection
 * shared with the host activity. onActivityCreated builds a view model for the type and reads the
 * activity-scoped SelectionViewModel. It sets today's range for type 1, requests the data once,
 * then wires up the list and the observers. Each refresh clears the view model and sends an
 * AttendanceListRequest. The result comes back through onResult2, which appends the entries to the
 * view model, and its LiveData feeds the adapter. The shared apply and progress flags act as
 * one-shot triggers: a true value reloads the list, then the fragment sets the flag back to false.
 */
package com.dalveno.generic.ui.attendance;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.AttendanceListBinding;

import app.attendance.AttendanceListRequest;

import app.attendance.summary.AttendanceListAdapter;
import app.attendance.summary.SelectionViewModel;

import app.criteria.AttendanceReportFilter;

public class AttendanceListFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Set in onAttach, which runs before onActivityCreated uses it to build the request, layout
     * manager and adapter.
     */
    private Context context;
    private AttendanceListAdapter adapter;
    private AttendanceListBinding binding;
    private UserAttendanceListViewModel viewModel;
    private SelectionViewModel selectionViewModel;
    /**
     * Defaults to 0. Type 1 gets today's date range as its default and shows only one entry.
     */
    private int type;
    /**
     * Set true at the end of the first onActivityCreated. The field lives as long as the fragment
     * instance, so a later call for a recreated view skips both the defaults and the first load.
     */
    private boolean loaded = false;

    /**
     * Runs only for type 1 before the first load. It keeps any other fields of an existing
     * selection and overwrites only the dates, using the start and end of today.
     */
    private void applySelectionDefaults() {
        if ((!this.loaded) && (this.type == 1)) {
            AttendanceReportFilter attendanceReportFilter = this.selectionViewModel.getSelection();
            if (attendanceReportFilter == null) {
                attendanceReportFilter = new AttendanceReportFilter();
            }
            attendanceReportFilter.setFromDate(DateUtils.startOfDay(Calendar.getInstance()));
            attendanceReportFilter.setToDate(DateUtils.endOfDay(Calendar.getInstance()));
            this.selectionViewModel.setSelection(attendanceReportFilter);
        }
    }

    private void refreshList() {
        // The view model is cleared first because onResult2 appends to it instead of replacing it.
        this.viewModel.clear();
        requestAttendances();
    }

    private void onProgressVisibleChanged(Boolean visible) {
        if (visible) {
            refreshList();
            // Resetting to false makes the flag a one-shot trigger; when the false value reaches
            // this observer, nothing happens.
            this.selectionViewModel.setProgressVisible(Boolean.FALSE);
        }
    }

    private void onApplyEnabledChanged(Boolean applyEnabled) {
        if (applyEnabled) {
            refreshList();
            this.selectionViewModel.setApplyEnabled(Boolean.FALSE);
        }
    }

    public static AttendanceListFragment newInstance(int type) {
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        // Stored under TYPE, the key onActivityCreated reads with a default of 0.
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this.context, layoutManager.getOrientation());
        this.binding.list.setLayoutManager(layoutManager);
        this.binding.list.addItemDecoration(dividerItemDecoration);
        adapter = new AttendanceListAdapter(this.context);
        // The adapter's status filter uses the same mode that is sent as the request's attendance
        // type.
        adapter.setStatusFilter(this.viewModel.getMode());
        this.binding.list.setAdapter(adapter);
    }

    private void requestAttendances() {
        AttendanceListRequest request = new AttendanceListRequest(this.context, this);
        request.setAttendanceType(this.viewModel.getMode());
        // Without a selection, the request carries only the attendance type.
        if (selectionViewModel.getSelection() != null) {
            request.setFromDate(selectionViewModel.getSelection().getFromDate());
            request.setToDate(selectionViewModel.getSelection().getToDate());
            request.setApproveFilter(selectionViewModel.getSelection().getApproveFilter());
            request.setMarket(selectionViewModel.getSelection().getMarket());
            // The role id is sent only when a role is chosen in the selection.
            if (selectionViewModel.getSelection().getUserRole() != null)
                request.setUserRoleId(selectionViewModel.getSelection().getUserRole().getCustomerId());
        }
        // The request runs asynchronously and reports back through onResult2, because this
        // fragment was passed as its listener.
        request.request();
    }

    private void setupObservers() {
        observeAttendanceList(this.viewModel.getAttendanceList());
        observeApplyEnabled(this.selectionViewModel.getApplyEnabled());
        observeProgressVisible(this.selectionViewModel.getProgressVisible());
    }

    private void observeProgressVisible(LiveData<Boolean> liveData) {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again when onActivityCreated runs for a new view.
        liveData.observe(getViewLifecycleOwner(), this::onProgressVisibleChanged);
    }

    private void observeApplyEnabled(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onApplyEnabledChanged);
    }

    private void observeAttendanceList(LiveData<List<UserAttendanceDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onAttendanceListChanged);
    }

    private void onAttendanceListChanged(List<UserAttendanceDTO> list) {
        // Lists arriving before setupRecyclerView are dropped here. LiveData delivers the latest
        // value to each newly added observer, so the list still reaches the adapter once setup is
        // done.
        if (this.adapter != null) {
            // type 1 shows only the first entry
            if ((this.type == 1) && (CommonUtils.isNotEmpty(list))) {
                // For example, when three entries arrive for type 1, the adapter receives a
                // one-item list holding only the first.
                UserAttendanceDTO item = list.get(0);
                List<UserAttendanceDTO> localList = new ArrayList<>();
                localList.add(item);
                this.adapter.setSourceList(localList);
            } else {
                this.adapter.setSourceList(list);
            }
        }
    }

    @Override
    public void onResult2(ResponseEvent m1) {
        if (m1 == null) return;
        // Only responses to AttendanceListRequest are handled; other request ids are ignored.
        if (CommonUtils.isEqual(m1.getRequestId(), AttendanceListRequest.requestCode)) {
            try {
                // Throw error if an error info is received.
                if (m1.getData() instanceof ErrorInfo) {
                    // An error marks the binding as selected and throws so that nothing is
                    // appended; the exception is only printed.
                    this.binding.setSelected(true);
                    throw new Exception();
                }
                // handle data
                List<UserAttendanceDTO> currentList = (List<UserAttendanceDTO>) m1.getData();
                // An empty result also marks the binding as selected, the same as an error.
                this.binding.setSelected(CommonUtils.isEmpty(currentList));
                // Appended rather than replaced, which relies on refreshList having cleared the
                // view model before each request.
                this.viewModel.appendAttendances(currentList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setup view model
        this.type = 0; // default
        Bundle bundle = getArguments();
        if (bundle != null){
            this.type = bundle.getInt("TYPE", 0);
        }
        // The factory hands the type to the view model, which is scoped to this fragment.
        UserAttendanceListViewModel.UserAttendanceListViewModelFactory factory = new UserAttendanceListViewModel.UserAttendanceListViewModelFactory(this.type);
        this.viewModel = new ViewModelProvider(this, factory).get(UserAttendanceListViewModel.class);
        this.binding.setAttendance(this.viewModel);
        // setup the selection view model
        this.selectionViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        // set defaults when needed
        applySelectionDefaults();
        // load the data for the first time
        if (!loaded) {
            // The first load starts before the adapter exists; its result reaches the adapter
            // through the observer set up below.
            refreshList();
        }
        // setup list
        setupRecyclerView();
        // observers
        setupObservers();
        // make the flag true
        loaded = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is kept for the request and the RecyclerView setup.
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // getting the search view
        try {
            // If the menu has no search item, findItem returns null, the exception is swallowed
            // below, and search stays unwired.
            MenuItem menuItem = menu.findItem(R.id.action_search);
            SearchView searchView = (androidx.appcompat.widget.SearchView) menuItem.getActionView();
            searchView.setOnQueryTextListener(
                    new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String s) {
                            // filter the list on submit
                            if (adapter != null) adapter.getFilter().filter(s);
                            // Filtering happens on submit; an emptied box shows all again.
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String s) {
                            if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                            return false;
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        // setup the binding
        this.binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.attendance_list_fragment, container, false);
        // Lets the bound layout observe LiveData against the fragment's view lifecycle.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // inform the fragment manager that a menu is present for this fragment
        setHasOptionsMenu(true);
        // return
        return binding.getRoot();
    }
}
