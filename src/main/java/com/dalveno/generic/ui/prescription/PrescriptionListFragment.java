/*
 * Lists prescriptions in a two-column grid, narrowed by status chips, a search box and a filter
 * dialog, and lets the user approve or reject from each card. A checked chip stores a status
 * string in the activity-scoped list view model. The observer of that string writes it into the
 * shared filter and calls refresh, which builds a new PrescriptionListRequest from the type,
 * doctor id and filter. onResult2 either replaces the list or merges a further page, depending on
 * whether refresh or loadNextPage ran last, and the list observer pushes the result into the
 * adapter. Approval replies show a dialog and trigger another refresh.
 */
package com.dalveno.generic.ui.prescription;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.prescription.PrescriptionApproveService;
import app.prescription.PrescriptionListRequest;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.response.PrescriptionListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import imageviewer.ImageViewerDialog;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.ChipFilterBinding4;

import app.enums.ApprovalStatus;

import app.criteria.PrescriptionFilter;

import app.viewmodel.PrescriptionFilterDialog;
import app.viewmodel.PrescriptionListViewModel;
import app.viewmodel.PrescriptionSharedViewModel;
import app.viewmodel.ToggleListener;

public class PrescriptionListFragment extends Fragment
    implements RetrofitResponseListener {
  private Context context;
  private ChipFilterBinding4 binding;
  /**
   * Read from the TYPE argument. Type 1 also reads a doctor id, types 3 and 4 enable the status
   * chips, and type 4 starts on the pending chip.
   */
  private int type = 0;
  private boolean showStatusFilter;
  /**
   * Null unless the type is 1 and DOCTOR_ID holds a value other than -1.
   */
  private Long doctorId;
  private PrescriptionListViewModel viewModel;
  private PrescriptionSharedViewModel filterViewModel;
  private PrescriptionAdapter adapter;
  /**
   * Kept from the last fetch so that loadNextPage asks the same request for the following page.
   */
  private PrescriptionListRequest request;
  /**
   * Outlives the view, so the initial filter and the default chip are applied only on the first
   * onActivityCreated.
   */
  private boolean initialized = false;

  /**
   * Keeps the shared filter's other criteria, creating a filter when none exists, and changes only
   * the status.
   */
  private void updateStatusFilter(String status) {
    PrescriptionFilter filter = filterViewModel.getFilter();
    if (filter == null) {
      filter = new PrescriptionFilter();
    }
    filter.setStatus(status);
    filterViewModel.setFilter(filter);
  }

  private void onSearchChanged(String status) {
    updateStatusFilter(status);
    refresh();
  }

  /**
   * Observes the shared reset flag. A true value reloads the list and is set back to false, so a
   * new observer registered later does not receive true again and reload a second time.
   */
  private void onApproveFlagChanged(Boolean flag) {
    if (flag) {
      refresh();
      filterViewModel.setResetRequested(false);
    }
  }

  /**
   * Applies the same one-shot handling to the filter-applied flag, which goes back to false after
   * the reload.
   */
  private void onRejectFlagChanged(Boolean flag) {
    if (flag) {
      refresh();
      filterViewModel.setFilterApplied(false);
    }
  }

  /**
   * Counts distinct user ids among prescriptions that have a user. For users 7, 7 and 9 the count
   * is 2; a null or empty list gives 0.
   */
  private void updateUserCount(List<PrescriptionDTO> data) {
    Set<Long> userIds = null;
    if (CommonUtils.hasItems(data)) {
      userIds = new HashSet<>();
      for (PrescriptionDTO dto : data) {
        if (dto.getUser() == null) {
          continue;
        }
        userIds.add(dto.getUser().getId());
      }
    }
    int count = CommonUtils.sizeOrZero(userIds);
    binding.setSelectedIndex(count);
  }

  private void confirmApproval(Long id, boolean approve, DialogInterface dialogInterface, int i) {
    requestApproval(id, approve);
  }

  private void showFilterDialog() {
    FragmentTransaction transaction = getChildFragmentManager()
                        .beginTransaction();
    PrescriptionFilterDialog newFragment = PrescriptionFilterDialog.newInstance();
    newFragment.show(transaction, "filter");
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      type = args.getInt("TYPE", 0);
      // types 3 and 4 show the status chips and a read-only list
      showStatusFilter = type == 4 || type == 3;
      binding.setExpanded(showStatusFilter);
      if (type == 1) {
        doctorId = args.getLong("DOCTOR_ID", -1);
        if (doctorId == -1) {
          doctorId = null;
        }
      }
    }
    // Activity-scoped, so the details screen writes its refreshed prescriptions into this same
    // list.
    viewModel = new ViewModelProvider(requireActivity()).get(PrescriptionListViewModel.class);
    binding.setFilter(viewModel);
    filterViewModel = new ViewModelProvider(requireActivity()).get(PrescriptionSharedViewModel.class);
    applyInitialFilter();
    // Chip listeners must be bound before selectApprovedTab checks a chip, or the first status
    // would never reach setMessage. The adapter is likewise created before the list is observed.
    bindFilterListeners();
    setupAdapter();
    // Checking the default chip (pending for type 4, otherwise chipAll) sets the message; the
    // search observer then sets the status filter and triggers the first fetch.
    if (!initialized) {
      selectApprovedTab();
    }
    observeList(viewModel.getPrescriptions());
    observeReject(filterViewModel.getFilterApplied());
    observeApprove(filterViewModel.getResetRequested());
    // When the view is recreated the chips are not checked again, but this new observer receives
    // the message's last value, so onSearchChanged reloads the list with that status.
    observeSearch(viewModel.getMessage());
    initialized = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.prescription_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Needed so that onCreateOptionsMenu is called to add the search and filter items.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.prescription_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem searchMenuItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchMenuItem.getActionView();
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {

          // Submitting passes the text to the adapter's filter. Typing does nothing until the box
          // is emptied, at which point the empty query is passed on. Returning false leaves
          // SearchView's own handling in place.
          @Override
          public boolean onQueryTextSubmit(String newText) {
            if (adapter != null) {
              adapter.getFilter().filter(newText);
            }
            return false;
          }

          @Override
          public boolean onQueryTextChange(String query) {
            if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
            return false;
          }
        });
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  private void observeList(LiveData<List<PrescriptionDTO>> data) {
    data.observe(getViewLifecycleOwner(), this::onListChanged);
  }

  private void onListChanged(List<PrescriptionDTO> list) {
    updateUserCount(list);
    if (adapter != null) {
      adapter.setPrescriptions(list);
    }
  }

  private void observeSearch(LiveData<String> data) {
    data.observe(getViewLifecycleOwner(), this::onSearchChanged);
  }

  private void observeApprove(LiveData<Boolean> data) {
    data.observe(getViewLifecycleOwner(), this::onApproveFlagChanged);
  }

  private void observeReject(LiveData<Boolean> data) {
    data.observe(getViewLifecycleOwner(), this::onRejectFlagChanged);
  }

  /**
   * Yes goes through confirmApproval to requestApproval; no gets no listener.
   */
  private void confirmApprovalDialog(Long prescriptionId, boolean approve) {
    int message;
    message = approve ? R.string.approve_message_are_u_sure : R.string.reject_message_are_u_sure;

    UiHelper.showYesNoDialog(
        context,
        R.string.dialog_title_warning,
        message,
        (dialogInterface, i) -> confirmApproval(prescriptionId, approve, dialogInterface, i),
        null);
  }

  private void bindFilterListeners() {
    // update our status filter as the user selects a chip
    binding.chipAll.setOnCheckedChangeListener((buttonView, isChecked) -> onAllChecked(buttonView, isChecked));
    binding.chipFirst.setOnCheckedChangeListener((buttonView, isChecked) -> onApprovedChecked(buttonView, isChecked));
    binding.chipSecond.setOnCheckedChangeListener((buttonView, isChecked) -> onPendingChecked(buttonView, isChecked));
    binding.chipThird.setOnCheckedChangeListener((buttonView, isChecked) -> onRejectedChecked(buttonView, isChecked));
  }

  /**
   * Each call creates a new request from the current user level, doctor id and shared filter, and
   * it replaces the request that loadNextPage continues from.
   */
  private void fetchPrescriptions() {
    request = new PrescriptionListRequest(context, this);
    request.setUserLevel(type);
    request.setDoctorId(doctorId);
    PrescriptionFilter filter = filterViewModel.getFilter();
    request.setFilter(filter);
    request.request();
  }

  /**
   * Setting this flag to true makes the next list reply replace the list rather than merge into
   * it, and the selection is cleared before the fetch.
   */
  private void refresh() {
    viewModel.setDetailsVisible(true);
    viewModel.clearSelection();
    fetchPrescriptions();
  }

  /**
   * The reply comes back through onResult2 under PrescriptionApproveService's request code.
   */
  public void requestApproval(Long prescriptionId, boolean approve) {
    new PrescriptionApproveService(context, this).approve(prescriptionId, approve);
  }

  /**
   * Unchecked callbacks are ignored, so only the newly checked chip stores a status and triggers a
   * reload.
   */
  private void onAllChecked(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      viewModel.setMessage(ApprovalStatus.ALL.name());
    }
  }

  private void onApprovedChecked(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      viewModel.setMessage(ApprovalStatus.APPROVED.name());
    }
  }

  private void onPendingChecked(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      viewModel.setMessage(ApprovalStatus.PENDING.getName());
    }
  }

  private void onRejectedChecked(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      viewModel.setMessage(ApprovalStatus.REJECTED.getName());
    }
  }

  private void showImageViewer(String image, View view, int position) {
    String transitionName = ViewCompat.getTransitionName(view);
    ImageViewerDialog dialog = ImageViewerDialog.newInstance(image, transitionName);
    dialog.setSharedElementEnterTransition(new ChangeBounds());
    dialog.setSharedElementReturnTransition(new ChangeBounds());

    dialog.show(getChildFragmentManager(), "image_viewer");
  }

  /**
   * A card without an id is ignored. The approve or reject choice is stored with setListVisible so
   * that onResult2 can pick the success message, and nothing is sent until the user confirms.
   */
  private void onApprovalRequested(Long id, boolean approved) {
    if (id == null) {
      return;
    }
    viewModel.setListVisible(approved);
    confirmApprovalDialog(id, approved);
  }

  private void setupAdapter() {
    // Two-column grid of prescriptions
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    binding.recyclerView.setLayoutManager(layoutManager);
    adapter = new PrescriptionAdapter(
        context,
        viewModel.getCanApprove(),
        viewModel.getApprovalDays(),
        (image, view, position) -> showImageViewer(image, view, position));
    adapter.setReadOnly(showStatusFilter);

    adapter.setApproveListener(
        (prescriptionId, approved) ->
            onApprovalRequested(prescriptionId, approved));

    // Tie together the recycler view and adapter
    binding.recyclerView.setAdapter(adapter);

    // Load the next page when the adapter asks for more
    adapter.setLoadMoreListener(
        new ToggleListener() {
          @Override
          public void onToggled(boolean toggled) {
            // Only a true toggle requests more data.
            if (toggled) {
              loadNextPage();
            }
          }
        });
  }

  /**
   * Needs both the total count, which onResult2 stores as the selected position, and the loaded
   * list. For example, with 20 items loaded out of 45 it passes 20 and 45 to requestNextPage.
   * Setting the flag to false makes the reply merge into the list.
   */
  private void loadNextPage() {
    if (viewModel.getSelectedPosition().getValue() == null
        || viewModel.getPrescriptions().getValue() == null) {
      return;
    }
    viewModel.setDetailsVisible(false);
    int currentItemCount = viewModel.getPrescriptions().getValue().size();
    request.requestNextPage(currentItemCount, viewModel.getSelectedPosition().getValue());
  }

  /**
   * Runs only once. Type 4 starts with the pending status and every other type with none, both
   * dates start at the current moment, and the dismiss flag is set to true for types 3 and 4.
   */
  private void applyInitialFilter() {
    if (initialized) {
      return;
    }
    String status = null;
    if (type == 4) {
      status = ApprovalStatus.PENDING.getName();
    }

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    PrescriptionFilter filter = new PrescriptionFilter();
    filter.setStatus(status);
    filter.setFromDate(startDate);
    filter.setToDate(endDate);

    filterViewModel.setDismissRequested((type == 4 || type == 3));
    filterViewModel.setFilter(filter);
  }

  /**
   * Type 4 starts on chipSecond, whose listener stores PENDING to match the initial filter.
   */
  private void selectApprovedTab() {
    if (type == 4) {
      binding.chipSecond.setChecked(true);
    } else {
      binding.chipAll.setChecked(true);
    }
  }

  /**
   * An ErrorInfo payload is turned into an exception so the catch skips the update and only prints
   * the trace. A list reply stores the total for paging, hands it to the adapter, then replaces or
   * merges the page according to the flag. An approval reply shows the approve message only when
   * the reply is true and the stored choice was approve, otherwise the reject message, and then
   * refreshes.
   */
  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    if (CommonUtils.isSameRequest(response.getRequestId(), PrescriptionListRequest.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        PrescriptionListResponseData data = (PrescriptionListResponseData) response.getData();
        viewModel.setSelectedPosition(data.getTotalElements());
        if (adapter != null) {
          adapter.setTotalCount(data.getTotalElements());
        }
        List<PrescriptionDTO> list = data.getContent();
        if (viewModel.isDetailsVisible()) {
          viewModel.setPrescriptions(list);
        } else {
          viewModel.mergePrescriptions(list);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isSameRequest(
        response.getRequestId(), PrescriptionApproveService.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        Boolean approved = (Boolean) response.getData();
        UiHelper.showOkDialog(
            context,
            R.string.dialog_title_success,
            CommonUtils.isTrue(approved) && viewModel.isListVisible()
                ? R.string.approve_successful
                : R.string.reject_successful);
        refresh();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
