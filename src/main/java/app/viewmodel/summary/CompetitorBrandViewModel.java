/*
 * Holds the screen state for competitor brands: a competitor list read once from the repository, a
 * permission flag checked once at construction, two search text fields, the selected competitor,
 * and three brand lists that callers fill. The brand-list setters use postValue, so they may be
 * called from background threads and observers see the value later on the main thread. Getters
 * hand out the lists as read-only LiveData. The selected competitor is the exception: it is
 * returned as MutableLiveData, so the view writes the selection into it directly.
 */
package app.viewmodel.summary;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CompetitorBrandDTO;

import app.model3.EntityRef;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.AddressRecord;
import app.repository.CompetitorRepository;

import java.util.List;

public class CompetitorBrandViewModel extends AndroidViewModel {

    private LiveData<List<AddressRecord>> competitors;
    /**
     * Created at declaration and separate from searchQuery; it has no setter, so callers write
     * through the returned field.
     */
    private ObservableField<String> searchText = new ObservableField<>();
    /**
     * Evaluated once in the constructor; a permission change after the ViewModel exists is not
     * reflected until a new instance is created.
     */
    private boolean viewPermitted;

    private ObservableField<String> searchQuery;
    private MutableLiveData<AddressRecord> selectedCompetitor;
    private MutableLiveData<List<EntityRef>> subBrands;

    private MutableLiveData<List<EntityRef>> mainBrands;
    private MutableLiveData<List<CompetitorBrandDTO>> competitorBrands;

    public CompetitorBrandViewModel(Application application) {
        super(application);
        searchQuery = new ObservableField<>();
        mainBrands = new MutableLiveData<>();
        competitorBrands = new MutableLiveData<>();
        subBrands = new MutableLiveData<>();
        selectedCompetitor = new MutableLiveData<>();

        Context context = application.getApplicationContext();
        // Uses the application context so the check does not hold on to any Activity.
        viewPermitted =
                PermissionUtils.hasPermission(context, Permission.VIEW_COMPETITOR_BRAND);

        // The cast requires the Application to be a DalveNoApplication, otherwise construction
        // throws ClassCastException.
        CompetitorRepository competitorRepository =
                CompetitorRepository.getInstance(((DalveNoApplication) application).getDatabase());
        // Kept as the repository's LiveData with no setter, so competitor updates come only from
        // the repository side.
        competitors =  competitorRepository.getAll();
    }

    public LiveData<List<CompetitorBrandDTO>> getCompetitorBrands() {
        return this.competitorBrands;
    }

    public LiveData<List<AddressRecord>> getCompetitors() {
        return competitors;
    }

    public ObservableField<String> getSearchQuery() {
        return searchQuery;
    }

    /**
     * Returned as MutableLiveData rather than LiveData so the view can post the user's selection
     * into it.
     */
    public MutableLiveData<AddressRecord> getSelectedCompetitor() {
        return selectedCompetitor;
    }

    public LiveData<List<EntityRef>> getSubBrands() {
        return subBrands;
    }

    public boolean isViewPermitted() {
        return viewPermitted;
    }

    public ObservableField<String> getSearchText() {
        return this.searchText;
    }

    public LiveData<List<EntityRef>> getMainBrands() {
        return mainBrands;
    }

    public void setCompetitorBrands(List<CompetitorBrandDTO> competitorBrands) {
        // With postValue, if two lists are posted before the main thread dispatches, observers
        // receive only the last one.
        this.competitorBrands.postValue(competitorBrands);
    }

    public void setSearchQuery(String searchQuery) {
        // Unlike the LiveData setters, ObservableField.set notifies bound views synchronously on
        // the calling thread.
        this.searchQuery.set(searchQuery);
    }

    public void setSubBrands(List<EntityRef> subBrands) {
        this.subBrands.postValue(subBrands);
    }

    public void setMainBrands(List<EntityRef> mainBrands) {
        this.mainBrands.postValue(mainBrands);
    }
}
