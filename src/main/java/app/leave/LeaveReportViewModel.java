/*
 * Fragment-scoped holder for the leave-account list. setLeaveAccounts posts the value, so it can
 * be called from a network callback thread, and observers receive it on the main thread.
 */
package app.leave;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.LeaveAccountDTO;

import java.util.List;

public class LeaveReportViewModel extends ViewModel {
    private final MutableLiveData<List<LeaveAccountDTO>> leaveAccounts = new MutableLiveData<>();


    public MutableLiveData<List<LeaveAccountDTO>> getLeaveAccounts() {
        return leaveAccounts;
    }

    public void setLeaveAccounts(List<LeaveAccountDTO> leaveAccounts) {
        this.leaveAccounts.postValue(leaveAccounts);
    }
}
