/*
 * Holds the shared state of the order summary screen: the filter, a loading flag, and three result
 * lists (orders, summaries by chemist, summaries by product). Each list has a setter that replaces
 * it and an add method that merges a further batch into it. Report permissions are read once at
 * construction, and setReportType uses them to build the tabs, so getTabs returns null until
 * setReportType has been called. The list setters post their values and are synchronized with the
 * add methods, so background threads may call them.
 */
package app.sfaorder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.ObservableValue;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.OrderSummaryByChemistDTO;
import com.dalveno.generic.dto.OrderSummaryByProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

import app.model3.FragmentTab;

import app.criteria.FullCriteria;

public class OrderSummaryViewModel extends AndroidViewModel {
    /**
     * Chooses the tabs in buildTabs. Only 0 and 1 are checked there, so any other value yields an
     * empty tab list.
     */
    private int reportType;
    private final MutableLiveData<List<OrderDTO>> orders;
    /**
     * Each latest field mirrors the list last passed to its setter, because the posted LiveData
     * value is not updated until the main thread runs. The add methods merge into the mirror, so
     * two quick batches are both kept.
     */
    private List<OrderDTO> latestOrders;
    private MutableLiveData<List<OrderSummaryByChemistDTO>> chemistSummaries;
    private List<OrderSummaryByChemistDTO> latestChemistSummaries;
    private MutableLiveData<List<OrderSummaryByProductDTO>> productSummaries;
    private List<OrderSummaryByProductDTO> latestProductSummaries;
    private ObservableValue<FullCriteria> filter;
    private MutableLiveData<Boolean> loading;

    private boolean chemistReportEnabled;
    private boolean productReportEnabled;
    private boolean orderAmountReportEnabled;
    private List<FragmentTab> tabs;

    public OrderSummaryViewModel(@NonNull Application application) {
        super(application);
        reportType = 0;
        orders = new MutableLiveData<>();
        loadReportPermissions(application.getApplicationContext());
        chemistSummaries = new MutableLiveData<>();
        productSummaries = new MutableLiveData<>();
        filter = new ObservableValue<>();
        loading = new MutableLiveData<>();
    }

    /**
     * Rebuilds the tab list with new fragment instances on every call. With all three permissions,
     * reportType 0 gives chemist then product, and reportType 1 gives product then order amount; a
     * missing permission just drops its tab.
     */
    private void buildTabs() {
        tabs = new ArrayList<>();
        if (chemistReportEnabled && reportType == 0) {
            FragmentTab chemistTab = new FragmentTab(getApplication().getApplicationContext().getResources().getString(R.string.chemist), new OrderSummaryByChemistFragment());
            tabs.add(chemistTab);
        }
        if (productReportEnabled && (reportType == 0 || reportType == 1)) {
            FragmentTab productTab = new FragmentTab(getApplication().getApplicationContext().getResources().getString(R.string.product), new OrderSummaryByProductFragment());
            tabs.add(productTab);
        }
        if (orderAmountReportEnabled && reportType == 1) {
            FragmentTab amountTab = new FragmentTab(getApplication().getApplicationContext().getString(R.string.order_amount), new OrderSummaryByAmountFragment());
            tabs.add(amountTab);
        }
    }

    private void loadReportPermissions(Context context) {
        chemistReportEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_CHEMIST);
        productReportEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_PRODUCT);
        orderAmountReportEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_ORDER_SUMMARY_BY_ORDER_AMOUNT);
    }

    /**
     * Merge and set run under the same lock, so two concurrent batches cannot both read the same
     * old list and lose each other's items.
     */
    public synchronized void addOrders(List<OrderDTO> moreOrders) {
        List<OrderDTO> orders = CommonUtils.mergeLists(latestOrders, moreOrders);
        setOrders(orders);
    }

    public synchronized void addChemistSummaries(List<OrderSummaryByChemistDTO> summariesByChemist) {
        List<OrderSummaryByChemistDTO> summaries = CommonUtils.mergeLists(latestChemistSummaries, summariesByChemist);
        setChemistSummaries(summaries);
    }

    public synchronized void addProductSummaries(List<OrderSummaryByProductDTO> summariesByProduct) {
        List<OrderSummaryByProductDTO> summaries = CommonUtils.mergeLists(latestProductSummaries, summariesByProduct);
        setProductSummaries(summaries);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<FullCriteria> getFilter() {
        return filter;
    }

    public LiveData<List<OrderDTO>> getOrders() {
        return orders;
    }

    public LiveData<List<OrderSummaryByChemistDTO>> getChemistSummaries() {
        return chemistSummaries;
    }

    public LiveData<List<OrderSummaryByProductDTO>> getProductSummaries() {
        return productSummaries;
    }

    public List<FragmentTab> getTabs() {
        return tabs;
    }

    public boolean isChemistReportEnabled() {
        return chemistReportEnabled;
    }

    public boolean isProductReportEnabled() {
        return productReportEnabled;
    }

    /**
     * Clears all three lists and the loading flag, each through its posting setter.
     */
    public void resetData() {
        setChemistSummaries(null);
        setProductSummaries(null);
        setOrders(null);
        setLoading(false);
    }

    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }

    /**
     * Sets the filter value directly, where the other setters post theirs.
     */
    public void setFilter(FullCriteria filter) {
        this.filter.setValue(filter);
    }

    public synchronized void setOrders(List<OrderDTO> orders) {
        latestOrders = orders;
        this.orders.postValue(orders);
    }

    public synchronized void setChemistSummaries(List<OrderSummaryByChemistDTO> chemistSummaries) {
        latestChemistSummaries = chemistSummaries;
        this.chemistSummaries.postValue(chemistSummaries);
    }

    public synchronized void setProductSummaries(List<OrderSummaryByProductDTO> productSummaries) {
        latestProductSummaries = productSummaries;
        this.productSummaries.postValue(productSummaries);
    }

    /**
     * This is the only place the tabs are built, so it must be called before getTabs is used.
     */
    public void setReportType(int reportType) {
        this.reportType = reportType;
        buildTabs();
    }
}
