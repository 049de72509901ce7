/*
 * Holds the market picked in ProposalAddDialog and the required market level, read once from
 * settings at construction and fixed for this view model's life.
 */
package app.doctor.proposal.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.model.ShipmentRecord;

import app.helper.SettingsUtils;

import app.enums.SettingKey;

public class ProposalMarketViewModel extends AndroidViewModel {
    private Context context;
    private ShipmentRecord selectedMarket;
    private final int marketLevel;


    public ProposalMarketViewModel(Application application) {
        super(application);
        // The application context holds no reference to an activity, so it can outlive screen
        // rotations.
        context = application.getApplicationContext();
        // A level of 0 or less makes validateMarket accept any selected market.
        this.marketLevel = SettingsUtils.getIntSetting(context, SettingKey.DOCTOR_SERVICE_PROPOSAL_MARKET_LEVEL);
    }

    public ShipmentRecord getSelectedMarket() {
        return selectedMarket;
    }

    public int getMarketLevel() {
        return marketLevel;
    }

    public void setSelectedMarket(ShipmentRecord selectedMarket) {
        this.selectedMarket = selectedMarket;
    }
}
