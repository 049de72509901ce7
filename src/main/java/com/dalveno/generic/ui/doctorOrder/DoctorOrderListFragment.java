package com.dalveno.generic.ui.doctorOrder;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.criteria.DateWindow;
import app.databinding.RecyclerBinding13;
import app.doctororder.DoctorOrderListRequest;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import doctororder.DoctorOrderListFilterDialog;
import doctororder.DoctorOrderListFilterStateViewModel;
import doctororder.DoctorOrderListViewModel;

import java.util.Calendar;
import java.util.List;

/**
 * Lists doctor orders for the selected date window. With TYPE 1 the list is limited to the doctor
 * in the arguments.
 */
public class DoctorOrderListFragment extends Fragment implements RetrofitResponseListener {
    private int type = 0;
    private Long doctorId;
    private RecyclerBinding13 binding;
    private DoctorOrderListViewModel viewModel;
    private Context context;
    private DoctorOrderAdapter adapter;
    private DoctorOrderListFilterStateViewModel filterViewModel;
    /**
     * Stays true while the fragment instance is kept, so returning from the details screen neither
     * resets the filter nor refetches.
     */
    private boolean loaded = false;

    /**
     * The default window opens and closes at the current moment; it is only applied on first load
     * so a filter the user picked survives going back.
     */
    private void applyDefaultFilter() {
        if (!loaded) {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            DateWindow criteria = new DateWindow();
            criteria.setOpenedAt(startDate);
            criteria.setClosedAt(endDate);
            filterViewModel.setSelectedFilter(criteria);
        }
    }

    /**
     * The old list is cleared before the request so stale rows are not shown while the response is
     * pending.
     */
    private void reloadOrders() {
        viewModel.clearOrders();
        fetchOrders();
    }

    private void showOrders(List<DoctorOrderDTO> orderList) {
        if (adapter != null)
            adapter.setFilteredOrders(orderList);
    }


    /**
     * Turns the apply flag off once it has been handled so the same reload is not repeated.
     */
    private void onRefreshChanged(Boolean refreshEnabled) {
        if (refreshEnabled) {
            reloadOrders();
            filterViewModel.setResetEnabled(false);
        }
    }

    /**
     * The handler names are swapped against the flags they observe; this one is wired to the apply
     * flag and clears it.
     */
    private void onResetChanged(Boolean ResetEnabled) {
        if (ResetEnabled) {
            reloadOrders();
            filterViewModel.setApplyEnabled(false);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new DoctorOrderAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchOrders() {
        DoctorOrderListRequest orderListRequest = new DoctorOrderListRequest(context, this);
        // The type value, 0 or 1, is kept as the request's page; the request sends its own page
        // count, which starts at the first page.
        orderListRequest.setPage(type);
        orderListRequest.setDoctorId(doctorId);
        orderListRequest.setFilter(filterViewModel.getSelectedFilter());
        orderListRequest.request();
    }

    private void showFilterDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        DoctorOrderListFilterDialog dialog = DoctorOrderListFilterDialog.newInstance();
        dialog.show(transaction, "filter");
    }


    private void observeOrders(LiveData<List<DoctorOrderDTO>> data) {
        data.observe(getViewLifecycleOwner(), this::showOrders);
    }

    private void observeRefresh(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    private void observeReset(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onResetChanged);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isSameRequest(event.getRequestId(), DoctorOrderListRequest.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // An unchecked cast; if the payload is not a list of orders the failure lands in
                // the catch and the list stays as it was.
                List<DoctorOrderDTO> orders = (List<DoctorOrderDTO>) event.getData();
                viewModel.updateOrders(orders);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // process argument
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("TYPE", 0);
            if (type == 1) {
                // -1 marks a missing doctor id and is turned into null so no doctor filter is
                // sent.
                doctorId = args.getLong("DOCTOR_ID", -1);
                if (doctorId == -1) {
                    doctorId = null;
                }
            }
        }

        // Both view models are scoped to the activity so the details screen and the filter dialog
        // share the same instances.
        viewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderListViewModel.class);
        binding.setListItem(viewModel);
        filterViewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderListFilterStateViewModel.class);

        // The filter must be set before the first reload, which reads it.
        applyDefaultFilter();
        setupRecyclerView();
        if (!loaded) {
            reloadOrders();
        }

        observeOrders(viewModel.getOrders());
        observeReset(filterViewModel.getApplyEnabled());
        observeRefresh(filterViewModel.getResetEnabled());
        loaded = true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.doctor_order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_order_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_filter) {
            showFilterDialog();
            return true;
        }

        return false;
    }

}
