package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseClaimListStat;
import com.dalveno.generic.response.ExpenseClaimListResponseData;

import java.util.List;

/**
 * Collects paged claim results; page is the caller's cursor and is not advanced here.
 */
public class ExpenseClaimListViewModel extends ViewModel {
    private int page = 0;
    private final MutableLiveData<List<ExpenseClaimDTO>> claims = new MutableLiveData<>();
    private List<ExpenseClaimDTO> latestClaims;
    private final MutableLiveData<ExpenseClaimListStat> stats = new MutableLiveData<>();

    public synchronized void mergeClaims(List<ExpenseClaimDTO> list) {
        // May be null on the first page or after clear(); mergeLists receives it as is.
        List<ExpenseClaimDTO> temp = latestClaims;
        temp = CommonUtils.mergeLists(temp, list);
        setClaims(temp);
    }

    public LiveData<List<ExpenseClaimDTO>> getClaims() {
        return claims;
    }

    public LiveData<ExpenseClaimListStat> getStats() {
        return stats;
    }

    public int getPage() {
        return page;
    }

    /**
     * Resets both lists and stats to null; page is left unchanged, so callers reset it themselves.
     */
    public void clear() {
        setClaims(null);
        setStats(null);
    }

    public void loadResponse(ExpenseClaimListResponseData body) {
        // A null body leaves existing claims and stats untouched.
        if (body != null) {
            mergeClaims(body.getContent());
            setStats(body.getStat());
        }
    }



    public synchronized void setClaims(List<ExpenseClaimDTO> value) {
        this.latestClaims = value;
        this.claims.postValue(value);
    }

    public void setStats(ExpenseClaimListStat value) {
        this.stats.postValue(value);
    }

    public void setPage(int value) {
        this.page = value;
    }
}
