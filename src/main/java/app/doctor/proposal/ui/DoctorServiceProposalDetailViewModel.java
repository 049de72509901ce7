/*
 * Holds one proposal detail as observable data and works out once, at construction, whether the
 * current user may approve it. Callers push a detail in through setDetails and watch it through
 * getDetails.
 */
package app.doctor.proposal.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;

public class DoctorServiceProposalDetailViewModel extends AndroidViewModel {
    private final MutableLiveData<DoctorServiceProposalDetailDto> detailLiveData;
    /**
     * Read from PermissionUtils only in the constructor, so a permission change after creation is
     * not seen until a new view model is built.
     */
    private boolean canApprove;

    public DoctorServiceProposalDetailViewModel(@NonNull Application application) {
        super(application);
        this.detailLiveData = new MutableLiveData<>();
        canApprove = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.DOCTOR_SERVICE_PROPOSAL_APPROVE);
    }

    public LiveData<DoctorServiceProposalDetailDto> getDetails() {
        return detailLiveData;
    }

    public boolean isApprovalAllowed() {
        return canApprove;
    }

    public void setDetails(DoctorServiceProposalDetailDto detail) {
        // postValue lets callers on any thread supply the detail. Observers receive it later on
        // the main thread, and if several posts arrive before then, only the last one is
        // delivered.
        detailLiveData.postValue(detail);
    }
}
