package com.dalveno.generic.ui.weekend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabListBindingBase;
import app.enums.ApprovalStatus;
import app.criteria.Note;
import app.util.CommonUtils;
import app.weekendrequest.WeekendRequestListService;
import app.weekendrequest.MonthlyWeekendList;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import weekend.ItemState;
import app.weekendrequest.ui.WeekendSharedViewModel;
import app.weekendrequest.ui.WeekendFilterDialog;

/** A fragment which shows list of weekends. */
public class WeekendRequestListFragment extends Fragment implements RetrofitResponseListener {

  /**
   * The list shows either monthly weekends or weekend requests, chosen by the IS_WEEKEND_V2
   * argument.
   */
  private FabListBindingBase binding;
  private ItemState viewModel;
  private WeekendSharedViewModel sharedViewModel;
  private Context context;
  private app.weekendrequest.ui.WeekendRequestAdapter weekendAdapter;
  private app.weekend.WeekendRequestAdapter monthlyAdapter;
  /**
   * Stays true after the first view so returning to this fragment keeps the filter and list
   * instead of reloading.
   */
  private boolean initialized = false;

  /** requests the list of monthly weekends from backend */
  private void requestMonthlyWeekends() {
    MonthlyWeekendList service = new MonthlyWeekendList(context, this);
    // The list type from the arguments is sent as the filter status for monthly results.
    service.setFilterStatus(viewModel.getType());
    service.request();
  }

  /** requests the list of weekend requests from backend */
  private void requestWeekends() {
    WeekendRequestListService service = new WeekendRequestListService(context, this);
    service.setRoleType(viewModel.getType());
    // The filter comes from the shared view model, so the filter dialog and this list see the same
    // filter.
    service.setFilter(sharedViewModel.getFilter());
    service.request();
  }

  /** shows the dialog for filtering list */
  private void showFilterDialog() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    WeekendFilterDialog dialog = WeekendFilterDialog.newInstance();
    dialog.show(ft, "filter");
  }

  /** sets up all observer for the view model */
  private void observeData() {
    observeWeekends(viewModel.getWeekendsLiveData());
    observeMonthlyWeekends(viewModel.getMonthlyWeekendsLiveData());
    observeRefreshSignal(sharedViewModel.getRefreshSignal());
    observeReloadSignal(sharedViewModel.getReloadSignal());
  }

  /**
   * sets up observer for reload signal
   */
  private void observeReloadSignal(LiveData<Boolean> reloadSignal) {
    reloadSignal.observe(getViewLifecycleOwner(), this::onReloadSignal);
  }

  /**
   * sets up observer for refresh signal
   */
  private void observeRefreshSignal(LiveData<Boolean> refreshSignal) {
    refreshSignal.observe(getViewLifecycleOwner(), this::onRefreshSignal);
  }

  /**
   * sets up observer for list of weekends
   */
  private void observeWeekends(LiveData<List<WeekendRequestDTO>> data) {
    data.observe(getViewLifecycleOwner(), this::submitWeekends);
  }

  /**
   * sets up observer for list of monthly weekends
   */
  private void observeMonthlyWeekends(LiveData<List<MonthlyWeekendListDto>> data) {
    data.observe(getViewLifecycleOwner(), this::submitMonthlyWeekends);
  }

  /**
   * submits the list of weekend into the adapter
   */
  private void submitWeekends(List<WeekendRequestDTO> data) {
    if (weekendAdapter != null) {
      weekendAdapter.setOriginalItems(data);
    }
  }

  /**
   * submits the list of monthly weekend into the adapter
   */
  private void submitMonthlyWeekends(List<MonthlyWeekendListDto> data) {
    if (monthlyAdapter != null) {
      monthlyAdapter.setData(data);
    }
  }

  /**
   * filters the list of weekends based on text
   */
  private void filterList(String text) {
    // Picks the filter of the adapter that is on screen; with no adapter, the text is ignored.
    Filter filter = null;
    if (viewModel.isMonthly()) {
      if (monthlyAdapter == null) {
        return;
      }
      filter = monthlyAdapter.getFilter();
    } else {
      if (weekendAdapter == null) {
        return;
      }
      filter = weekendAdapter.getFilter();
    }
    filter.filter(text);
  }

  /** reads the arguments provided to this fragment */
  private void readArguments() {
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      int type = bundle.getInt("TYPE", 0);
      // A missing flag is false, giving the weekend request list.
      boolean isMonthly = bundle.getBoolean("IS_WEEKEND_V2");
      viewModel.setMonthly(isMonthly);
      viewModel.setType(type);
    }
  }

  /** initializes the filter state for the view model */
  private void initFilterState() {
    if (!initialized) {
      String status = null;
      // Type 2 starts filtered to pending requests; other types use no status.
      if (viewModel.getType() == 2) {
        status = ApprovalStatus.PENDING.getName();
      }
      Note filter = new Note();
      filter.setText(status);
      filter.setCreated(Calendar.getInstance());
      sharedViewModel.setFilter(filter);
    }
  }

  /** binds the event listeners to the UI components */
  private void bindListeners() {
    binding.fab.setOnClickListener(this::onAddClicked);
  }

  /** resets and reload the list */
  private void reloadList() {
    // The state is reset before each fetch so old rows are not mixed with new ones.
    viewModel.reset();
    if (viewModel.isMonthly()) {
      requestMonthlyWeekends();
    } else {
      requestWeekends();
    }
  }

  /**
   * triggered when the add button is clicked
   */
  private void onAddClicked(View view) {
    openAddScreen();
  }

  /**
   * triggered when reload signal is received
   */
  private void onReloadSignal(Boolean reloadSignal) {
    // The signal is set back to false after use so the reload runs once per request.
    if (reloadSignal) {
      reloadList();
      sharedViewModel.setReloadSignal(false);
    }
  }

  /**
   * triggered when refresh signal is received
   */
  private void onRefreshSignal(Boolean refreshSignal) {
    if (refreshSignal) {
      reloadList();
      sharedViewModel.setRefreshSignal(false);
    }
  }

  /** opens the screen for adding a weekend request */
  private void openAddScreen() {
    NavController navController = Navigation.findNavController(binding.getRoot());
    navController.navigate(R.id.dest_weekend_add);
  }

  /** set up the recycler view */
  private void setupRecycler() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, linearLayoutManager.getOrientation());
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    weekendAdapter = new app.weekendrequest.ui.WeekendRequestAdapter(context);
    // Both adapters are built so filterList and the observers always find the one in use.
    monthlyAdapter = new app.weekend.WeekendRequestAdapter(context);
    if (viewModel.isMonthly()) {
      binding.recyclerView.setAdapter(monthlyAdapter);
    } else {
      binding.recyclerView.setAdapter(weekendAdapter);
    }
  }

  /**
   * process the result from network operation
   */
  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    // Only the list and monthly request ids are handled; an error reply is logged and the list
    // stays as it was.
    if (CommonUtils.isEqual(response.getRequestId(), WeekendRequestListService.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        @SuppressWarnings("unchecked")
        List<WeekendRequestDTO> list = (List<WeekendRequestDTO>) response.getData();
        viewModel.setWeekends(list);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    } else if (CommonUtils.isEqual(response.getRequestId(), MonthlyWeekendList.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        @SuppressWarnings("unchecked")
        List<MonthlyWeekendListDto> list = (List<MonthlyWeekendListDto>) response.getData();
        viewModel.setMonthlyWeekends(list);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(ItemState.class);
    binding.setItem(viewModel);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(WeekendSharedViewModel.class);
    readArguments();
    // The filter must be set before reloadList, which reads it when sending the request.
    initFilterState();
    bindListeners();
    setupRecycler();
    // The list is loaded only the first time; after that, reloads come from the shared signals.
    if (!initialized) {
      reloadList();
    }
    // Observers are added after the adapters exist so the first values reach them.
    observeData();
    initialized = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.weekend_request_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String newText) {
            filterList(newText);
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            if (newText.isEmpty()) filterList(newText);
            return false;
          }
        });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.weekend_request_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Without this the search and filter menu is not shown.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }
}
