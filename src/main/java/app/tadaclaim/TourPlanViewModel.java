package app.tadaclaim;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;

import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.dto.TourPlanDTO;

import java.util.List;

/**
 * Holds tour plans, their claims, the chosen plan and the search text for the tour plan screen.
 */
public class TourPlanViewModel extends AndroidViewModel {

    private final LiveData<Boolean> hasTaDaClaims;
    private MutableLiveData<List<TaDaClaimDTO>> taDaClaims;
    private MutableLiveData<List<TourPlanDTO>> tourPlans;
    private List<TourPlanDTO> latestTourPlans;
    private MutableLiveData<TourPlanDTO> selectedTourPlan;
    private final String userName;
    private final ObservableField<String> searchText;

    public TourPlanViewModel(Application application) {
        super(application);
        taDaClaims = new MutableLiveData<>();
        tourPlans = new MutableLiveData<>();
        selectedTourPlan = new MutableLiveData<>();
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
    public synchronized void addTourPlans(List<TourPlanDTO> tourPlans) {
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

    public LiveData<TourPlanDTO> getSelectedTourPlan() {
        return selectedTourPlan;
    }

    public LiveData<List<TaDaClaimDTO>> getTaDaClaims() {
        return taDaClaims;
    }

    public LiveData<List<TourPlanDTO>> getTourPlans() {
        return tourPlans;
    }

    public void setSelectedTourPlan(TourPlanDTO selectedTourPlan) {
        this.selectedTourPlan.postValue(selectedTourPlan);
    }

    public void setTaDaClaims(List<TaDaClaimDTO> taDaClaims) {
        this.taDaClaims.postValue(taDaClaims);
    }

    public synchronized void setTourPlans(List<TourPlanDTO> tourPlans) {
        this.latestTourPlans = tourPlans;
        this.tourPlans.postValue(tourPlans);
    }
}
