/*
 * Holds a contact's id, phone and email. phone is stored as a Long, so leading zeros and symbols
 * such as a plus sign cannot be kept.
 */
package app.model;

public class ContactRecord {
    private Long contactId;
    private Long phone;
    private String email;

    public Long getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }
}
