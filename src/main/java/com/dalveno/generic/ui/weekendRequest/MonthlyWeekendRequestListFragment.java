package com.dalveno.generic.ui.weekendRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.MultiSelectDialogFragment;
import app.model3.EntityRef;
import app.model3.YearMonth;
import app.util.CommonUtils;
import weekend.DateViewModel;
import app.weekend.FilterDialogFragment;
import weekend.MonthlyWeekendViewModel;
import app.weekend.WeekendListAdapter;
import app.databinding.MonthlyWeekendRequestListBinding;
import app.weekendrequest.SubordinateWeekendListTask;
import app.weekendrequest.UserMonthlyWeekendTask;
import app.weekendrequest.MonthlyWeekendList;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.generic.dto.weekend.MonthlyWeekendSubordinateDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists weekend requests for a month in two lists, one per chip, and answers all three network
 * tasks through onResult2. The three request IDs pick which list or product set a response fills.
 */
public class MonthlyWeekendRequestListFragment extends Fragment implements RetrofitResponseListener {

    private WeekendListAdapter listAdapter;
    private WeekendListAdapter pendingAdapter;

    private MonthlyWeekendRequestListBinding binding;
    private MonthlyWeekendViewModel viewModel;
    private DateViewModel dateViewModel;

    private boolean initialized=false;

    private void setupListeners() {
        binding.firstChip.setOnCheckedChangeListener(this::onApprovedChecked);
        binding.secondChip.setOnCheckedChangeListener(this::onPendingChecked);

        binding.addButton.setOnClickListener(this::onAddClicked);

        binding.iconView.setOnClickListener(this::onProductFilterClicked);
        binding.requestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The add button hides and shows on scroll only while more pages remain and the
                // pending flag is true. Otherwise it keeps whatever state it last had.
                if (viewModel.hasMorePages() && CommonUtils.isTrue(viewModel.getPendingVisibility().getValue())) {
                    if (dy > 0) {
                        if (binding.addButton.isShown()) {
                            binding.addButton.hide();
                        }
                    } else if (dy < 0) {
                        if (!binding.addButton.isShown()) {
                            binding.addButton.show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Always fetches the month's list. The per-product list is fetched only once a product has
     * been chosen, so a first load with no product skips it.
     */
    private void loadData() {
        fetchWeekendList();

        EntityRef product = viewModel.getSelectedProduct().getValue();
        if (product != null) {
            loadRequests(product.getId());
        }
    }

    private void onApprovedChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            viewModel.selectApproved();
        }
    }
    private void onPendingChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            viewModel.selectPending();
        }
    }
    private void onAddClicked(View view) {
        onAddNavigate();
    }

    private void onProductFilterClicked(View view){
        pickProduct();
    }

    private void onProductSelected(EntityRef entityRef) {
        if(entityRef != null){
            viewModel.setSelectedProduct(entityRef);
            loadRequests(entityRef.getId());
        }
    }

    /**
     * Clears the flag after handling it so that the observer, which fires again on resubscribe,
     * does not reload twice for one request.
     */
    private void onRefreshRequested(Boolean isRefreshed) {
        if (isRefreshed) {
            loadData();
            binding.setFilterViewModel(dateViewModel.getYearMonth());
            dateViewModel.setRefresh(false);
        }
    }

    private void updateApprovedVisibility(Boolean visible) {
        binding.secondChip.setVisibility(Boolean.TRUE.equals(visible)
                ? View.VISIBLE : View.GONE);

        // Unboxes visible, so a null value posted to approvedVisibility throws here even though
        // the line above treats null as false.
        if (visible) {
            fetchRequestsForPeriod();
        }
    }


    /**
     * The two recycler views always have opposite visibility. When pending is shown and no product
     * is picked yet, the product picker opens at once.
     */
    private void updatePendingVisibility(Boolean visible) {
        binding.requestRecyclerView.setVisibility(Boolean.TRUE.equals(visible)
                ? View.VISIBLE : View.GONE);

        binding.secondRecyclerView.setVisibility(
                Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE);

        if(!CommonUtils.isTrueValue(visible) && viewModel.getSelectedProduct().getValue()==null){
            pickProduct();
        }
    }

    private void submitApprovedList(List<MonthlyWeekendListDto> list) {
        listAdapter.submitItems(list);
    }

    private void submitPendingList(List<MonthlyWeekendListDto> list) {
        pendingAdapter.submitItems(list);
    }

    private void setupRecyclerViews() {
        listAdapter = new WeekendListAdapter(requireContext(), false);
        binding.requestRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.requestRecyclerView.setAdapter(listAdapter);

        pendingAdapter = new WeekendListAdapter(requireContext(), true);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.secondRecyclerView.setAdapter(pendingAdapter);
    }

    /**
     * The three fetches below all read year-month and approve filter from dateViewModel at call
     * time. Set those first, or a request goes out for the old period.
     */
    private void fetchRequestsForPeriod() {
        SubordinateWeekendListTask task = new SubordinateWeekendListTask(this.requireContext(),this);
        task.setApproveFilter(dateViewModel.getApproveFilter());
        task.setYearMonth(dateViewModel.getYearMonth());
        task.fetchSubordinateList(true);
    }

    private void fetchWeekendList() {
        MonthlyWeekendList weekendObj = new MonthlyWeekendList(this.requireContext(), this);
        weekendObj.setYearMonth(dateViewModel.getYearMonth());
        weekendObj.setApproveFilter(dateViewModel.getApproveFilter());
        weekendObj.request();
    }

    private void loadRequests(Long productId) {
        UserMonthlyWeekendTask task = new UserMonthlyWeekendTask(requireContext(), this);
        task.setYearMonth(dateViewModel.getYearMonth());
        task.setApproveFilter(dateViewModel.getApproveFilter());
        task.fetchMonthlyList(productId);
    }

    private void showProductDialog(String tag, List<EntityRef> products,
                                   MultiSelectDialogFragment.OnItemSelectedListener listener) {
        // The dialog uses the child fragment manager so that it is tied to this fragment's
        // lifecycle. The listener is set after show, before any user pick can arrive.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(products, null, true);
        dialog.setCheckable(true);
        dialog.show(ft, tag);
        dialog.setOnItemSelectedListener(listener);
    }

    private void pickProduct(){
        List<EntityRef> filteredProducts = viewModel.filterProducts(viewModel.getProducts().getValue());
        showProductDialog("product", filteredProducts,
                this::onProductSelected);
    }

    /**
     * Observers are bound to the view lifecycle owner so that they detach in onDestroyView, when
     * binding becomes null.
     */
    private void observeViewModel() {
        observeApprovedVisibility(viewModel.getApprovedVisibility());
        observeApprovedList(viewModel.getApprovedList());
        observePendingList(viewModel.getPendingList());
        observePendingVisibility(viewModel.getPendingVisibility());
        observeRefresh(dateViewModel.getRefreshFlag());
    }

    private void observeRefresh(LiveData<Boolean> refreshFlag) {
        refreshFlag.observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    private void observeApprovedVisibility(LiveData<Boolean> approvedVisibility) {
        approvedVisibility.observe(getViewLifecycleOwner(), this::updateApprovedVisibility);
    }

    private void observePendingVisibility(LiveData<Boolean> pendingVisibility) {
        pendingVisibility.observe(getViewLifecycleOwner(), this::updatePendingVisibility);
    }

    private void observeApprovedList(LiveData<List<MonthlyWeekendListDto>> approvedList) {
        approvedList.observe(getViewLifecycleOwner(), this::submitApprovedList);
    }

    private void observePendingList(LiveData<List<MonthlyWeekendListDto>> pendingList) {
        pendingList.observe(getViewLifecycleOwner(), this::submitPendingList);
    }

    private void onAddNavigate(){
        Bundle data = new Bundle();
        NavController ctrl = NavHostFragment.findNavController(this);
        ctrl.navigate(R.id.dest_weekend_request_add, data);
    }

    /**
     * Sets the current month only on the first view creation. The flag is set at the end of
     * onViewCreated, so a recreated view keeps the period the user chose.
     */
    private void setDefaultDate() {
        if(!this.initialized){
            Calendar cal = Calendar.getInstance();
            dateViewModel.setYearMonth(YearMonth.fromCalendar(cal));
        }
    }

    @Override
    public void onResult2(ResponseEvent res) {
        // Each branch treats an ErrorInfo payload as a failure. It throws only to reach the catch,
        // which logs it and leaves the view model unchanged.
        if (res == null) return;

        if (CommonUtils.isSameRequest(res.getRequestId(), MonthlyWeekendList.requestId)) {
            try {
                if (res.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                @SuppressWarnings("unchecked")
                List<MonthlyWeekendListDto> list = (List<MonthlyWeekendListDto>) res.getData();

                viewModel.setApprovedList(list);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(res.getRequestId(), SubordinateWeekendListTask.classId)) {
            try {
                if (res.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                // The team members who have requests in the period, once each, for the member picker.
                List<EntityRef> list = new ArrayList<>();
                for (MonthlyWeekendSubordinateDto s : (List<MonthlyWeekendSubordinateDto>) res.getData()) {
                    EntityRef member = new EntityRef(s.getUserId(), s.getUserName(), s.getUserCode());
                    if (!list.contains(member)) list.add(member);
                }
                viewModel.setProducts(list);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(res.getRequestId(), UserMonthlyWeekendTask.classId)) {
            try {
                if (res.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                @SuppressWarnings("unchecked")
                List<MonthlyWeekendListDto> list = (List<MonthlyWeekendListDto>) res.getData();
                viewModel.setPendingList(list);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.weekend_request_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem item = menu.findItem(R.id.action_search);
        // The search item starts hidden. Its listeners filter whichever adapter the pending flag
        // selects.
        item.setVisible(false);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                WeekendListAdapter filterObj = CommonUtils.isTrue(viewModel.getPendingVisibility().getValue()) ? listAdapter : pendingAdapter;
                filterObj.filter(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                WeekendListAdapter filterObj = CommonUtils.isTrue(viewModel.getPendingVisibility().getValue()) ? listAdapter : pendingAdapter;
                filterObj.filter(s);
                return true;
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = MonthlyWeekendRequestListBinding.inflate(inflater, container, false);
        // Binds LiveData in the layout to the view lifecycle so that updates stop with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that the destroyed view hierarchy is not held while the fragment
        // lives on.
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

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        FilterDialogFragment dialog =
                FilterDialogFragment.newInstance();

        dialog.show(ft, "filter");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts to HomeActivity, so this fragment fails if it is hosted by any other activity.
        HomeActivity activity = ((HomeActivity) requireActivity());
        activity.hideBottomNavigation();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are scoped to this fragment, not the activity, so a dialog that shares
        // DateViewModel must request it from this fragment.
        viewModel = new ViewModelProvider(this).get(MonthlyWeekendViewModel.class);
        dateViewModel = new ViewModelProvider(this).get(DateViewModel.class);
        binding.setDataViewModel(viewModel);

        setupRecyclerViews();
        observeViewModel();

        // The default date must be set before the filter binding and loadData read the year-month.
        setDefaultDate();

        setupListeners();

        binding.setFilterViewModel(dateViewModel.getYearMonth());
        // Checking the first chip fires onApprovedChecked, so the view model's approved mode is
        // selected before the first load.
        binding.firstChip.setChecked(true);
        loadData();

        initialized=true;
    }
}
