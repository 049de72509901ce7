/*
 * Keeps the user's own claim list as LiveData and the chosen date range as plain fields. The range
 * survives configuration changes with the view model but notifies no one when it changes.
 */
package app.daclaim.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;

import java.util.Calendar;
import java.util.List;

public class SelfDaClaimListViewModel extends ViewModel {
    private MutableLiveData<List<SelfDaClaimListDTO>> selfClaims;
    private Calendar fromDate;
    private Calendar toDate;

    public SelfDaClaimListViewModel() {
        super();
        selfClaims = new MutableLiveData<>();
    }

    public LiveData<List<SelfDaClaimListDTO>> getSelfClaims() {
        return selfClaims;
    }

    public void setSelfClaims(List<SelfDaClaimListDTO> selfClaims) {
        // postValue lets a background load publish the list; of several posts made before the main
        // thread runs, only the last is delivered.
        this.selfClaims.postValue(selfClaims);
    }

    public Calendar getToDate() {
        return toDate;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }
}
