package app.samplestock;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockAllocationDTO;

import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

/**
 * ViewModel for sample stock allocations
 */
public class SampleStockAllocationViewModel extends AndroidViewModel {

    private final MutableLiveData<List<SampleStockAllocationDTO>> allocations = new MutableLiveData<>();
    private final MutableLiveData<Boolean> busy = new MutableLiveData<>();
    private final MutableLiveData<Boolean> done = new MutableLiveData<>();
    /**
     * Latest allocations handed to {@link #setAllocations}, including a value still waiting to be
     * dispatched.
     */
    private List<SampleStockAllocationDTO> latestAllocations;
    /**
     * Read once when the view model is built; a later permission change is not seen by this
     * instance.
     */
    private boolean canApprove;

    public SampleStockAllocationViewModel(@NonNull Application application) {
        super(application);
        this.loadPermissions(application.getApplicationContext());
    }

    /**
     * Loads permissions
     */
    private void loadPermissions(Context context) {
        this.canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_SAMPLE_STOCK_ALLOCATION);
    }

    /**
     * Appends the given items to the current allocations
     *
     * @param allocations list of items to append
     */
    public synchronized void applyFilter(List<SampleStockAllocationDTO> allocations) {
        // The new page goes after the allocations already held; clear resets the list so it starts
        // fresh.
        this.setAllocations(CommonUtils.appendItems(this.latestAllocations, allocations));
    }


    public MutableLiveData<List<SampleStockAllocationDTO>> getAllocations() {
        return allocations;
    }

    public boolean getCanApprove() {
        return canApprove;
    }

    /**
     * Clears the data
     */
    public void clear() {
        // A null value lets the next append start from nothing.
        this.setAllocations(null);
    }


    public synchronized void setAllocations(List<SampleStockAllocationDTO> allocations) {
        this.latestAllocations = allocations;
        this.allocations.postValue(allocations);
    }


}
