/*
 * Lists orders in a RecyclerView under a summary header, loading them with OrderListRequest and
 * filtering them by a date criteria held in the activity-scoped OrderFilterViewModel.
 * onActivityCreated wires up the two view models, sets an initial filter and sends the first
 * request. Each response reaches onResult2 and is added to OrderListViewModel, whose orders
 * LiveData calls showOrders to fill the adapter and recompute the header. The filter view model's
 * search and clear flags each trigger a fresh request. The options menu adds a filter dialog and a
 * text search over the adapter, and the loaded flag stops a recreated view from resetting the
 * filter and requesting again.
 */
package com.dalveno.generic.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import api.OrderListRequest;
import app.databinding.RecyclerListBinding15;
import app.enums.ApprovalStatus;
import app.criteria.ReportDateCriteria;
import app.sfaorder.OrderFilterDialogFragment;
import app.sfaorder.OrderFilterViewModel;
import app.sfaorder.OrderListViewModel;
import app.util.CommonUtils;
import app.util.UiHelper;

public class OrderListFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Set in onAttach and used to build views and requests, so none of the request or view code
     * may run before the fragment is attached.
     */
    private Context context;
    private RecyclerListBinding15 binding;
    private OrderListViewModel orderListViewModel;
    private OrderFilterViewModel filterViewModel;
    private OrderListAdapter adapter;
    /**
     * Mode sent with every order request, read from the TYPE argument; 5 limits the initial filter
     * to orders waiting for approval, and 1 also reads CHEMIST_ID.
     */
    private int orderType = 0;
    /**
     * Set only for type 1; stays null when the argument is missing or -1, and null means no
     * chemist restriction is sent.
     */
    private Long chemistId;
    /**
     * Becomes true at the end of the first onActivityCreated; later calls on the same instance
     * keep the existing filter and skip the initial request, but still attach observers to the new
     * view lifecycle.
     */
    private boolean loaded = false;

    // Sets the initial filter (current date); type 5 only lists orders waiting for approval
    private void requestOrders() {
        if (!loaded) {
            String name = null;
            if (orderType == 5) {
                name = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
            }
            Calendar fromDate = Calendar.getInstance();
            Calendar toDate = Calendar.getInstance();

            ReportDateCriteria criteria = new ReportDateCriteria();
            criteria.setName(name);
            // Both calendars are taken at the same moment, so the from and to values are equal.
            criteria.setToDate(fromDate);
            criteria.setFromDate(toDate);
            filterViewModel.setFilter(criteria);
        }
    }

    /**
     * Empties the view model's list before requesting, so it starts empty when the new response is
     * added.
     */
    private void refreshOrders() {
        orderListViewModel.clearOrders();
        fetchOrderList();
    }

    /**
     * Called by the orders LiveData for each new value; the adapter is null only before
     * setupRecyclerView, and the header is updated either way.
     */
    private void showOrders(List<OrderDTO> orderList) {
        if (adapter != null) {
            adapter.setAllOrders(orderList);
        }
        updateSummary(orderList);
    }

    /**
     * Runs when the clear flag changes; setting it back to false after refreshing makes the next
     * delivery a no-op instead of another request.
     */
    private void onRefreshRequested(Boolean needsRefreshed) {
        if (needsRefreshed) {
            refreshOrders();
            filterViewModel.setClearEnabled(false);
        }
    }
    /**
     * Same pattern for the search flag: refresh with the current filter, then drop the flag so it
     * fires once.
     */
    private void onFilterChanged(Boolean changed) {
        if (changed) {
            refreshOrders();
            filterViewModel.setSearchEnabled(false);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, mLayoutManager.getOrientation());

        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new OrderListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the request asynchronously, and the result comes back through onResult2. The filter is
     * read at call time, so a refresh picks up any change written to the shared view model.
     */
    private void fetchOrderList() {
        OrderListRequest request = new OrderListRequest(this.context, this);
        request.setMode(orderType);
        request.setChemistId(chemistId);
        ReportDateCriteria criteria = filterViewModel.getFilter();
        request.setFilter(criteria);
        request.request();
    }

    /**
     * Header counts are orders, summed totals, and distinct chemist and creator ids. Example:
     * amounts 100, null, 50 with chemists 7, 7, 9 and creators 3, null, 3 give 3 orders, value
     * 150.0, 2 chemists and 1 person. Null orders still count toward the order total but add
     * nothing else, and a null or empty list shows zeros.
     */
    private void updateSummary(List<OrderDTO> orderList) {
        int orderCount = 0;
        double totalAmount = 0;
        int chemistCount = 0;
        int personCount = 0;
        if (CommonUtils.isNotEmpty(orderList)) {
            // Sets drop repeated ids, so each chemist or person is counted once.
            Set<Long> chemistIdSet = new HashSet<>();
            Set<Long> personIdSet = new HashSet<>();
            OrderDTO order;
            for (Iterator<OrderDTO> orderDTOIterator = orderList.iterator(); orderDTOIterator.hasNext(); ) {
                order = orderDTOIterator.next();
                orderCount = orderList.size();
                if (order != null) {
                    if (order.getTotalAmount() != null) {
                        totalAmount = totalAmount + order.getTotalAmount();
                    }
                    if (order.getChemist() != null && order.getChemist().getId() != null) {
                        chemistIdSet.add(order.getChemist().getId());
                    }
                    if (order.getCreatedBy() != null && order.getCreatedBy().getId() != null) {
                        personIdSet.add(order.getCreatedBy().getId());
                    }
                }
            }
            chemistCount = chemistIdSet.size();
            personCount = personIdSet.size();
        }

        binding.header.tvOrderCount.setText(UiHelper.formatResourceWithText(context, R.string.summary_order, Integer.toString(orderCount)));
        // Double.toString switches to scientific notation for large values, e.g. 150.0 but 1.0E7
        // for ten million.
        binding.header.tvValue.setText(UiHelper.formatResourceWithText(context, R.string.summary_value, Double.toString(totalAmount)));
        binding.header.tvFrom.setText(UiHelper.formatResourceWithText(context, R.string.summary_from, Integer.toString(chemistCount)));
        CharSequence personText = UiHelper.buildColoredPair(context,
                R.color.colorTextBlack,
                R.color.colorTextBlack, Integer.toString(personCount),
                context.getResources().getString(R.string.summary_persons), false);
        binding.header.tvPersonCount.setText(personText);
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        OrderFilterDialogFragment newFragment = OrderFilterDialogFragment.newInstance();
        newFragment.show(ft, "filter");
    }

    /**
     * Observers are bound to the view lifecycle, so each recreated view gets fresh ones and old
     * ones go when the view is destroyed; LiveData delivers the latest list to a new observer
     * straight away.
     */
    private void observeOrders(LiveData<List<OrderDTO>> orderListLiveData) {
        orderListLiveData.observe(getViewLifecycleOwner(),
                this::showOrders);
    }

    private void observeRefreshFlag(LiveData<Boolean> needsRefreshedLiveData) {
        needsRefreshedLiveData.observe(getViewLifecycleOwner(),
                this::onRefreshRequested);
    }

    private void observeFilterFlag(LiveData<Boolean> filterFlagLiveData) {
        filterFlagLiveData.observe(getViewLifecycleOwner(),
                this::onFilterChanged);
    }

    @Override
    public void onResult2(ResponseEvent rEvent2) {
        // Only order-list responses are handled; an ErrorInfo result is logged, and the request
        // has already shown the error in a dialog.
        if (rEvent2 == null) return;
        // Responses with any other request id are ignored.
        if (CommonUtils.isEqual(rEvent2.getRequestId(),
                OrderListRequest.requestTag)) {
            try {
                // Throwing routes an error result to the catch below, which leaves the view
                // model's orders unchanged.
                if (rEvent2.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                @SuppressWarnings("unchecked")
                List<OrderDTO> orderList = (List<OrderDTO>) rEvent2.getData();
                orderListViewModel.addOrders(orderList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments, the fields keep their defaults of type 0 and no chemist.
        if (getArguments() != null) {
            Bundle bundle = this.getArguments();
            orderType = bundle.getInt("TYPE",
                    OrderListFragment.DEFAULT_ORDER_TYPE);
            if (orderType == 1) {
                chemistId = bundle.getLong("CHEMIST_ID", -1);
                if (chemistId == -1) chemistId = null;
            }
        }
        // Both view models are scoped to the host activity, so every component that asks the
        // activity's provider for these classes shares the same instances, filter and flags.
        orderListViewModel = new ViewModelProvider(requireActivity()).get(OrderListViewModel.class);
        binding.setSection(orderListViewModel);
        filterViewModel = new ViewModelProvider(requireActivity()).get(OrderFilterViewModel.class);
        // Must run before refreshOrders, because fetchOrderList reads the filter this sets.
        requestOrders();
        // The adapter must exist before observeOrders; otherwise the first delivered list would
        // only update the header.
        setupRecyclerView();
        if (!loaded) {
            refreshOrders();
        }
        observeOrders(orderListViewModel.getOrders());
        observeFilterFlag(filterViewModel.getSearchEnabled());
        observeRefreshFlag(filterViewModel.getClearEnabled());
        loaded = true;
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
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Submitting a query filters the adapter's rows, and clearing the text resets the filter
        // with an empty query. Returning false leaves SearchView's own default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // perform query here
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // not implemented here
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.order_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                showFilterDialog();
                return true;
        }
        // Items not handled here return false so other handlers can take them.
        return false;
    }

    /**
     * Fallback TYPE when the argument bundle has none.
     */
    private static final int DEFAULT_ORDER_TYPE = 0;
}
