/*
 * View model for the order-approval screen. It converts waiting-for-approval DTOs into
 * AlphaOrderListDto rows and publishes them through LiveData, merging each new page into the list
 * it already holds. It also remembers the selected order id, rounds amounts to two decimals, and
 * turns an OrderFilterState into the approval-list request.
 */
package order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.alphaorder.OrderFilterState;
import app.util.DateUtils;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;
import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListDTO;
import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListRequestDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlphaOrderApprovalViewModel extends ViewModel {
    private final MutableLiveData<List<AlphaOrderListDto>> orders = new MutableLiveData<>();
    /**
     * Mirrors the last list handed to setOrders immediately, because postValue updates the
     * LiveData only later. publishOrders merges against this field, not against the LiveData
     * value.
     */
    private List<AlphaOrderListDto> latestOrders;
    private Long selectedId;

    /**
     * Copies the top-level fields and creates the user, chemist, depot and invoice-type
     * sub-objects only when the source has them. Otherwise those fields stay unset on the result.
     */
    private AlphaOrderListDto toAlphaOrderListDto(WaitingForApprovalListDTO approvalDto) {
        if (approvalDto == null) return null;
        AlphaOrderListDto dto = new AlphaOrderListDto();
        dto.setId(approvalDto.getId());
        dto.setOrderDate(approvalDto.getOrderDate());
        dto.setCreatedAt(approvalDto.getCreatedAt());
        dto.setStatus(approvalDto.getStatus());
        dto.setNetPayable(approvalDto.getNetPayable());

        if (approvalDto.getUser() != null) {
            AlphaOrderListDto.UserDto user = new AlphaOrderListDto.UserDto();
            user.setId(approvalDto.getUser().getId());
            user.setName(approvalDto.getUser().getName());
            user.setCode(approvalDto.getUser().getCode());
            dto.setUser(user);
        }

        if (approvalDto.getChemist() != null) {
            AlphaOrderListDto.ChemistDto chemist = new AlphaOrderListDto.ChemistDto();
            chemist.setId(approvalDto.getChemist().getId());
            chemist.setName(approvalDto.getChemist().getName());
            dto.setChemist(chemist);
        }

        if (approvalDto.getDepot() != null) {
            AlphaOrderListDto.DepotDto depot = new AlphaOrderListDto.DepotDto();
            depot.setId(approvalDto.getDepot().getId());
            depot.setName(approvalDto.getDepot().getName());
            dto.setDepot(depot);
        }

        if (approvalDto.getInvoiceType() != null) {
            AlphaOrderListDto.InvoiceTypeDto invoiceType = new AlphaOrderListDto.InvoiceTypeDto();
            invoiceType.setId(approvalDto.getInvoiceType().getId());
            invoiceType.setName(approvalDto.getInvoiceType().getName());
            dto.setInvoiceType(invoiceType);
        }

        return dto;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public LiveData<List<AlphaOrderListDto>> getOrders() {
        return orders;
    }

    /**
     * new BigDecimal(double) uses the double's exact binary value, so 2.675, which is stored as
     * slightly less than 2.675, rounds to 2.67 rather than 2.68.
     */
    public double roundToTwoDecimals(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Synchronized together with publishOrders, so a merge always reads the latestOrders written
     * by the previous call. postValue lets this be called from any thread, and observers receive
     * the value on the main thread.
     */
    public synchronized void setOrders(List<AlphaOrderListDto> entities) {
        latestOrders = entities;
        orders.postValue(entities);
    }


    public synchronized void publishOrders(List<AlphaOrderListDto> alphaOrderListDto) {
        // Passes the held list first and the new list second to CommonUtils.mergeLists, then
        // stores and posts the result.
        setOrders(CommonUtils.mergeLists(latestOrders, alphaOrderListDto));
    }

    public List<AlphaOrderListDto> toAlphaOrderList(List<WaitingForApprovalListDTO> orderList) {
        List<AlphaOrderListDto> listDtos = new ArrayList<>();
        if (orderList != null) {
            // A null entry in the input becomes a null entry in the output, so positions stay
            // aligned.
            for (WaitingForApprovalListDTO dto : orderList) listDtos.add(toAlphaOrderListDto(dto));
        }
        return listDtos;
    }

    /**
     * A null filter state gives an empty request. Otherwise both dates are always formatted and
     * set, and each other filter is copied only when present.
     */
    public WaitingForApprovalListRequestDTO buildApprovalRequest(OrderFilterState orderFilterState) {
        WaitingForApprovalListRequestDTO waitingForApprovalListRequestDTO = new WaitingForApprovalListRequestDTO();
        if (orderFilterState != null) {
            waitingForApprovalListRequestDTO.setFromDate(DateUtils.formatIsoDate(orderFilterState.getFromDate()));
            waitingForApprovalListRequestDTO.setToDate(DateUtils.formatIsoDate(orderFilterState.getToDate()));
            if (orderFilterState.getQuery() != null) waitingForApprovalListRequestDTO.setApproveFilter(orderFilterState.getQuery());
            // The market filter is sent as a one-element list holding the filter type's id.
            if (orderFilterState.getFilterType() != null) waitingForApprovalListRequestDTO.setMarketFilters(Collections.singletonList(orderFilterState.getFilterType().getId()));
            if (orderFilterState.getStatus() != null) waitingForApprovalListRequestDTO.setStatusFilter(orderFilterState.getStatus());
            // The invoice type id is taken from the depot's group id, and the forwarded-by role id
            // below is taken from the area's customer id.
            if (orderFilterState.getDepot() != null) waitingForApprovalListRequestDTO.setInvoiceTypeId(orderFilterState.getDepot().getGroupId());
            if (orderFilterState.getChemistId() != null) waitingForApprovalListRequestDTO.setChemistId(orderFilterState.getChemistId());
            if (orderFilterState.getArea() != null) waitingForApprovalListRequestDTO.setForwardedByRoleId(orderFilterState.getArea().getCustomerId());
        }
        return waitingForApprovalListRequestDTO;
    }
}
