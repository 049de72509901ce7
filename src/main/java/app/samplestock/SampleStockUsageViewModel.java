package app.samplestock;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockUsageReportDTO;

import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

import app.criteria.ArrivalDate;

/**
 * View model for sample stock usage
 */
public class SampleStockUsageViewModel extends AndroidViewModel {
    private final MutableLiveData<List<SampleStockUsageReportDTO>> usageReports = new MutableLiveData<>();
    private final MutableLiveData<Boolean> filterApplied = new MutableLiveData<>();
    /**
     * Read once when the view model is built, so a permission change shows only in a new instance
     * of this model.
     */
    public boolean canViewReport;
    private MutableLiveData<ArrivalDate> usageFilter = new MutableLiveData<>();
    private volatile List<SampleStockUsageReportDTO> currentReports;

    public SampleStockUsageViewModel(@NonNull Application application) {
        super(application);
        loadPermissions(application.getApplicationContext());
    }

    /**
     * Loads permissions
     *
     * @param context context
     */
    private void loadPermissions(Context context) {
        canViewReport = PermissionUtils.hasPermission(context, Permission.SAMPLE_STOCK_USAGE_REPORT);
    }

    /**
     * Appends the given page to the reports already held; calling clear first starts a fresh list
     * instead of adding to the old one.
     */
    public void applyFilter(List<SampleStockUsageReportDTO> usageReports) {
        this.setUsageReports(CommonUtils.appendItems(currentReports, usageReports));
    }

    public LiveData<Boolean> getFilterApplied() {
        return filterApplied;
    }

    public MutableLiveData<ArrivalDate> getUsageFilter() {
        return usageFilter;
    }

    public MutableLiveData<List<SampleStockUsageReportDTO>> getUsageReports() {
        return usageReports;
    }

    /**
     * Sets the reports to null, so the next applyFilter starts from an empty value.
     */
    public void clear() {
        this.setUsageReports(null);
    }

    public void setFilterApplied(Boolean filterApplied) {
        this.filterApplied.postValue(filterApplied);
    }

    public void setUsageFilter(ArrivalDate usageFilter) {
        this.usageFilter.setValue(usageFilter);
    }

    public void setUsageReports(List<SampleStockUsageReportDTO> usageReports) {
        currentReports = usageReports;
        this.usageReports.postValue(usageReports);
    }
}
