/*
 * Lists orders for the current filter, with a summary header and local search. Orders come from
 * one of two loaders, depending on the TYPE argument. Each fetch carries a generation number, so
 * only the newest request's reply reaches onResult2, which publishes the list to the
 * fragment-scoped view model. Observers then push the list to the adapter and recompute the header
 * totals. Filter-dialog flags and the activity-scoped sync flag each trigger a reload and are
 * reset afterwards. The default filter and the first load happen only once per fragment instance,
 * guarded by initialized.
 */
package com.dalveno.generic.ui.alphaOrder;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;
import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.RecyclerLayoutBinding;

import app.helper.UserPrefs;

import app.alphaorder.service.AlphaOrderListLoader;
import app.alphaorder.service.WaitingForApprovalListLoader;

import app.alphaorder.AlphaOrderListAdapter;
import app.alphaorder.OrderFilterDialog;
import app.alphaorder.OrderFilterState;
import app.alphaorder.SharedOrderFilterViewModel;
import order.AlphaOrderApprovalViewModel;

import app.picker.FlagViewModel;

public class AlphaOrderListFragment extends Fragment implements RetrofitResponseListener {
    private AlphaOrderApprovalViewModel orderListViewModel;
    private SharedOrderFilterViewModel filterViewModel;
    private RecyclerLayoutBinding binding;
    private Context context;
    /**
     * 1 means the list is limited to the chemist given in the arguments. 5 selects the
     * waiting-for-approval loader and a default filter with no date offset. Any other value uses
     * the general order list loader.
     */
    private int type = 0;
    private AlphaOrderListAdapter adapter;
    /**
     * Read from user preferences and passed to the filter dialog.
     */
    private boolean canApprove;
    /**
     * Instance fields outlive the view, so this stays true when the view is recreated. That stops
     * the default filter and the initial load from running again and overwriting a filter the user
     * chose.
     */
    private boolean initialized = false;
    /**
     * Incremented on each fetch. A reply is handled only if its generation still equals this
     * value.
     */
    private int requestGeneration = 0;
    /**
     * Activity-scoped, shared with the details screen. A true value means an order was approved or
     * rejected there and the list must reload.
     */
    private FlagViewModel sharedViewModel;

    /**
     * Handles replies of both list loaders, told apart by request id. An ErrorInfo, or data that
     * fails the cast, ends in the catch with only a stack trace. The orders then stay null, as set
     * by reloadList.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), AlphaOrderListLoader.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List<AlphaOrderListDto> list = (List<AlphaOrderListDto>) event.getData();
                orderListViewModel.publishOrders(list);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), WaitingForApprovalListLoader.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List list = (List) event.getData();
                // The waiting-for-approval reply holds a different element type, so the view model
                // maps it to AlphaOrderListDto before publishing.
                List<AlphaOrderListDto> mapped = orderListViewModel.toAlphaOrderList(list);
                orderListViewModel.publishOrders(mapped);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * readArguments must run before applyDefaultFilter, because the filter uses the type and the
     * selected chemist id. The filter must be set before reloadList reads it. The adapter is
     * created after the request starts, but the reply is asynchronous, and onOrdersLoaded checks
     * the adapter for null anyway.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.orderListViewModel = new ViewModelProvider(this).get(AlphaOrderApprovalViewModel.class);
        this.binding.setViewModel(this.orderListViewModel);
        filterViewModel = new ViewModelProvider(this).get(SharedOrderFilterViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
        this.canApprove = UserPrefs.getUserHasSubordinate(this.context);

        // reading arguments
        readArguments();

        // Apply default filter
        applyDefaultFilter();

        // initial load only once
        if (!this.initialized) {
            // Starts the only automatic fetch. Later fetches come from filter flags or the sync
            // flag.
            reloadList();
        }

        //setup adapter
        this.setupRecycler();
        //bind live data
        bindLiveData();

        // Set last, so both initialization guards above see false on the first creation.
        this.initialized = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Submitting a query filters the adapter. The box clearing to empty resets the filter, while
     * other typing does nothing. Returning false keeps the default SearchView handling.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuSearch = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuSearch.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter your list from your input
                if (adapter != null) adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.alpha_order_list_fragment, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this, the fragment's menu and its search and filter items would not be added.
        this.setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Only the filter item is handled here. Returning false for others lets the host handle them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }

    /**
     * Must run after setupRecycler so the first delivered list reaches an existing adapter.
     * LiveData delivers the stored value to a new observer, which is why the flag handlers reset
     * their flags.
     */
    private void bindLiveData() {
        observeOrders(orderListViewModel.getOrders());
        observeRefreshFlag(filterViewModel.getCloseRequested());
        observeResetFlag(filterViewModel.getApplyRequested());
        observeSyncStatus(sharedViewModel.getFlag());
    }

    private void observeRefreshFlag(LiveData<Boolean> property) {
        property.observe(getViewLifecycleOwner(), value -> onRefreshFlag(value));
    }

    private void observeResetFlag(LiveData<Boolean> property) {
        property.observe(getViewLifecycleOwner(), value -> onResetFlag(value));
    }

    private void observeOrders(LiveData<List<AlphaOrderListDto>> property) {
        property.observe(getViewLifecycleOwner(), value -> onOrdersLoaded(value));
    }

    private void observeSyncStatus(LiveData<Boolean> property) {
        property.observe(getViewLifecycleOwner(), value -> onSyncStatusChanged(value));
    }

    /**
     * Runs on every onActivityCreated. For type 1, getLong returns 0 when CHEMIST_ID is absent,
     * and that value is stored as the selected id.
     */
    private void readArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            this.type = args.getInt("TYPE", 0);
            if (this.type == 1) {
                Long chemistId = args.getLong("CHEMIST_ID");
                this.orderListViewModel.setSelectedId(chemistId);
            }
        }
    }

    /**
     * Builds the first filter: to-date is now, status is null, and the chemist id comes from the
     * arguments. The from-date for type 5 is also now.
     */
    private void applyDefaultFilter() {
        if (!this.initialized) {
            // adding date; the waiting-for-approval list (type 5) is not limited to the last week
            Calendar fromDateValue = Calendar.getInstance();
            // For every other type, the from-date moves back seven days, for example from the 10th
            // to the 3rd, at the current time of day.
            if (this.type != 5)
                fromDateValue.add(Calendar.DAY_OF_MONTH, -7);
            Calendar toDateValue = Calendar.getInstance();
            OrderFilterState filterState = new OrderFilterState();
            filterState.setFromDate(fromDateValue);
            filterState.setToDate(toDateValue);
            filterState.setStatus(null);
            filterState.setChemistId(this.orderListViewModel.getSelectedId());
            this.filterViewModel.setFilter(filterState);
        }
    }

    /**
     * Clearing the orders first makes observers show an empty list and zero totals until the new
     * reply arrives.
     */
    private void reloadList() {
        this.orderListViewModel.setOrders(null);
        this.fetchOrders();
    }

    /**
     * Resetting the flag to false stops the stored true from triggering another reload when the
     * view is recreated and re-observes it.
     */
    private void onRefreshFlag(Boolean value) {
        if (value) {
            reloadList();
            filterViewModel.setCloseRequested(false);
        }
    }

    private void onResetFlag(Boolean value) {
        if (value) {
            reloadList();
            filterViewModel.setApplyRequested(false);
        }
    }

    private void onOrdersLoaded(List<AlphaOrderListDto> list) {
        if (adapter != null) adapter.updateSourceItems(list);
        updateSummary(list);
    }

    /**
     * The flag is cleared before reloading so the details screen can raise it again for the next
     * change.
     */
    private void onSyncStatusChanged(Boolean value) {
        if (CommonUtils.isTrue(value)) {
            this.sharedViewModel.setFlag(false);
            reloadList();
        }
    }

    /**
     * Vertical list with a divider matching the orientation. This is the only place the adapter is
     * created.
     */
    private void setupRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this.context,
                mLayoutManager.getOrientation());
        // Apply the decoration to the RecyclerView
        this.binding.recyclerView.setLayoutManager(mLayoutManager);
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new AlphaOrderListAdapter(this.context);
        this.binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Each call captures a new generation in its listener. If fetches 1 and 2 are both pending, a
     * late reply from fetch 1 sees 1 != 2 and is dropped, so an older filter's results cannot
     * replace newer ones.
     */
    private void fetchOrders() {
        final int generation = ++requestGeneration;
        // Only the latest request's responses are delivered; older ones are dropped.
        RetrofitResponseListener listener = event -> {
            if (generation == requestGeneration) {
                onResult2(event);
            }
        };
        // Type 5 turns the current filter into a waiting-for-approval request. Other types hand
        // the filter to the general list loader.
        if (this.type == 5) {
            WaitingForApprovalListRequestDTO requestDTO = this.orderListViewModel.buildApprovalRequest(this.filterViewModel.getFilter());
            WaitingForApprovalListLoader loader = new WaitingForApprovalListLoader(context, listener);
            loader.fetchList(requestDTO);
        } else {
            AlphaOrderListLoader loader = new AlphaOrderListLoader(this.context, listener);
            loader.setFilter(this.filterViewModel.getFilter());
            loader.request();
        }
    }

    /**
     * Null or empty lists give all zeros. Chemists and users are counted by distinct non-null id,
     * so orders from chemists 1, 1 and 2 give a chemist count of 2.
     */
    private void updateSummary(List<AlphaOrderListDto> list) {
        int count = 0;
        double totalValue = 0;
        int chemistCount = 0;
        int userCount = 0;

        if (CommonUtils.isNotEmpty(list)) {
            Set<Long> uniqueChemistIds = new HashSet<>();
            Set<Long> uniqueUserIds = new HashSet<>();

            for (AlphaOrderListDto order : list) {
                // Equals the full list size, including null entries that the loop then skips.
                count = list.size();
                if (order == null) continue;

                // Value
                totalValue += order.getNetPayable();

                // Chemist count
                if (order.getChemist() != null && order.getChemist().getId() != null) {
                    uniqueChemistIds.add(order.getChemist().getId());
                }

                // User count
                if (order.getUser() != null && order.getUser().getId() != null) {
                    uniqueUserIds.add(order.getUser().getId());
                }
            }

            chemistCount = uniqueChemistIds.size();
            userCount = uniqueUserIds.size();
        }
        // The total is rounded by CommonUtils, then again to two decimals by the view model when
        // shown.
        totalValue = CommonUtils.roundValue(totalValue, true);
        this.binding.header.tvOrderCount.setText(UiHelper.formatResourceWithText(this.context,R.string.summary_order, Integer.toString(count)));
        this.binding.header.tvValue.setText(UiHelper.formatResourceWithText(this.context,R.string.summary_value, Double.toString(orderListViewModel.roundToTwoDecimals(totalValue))));
        this.binding.header.tvFrom.setText(UiHelper.formatResourceWithText(this.context,R.string.summary_from, Integer.toString(chemistCount)));
        String second = context.getResources().getString(R.string.summary_persons);
        this.binding.header.tvPersonCount.setText(UiHelper.buildColoredPair(this.context, R.color.colorTextBlack, R.color.colorTextBlack, Integer.toString(userCount), second, false));
    }

    /**
     * Shown through the child fragment manager under the tag "filter", with the approval
     * permission passed in.
     */
    private void showFilterDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        OrderFilterDialog orderFilterDialog = OrderFilterDialog.newInstance(canApprove);
        orderFilterDialog.show(transaction, "filter");
    }
}
