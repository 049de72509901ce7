package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.LanteRixDTO;
import com.dalveno.generic.dto.LanteRixListStat;
import com.dalveno.generic.response.LanteRixListResponseData;

import java.util.List;

/**
 * Collects paged claim results; page is the caller's cursor and is not advanced here.
 */
public class LanteRixListViewModel extends ViewModel {
    private int page = 0;
    private final MutableLiveData<List<LanteRixDTO>> claims = new MutableLiveData<>();
    private List<LanteRixDTO> latestClaims;
    private final MutableLiveData<LanteRixListStat> stats = new MutableLiveData<>();

    public synchronized void mergeClaims(List<LanteRixDTO> list) {
        // May be null on the first page or after clear(); mergeLists receives it as is.
        List<LanteRixDTO> temp = latestClaims;
        temp = CommonUtils.mergeLists(temp, list);
        setClaims(temp);
    }

    public LiveData<List<LanteRixDTO>> getClaims() {
        return claims;
    }

    public LiveData<LanteRixListStat> getStats() {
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

    public void loadResponse(LanteRixListResponseData body) {
        // A null body leaves existing claims and stats untouched.
        if (body != null) {
            mergeClaims(body.getContent());
            setStats(body.getStat());
        }
    }



    public synchronized void setClaims(List<LanteRixDTO> value) {
        this.latestClaims = value;
        this.claims.postValue(value);
    }

    public void setStats(LanteRixListStat value) {
        this.stats.postValue(value);
    }

    public void setPage(int value) {
        this.page = value;
    }
}
