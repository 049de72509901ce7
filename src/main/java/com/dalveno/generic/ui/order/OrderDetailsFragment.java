/*
 * Shows one order with approve, reject and manage actions. The order and its list position arrive
 * in the navigation arguments and go into a fragment-scoped OrderViewModel. Every later value of
 * that order, whether from the arguments or from a details response, passes through onOrderLoaded.
 * It writes the order into the activity-scoped OrderListViewModel list and rebuilds three
 * sections: approvals, offers and detail items. Approve and reject send ApproveOrderRequest; on
 * success a dialog is shown and the details are fetched again.
 */
package com.dalveno.generic.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.OrderDetailBinding2;
import app.databinding.OrderOfferBinding;
import app.databinding.SummarySectionBinding;
import app.sfaorder.OrderListViewModel;
import app.sfaorder.OrderViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import api.ApproveOrderRequest;
import api.OrderDetailsRequest;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.OrderDetailDTO;
import com.dalveno.generic.dto.OrderOfferDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class OrderDetailsFragment extends Fragment implements RetrofitResponseListener {
    private OrderViewModel viewModel;
    private SummarySectionBinding binding;

    private Context context;

    /* ---------------------------------------------------------
     * UI setup / populate
     * --------------------------------------------------------- */

    /**
     * Shows order detail items
     */
    private void showOrderDetailList(OrderDTO order) {
        // Each rebuild clears the section first, so repeated emissions do not stack rows; a null
        // order leaves it empty. The approval and offer sections follow the same pattern.
        binding.thirdSection.removeAllViews();
        if (order == null) return;
        List<OrderDetailDTO> list = order.getDetailList();
        if (CommonUtils.hasItems(list)) {
            for (OrderDetailDTO orderDetail : list) {
                if (orderDetail == null) continue;
                // Inflated with a null parent and then attached with addView, so the section
                // supplies the row's layout params.
                OrderDetailBinding2 orderDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_details_list_item, null, false);
                orderDetailBinding.setOrderDetail(orderDetail);
                binding.thirdSection.addView(orderDetailBinding.getRoot());
            }
        }
    }

    /**
     * Populates approvals, detail items and offers of the order
     */
    private void showOrder(OrderDTO order) {
        showApprovalList(order);
        showOrderDetailList(order);
        showOfferList(order);
    }

    /* ---------------------------------------------------------
     * API call
     * --------------------------------------------------------- */

    /**
     * Sends approval or rejection request to server
     */
    private void updateApproval(Boolean approve) {
        // Nothing is sent when no order is held. The request carries the current order's id and
        // the flag: true to approve, false to reject.
        ApproveOrderRequest request = new ApproveOrderRequest(context, this);
        if (viewModel.getOrder().getValue() == null) return;
        request.approveOrder(viewModel.getOrder().getValue().getId(), approve);
    }

    /**
     * Fetches full details of order from server
     */
    private void refreshOrder() {
        OrderDetailsRequest request = new OrderDetailsRequest(context, this);
        if (viewModel.getOrder().getValue() == null) return;
        request.fetchOrderDetails(viewModel.getOrder().getValue().getId());
    }

    /* ---------------------------------------------------------
     * Data binding
     * --------------------------------------------------------- */

    /**
     * Listens for changes in order detail
     */
    private void observeOrder() {
        observeOrderData(viewModel.getOrder());
    }

    /**
     * Observes LiveData containing selected order
     */
    private void observeOrderData(LiveData<OrderDTO> orderLiveData) {
        orderLiveData.observe(getViewLifecycleOwner(), order -> onOrderLoaded(order));
    }

    /**
     * Updates the order in the shared order list
     */
    private void updateOrderInList(OrderDTO order) {
        try {
            // Scoped to the activity, so this instance is shared with any other fragment of the
            // activity that asks for it, unlike this fragment's own OrderViewModel.
            OrderListViewModel orderListViewModel = new ViewModelProvider(requireActivity()).get(OrderListViewModel.class);
            List<OrderDTO> list = orderListViewModel.getOrders().getValue();
            if (list == null) return;
            // The element is replaced in place without posting a new value, so observers of
            // getOrders are not notified. An index of -1 or one outside the list makes set throw;
            // the catch prints the error and the list stays as it was.
            list.set(viewModel.getSelectedIndex(), order);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* ---------------------------------------------------------
     * Actions / navigation
     * --------------------------------------------------------- */

    /**
     * Sends approval request
     */
    private void approveOrder() {
        updateApproval(true);
    }

    /**
     * Opens manage order screen
     */
    private void openManageOrder() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 2);
        bundle.putSerializable("ORDER", viewModel.getOrder().getValue());
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_order_manage, bundle);
    }

    /**
     * Sends rejection request
     */
    private void rejectOrder() {
        updateApproval(false);
    }

    /* ---------------------------------------------------------
     * Argument handling
     * --------------------------------------------------------- */

    /**
     * Reads order + index from navigation arguments
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        // -1 marks a missing position, both when there is no bundle and when POSITION_KEY is
        // absent.
        int selectedIndex = -1;
        if (bundle != null) {
            selectedIndex = bundle.getInt("POSITION_KEY", -1);
            // A missing "ORDER" key stores null. The sections then stay empty, and the approve,
            // reject and refresh calls return without sending.
            OrderDTO order = (OrderDTO) bundle.getSerializable("ORDER");
            viewModel.setOrder(order);
        }
        viewModel.setSelectedIndex(selectedIndex);
    }

    /* ---------------------------------------------------------
     * Button listeners
     * --------------------------------------------------------- */

    /**
     * Attaches click listeners
     */
    private void setClickListeners() {
        binding.submitButton.setOnClickListener(v -> onManageClick(v));
        binding.toolbar.approveButton.setOnClickListener(v -> onApproveClick(v));
        binding.toolbar.rejectButton.setOnClickListener(v -> onRejectClick(v));
    }

    /* ---------------------------------------------------------
     * Data load
     * --------------------------------------------------------- */

    /**
     * Loads order details
     */
    private void loadOrder() {
        refreshOrder();
    }

    /**
     * Opens edit screen for order
     */
    private void onManageClick(View view) {
        openManageOrder();
    }

    /**
     * Calls approval request
     */
    private void onApproveClick(View view) {
        approveOrder();
    }

    /**
     * Calls rejection request
     */
    private void onRejectClick(View view) {
        rejectOrder();
    }

    /**
     * Called when the observed order changes
     */
    private void onOrderLoaded(OrderDTO order) {
        // Runs for the argument order and for every fetched one, writing the order back to the
        // shared list before the views are rebuilt.
        updateOrderInList(order);
        showOrder(order);
    }

    /**
     * Shows list of approvals for order
     */
    private void showApprovalList(OrderDTO order) {
        binding.firstSection.removeAllViews();
        if (order == null) return;
        List<ApprovalDTO> list = order.getApprovalList();
        if (CommonUtils.hasItems(list)) {
            for (ApprovalDTO approval : list) {
                if (approval == null) continue;
                UserDTO approveBy = approval.getApprovedBy();
                // Approvals without an approver are skipped; each one kept becomes a plain
                // TextView row.
                if (approveBy == null) continue;
                // The format string receives name, code, designation and the 12-hour creation
                // time, in that order, each passed through UiHelper.textOrDummy.
                String info = String.format(getString(R.string.approval_name_code_designation_date_time_tv)
                        , UiHelper.textOrDummy(context, approveBy.getName())
                        , UiHelper.textOrDummy(context, approveBy.getCode())
                        , UiHelper.textOrDummy(context, approveBy.getDesignation())
                        , UiHelper.textOrDummy(context, DateUtils.formatDateTime12Parsed(approval.getCreatedAt()))
                );
                TextView approvalTextView = new TextView(context);
                approvalTextView.setText(info);
                binding.firstSection.addView(approvalTextView);
            }
        }
    }

    /**
     * Shows list of offers in order
     */
    private void showOfferList(OrderDTO order) {
        binding.secondSection.removeAllViews();
        if (order == null) return;
        List<OrderOfferDTO> list = order.getOrderOfferList();
        if (CommonUtils.hasItems(list)) {
            for (OrderOfferDTO orderOffer : list) {
                if (orderOffer == null) continue;
                OrderOfferBinding orderDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_details_campaign_list_item, null, false);
                orderDetailBinding.setOffer(orderOffer);
                binding.secondSection.addView(orderDetailBinding.getRoot());
            }
        }
    }

    /* ---------------------------------------------------------
     * Response handling
     * --------------------------------------------------------- */

    @Override
    public void onResult2(ResponseEvent result) {
        if (result == null) return;
        // Responses are told apart by request tag; any other tag is ignored.
        if (CommonUtils.isSameRequest(result.getRequestId(), ApproveOrderRequest.requestTag)) {
            try {
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // The payload is read as the sent flag: true picks the approve message and false
                // the reject message. If neither check holds, the generic success text stays.
                Boolean approve = (Boolean) result.getData();
                int infoResource = R.string.operation_successful;
                if (CommonUtils.isTrue(approve)) {
                    infoResource = R.string.order_approve_successful;
                } else if (CommonUtils.isFalse(approve)) {
                    infoResource = R.string.order_reject_successful;
                }
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, infoResource);
                // Reloads the order, so the observer rebuilds the sections from the server's
                // current data.
                refreshOrder();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (CommonUtils.isSameRequest(result.getRequestId(), OrderDetailsRequest.requestTag)) {
            try {
                // Errors and wrong payload types end in the catch, which only prints the stack
                // trace, so the displayed order stays unchanged.
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                OrderDTO order = (OrderDTO) result.getData();
                // Setting the order fires onOrderLoaded through the observer, which writes it back
                // to the shared list and redraws the sections.
                viewModel.setOrder(order);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* ---------------------------------------------------------
     * Lifecycle methods
     * --------------------------------------------------------- */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        // The ViewModel must exist before the binding gets it and before readArguments fills it.
        binding.setSummaryModel(viewModel);
        readArguments();
        setClickListeners();
        // Observing after readArguments makes the argument order the first value delivered.
        // loadOrder then needs that order's id to request full details.
        observeOrder();
        loadOrder();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Requires the host activity to be HomeActivity; any other host makes the cast throw.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
