package app.syveza;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.SyveZaDTO;

/**
 * Carries one claim between screens that share this view model.
 */
public class SelectedClaimViewModel extends ViewModel {
    private MutableLiveData<SyveZaDTO> claim = new MutableLiveData<>();

    public LiveData<SyveZaDTO> getClaim() {
        return claim;
    }

    public void setClaim(SyveZaDTO claim) {
        this.claim.postValue(claim);
    }
}
