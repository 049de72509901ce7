/*
 * Shows the vehicles for the status passed to newInstance in a RecyclerView and sends approve or
 * reject decisions from the row adapter to a request service. onAttach stores the context and
 * onViewCreated builds the adapter before onResume starts the first load, so the adapter exists
 * when results arrive. Results come back through onResult2 and are told apart by request id. A
 * search result replaces the rows, and a successful approval shows a toast and reloads the list.
 */
package app.vehicle.approval;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.util.UiHelper;
import app.helper.PermissionUtils;
import app.enums.Permission;
import app.user.service.VehicleRequestService;
import app.databinding.RecyclerListBinding6;

import com.dalveno.generic.dto.vehicle.UserVehicleDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleSearchCriteriaDTO;
import com.dalveno.generic.dto.vehicle.VehicleApprovalRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class VehicleListFragment extends Fragment implements RetrofitResponseListener, VehicleRequestAdapter.VehicleActionListener {

    private VehicleRequestAdapter adapter;

    private String status;
    private Context context;
    private RecyclerListBinding6 binding;

    /**
     * The status travels in the arguments bundle so it survives fragment recreation; onCreate
     * reads it back, and missing arguments leave it null.
     */
    public static VehicleListFragment newInstance(String status) {
        VehicleListFragment fragment = new VehicleListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the permission check, the adapter, each service instance and toasts.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list each time the fragment comes back into
        // view.
        loadVehicles();
    }

    private void setupRecyclerView() {
        // Both flags are computed once per view; a permission change only shows after the view is
        // recreated.
        boolean canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_USER_VEHICLE);
        boolean activeStatus = CommonUtils.equalsExact(status, "ACTIVE");
        // Starts with an empty list; rows appear once the search response reaches onResult2.
        adapter = new VehicleRequestAdapter(context, new ArrayList<>(), canApprove, activeStatus, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onApprove(UserVehicleDTO vehicle) {
        VehicleApprovalRequestDTO dto = new VehicleApprovalRequestDTO();
        dto.setId(vehicle.getId());
        // Approve and reject differ only in this flag. A new service is created per call with this
        // fragment as listener, so the result returns to onResult2.
        dto.setApprovalStatus(true);
        new VehicleRequestService(context, this).submitVehicleApproval(dto);
    }

    @Override
    public void onReject(UserVehicleDTO vehicle) {
        VehicleApprovalRequestDTO dto = new VehicleApprovalRequestDTO();
        dto.setId(vehicle.getId());
        dto.setApprovalStatus(false);
        new VehicleRequestService(context, this).submitVehicleApproval(dto);
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        // A null event is ignored.
        if (responseEvent == null) {
            return;
        }
        if (CommonUtils.isIntegerEqual(responseEvent.getRequestId(), VehicleRequestService.searchRequestId)) {
            // Data that is not a List leaves the current rows unchanged. The cast is unchecked, so
            // the elements are taken to be UserVehicleDTO.
            if (responseEvent.getData() instanceof List) {
                List<UserVehicleDTO> list = (List<UserVehicleDTO>) responseEvent.getData();
                adapter.setItems(list);
            }
        } else if (CommonUtils.isIntegerEqual(responseEvent.getRequestId(), VehicleRequestService.approvalRequestId)) {
            // On an ErrorInfo no toast is shown and the list is not reloaded.
            if (responseEvent.getData() instanceof ErrorInfo) {
                // status update failed
            } else {
                // status updated
                UiHelper.showToastFromResource(context, R.string.action_successful);
                // Reloading makes the rows reflect the new approval state.
                loadVehicles();
            }
        }
    }

    private void loadVehicles() {
        // The criteria carry only the status filter; a null status is passed on as null.
        UserVehicleSearchCriteriaDTO criteria = new UserVehicleSearchCriteriaDTO();
        criteria.setStatusFilter(status);
        new VehicleRequestService(context, this).loadVehicles(criteria);
    }

}
