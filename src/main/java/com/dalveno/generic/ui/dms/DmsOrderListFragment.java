/*
 * Lists orders that match a filter kept in the activity-scoped OrderStatusViewModel, with a search
 * box and a filter dialog. On first creation it stores a default filter, then clears the list and
 * requests orders through DmsOrderListService. The results arrive in onResult2 and are appended to
 * the view model, whose LiveData feeds the adapter and the toolbar summary. A shared loading or
 * saving flag turning true makes it reload and reset that flag to false, so other screens in the
 * activity can ask for a fresh list.
 */
package com.dalveno.generic.ui.dms;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.OrderListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.ListWithToolbarBinding;

import app.order.OrderFilterDialogFragment;
import app.order.OrderListAdapter;
import app.order.OrderListViewModel;
import app.order.OrderStatusViewModel;

import app.dms.DmsOrderListService;

import app.enums.ApprovalStatus;

import app.criteria.OrderFilter;

public class DmsOrderListFragment extends Fragment implements RetrofitResponseListener {

	private ListWithToolbarBinding binding;
	private Context context;
	/**
	 * Read from the arguments: 1 also reads a chemist id, and 5 picks a pending-only default
	 * filter with no dates.
	 */
	private int type = 0;

	private OrderStatusViewModel sharedViewModel;
	private OrderListViewModel viewModel;
	private OrderListAdapter adapter;
	/**
	 * null means the service gets no chemist restriction.
	 */
	private Long chemistId;
	/**
	 * Set at the end of onActivityCreated; the fragment instance outlives its view, so later view
	 * recreations skip the default filter and the reload.
	 */
	private boolean initialized = false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
		binding.setModel(viewModel);
		sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderStatusViewModel.class);
		readArguments();
		// The default filter is built on a fresh start, or when the shared model has no filter;
		// requestOrderList also returns early once initialized.
		if (savedInstanceState == null || sharedViewModel.getOrder() == null) {
			requestOrderList();
		}
		// Reloads only on the first pass; after a view recreation the fragment-scoped view model
		// still holds the list.
		if(!initialized) refreshList();
		// The adapter must exist before observeViewModel, so that onOrdersLoaded can fill it when
		// LiveData delivers its current value.
		setupRecyclerView();
		observeViewModel();
		initialized = true;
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

		// now get the action item
		MenuItem searchItem = menu.findItem(R.id.action_search);

		SearchView searchView = (SearchView) searchItem.getActionView();
		// Filtering runs only when a query is submitted; typing alone does nothing.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String newText) {
				if (adapter != null) adapter.getFilter().filter(newText);
				return false;
			}
		});
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dms_order_list_fragment, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		// Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);
		return binding.getRoot();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.action_filter) {
			showFilterDialog();
			return true;
		}
		// Returning false lets other handlers process any item that is not the filter action.
		return false;
	}

	@Override
	public void onResult2(ResponseEvent event) {
		if (event == null) return;

		// Responses with other tags are ignored; an ErrorInfo or a payload that is not a list ends
		// in the catch and leaves the list unchanged.
		if (CommonUtils.isSame(event.getRequestId(), DmsOrderListService.requestTag)) {
			try {
				if (event.getData() instanceof ErrorInfo) throw new Exception();
				List<OrderListDto> data = (List<OrderListDto>) event.getData();
				// Results are appended, which is why refreshList clears the list before every
				// request.
				viewModel.appendOrders(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void observeOrders(LiveData<List<OrderListDto>> orderListLiveData) {
		orderListLiveData.observe(getViewLifecycleOwner(), this::onOrdersLoaded);
	}

	private void observeLoading(LiveData<Boolean> loadingLiveData) {
		loadingLiveData.observe(getViewLifecycleOwner(), this::onOrdersRefresh);
	}

	private void observeRefresh(LiveData<Boolean> refreshLiveData) {
		refreshLiveData.observe(getViewLifecycleOwner(), this::onRefreshSignal);
	}

	private void onRefreshSignal(Boolean savingSignal) {
		if (savingSignal) {
			refreshList();
			// Resetting the flag keeps a redelivered true value, for example after the view is
			// recreated, from triggering another reload.
			sharedViewModel.setSaving(false);
		}
	}

	private void onOrdersRefresh(Boolean loadingSignal) {
		if (loadingSignal) {
			refreshList();
			sharedViewModel.setLoading(false);
		}
	}

	private void onOrdersLoaded(List<OrderListDto> orders) {
		if (adapter != null) {
			// The adapter keeps these as the source list that search filters over.
			adapter.setSourceItems(orders);
		}
		updateSummary(orders);
	}

	private void readArguments() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			type = arguments.getInt("TYPE", 0);
			if (type == 1) {
				// -1 means no chemist was passed
				chemistId = arguments.getLong("CHEMIST_ID", -1);
				chemistId = chemistId == -1 ? null : chemistId;
			}
		}
	}

	private void requestOrderList() {
		if (initialized) return;

		// For type 5 the filter is status PENDING with no dates; for any other type it has no
		// status and runs from seven days ago to now.
		Calendar day = Calendar.getInstance();
		String status = null;
		if (type == 5) {
			status = ApprovalStatus.PENDING.getName();
		} else {
			day.add(Calendar.DAY_OF_MONTH, -7);
		}
		Calendar startDate = type == 5 ? null : day;
		Calendar endDate = type == 5 ? null : Calendar.getInstance();
		OrderFilter of = new OrderFilter();
		of.setStatus(status);
		of.setStartDate(startDate);
		of.setEndDate(endDate);
		of.setUser(null);
		// Stored in the shared model, where fetchOrders and other screens in the activity read it.
		sharedViewModel.setOrder(of);
	}

	private void refreshList() {
		viewModel.setOrders(null);
		fetchOrders();
	}

	private void setupRecyclerView() {
		LinearLayoutManager lm = new LinearLayoutManager(context);
		lm.setOrientation(LinearLayoutManager.VERTICAL);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, lm.getOrientation());
		binding.recyclerView.setLayoutManager(lm);
		binding.recyclerView.addItemDecoration(dividerItemDecoration);
		adapter = new OrderListAdapter(context);
		binding.recyclerView.setAdapter(adapter);
	}

	private void fetchOrders() {
		// A new service is built per request, and it reads chemistId and the shared filter at call
		// time, so the filter must already be set.
		DmsOrderListService service = new DmsOrderListService(context, this);
		service.setChemistId(chemistId);
		service.setFilter(sharedViewModel.getOrder());
		service.request();
	}

	/**
	 * Builds the toolbar figures. For example, orders with net payable 100.5, 50 and null, chemist
	 * ids 1, 1, 2 and user 7 on each give count 3, value 150.5 before rounding, chemistCount 2 and
	 * persons 1.
	 */
	private void updateSummary(List<OrderListDto> orders) {
		int count = 0;
		double value = 0;
		int chemistCount = 0;
		int persons = 0;

		boolean isOk = CommonUtils.isNotEmpty(orders);
		if (isOk) {
			Set<Long> chemistSet = new HashSet<>();
			Set<Long> userSet = new HashSet<>();
			for (OrderListDto item : orders) {
				// Assigned each pass, so count equals the full list size, null entries included;
				// it stays 0 for a null or empty list.
				count = orders.size();
				if (item == null) continue;
				if (item.getNetPayable() != null) value += item.getNetPayable();
				if (item.getChemist() != null && item.getChemist().getId() != null)
					chemistSet.add(item.getChemist().getId());
				if (item.getUser() != null && item.getUser().getId() != null)
					userSet.add(item.getUser().getId());
			}
			chemistCount = chemistSet.size();
			persons = userSet.size();
		}
		value = CommonUtils.round(value, true);
		binding.toolbarPanel.tvOrderCount.setText(UiHelper.formatResourceWithText(context, R.string.summary_order, Integer.toString(count)));
		binding.toolbarPanel.tvValue.setText(UiHelper.formatResourceWithText(context, R.string.summary_value, Double.toString(value)));
		binding.toolbarPanel.tvFrom.setText(UiHelper.formatResourceWithText(context, R.string.summary_from, Integer.toString(chemistCount)));
		binding.toolbarPanel.tvPersonCount.setText(UiHelper.buildColoredPair(context, R.color.colorTextBlack, R.color.colorTextBlack, Integer.toString(persons), context.getResources().getString(R.string.summary_persons), false));
	}

	/**
	 * show dialogue to filter
	 */
	private void showFilterDialog() {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		OrderFilterDialogFragment newFragment = OrderFilterDialogFragment.newInstance();
		// Shown on the child fragment manager under the tag "filter".
		newFragment.show(ft, "filter");
	}

	/**
	 * observe/watching view model livedata
	 */
	private void observeViewModel() {
		// The orders feed comes from this fragment's view model; loading and saving come from the
		// shared activity-scoped model.
		observeOrders(viewModel.getOrders());
		observeLoading(sharedViewModel.getLoading());
		observeRefresh(sharedViewModel.getSaving());
	}
}
