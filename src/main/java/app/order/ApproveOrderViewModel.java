/*
 * Holds the state of the order approval screen: the current order, plus count, progress and status
 * integers, each exposed as LiveData for observers. The approval flag is computed once from the
 * permission helper when the ViewModel is built. setOrder uses setValue, so it must be called on
 * the main thread, while the count, status and progress setters use postValue and can be called
 * from any thread.
 */
package app.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.OrderDto;

import app.enums.Permission;
import app.helper.PermissionUtils;

public class ApproveOrderViewModel extends AndroidViewModel {

    private final MutableLiveData<OrderDto> order;
    private MutableLiveData<Integer> count, progress, status;
    private int position;
    private boolean approvalEnabled;

    public ApproveOrderViewModel(Application application) {
        super(application);
        order = new MutableLiveData<>();
        progress = new MutableLiveData<>();
        count = new MutableLiveData<>();
        status = new MutableLiveData<>();
        // The permission is checked only here, so a permission change during the ViewModel's
        // lifetime is not seen by isApprovalEnabled.
        this.approvalEnabled = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.APPROVE_ORDER_DMS);
    }

    public LiveData<Integer> getCount() {
        return count;
    }

    public LiveData<OrderDto> getOrder() {
        return order;
    }

    public LiveData<Integer> getStatus() {
        return status;
    }

    /**
     * Returns the mutable holder itself, so unlike the other getters, callers can also write
     * progress directly.
     */
    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public boolean isApprovalEnabled() {
        return approvalEnabled;
    }

    public void setCount(Integer count) {
        // postValue hands the update to the main thread; if several posts arrive before it runs,
        // observers see only the last value.
        this.count.postValue(count);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOrder(OrderDto order) {
        this.order.setValue(order);
    }

    public void setStatus(Integer status) {
        this.status.postValue(status);
    }

    public void setProgress(Integer progress) {
        this.progress.postValue(progress);
    }
}
