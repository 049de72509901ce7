/*
 * Holds the list of proposal types offered for choosing, updated by posting so any thread may set
 * it.
 */
package app.doctor.proposal.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;

import java.util.List;

/**
 * Holds the available proposal types for selection.
 */
public class ProposalTypeViewModel extends ViewModel {
    private final MutableLiveData<List<DoctorServiceProposalTypeDto>> types = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData; only setTypes changes it, and observers get the last posted
     * list.
     */
    public LiveData<List<DoctorServiceProposalTypeDto>> getTypes() {
        return types;
    }

    public void setTypes(List<DoctorServiceProposalTypeDto> types) {
        this.types.postValue(types);
    }
}
