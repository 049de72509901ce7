/*
 * Lists doctor visits scoped by the TYPE argument, with a doctor id for type 1, and offers search,
 * a filter dialog and bulk approve or reject of the selected rows. The visits live in an
 * activity-scoped DoctorVisitViewModel, which the details fragment also reads, and the filter plus
 * approval flags live in an activity-scoped VisitStateViewModel. Loading runs reloadVisits, which
 * clears the list and requests it again; onResult2 appends the reply and the visits observer hands
 * the list to the adapter. A bulk approval reply and the view model's saving or deleting flags
 * each trigger such a reload.
 */
package com.dalveno.generic.ui.doctorVisit;

import app.doctorvisit.DoctorVisitApprovalService;
import app.doctorvisit.DoctorVisitListService;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.CheckBoxListBinding;

import app.doctorvisit.ui.DoctorVisitAdapter;
import app.doctorvisit.ui.VisitStateViewModel;
import app.doctorvisit.ui.DoctorVisitViewModel;
import app.doctorvisit.ui.DoctorVisitFilterDialogFragment;

import app.enums.ApprovalStatus;

import app.criteria.Invoice;

public class DoctorVisitListFragment extends Fragment implements RetrofitResponseListener {

  /**
   * Only the screen-view event in onResume uses a name, and it passes its own literal.
   */
  private final String tag = "DoctorVisitListFragment";

  private Context context;
  private DoctorVisitAdapter adapter;
  /**
   * Scope sent with every list request; 1 also reads a doctor id, 5 filters on pending status, and
   * both 4 and 5 make rows selectable.
   */
  private int type;
  /**
   * Null unless type is 1 and the arguments carry a real id.
   */
  private Long doctorId;
  private DoctorVisitViewModel viewModel;
  private FirebaseAnalytics analytics;
  /**
   * Stays true for the life of this fragment instance, so later runs of onActivityCreated keep the
   * current filter and list instead of resetting and reloading them.
   */
  private boolean initialized = false;
  private VisitStateViewModel approvalViewModel;
  private CheckBoxListBinding binding;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      type = args.getInt("TYPE", 0);
      if (type == 1) {
        doctorId = args.getLong("DOCTOR_ID", -1L);
        // -1 marks a missing id and becomes null, so no doctor id is sent.
        if (doctorId == -1L) {
          doctorId = null;
        }
      }
    }
    ViewModelProvider mProvider = new ViewModelProvider(requireActivity());
    viewModel = mProvider.get(DoctorVisitViewModel.class);
    binding.setViewModel(viewModel);
    approvalViewModel =
        new ViewModelProvider(requireActivity()).get(VisitStateViewModel.class);
    // The filter is stored before any fetch, because fetchVisits reads it from approvalViewModel.
    applyFilter();
    loadVisitsByType();
    setupListeners();
    // The adapter is created before the observers are registered, so the first delivered list
    // reaches it.
    setupRecyclerView();
    if (!initialized) {
      reloadVisits();
    }
    observeViewModel();
    initialized = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    // Uses the context from onAttach, which runs before onCreateView.
    analytics = FirebaseAnalytics.getInstance(context);
    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.doctor_visit_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem searchMenuItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchMenuItem.getActionView();

    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String newText) {
            if (adapter != null) {
              adapter.getFilter().filter(newText);
            }
            // Returning false leaves the SearchView's default handling in place.
            return false;
          }

          @Override
          public boolean onQueryTextChange(String query) {
            // Only a cleared query refilters, which brings back the full list; other typing waits
            // for submit.
            if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
            return false;
          }
        });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    // Returns false for other items so other handlers can still receive them.
    return false;
  }

  /**
   * Replies are matched by request id, and ErrorInfo payloads are logged and shown as a short
   * failure message. List replies are appended, which is why every reload clears the visits
   * first.
   */
  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    if (CommonUtils.isEqual(event.getRequestId(), DoctorVisitListService.requestId)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // Unchecked cast; a payload of another type throws, which the catch logs and reports with
        // the toast.
        List<DoctorVisitDTO> list = (List<DoctorVisitDTO>) event.getData();
        viewModel.appendVisits(list);
      } catch (Exception ex) {
        ex.printStackTrace();
        Toast.makeText(context, "Could not load visits.", Toast.LENGTH_LONG).show();
      }
    } else if (CommonUtils.isEqual(event.getRequestId(), DoctorVisitApprovalService.requestId)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        Boolean action = (Boolean) event.getData();
        // The selection is cleared after reloading because the selected ids belong to rows that
        // are about to be replaced.
        reloadVisits();
        clearSelection();
        int message;
        if (CommonUtils.isTrue(action)) {
          message = R.string.doctor_visit_approve_successful;
        } else if (CommonUtils.isFalse(action)) {
          message = R.string.doctor_visit_rejected_successful;
        } else {
          message = R.string.operation_successful;
        }
        // true shows the approved text, false the rejected text, and null the generic one.
        UiHelper.showOkDialog(context, R.string.dialog_title_success, message);
      } catch (Exception ex) {
        ex.printStackTrace();
        Toast.makeText(context, "Could not update the selected visits.", Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each return to the screen starts with nothing selected, then logs a screen-view event.
    clearSelection();
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DoctorVisitListFragment");
    analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
  }

  private void onApproveAllClick(View v) {
    approveSelected();
  }

  private void onRejectAllClick(View v) {
    rejectSelected();
  }

  private void showFilterDialog() {
    // Uses the child fragment manager, so the dialog belongs to this fragment.
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    DoctorVisitFilterDialogFragment filterDialog =
        DoctorVisitFilterDialogFragment.newInstance();
    filterDialog.show(ft, "filter");
  }

  private void observeViewModel() {
    LiveData<List<DoctorVisitDTO>> data = viewModel.getVisits();
    observeVisits(data);

    // The observer of this flag has an empty handler.
    LiveData<Boolean> failed = viewModel.getFailed();
    observeLoading(failed);

    LiveData<Boolean> rejected = approvalViewModel.getDeletingState();
    observeRejectedChanges(rejected);

    LiveData<Boolean> approved = approvalViewModel.getSavingState();
    observeApprovedChanges(approved);
  }

  private static void onLoadingChanged(Boolean data) {
  }

  private void observeApprovedChanges(LiveData<Boolean> approved) {
    approved.observe(
        getViewLifecycleOwner(),
        new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean data) {
            onApprovedChanged(data);
          }
        });
  }

  private void onApprovedChanged(Boolean data) {
    // A true flag reloads the list and is reset to false, so each true causes one reload; the
    // false that follows reaches here and is ignored.
    if (data) {
      reloadVisits();
      approvalViewModel.setSavingState(Boolean.FALSE);
    }
  }

  private void observeRejectedChanges(LiveData<Boolean> rejected) {
    rejected.observe(
        getViewLifecycleOwner(),
        new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean data) {
            onRejectedChanged(data);
          }
        });
  }

  private void onRejectedChanged(Boolean data) {
    // Same reload-and-reset handling as the saving flag, applied to the deleting flag.
    if (data) {
      reloadVisits();
      approvalViewModel.setDeletingState(Boolean.FALSE);
    }
  }

  private void observeLoading(LiveData<Boolean> data) {
    data.observe(
        getViewLifecycleOwner(),
        new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean data) {
            onLoadingChanged(data);
          }
        });
  }

  private void observeVisits(LiveData<List<DoctorVisitDTO>> data) {
    data.observe(
        getViewLifecycleOwner(),
        new Observer<List<DoctorVisitDTO>>() {
          @Override
          public void onChanged(List<DoctorVisitDTO> data) {
            onVisitsChanged(data);
          }
        });
  }

  private void onVisitsChanged(List<DoctorVisitDTO> data) {
    updateAdapter(data);
    updateSelectAll(data);
  }

  private void updateAdapter(List<DoctorVisitDTO> data) {
    if (adapter != null) {
      adapter.setVisits(data);
      // A null value leaves the adapter's current checkable setting as it is.
      Boolean checkable = viewModel.getLoading().getValue();
      if (checkable != null) {
        adapter.setCheckable(checkable);
      }
    }
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, layoutManager.getOrientation());
    binding.itemList.setLayoutManager(layoutManager);
    binding.itemList.addItemDecoration(dividerItemDecoration);
    adapter = new DoctorVisitAdapter(context);
    binding.itemList.setAdapter(adapter);
  }

  private void clearSelection() {
    binding.selectBox.setChecked(false);
    if (adapter != null) {
      adapter.clearSelection();
    }
  }

  private void approveSelected() {
    approveOrRejectSelected(Boolean.TRUE);
  }

  private void rejectSelected() {
    approveOrRejectSelected(Boolean.FALSE);
  }

  // True when at least one visit has not been approved or rejected yet.
  private void updateSelectAll(List<DoctorVisitDTO> data) {
    // A null approval counts as undecided; for example, approvals [true, null] give true, and an
    // empty or null list gives false.
    boolean hasUndecided = false;
    if (CommonUtils.isNotEmpty(data)) {
      for (DoctorVisitDTO item : data) {
        if (item.getIsApproved() == null) {
          hasUndecided = true;
          break;
        }
      }
    }
    // The result is stored in the view model's failed flag.
    viewModel.setFailed(hasUndecided);
  }

  private void fetchVisits() {
    // The type, doctor id and stored filter are all read at request time, so a changed filter
    // takes effect on the next reload.
    DoctorVisitListService was = new DoctorVisitListService(context, this);
    was.setScope(this.type);
    was.setDoctorId(this.doctorId);
    Invoice invoice = approvalViewModel.getRepository();
    was.setFilter(invoice);
    was.request();
  }

  private void reloadVisits() {
    // Clearing comes first because list replies are appended in onResult2.
    viewModel.clearVisits();
    fetchVisits();
  }

  private void applyFilter() {
    // Runs only on the first onActivityCreated of this instance, so a filter chosen later is not
    // overwritten.
    if (!initialized) {
      String status = null;
      if (this.type == 5) {
        status = ApprovalStatus.PENDING.getName();
      }
      // Both bounds are set to the current moment.
      Calendar from = Calendar.getInstance();
      Calendar to = Calendar.getInstance();
      Invoice filter = new Invoice();
      filter.setNumber(status);
      filter.setIssued(from);
      filter.setDue(to);
      // Example: type 4 gives selectable true and no status, type 5 gives selectable true and the
      // pending status, type 1 gives false.
      boolean selectable = this.type == 5 || this.type == 4;
      approvalViewModel.setLoadingState(selectable);
      approvalViewModel.setRepository(filter);
    }
  }

  private void approveOrRejectSelected(Boolean action) {
    // With no adapter or nothing selected, only a toast is shown and no request is sent.
    if (adapter == null || CommonUtils.isEmpty(adapter.getSelectedIds())) {
      UiHelper.showToastFromResource(context, R.string.common_no_item_selected);
      return;
    }
    // Copied into a new list so later changes to the adapter's selection do not affect the
    // request.
    List<Long> selectedIds = new ArrayList<Long>(adapter.getSelectedIds());
    ApproveDisapproveDTO approveDisapproveDTO = new ApproveDisapproveDTO();
    if (CommonUtils.isNotEmpty(selectedIds)) {
      List<ApproveDisapproveDTO> approvalList = new ArrayList<ApproveDisapproveDTO>();
      // Every selected id gets the same action; for example, ids 3 and 8 with TRUE give two
      // entries, both approved.
      for (Long selectedId : selectedIds) {
        ApproveDisapproveDTO approveDisapprove = new ApproveDisapproveDTO();
        approveDisapprove.setId(selectedId);
        approveDisapprove.setIsApproved(action);
        approvalList.add(approveDisapprove);
      }
      approveDisapproveDTO.setList(approvalList);
    }

    DoctorVisitApprovalService was = new DoctorVisitApprovalService(context, this);
    was.approveDoctorVisitByDto(approveDisapproveDTO, action);
  }

  private void setupListeners() {
    binding.itemHeader.approveButton.setOnClickListener(this::onApproveAllClick);
    binding.itemHeader.rejectButton.setOnClickListener(this::onRejectAllClick);
    binding.selectBox.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed limits this to a user tap, so the setChecked(false) in clearSelection does
            // not also select or deselect every row.
            if (buttonView.isPressed()) {
              if (adapter != null) {
                adapter.selectAll(isChecked);
              }
            }
          }
        });
  }

  private void loadVisitsByType() {
    // Passes the TYPE argument on to the view model.
    viewModel.updateForStatus(type);
  }
}
