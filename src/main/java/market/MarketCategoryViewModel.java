/*
 * Gives a screen the product tag categories from the app database, through
 * DoctorCategoryRepository, plus three settings read once in the constructor. It also holds the
 * market being worked on as a plain field and the chosen category as LiveData. The settings are
 * not read again, so a change in settings reaches only view models created after it.
 */
package market;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.model.ProductTag;
import app.model.ShipmentRecord;
import app.repository.DoctorCategoryRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.List;

public class MarketCategoryViewModel extends AndroidViewModel {

    /**
     * Assigned once in the constructor from repository.getAll and never replaced, so observers
     * keep one source for the view model's life.
     */
    private final LiveData<List<ProductTag>> categories;
    private ShipmentRecord selectedMarket;
    private boolean doctorCategoryRequired;
    /**
     * Boxed, so it carries whatever getIntSetting returns, including null.
     */
    private Integer maxPatientCount;
    private boolean averageRxRequired;
    /**
     * Observable so screens can react when a category is chosen; selectedMarket, by contrast, is a
     * plain field.
     */
    private MutableLiveData<ProductTag> selectedCategory = new MutableLiveData<>();

    public MarketCategoryViewModel(Application application) {
        super(application);
        // The application must be a DalveNoApplication, or this cast fails.
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        Context context = application.getApplicationContext();
        // Reads the settings through the application context, which outlives any single activity.
        readConfig(context);
        DoctorCategoryRepository repository = DoctorCategoryRepository.getInstance(db);
        categories = repository.getAll();
    }

    private void readConfig(Context context) {
        doctorCategoryRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_CATEGORY_IS_REQUIRED);
        maxPatientCount = SettingsUtils.getIntSetting(context, SettingKey.MAX_AVERAGE_PATIENT_COUNT);
        averageRxRequired = SettingsUtils.getBooleanSetting(context, SettingKey.AVERAGE_RX_COUNT_IS_REQUIRED_FOR_DOCTOR_MARKET);
    }

    public LiveData<List<ProductTag>> getCategories() {
        return categories;
    }

    public ShipmentRecord getSelectedMarket() {
        return selectedMarket;
    }

    public LiveData<ProductTag> getSelectedCategory() {
        return selectedCategory;
    }

    public Integer getMaxPatientCount() {
        return maxPatientCount;
    }

    public boolean getAverageRxRequired() {
        return averageRxRequired;
    }

    public boolean getDoctorCategoryRequired() {
        return doctorCategoryRequired;
    }

    public void setSelectedMarket(ShipmentRecord selectedMarket) {
        this.selectedMarket = selectedMarket;
    }

    public void setSelectedCategory(ProductTag selectedCategory) {
        // postValue lets callers on any thread set the category; observers get it later on the
        // main thread.
        this.selectedCategory.postValue(selectedCategory);
    }
}
