/*
 * Holds paged results for subordinates' claims as LiveData: the list, page index, total count and
 * total amount, each posted so any thread can set them. It also turns a DaClaimFilter into the
 * request object used to load them.
 */
package app.daclaim.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.DateUtils;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.generic.dto.daClaim.SubordinateDaClaimRequestDto;

import java.util.List;

public class SubordinateDaClaimViewModel extends ViewModel {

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
     * Returns null for a null filter. Each filter field is copied only when it is set and is left
     * unset in the request otherwise. For example, a filter with only a from date and a role gives
     * a request with fromDate formatted by DateUtils.formatIsoDate and roleId taken from the role,
     * and nothing else set.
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

        if (filter.getRole() != null) {
            // Role, user and market each contribute a single id: the role's customer id, the
            // user's account id and the market's carrier id.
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
        // Posts like the other setters, so a network callback can call it directly; the value
        // reaches observers on the main thread.
        this.totalAmount.postValue(totalAmount);
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex.postValue(pageIndex);
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount.postValue(totalCount);
    }
}
