/*
 * Prepares the option lists for a market report filter screen: four approval statuses with their
 * names and display labels, the market levels taken from the stored user's hierarchy, and the
 * prescription types from the local database. The chosen date range sits in an observable value
 * that screens read through getSelectedFilter and change through setSelectedFilter.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;

import app.model.OrderSummary;

import java.util.ArrayList;
import java.util.List;

import app.helper.UserPrefs;

import app.repository.PrescriptionTypeRepository;

import app.enums.ApprovalStatus;

import app.criteria.DateRange;

public class MarketFilterViewModel extends AndroidViewModel {
    private LiveData<List<OrderSummary>> prescriptionTypes;
    private ObservableValue<DateRange> selectedFilter = new ObservableValue<>();
    private List<String> statuses;
    private List<ApprovalStatus> values;
    private List<String> labelList;
    private List<MarketLevelDTO> marketLevels;

    public MarketFilterViewModel(Application application) {
        super(application);
        values = new ArrayList<>();
        values.add(ApprovalStatus.ALL);
        values.add(ApprovalStatus.PENDING);
        values.add(ApprovalStatus.APPROVED);
        values.add(ApprovalStatus.REJECTED);
        // getting status text values
        statuses = ApprovalStatus.getNameList(values);
        // getting status label list
        labelList = ApprovalStatus.getDisplayList(values);
        // getting available market levels
        int userMarketRank = -1;
        UserDTO user = UserPrefs.getUser(application.getApplicationContext());
        // The rank stays -1 unless every link from user to rank is non-null; a rank of -1 later
        // makes the copy start at index 0.
        if (user != null
                && user.getUserRole() != null
                && user.getUserRole().getMarketLevel() != null
                && user.getUserRole().getMarketLevel().getRank() != null
        ) {
            userMarketRank = user.getUserRole().getMarketLevel().getRank();
        }
        List<MarketLevelDTO> allMarketLevels = null;
        // With no stored user, marketLevels is left null, so getMarketLevels returns null.
        if (user != null){
            allMarketLevels = user.getMarketLevelHierarchy();
            marketLevels = new ArrayList<>();
            // Copying starts at index rank minus one, clamped at 0: with five levels and rank 3 it
            // copies indexes 2, 3 and 4, while rank -1, 0 or 1 copies all five.
            for(int i = Math.max(0, userMarketRank-1);i<allMarketLevels.size();i++){
                marketLevels.add(allMarketLevels.get(i));
            }
        }
        // getting prescription types
        prescriptionTypes = PrescriptionTypeRepository.getInstance(((DalveNoApplication) application).getDatabase()).getAll();
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public List<ApprovalStatus> getValues() {
        return values;
    }

    public List<String> getStatuses() {
        return statuses;
    }

    public LiveData<DateRange> getSelectedFilter() {
        return selectedFilter;
    }

    public List<MarketLevelDTO> getMarketLevels() {
        return marketLevels;
    }

    public LiveData<List<OrderSummary>> getPrescriptionTypes() {
        return prescriptionTypes;
    }

    public void setSelectedFilter(DateRange selectedFilter) {
        this.selectedFilter.setValue(selectedFilter);
    }
}
