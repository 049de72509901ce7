/*
 * Keeps the most recently loaded proposal list in one LiveData for observers.
 */
package app.doctor.proposal.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;

import java.util.List;

/**
 * Holds the loaded proposal list for display.
 */
public class ProposalListViewModel extends ViewModel {
    private MutableLiveData<List<DoctorServiceProposalListDto>> proposals = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so callers may also set values directly without going
     * through setProposals.
     */
    public MutableLiveData<List<DoctorServiceProposalListDto>> getProposals() {
        return proposals;
    }

    public void setProposals(List<DoctorServiceProposalListDto> proposals) {
        this.proposals.postValue(proposals);
    }
}
