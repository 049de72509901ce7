/*
 * Holds one claim as observable state, which setClaim posts and observers of getClaim receive on
 * the main thread.
 */
package app.mileageclaim;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.MileageClaimDTO;

/**
 * Carries one claim between screens that share this view model.
 */
public class SelectedClaimViewModel extends ViewModel {
    private MutableLiveData<MileageClaimDTO> claim = new MutableLiveData<>();

    public LiveData<MileageClaimDTO> getClaim() {
        return claim;
    }

    public void setClaim(MileageClaimDTO claim) {
        // postValue works from any thread, but if called twice before dispatch, observers see only
        // the later claim.
        this.claim.postValue(claim);
    }
}
