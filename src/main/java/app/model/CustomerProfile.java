/*
 * Holds one customer's profile: identifiers for the customer, account, region and rating, name and
 * contact strings, address parts and a visit count. It implements Serializable, and each field
 * type (Long, String, Integer) is itself serializable, so a whole profile can pass through Java
 * object serialization. Accessors read and write fields directly with no validation.
 */
package app.model;

import java.io.Serializable;

public class CustomerProfile implements Serializable {
    /**
     * Identifier fields are boxed Longs, so null marks an identifier that has not been assigned.
     */
    private Long accountId;
    private Long regionId;
    private String firstName;
    private String address;
    private String city;
    private String email;
    private String phone;
    private Long customerId;
    /**
     * Postal code is a string, so leading zeros and letters are kept as entered.
     */
    private String zipCode;
    private String country;
    private Long ratingId;
    private String lastName;
    /**
     * Boxed so that null (never counted) differs from 0 visits; callers unboxing it must check for
     * null first.
     */
    private Integer visitCount;

    public String getAddress() {
        return this.address;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getEmail() {
        return this.email;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public String getCountry() {
        return this.country;
    }

    public Long getRatingId() {
        return this.ratingId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public Integer getVisitCount() {
        return this.visitCount;
    }

    public Long getRegionId() {
        return this.regionId;
    }

    public String getCity() {
        return this.city;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setAccountId(Long value) {
        this.accountId = value;
    }

    public void setZipCode(String value) {
        this.zipCode = value;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public void setRatingId(Long value) {
        this.ratingId = value;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * No check rejects negative counts; the value is stored as given.
     */
    public void setVisitCount(Integer value) {
        this.visitCount = value;
    }

    public void setRegionId(Long value) {
        this.regionId = value;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public void setCustomerId(Long value) {
        this.customerId = value;
    }
}
