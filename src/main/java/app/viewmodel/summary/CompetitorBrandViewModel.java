package app.viewmodel.summary;

import android.app.Application;
import android.content.Context;

import androidx.databinding.j_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.a_2;
import androidx.lifecycle.u_2;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CompetitorBrandDTO;

import app.model3.EntityRef;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.AddressRecord;
import app.repository.CompetitorRepository;

import java.util.List;

public class CompetitorBrandViewModel extends a_2 {

    private LiveData<List<AddressRecord>> competitors;
    private j_2<String> searchText = new j_2<>();
    private boolean viewPermitted;

    private j_2<String> searchQuery;
    private u_2<AddressRecord> selectedCompetitor;
    private u_2<List<EntityRef>> subBrands;

    private u_2<List<EntityRef>> mainBrands;
    private u_2<List<CompetitorBrandDTO>> competitorBrands;

    public CompetitorBrandViewModel(Application application) {
        super(application);
        searchQuery = new j_2<>();
        mainBrands = new u_2<>();
        competitorBrands = new u_2<>();
        subBrands = new u_2<>();
        selectedCompetitor = new u_2<>();

        Context context = application.getApplicationContext();
        // Permission is read once at construction and does not follow later permission changes.
        viewPermitted =
                PermissionUtils.hasPermission(context, Permission.VIEW_COMPETITOR_BRAND);

        CompetitorRepository competitorRepository =
                CompetitorRepository.getInstance(((DalveNoApplication) application).getDatabase());
        // Competitors come from the local database as live data; the brand lists below stay empty
        // until their setters are called.
        competitors =  competitorRepository.getAll();
    }

    public LiveData<List<CompetitorBrandDTO>> getCompetitorBrands() {
        return this.competitorBrands;
    }

    public LiveData<List<AddressRecord>> getCompetitors() {
        return competitors;
    }

    public j_2<String> getSearchQuery() {
        return searchQuery;
    }

    public u_2<AddressRecord> getSelectedCompetitor() {
        return selectedCompetitor;
    }

    public LiveData<List<EntityRef>> getSubBrands() {
        return subBrands;
    }

    public boolean isViewPermitted() {
        return viewPermitted;
    }

    public j_2<String> getSearchText() {
        return this.searchText;
    }

    public LiveData<List<EntityRef>> getMainBrands() {
        return mainBrands;
    }

    /**
     * Calls l on the live data holder, which is fine from any thread, unlike setSearchQuery.
     */
    public void setCompetitorBrands(List<CompetitorBrandDTO> competitorBrands) {
        this.competitorBrands.l(competitorBrands);
    }

    public void setSearchQuery(String searchQuery) {
        // searchQuery and searchText are separate holders; this setter updates only searchQuery.
        this.searchQuery.f(searchQuery);
    }

    public void setSubBrands(List<EntityRef> subBrands) {
        this.subBrands.l(subBrands);
    }

    public void setMainBrands(List<EntityRef> mainBrands) {
        this.mainBrands.l(mainBrands);
    }
}
