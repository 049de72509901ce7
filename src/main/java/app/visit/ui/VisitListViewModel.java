/*
 * Keeps the loaded visits and the paging and date-range parameters for the list screen across
 * configuration changes. Pages arrive through addVisits, which merges them with latestVisits and
 * publishes through setVisits; clearVisits posts null to reset.
 */
package app.visit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.VisitDTO;

import java.util.List;

/**
 * Paging and date-range state for the visit list, kept across configuration changes.
 */
public class VisitListViewModel extends ViewModel {

    private Long startDate;
    private Long endDate;
    private int page = 0;
    private int pageSize = 0;

    private final MutableLiveData<List<VisitDTO>> visits = new MutableLiveData<>();
    /**
     * Updated at once by setVisits, so a merge never depends on a postValue that has not yet
     * reached the LiveData.
     */
    private List<VisitDTO> latestVisits;

    /**
     * The new page is merged with what is already loaded, so call clearVisits before the first
     * page of a fresh query.
     */
    public synchronized void addVisits(List<VisitDTO> visits) {
        // Reads latestVisits rather than the LiveData, whose value lags until the posted update is
        // delivered.
        List<VisitDTO> existingVisits = latestVisits;
        visits = CommonUtils.mergeLists(existingVisits, visits);
        setVisits(visits);
    }

    public Long getStartDate() {
        return startDate;
    }

    public LiveData<List<VisitDTO>> getVisits() {
        return visits;
    }

    public Long getEndDate() {
        return endDate;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void clearVisits() {
        setVisits(null);
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    /**
     * Shares its lock with addVisits, so two merges cannot both read the same latestVisits and
     * lose a page.
     */
    public synchronized void setVisits(List<VisitDTO> visits) {
        latestVisits = visits;
        this.visits.postValue(visits);
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public VisitListViewModel() {
        super();
    }
}
