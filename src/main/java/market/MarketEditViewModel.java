/*
 * Holds the state of a market edit form: code and name as ObservableFields for data binding, a
 * flag read once from settings that says whether the market code is generated automatically, and
 * the resulting market as LiveData.
 */
package market;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.model.ShipmentRecord;

public class MarketEditViewModel extends AndroidViewModel {

    private final MutableLiveData<Long> marketId = new MutableLiveData<>();
    private final MutableLiveData<ShipmentRecord> marketResult = new MutableLiveData<>();
    private final MediatorLiveData<ShipmentRecord> marketSource = new MediatorLiveData<>();
    /**
     * ObservableField lets a layout bind the code both ways without extra listeners.
     */
    private final ObservableField<String> code = new ObservableField<>();
    private final ObservableField<String> name = new ObservableField<>();
    private boolean autoGenerateCode;

    public MarketEditViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        readAutoGenerateFlag(context);

    }

    private void readAutoGenerateFlag(Context context) {
        // Read only in the constructor, so it reflects the setting when the view model was made.
        this.autoGenerateCode = SettingsUtils.getBooleanSetting(context, SettingKey.AUTO_GENERATE_MARKET_CODE);
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    /**
     * Returns marketResult, the value filled by setMarketResult.
     */
    public LiveData<ShipmentRecord> getMarketSource() {
        return marketResult;
    }

    public boolean getAutoGenerateCode() {
        return autoGenerateCode;
    }

    public void setMarketResult(ShipmentRecord market) {
        // postValue allows calls from any thread; observers receive the market on the main thread.
        this.marketResult.postValue(market);
    }
}
