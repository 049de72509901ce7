/*
 * Holds the filter sheet's state: degree and brand lists loaded as LiveData from the app database
 * when the model is built, and the Itinerary being edited, which is exposed read-only and replaced
 * through setSelectedFilter.
 */
package app.doctorrx;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.Itinerary;
import app.model.CategoryItem;
import app.model.ProductPrice;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DoctorFilterViewModel extends AndroidViewModel {

    private final LiveData<List<CategoryItem>> degrees;
    private final LiveData<List<ProductPrice>> brands;
    private final String allLabel;
    private final ObservableValue<Itinerary> selectedFilter = new ObservableValue<>();

    public DoctorFilterViewModel(@NonNull Application application) {
        super(application);
        allLabel = application.getString(R.string.all);
        // The cast requires the Application to be a DalveNoApplication, which supplies the
        // database.
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        degrees = db.academicDegreeDao().getAll();
        brands = db.productBrandDao().getAll();
    }

    public LiveData<List<ProductPrice>> getBrands() {
        return brands;
    }

    public LiveData<List<CategoryItem>> getDegrees() {
        return degrees;
    }

    /**
     * Returned as LiveData so callers cannot set it directly; replacements go through
     * setSelectedFilter.
     */
    public LiveData<Itinerary> getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(Itinerary selected) {
        selectedFilter.setValue(selected);
    }
}
