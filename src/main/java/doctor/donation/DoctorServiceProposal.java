/*
 * Mutable holder for the parts of a doctor service proposal: status text, schedule chamber, donor
 * contact, a contact name and phone, a note, a count and three item lists. It has only plain
 * getters and setters with no validation, defaults or copying. Every field starts null, and a
 * getter returns the very list that was set, which callers can change in place.
 */
package doctor.donation;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.OrderRecord;
import app.model.ProductPrice;

import java.util.List;

public class DoctorServiceProposal {

    private String status;
    private Chamber schedule;
    private ContactDetail donor;
    private String contactName;
    private String contactPhone;
    private String note;
    /**
     * Boxed, so null means not set; nothing here rejects zero or negative values.
     */
    private Integer count;
    private List<OrderRecord> donationItems;
    /**
     * The element type is the create request's nested PracticingDay, not an app model class like
     * the other two lists.
     */
    private List<DoctorServiceProposalCreateRequest.PracticingDay> practicingDays;
    private List<ProductPrice> supportItems;

    public String getStatus() {
        return status;
    }

    public Chamber getSchedule() {
        return schedule;
    }

    public ContactDetail getDonor() {
        return donor;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getNote() {
        return note;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so edits made through it change this proposal.
     */
    public List<OrderRecord> getDonationItems() {
        return donationItems;
    }

    public List<DoctorServiceProposalCreateRequest.PracticingDay> getPracticingDays() {
        return practicingDays;
    }

    public List<ProductPrice> getSupportItems() {
        return supportItems;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setSchedule(Chamber schedule) {
        this.schedule = schedule;
    }

    public void setDonor(ContactDetail donor) {
        this.donor = donor;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDonationItems(List<OrderRecord> donationItems) {
        this.donationItems = donationItems;
    }

    public void setPracticingDays(List<DoctorServiceProposalCreateRequest.PracticingDay> practicingDays) {
        this.practicingDays = practicingDays;
    }

    public void setSupportItems(List<ProductPrice> supportItems) {
        this.supportItems = supportItems;
    }

}
