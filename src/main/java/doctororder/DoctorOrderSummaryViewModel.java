package doctororder;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.Schedule;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model3.FragmentTab;
import app.util.CommonUtils;
import app.util.ObservableValue;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;
import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared summary state: the loaded summaries, the applied filter, the refresh flag and the tabs
 * allowed by permissions.
 */
public class DoctorOrderSummaryViewModel extends AndroidViewModel {

    private final MutableLiveData<List<DoctorOrderSummaryReportDTO>> doctorSummaries;
    private List<DoctorOrderSummaryReportDTO> latestDoctorSummaries;
    private final MutableLiveData<List<DoctorOrderProductSummaryReportDTO>> productSummaries;
    private List<DoctorOrderProductSummaryReportDTO> latestProductSummaries;
    private final ObservableValue<Schedule> filter;
    private final MutableLiveData<Boolean> refreshing;
    private List<FragmentTab> tabs;

    private boolean productReportEnabled;
    private boolean doctorReportEnabled;
    private int selectedTab = 0;

    public DoctorOrderSummaryViewModel(Application application) {
        super(application);
        doctorSummaries = new MutableLiveData<>();
        productSummaries = new MutableLiveData<>();
        filter = new ObservableValue<>();
        refreshing = new MutableLiveData<>();
        // Permissions must load before the tabs, since the tabs are built from the permission
        // flags.
        loadReportPermissions(application.getApplicationContext());
        loadTabs(application.getApplicationContext());
    }

    /**
     * Adds a tab only for each permitted report. The list is empty when neither permission is
     * held, and the doctor tab always comes before the product tab.
     */
    private void loadTabs(Context context) {
        tabs = new ArrayList<>();
        if (doctorReportEnabled) {
            FragmentTab doctorTab =
                    new FragmentTab(context.getResources().getString(R.string.doctor),
                            new DoctorOrderSummaryByDoctorFragment());
            tabs.add(doctorTab);
        }
        if (productReportEnabled) {
            FragmentTab productTab =
                    new FragmentTab(context.getResources().getString(R.string.product),
                            new DoctorOrderSummaryByProductFragment());
            tabs.add(productTab);
        }
    }

    private void loadReportPermissions(Context context) {
        doctorReportEnabled =
                PermissionUtils.hasPermission(context, Permission.DOCTOR_ORDER_SUMMARY_REPORT);
        productReportEnabled = PermissionUtils.hasPermission(context,
                Permission.REPORT_DOCTOR_ORDER_PRODUCT_SUMMARY);
    }

    public synchronized void updateDoctorSummaries(List<DoctorOrderSummaryReportDTO> doctorSummaries) {
        // Merges a page of results into the current list, which may be null after a reset.
        setDoctorSummaries(CommonUtils.mergeLists(latestDoctorSummaries, doctorSummaries));
    }

    public synchronized void updateProductSummaries(List<DoctorOrderProductSummaryReportDTO> productSummaries) {
        setProductSummaries(CommonUtils.mergeLists(latestProductSummaries, productSummaries));
    }

    /**
     * Clears both reports and stops refreshing, so the next load starts from an empty list.
     */
    public void reset() {
        setDoctorSummaries(null);
        setProductSummaries(null);
        setRefreshing(false);
    }

    // Getter for Live Data

    public LiveData<List<DoctorOrderSummaryReportDTO>> getDoctorSummaries() {
        return doctorSummaries;
    }

    public LiveData<List<DoctorOrderProductSummaryReportDTO>> getProductSummaries() {
        return productSummaries;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Schedule> getFilter() {
        return filter;
    }

    // Getters

    public List<FragmentTab> getTabs() {
        // Each call hands out new tab fragments; none is kept, so none outlives its activity.
        if (tabs == null) {
            loadTabs(getApplication().getApplicationContext());
        }
        List<FragmentTab> built = tabs;
        tabs = null;
        return built;
    }

    public boolean isDoctorReportEnabled() {
        return doctorReportEnabled;
    }

    public boolean isProductReportEnabled() {
        return productReportEnabled;
    }

    // Setters

    public synchronized void setDoctorSummaries(List<DoctorOrderSummaryReportDTO> doctorSummaries) {
        // Goes through the single-letter method on the LiveData; which thread it may be called
        // from is not shown here.
        latestDoctorSummaries = doctorSummaries;
        this.doctorSummaries.postValue(doctorSummaries);
    }

    public synchronized void setProductSummaries(List<DoctorOrderProductSummaryReportDTO> productSummaries) {
        latestProductSummaries = productSummaries;
        this.productSummaries.postValue(productSummaries);
    }

    public void setRefreshing(Boolean refreshing) {
        this.refreshing.postValue(refreshing);
    }

    public void setFilter(Schedule filter) {
        this.filter.setValue(filter);
    }
}
