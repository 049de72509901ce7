/*
 * Exposes a LiveData list of ShipmentInfo records taken from ReturnReasonRepository over the app
 * database, together with one boolean setting telling whether depot stock is handled with batch
 * numbers. Both are fetched once in the constructor, and callers only read them afterwards.
 */
package app.stock.dialog;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.model.ShipmentInfo;
import app.repository.ReturnReasonRepository;

import java.util.List;

/**
 * ViewModel Class for Depot Stock Details
 */
public class DepotStockViewModel extends AndroidViewModel {
    private LiveData<List<ShipmentInfo>> stockLiveData;
    /**
     * Read once when the view model is built, so a later change to the setting is not seen until a
     * new instance is created.
     */
    private boolean batchNoEnabled;
    public DepotStockViewModel(Application application) {
        super(application);
        // The application must be a DalveNoApplication, or this cast fails.
        stockLiveData = ReturnReasonRepository.getInstance(((DalveNoApplication) application).getDatabase()).getAll();
        loadBatchSetting(application.getApplicationContext());
    }

    private void loadBatchSetting(Context context) {
        batchNoEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.MANAGE_DEPOT_STOCK_WITH_BATCH_NO);
    }

    public LiveData<List<ShipmentInfo>> getStockLiveData() {
        return stockLiveData;
    }

    public boolean isBatchNoEnabled() {
        return batchNoEnabled;
    }
}
