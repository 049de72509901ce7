/*
 * Keeps the loaded mileage claims as LiveData, lets new claims be merged into whatever was last
 * stored, and tracks a separate count.
 */
package app.mileageclaim;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.MileageClaimDTO;

import java.util.List;

public class ClaimListViewModel extends ViewModel {
    private int count = 0;
    private final MutableLiveData<List<MileageClaimDTO>> claims = new MutableLiveData<>();
    /**
     * Mirrors the last list handed to postValue. appendClaims merges into this field because
     * claims.getValue() does not show a posted value until the main thread has run.
     */
    private List<MileageClaimDTO> latestClaims;

    /**
     * Synchronized together with setClaims, so a merge and its store cannot interleave with
     * another write.
     */
    public synchronized void appendClaims(List<MileageClaimDTO> claims) {
        claims = CommonUtils.mergeLists(latestClaims, claims);
        setClaims(claims);
    }

    public LiveData<List<MileageClaimDTO>> getClaims() {
        return claims;
    }

    public int getCount() {
        return count;
    }

    public void clearClaims() {
        setClaims(null);
    }

    public synchronized void setClaims(List<MileageClaimDTO> claims) {
        this.latestClaims = claims;
        this.claims.postValue(claims);
    }

    public void setCount(int count) {
        this.count = count;
    }
}
