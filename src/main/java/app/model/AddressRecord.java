/*
 * Holds one address as four separate fields. Each field is read and written only through plain
 * getters and setters, and nothing is checked.
 */
package app.model;

public class AddressRecord {
    private Long addressId;
    /**
     * The postal code is kept as a Long, so a written code with a leading zero loses it: 01234 is
     * stored as 1234. Every field stays null until its setter runs.
     */
    private Long postalCode;
    private String city;
    private String street;

    public Long getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setPostalCode(Long postalCode) {
        this.postalCode = postalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }
}
