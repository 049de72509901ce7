/*
 * Reads the logged-in user from stored preferences and starts a database lookup of the market
 * level record whose id is the configured proposal market level, both once at construction. The
 * market and the key set are plain fields, so changing them notifies no observer.
 */
package app.doctor.proposal.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.UserDTO;

import app.model.ShipmentRecord;
import app.model.PriceRecord;

import java.util.HashSet;
import java.util.Set;

import app.helper.UserPrefs;

import app.repository.MarketLevelRepository;

import app.enums.SettingKey;

import app.helper.SettingsUtils;

/**
 * Holds the logged-in user, the configured market level record and a set of selected keys.
 */
public class ProposalSelectionViewModel extends AndroidViewModel {
    private ShipmentRecord market;
    private UserDTO user;
    private LiveData<PriceRecord> marketLevels;

    /**
     * A set, so adding the same key twice keeps one copy.
     */
    private Set<String> selectedKeys = new HashSet<>();

    public ProposalSelectionViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        // Read once, so a user change after construction is not reflected here.
        this.user = UserPrefs.getUser(context);
        // Requires the application to be a DalveNoApplication for the cast. The record arrives
        // later through the returned LiveData.
        this.marketLevels =
                MarketLevelRepository
                        .getInstance(((DalveNoApplication)application).getDatabase())
                        .getById(SettingsUtils.getIntSetting(context, SettingKey.DOCTOR_SERVICE_PROPOSAL_MARKET_LEVEL));
    }

    public LiveData<PriceRecord> getMarketLevels() {
        return marketLevels;
    }

    /**
     * Returns the held set itself, so changes made by callers alter the selected keys directly.
     */
    public Set<String> getSelectedKeys() {
        return selectedKeys;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public UserDTO getUser() {
        return user;
    }

    public void addKey(String key) {
        this.selectedKeys.add(key);
    }

    public void setMarket(ShipmentRecord market) {
        this.market = market;
    }
}
