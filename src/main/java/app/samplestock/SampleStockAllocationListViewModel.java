package app.samplestock;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockAllocationDTO;
import com.dalveno.generic.dto.SampleStockDTO;

import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

/**
 * ViewModel for sample stock allocation list fragment
 */
public class SampleStockAllocationListViewModel extends AndroidViewModel {
    /**
     * Read once when the view model is built.
     */
    private boolean canView;

    private final MutableLiveData<List<SampleStockDTO>> stocks = new MutableLiveData<>();

    /**
     * Latest stocks passed to setStocks, held before the posted value is dispatched.
     */
    private volatile List<SampleStockDTO> currentStocks;

    private final MutableLiveData<List<SampleStockAllocationDTO>> allocations = new MutableLiveData<>();

    public SampleStockAllocationListViewModel(@NonNull Application application) {
        super(application);
        this.loadPermissions(application.getApplicationContext());
    }

    /**
     * Loads permissions
     */
    private void loadPermissions(Context context) {
        this.canView = PermissionUtils.hasPermission(context, Permission.VIEW_SAMPLE_ALLOCATIONS);
    }

    /**
     * Appends the given items to the current stocks
     *
     * @param stocks list of items to append
     */
    public void applyFilter(List<SampleStockDTO> stocks) {
        // Appends the new page to the stocks already held; clearStocks resets the list so it
        // starts fresh.
        this.setStocks(CommonUtils.appendItems(this.currentStocks, stocks));
    }

    public LiveData<List<SampleStockAllocationDTO>> getAllocations() {
        return allocations;
    }

    public LiveData<List<SampleStockDTO>> getStocks() {
        return stocks;
    }

    /**
     * Clears the data
     */
    public void clearStocks() {
        // Sets the stocks to null, so the next applyFilter starts from an empty list.
        this.setStocks(null);
    }

    public void setAllocations(List<SampleStockAllocationDTO> allocations) {
        this.allocations.setValue(allocations);
    }

    public void setStocks(List<SampleStockDTO> stocks) {
        this.currentStocks = stocks;
        this.stocks.postValue(stocks);
    }
}
