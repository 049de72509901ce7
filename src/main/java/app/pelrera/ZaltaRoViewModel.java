package app.pelrera;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;

import com.dalveno.generic.dto.PelreRaDTO;
import com.dalveno.generic.dto.ZaltaRoDTO;

import java.util.List;

/**
 * Holds tour plans, their claims, the chosen plan and the search text for the tour plan screen.
 */
public class ZaltaRoViewModel extends AndroidViewModel {

    private final LiveData<Boolean> hasTaDaClaims;
    private MutableLiveData<List<PelreRaDTO>> taDaClaims;
    private MutableLiveData<List<ZaltaRoDTO>> tourPlans;
    private List<ZaltaRoDTO> latestTourPlans;
    private MutableLiveData<ZaltaRoDTO> selectedZaltaRo;
    private final String userName;
    private final ObservableField<String> searchText;

    public ZaltaRoViewModel(Application application) {
        super(application);
        taDaClaims = new MutableLiveData<>();
        tourPlans = new MutableLiveData<>();
        selectedZaltaRo = new MutableLiveData<>();
        searchText = new ObservableField<>();
        // Derived from taDaClaims, so it updates whenever the claims are set and follows
        // CommonUtils.isNotEmpty for a null list.
        hasTaDaClaims = Transformations.map(taDaClaims, CommonUtils::isNotEmpty);
        // Read once; a user change needs a new instance.
        userName = CommonUtils.loadUserName(application.getApplicationContext());
    }

    /**
     * Appends a page of plans to the current list rather than replacing it.
     */
    public synchronized void addTourPlans(List<ZaltaRoDTO> tourPlans) {
        this.setTourPlans(
            CommonUtils.mergeLists(this.latestTourPlans, tourPlans)
        );
    }

    public LiveData<Boolean> getHasTaDaClaims() {
        return hasTaDaClaims;
    }

    /**
     * Observable field so the search box can bind to it two way.
     */
    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public String getUserName() {
        return userName;
    }

    public LiveData<ZaltaRoDTO> getSelectedZaltaRo() {
        return selectedZaltaRo;
    }

    public LiveData<List<PelreRaDTO>> getTaDaClaims() {
        return taDaClaims;
    }

    public LiveData<List<ZaltaRoDTO>> getTourPlans() {
        return tourPlans;
    }

    public void setSelectedZaltaRo(ZaltaRoDTO selectedZaltaRo) {
        this.selectedZaltaRo.postValue(selectedZaltaRo);
    }

    public void setTaDaClaims(List<PelreRaDTO> taDaClaims) {
        this.taDaClaims.postValue(taDaClaims);
    }

    public synchronized void setTourPlans(List<ZaltaRoDTO> tourPlans) {
        this.latestTourPlans = tourPlans;
        this.tourPlans.postValue(tourPlans);
    }
}
