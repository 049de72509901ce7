/*
 * Wraps one list of special-support requests from the create-request DTO; the setter stores and
 * the getter returns the same list object, which is null until set.
 */
package doctor.donation;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

import java.util.List;

public class SpecialSupportHolder  {
    List<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> items;

    public List<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> getItems() {
        return items;
    }

    public void setItems(List<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> items) {
        this.items = items;
    }
}
