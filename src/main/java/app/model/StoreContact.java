/*
 * Links a contact identifier to a store identifier with a phone number kept as a string, so
 * leading zeros and symbols are preserved as entered.
 */
package app.model;

public class StoreContact {
    private Long contactId;
    private Long storeId;
    private String phone;

    public Long getStoreId() {
        return this.storeId;
    }

    public String getPhone() {
        return this.phone;
    }

    public Long getContactId() {
        return this.contactId;
    }

    public void setStoreId(Long value) {
        this.storeId = value;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public void setContactId(Long value) {
        this.contactId = value;
    }
}
