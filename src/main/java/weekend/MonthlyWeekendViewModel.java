package weekend;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;

import java.util.ArrayList;
import java.util.List;

import app.model3.EntityRef;

/**
 * State of the monthly weekend screen: the month's list (approved tab), the team's requests
 * waiting for approval (pending tab), and the products the user can pick for the pending list.
 */
public class MonthlyWeekendViewModel extends ViewModel {
    private final MutableLiveData<Boolean> approvedVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pendingVisibility = new MutableLiveData<>();
    private final MutableLiveData<List<MonthlyWeekendListDto>> approvedList = new MutableLiveData<>();
    private final MutableLiveData<List<MonthlyWeekendListDto>> pendingList = new MutableLiveData<>();
    private final MutableLiveData<List<EntityRef>> products = new MutableLiveData<>();
    private final MutableLiveData<EntityRef> selectedProduct = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private boolean enableTeamView = true;

    public LiveData<Boolean> getApprovedVisibility() {
        return approvedVisibility;
    }

    public LiveData<Boolean> getPendingVisibility() {
        return pendingVisibility;
    }

    public LiveData<List<MonthlyWeekendListDto>> getApprovedList() {
        return approvedList;
    }

    public LiveData<List<MonthlyWeekendListDto>> getPendingList() {
        return pendingList;
    }

    public LiveData<List<EntityRef>> getProducts() {
        return products;
    }

    public LiveData<EntityRef> getSelectedProduct() {
        return selectedProduct;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public boolean isEnableTeamView() {
        return enableTeamView;
    }

    /**
     * The first chip: the own requests list with the add button; the second: the team list.
     * Both keep the team chip.
     */
    public void selectApproved() {
        approvedVisibility.setValue(true);
        pendingVisibility.setValue(true);
        refreshing.setValue(true);
    }

    public void selectPending() {
        approvedVisibility.setValue(true);
        pendingVisibility.setValue(false);
        refreshing.setValue(false);
    }

    public void setApprovedList(List<MonthlyWeekendListDto> list) {
        approvedList.postValue(list);
    }

    public void setPendingList(List<MonthlyWeekendListDto> list) {
        pendingList.postValue(list);
    }

    public void setProducts(List<EntityRef> list) {
        products.postValue(list);
    }

    public void setSelectedProduct(EntityRef product) {
        selectedProduct.setValue(product);
    }

    /**
     * The products offered for picking: all loaded ones except empty entries.
     */
    public List<EntityRef> filterProducts(List<EntityRef> list) {
        List<EntityRef> result = new ArrayList<>();
        if (list != null) {
            for (EntityRef item : list) {
                if (item != null) result.add(item);
            }
        }
        return result;
    }

    /**
     * The month's lists come in one page, so there is never a further page to load.
     */
    public boolean hasMorePages() {
        return false;
    }
}
