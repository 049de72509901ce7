/*
 * Holds one page of subordinate claims with its page index, total count and total amount, each in
 * its own LiveData, and maps a DaClaimFilter to the list request. Every setter uses postValue, so
 * it can be called off the main thread, and observers get the value later on the main thread;
 * reading a getter right after a set may still give the old value.
 */
package app.daclaim.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.DateUtils;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.generic.dto.daClaim.SubordinateDaClaimRequestDto;

import java.util.List;

/**
 * Same state and request mapping as SubordinateDaClaimViewModel; a change to one has to be made in
 * the other too.
 */
public class SubordinateDaClaimListViewModel extends ViewModel {

    /**
     * Each holder stays null until its setter first posts a value.
     */
    private final MutableLiveData<List<SubordinateDaClaimListDto>> claims = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    private final MutableLiveData<Double> totalAmount = new MutableLiveData<>();

    public LiveData<List<SubordinateDaClaimListDto>> getClaims() {
        return claims;
    }

    public void setClaims(List<SubordinateDaClaimListDto> list) {
        claims.postValue(list);
    }

    /**
     * Returns null for a null filter; the dates are sent as ISO strings, and unset fields are left
     * out.
     */
    public SubordinateDaClaimRequestDto createRequestDto(DaClaimFilter filter) {
        if (filter == null) return null;

        SubordinateDaClaimRequestDto dto = new SubordinateDaClaimRequestDto();

        if (filter.getFromDate() != null) {
            String fromDate = DateUtils.formatIsoDate(filter.getFromDate());
            dto.setFromDate(fromDate);
        }

        if (filter.getToDate() != null) {
            String toDate = DateUtils.formatIsoDate(filter.getToDate());
            dto.setToDate(toDate);
        }

        // Only ids go into the request: for example a filter with just a from date and a market
        // gives a request with fromDate and marketId set, while toDate, roleId and userId keep the
        // DTO's defaults.
        if (filter.getRole() != null) {
            dto.setRoleId(filter.getRole().getCustomerId());
        }

        if (filter.getUser() != null) {
            dto.setUserId(filter.getUser().getAccountId());
        }

        if (filter.getMarket() != null) {
            dto.setMarketId(filter.getMarket().getCarrierId());
        }

        return dto;
    }

    public LiveData<Double> getTotalAmount() {
        return totalAmount;
    }

    public LiveData<Integer> getPageIndex() {
        return pageIndex;
    }

    public LiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount.postValue(totalAmount);
    }

    /**
     * If two values are posted before the main thread runs, observers receive only the later one.
     */
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex.postValue(pageIndex);
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount.postValue(totalCount);
    }
}
