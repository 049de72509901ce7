/*
 * Holds the data behind the DCR summary screen: three report lists (by doctor, by product and the
 * brand calendar), a loading flag and the current filter, each exposed as LiveData, plus a tab
 * list built from the user's report permissions. Each incoming batch of a report goes through a
 * synchronized setter. That setter merges the batch with the last stored list via
 * CommonUtils.mergeLists, keeps the result in a plain field and posts it, so the setters can be
 * called from background threads. The filter dialog writes the filter and raises the loading flag,
 * and clearSummaries empties all three lists and lowers the flag.
 */
package app.doctorvisit.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.ObservableValue;

import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;
import com.dalveno.generic.dto.DcrSummaryByProductDTO;
import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

import app.model3.FragmentTab;

import app.criteria.Appointment;

/** DCR summary view model */
public class DcrSummaryViewModel extends AndroidViewModel {

  /**
   * Each report pairs a LiveData for observers with a plain latest* field holding the same list,
   * because the merge step needs the current value synchronously and postValue only delivers it
   * later.
   */
  private MutableLiveData<List<DcrSummaryByDoctorDTO>> doctorSummaries;
  private List<DcrSummaryByDoctorDTO> latestDoctorSummaries;
  private MutableLiveData<List<DcrSummaryByProductDTO>> productSummaries;
  private List<DcrSummaryByProductDTO> latestProductSummaries;
  private MutableLiveData<List<ProductBrandOrRxDcrCalendarDTO>> brandCalendar;
  private List<ProductBrandOrRxDcrCalendarDTO> latestBrandCalendar;
  private ObservableValue<Appointment> filterLiveData;
  /**
   * Built in the constructor, then handed out and set back to null by getTabs.
   */
  private List<FragmentTab> tabs;
  private boolean doctorReportEnabled;
  private boolean productReportEnabled;
  private boolean brandReportEnabled;
  private MutableLiveData<Boolean> loadingState;

  public DcrSummaryViewModel(@NonNull Application application) {
    super(application);
    // Permissions must load first: setupTabs reads the three flags, and while they are still false
    // it would build an empty tab list.
    this.loadReportPermissions(application.getApplicationContext());
    this.setupTabs(application.getApplicationContext());
    this.doctorSummaries = new MutableLiveData<>();
    this.productSummaries = new MutableLiveData<>();
    this.brandCalendar = new MutableLiveData<>();
    this.filterLiveData = new ObservableValue<>();
    this.loadingState = new MutableLiveData<>();
  }

  /**
   * Adds tabs in the fixed order doctor, product, brand and skips any whose flag is false; with
   * only product and brand permitted, the product tab ends up at index 0.
   */
  private void setupTabs(Context context) {
      tabs = new ArrayList<>();
      if (doctorReportEnabled) {
          FragmentTab tab1 = new FragmentTab(context.getResources().getString(R.string.doctor), new DoctorVisitSummaryByDoctorFragment());
          tabs.add(tab1);
      }
      if (productReportEnabled) {
          FragmentTab tab2 = new FragmentTab(context.getString(R.string.doctor_visit_summary_by_product_tab_title), new DoctorVisitSummaryByProductFragment());
          tabs.add(tab2);
      }
      if (brandReportEnabled) {
          FragmentTab tab3 = new FragmentTab(context.getResources().getString(R.string.product_brand), new DoctorVisitSummaryByBrandFragment());
          tabs.add(tab3);
      }
  }

  private void loadReportPermissions(Context context) {
    doctorReportEnabled =
        PermissionUtils.hasPermission(context, Permission.REPORT_DCR_SUMMARY_BY_DOCTOR);
    productReportEnabled =
        PermissionUtils.hasPermission(context, Permission.REPORT_DCR_SUMMARY_BY_PRODUCT);
    brandReportEnabled =
        PermissionUtils.hasPermission(context, Permission.REPORT_PRODUCT_BRAND_DCR_CALENDAR);
  }

  /**
   * Merges the new batch into the last stored calendar instead of replacing it. The method is
   * synchronized so that two batches arriving on different threads don't both merge against the
   * same old list and lose one.
   */
  public synchronized void setBrandCalendar(List<ProductBrandOrRxDcrCalendarDTO> data) {
    List<ProductBrandOrRxDcrCalendarDTO> mergedData =
        CommonUtils.mergeLists(latestBrandCalendar, data);
    this.setBrandCalendarValue(mergedData);
  }

  /**
   * Same merge-and-post path as setBrandCalendar, for the by-doctor report.
   */
  public synchronized void setDoctorSummaries(List<DcrSummaryByDoctorDTO> data) {
    List<DcrSummaryByDoctorDTO> mergedData =
        CommonUtils.mergeLists(latestDoctorSummaries, data);
    this.setDoctorSummaryValue(mergedData);
  }

  public synchronized void setProductSummaries(List<DcrSummaryByProductDTO> data) {
    List<DcrSummaryByProductDTO> mergedData =
        CommonUtils.mergeLists(latestProductSummaries, data);
    this.setProductSummaryValue(mergedData);
  }

  public LiveData<List<ProductBrandOrRxDcrCalendarDTO>> getBrandCalendar() {
    return brandCalendar;
  }

  public LiveData<List<DcrSummaryByDoctorDTO>> getDoctorSummaries() {
    return doctorSummaries;
  }

  public LiveData<List<DcrSummaryByProductDTO>> getProductSummaries() {
    return productSummaries;
  }

  public LiveData<Boolean> isLoading() {
    return loadingState;
  }

  public LiveData<Appointment> getFilter() {
    return filterLiveData;
  }

  public List<FragmentTab> getTabs() {
    // Each call hands out new tab fragments; none is kept, so none outlives its activity.
    if (tabs == null) {
      setupTabs(getApplication().getApplicationContext());
    }
    // Returns the current list and drops the field, so the next call rebuilds it from the flags
    // read once in the constructor.
    List<FragmentTab> built = tabs;
    tabs = null;
    return built;
  }

  public boolean isBrandEnabled() {
    return brandReportEnabled;
  }

  public boolean isDoctorEnabled() {
    return doctorReportEnabled;
  }

  public boolean isProductEnabled() {
    return productReportEnabled;
  }

  /**
   * Posting null also resets each latest* field, so the next setter's merge starts from null
   * instead of adding to the old data.
   */
  public void clearSummaries() {
    this.setDoctorSummaryValue(null);
    this.setProductSummaryValue(null);
    this.setBrandCalendarValue(null);
    setLoading(false);
  }

  /**
   * postValue may run on any thread; observers get the list on the main thread, and if several
   * posts land before then, only the last one is delivered.
   */
  public synchronized void setBrandCalendarValue(List<ProductBrandOrRxDcrCalendarDTO> brandCalendar) {
    latestBrandCalendar = brandCalendar;
    this.brandCalendar.postValue(brandCalendar);
  }

  public synchronized void setDoctorSummaryValue(List<DcrSummaryByDoctorDTO> data) {
    latestDoctorSummaries = data;
    this.doctorSummaries.postValue(data);
  }

  public synchronized void setProductSummaryValue(List<DcrSummaryByProductDTO> data) {
    latestProductSummaries = data;
    this.productSummaries.postValue(data);
  }

  /**
   * Posted rather than set, so it can be called off the main thread; a true set by the filter
   * dialog stays until clearSummaries posts false.
   */
  public void setLoading(Boolean loading) {
    this.loadingState.postValue(loading);
  }

  public void setFilterValue(Appointment filter) {
    this.filterLiveData.setValue(filter);
  }
}
