/*
 * Shows one order's details and lets the user approve or reject it. onActivityCreated gets the
 * view models, reads the order id from the arguments, wires the buttons and an observer, then
 * fetches the order through DmsOrderDetailsService. The response reaches onResult2 and is stored
 * in the fragment's view model. Its LiveData then rebuilds the user header, item rows, discount
 * rows, totals and status text. An approve or reject goes through DmsApproveService, and on
 * success a dialog shows and the activity-scoped OrderStatusViewModel's saving flag is set to
 * true.
 */
package com.dalveno.generic.ui.dms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.OrderAdditionalDiscountDto;
import com.dalveno.generic.dto.dms.OrderDto;
import com.dalveno.generic.dto.dms.OrderItemDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Locale;

import app.databinding.ClaimSummaryBinding;
import app.databinding.DoctorInfoBinding2;
import app.databinding.VisitSummaryBinding;

import app.order.ApproveOrderViewModel;
import app.order.OrderStatusViewModel;

import app.dms.DmsApproveService;
import app.dms.DmsOrderDetailsService;

import app.enums.OrderApprovalStatus;

public class DmsOrderDetailsFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Created in onCreateView, and every other method writes through it, so none of them may run
     * before the view exists.
     */
    private ClaimSummaryBinding binding;
    private Context context;
    /**
     * Scoped to the activity, so other fragments in the same activity see the same instance; this
     * fragment only writes its saving flag.
     */
    private OrderStatusViewModel sharedViewModel;
    /**
     * Scoped to this fragment; it holds the loaded order, the list position and the counts, and
     * the layout reads it through setSummary.
     */
    private ApproveOrderViewModel viewModel;

    /**
     * Stays null when the fragment has no arguments, so fetchOrder sends nothing; it is -1 when a
     * bundle exists without the "ID" key.
     */
    private Long orderId;
    /**
     * Picks which success message the approve/reject dialog shows.
     */
    private boolean isRejecting;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ApproveOrderViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderStatusViewModel.class);
        binding.setSummary(viewModel);
        // Must run before loadOrder, because fetchOrder reads orderId, which is only set here.
        readArguments();
        setClickListeners();
        // The observer is registered on the view lifecycle owner, so it stops with the view and is
        // added again if the view is recreated.
        observeOrder();
        loadOrder();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for inflating rows, formatting strings and building services; it is only valid
        // while the fragment is attached.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_order_details_fragment, container, false);
        // Lets LiveData-backed binding expressions update and stop with the view, not with the
        // fragment instance.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        // Both services report back through this one callback, and the request tag decides which
        // branch runs; other tags are ignored.
        if (CommonUtils.isSame(event.getRequestId(), DmsOrderDetailsService.requestTag)) {
            try {
                // An ErrorInfo payload or a failed cast ends up in the catch, which only prints
                // the trace, so on failure the screen keeps its current content.
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                OrderDto data = (OrderDto) event.getData();
                // Setting the order fires onOrderChanged through the observer that observeOrder
                // registered.
                viewModel.setOrder(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSame(event.getRequestId(), DmsApproveService.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // The payload must be a Boolean or the cast throws and no dialog appears; the
                // Boolean's value itself is not read.
                Boolean data = (Boolean) event.getData();
                // The dialog text depends on isRejecting, which is set by rejectOrder and cleared by
                // approveOrder, so it must be set before the request is sent.
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, isRejecting ? R.string.order_reject_successful : R.string.order_approve_successful);
                // Sets the shared saving flag to true, which other screens in the activity can
                // observe to reload their data.
                sharedViewModel.setSaving(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cast requires HomeActivity as the host; any other activity throws ClassCastException
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    /**
     * Also rebuilds the item rows, so items are redrawn each time the user header is bound.
     */
    private void bindUser(OrderDto dto) {
        String user = formatUserInfo(context, dto.getUser());
        binding.setUserRole(user);
        showItems(dto);
    }

    /**
     * A null userDto, or a null name or code, is passed to UiHelper.textOrDummy, which supplies
     * the text shown for it; Locale.US fixes the number formatting regardless of device settings.
     */
    public static String formatUserInfo(Context context, OrderDto.UserDto userDto) {
        String name = null;
        String code = null;

        if (userDto != null) {
            name = userDto.getName();
            code = userDto.getCode();
        }
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv), UiHelper.textOrDummy(context, name), UiHelper.textOrDummy(context, code));
    }

    private void approveOrder() {
        // isRejecting is reset here, so approving after an earlier reject shows the approve message.
        isRejecting = false;
        requestApproval(true);
    }

    private void rejectOrder() {
        isRejecting = true;
        requestApproval(false);
    }

    private void readArguments() {
        // Defaults to -1 when there are no arguments; the view model receives it either way.
        int position = -1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt("POSITION_KEY", -1);
            orderId = arguments.getLong("ID", -1);
        }
        viewModel.setPosition(position);
    }

    private void setClickListeners() {
        // The buttons live in the included header layout; each click only starts a request, and
        // the outcome arrives later in onResult2.
        binding.headerInclude.approveButton.setOnClickListener(this::onApproveClicked);
        binding.headerInclude.rejectButton.setOnClickListener(this::onRejectClicked);
    }

    private void loadOrder() {
        fetchOrder();
    }

    private void observeOrder() {
        LiveData<OrderDto> orderLiveData = viewModel.getOrder();
        observeOrderData(orderLiveData);
    }

    private void observeOrderData(LiveData<OrderDto> orderLiveData) {
        orderLiveData.observe(getViewLifecycleOwner(), this::onOrderChanged);
    }

    private void onApproveClicked(View view) {
        approveOrder();
    }

    private void onRejectClicked(View view) {
        rejectOrder();
    }

    /**
     * Every emission rebuilds the whole screen from the new order.
     */
    private void onOrderChanged(OrderDto orderDto) {
        bindUser(orderDto);
        showDiscounts(orderDto);
        updateTotals(orderDto);
        showStatus(orderDto);
    }

    // any status not matched explicitly is shown as delivery rejected
    private String getStatusText(Context context, OrderDto orderDto) {
        String status = "";
        // The raw status is compared against enum constant names; for example "IN_DELIVERY"
        // matches the fifth branch and yields that constant's display name.
        if (CommonUtils.isSameText(orderDto.getStatus(), OrderApprovalStatus.PENDING.name())) {
            status = OrderApprovalStatus.PENDING.getDisplayName();
        } else if (CommonUtils.isSameText(orderDto.getStatus(), OrderApprovalStatus.APPROVED.name())) {
            status = OrderApprovalStatus.APPROVED.getDisplayName();
        } else if (CommonUtils.isSameText(orderDto.getStatus(), OrderApprovalStatus.REJECTED.name())) {
            status = OrderApprovalStatus.REJECTED.getDisplayName();
        } else if (CommonUtils.isSameText(orderDto.getStatus(), OrderApprovalStatus.SENT_TO_DEPOT.name())) {
            status = OrderApprovalStatus.SENT_TO_DEPOT.getDisplayName();
        } else if (CommonUtils.isSameText(orderDto.getStatus(), OrderApprovalStatus.IN_DELIVERY.name())) {
            status = OrderApprovalStatus.IN_DELIVERY.getDisplayName();
        } else if (CommonUtils.isSameText(orderDto.getStatus(), OrderApprovalStatus.DELIVERED.name())) {
            status = OrderApprovalStatus.DELIVERED.getDisplayName();
        } else {
            status = OrderApprovalStatus.DELIVERY_REJECTED.getDisplayName();
        }
        // The chosen display name is inserted into the common_order_status_tv resource string.
        return UiHelper.formatResourceWithText(context, R.string.common_order_status_tv, status);
    }

    private void showDiscounts(OrderDto dto) {
        // Clearing first keeps repeated emissions from stacking duplicate rows; it also empties
        // the container when dto is null.
        binding.containerTop.removeAllViews();
        if (dto == null || dto.getOrderAdditionalDiscounts() == null) return;
        for (OrderAdditionalDiscountDto itemDto : dto.getOrderAdditionalDiscounts()) {
            if (itemDto == null) continue;
            DoctorInfoBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dms_order_additional_discount_list_item, null, false);
            // The title is set only when an offer is present, but the row and its amount are still
            // added.
            if (itemDto.getOffer() != null) itemBinding.setTitle(itemDto.getOffer().getName());
            itemBinding.setAmount(itemDto.getDiscount());
            binding.containerTop.addView(itemBinding.getRoot());
        }
    }

    private void showItems(OrderDto dto){
        // Cleared before the null checks, so an order with no items leaves an empty container.
        binding.containerBottom.removeAllViews();
        if(dto == null) return;
        List<OrderItemDto> itemList = dto.getOrderItems();
        boolean ok = CommonUtils.isNotEmpty(itemList);
        if(!ok) return;
        int size = itemList.size();
        int i = 0;
        for(OrderItemDto itemDto : itemList){
            if(itemDto == null) continue;
            // The counter marks the final row: with three items the third call passes true, so
            // that row's binding gets enabled=false.
            i++;
            View item = createItemView(itemDto, i==size);
            binding.containerBottom.addView(item);
        }
    }

    private void showStatus(OrderDto orderDto) {
        String status = getStatusText(context, orderDto);
        binding.setClaimDate(status);
    }

    /**
     * Each binding variable is filled from the item field paired with it below, and the item
     * layout decides how each value is shown.
     */
    private View createItemView(OrderItemDto itemDto, boolean isLast){
        if(itemDto == null) return null;
        VisitSummaryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dms_order_list_item_layout, null, false);
        if(itemDto.getProduct()!=null){
            itemBinding.setSubtitle(itemDto.getProduct().getName());
            itemBinding.setTitle(itemDto.getProduct().getCode());
        }
        itemBinding.setBalance(itemDto.getUnitPrice());
        itemBinding.setNetAmount(itemDto.getTotalAmount());
        itemBinding.setTotal(itemDto.getQuantity());
        itemBinding.setTax(itemDto.getPrice());
        itemBinding.setDiscount(itemDto.getDiscount());
        itemBinding.setAmount(itemDto.getVat());
        itemBinding.setPrice(itemDto.getBonus());
        itemBinding.setEnabled(!isLast);
        return itemBinding.getRoot();
    }

    private void fetchOrder() {
        // A new service is built per fetch with this fragment as the listener; the result comes
        // back to onResult2 under DmsOrderDetailsService.requestTag.
        DmsOrderDetailsService service = new DmsOrderDetailsService(context, this);
        if (orderId != null) service.fetchOrderDetails(orderId);
    }

    private void requestApproval(Boolean decision) {
        // true asks for approval and false for rejection; the answer returns to onResult2 under
        // DmsApproveService.requestTag.
        new DmsApproveService(context, this).approve(orderId, decision);
    }

    /**
     * Sums total quantities into processed, and ordered quantity plus bonus into qty, skipping
     * nulls. For example, items (quantity 10, bonus 2, total 5) and (quantity 3, no bonus, no
     * total) give qty 15 and processed 5.
     */
    private void updateTotals(OrderDto orderTotal) {
        if (orderTotal == null) return;
        List<OrderItemDto> orderItems = orderTotal.getOrderItems();
        if (orderItems == null) return;

        int qty = 0;
        int processed = 0;
        for (OrderItemDto item : orderItems) {
            if (item == null) continue;
            if (item.getTotalQuantity() != null) processed = (int) (processed + item.getTotalQuantity());
            // ordered quantity includes the bonus
            if (item.getQuantity() != null) qty = (int) (qty + item.getQuantity());
            if (item.getBonus() != null) qty = (int) (qty + item.getBonus());
        }
        // Count is always reset to 0, status receives qty and progress receives processed.
        viewModel.setCount(0);
        viewModel.setStatus(qty);
        viewModel.setProgress(processed);
    }
}
