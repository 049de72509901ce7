/*
 * Carries one contact's data as a flat set of fields: three status flags, address parts, a
 * latitude with a free-text GPS note, a sequence number, an owner identifier, personal and work
 * details, and several free-text note fields. Each accessor reads or writes its own field
 * directly, with no validation, trimming or values derived from other fields, so keeping related
 * parts such as city and postal code consistent is left to callers. Nothing here ties the fields
 * together or requires any order of calls.
 */
package app.model;

public class ContactDetail {
    /**
     * Status flags are boxed Booleans, so null stands for not yet known and is distinct from
     * false; callers that unbox them must handle null.
     */
    private Boolean registered;
    private Boolean verified;
    private Boolean blocked;
    /**
     * Address parts are kept as separate free-text strings; no formatting, joining or lookup
     * happens here.
     */
    private String regionName;
    private String cityName;
    private String streetName;
    private String houseNumber;
    private String postalCode;
    private String countryName;
    private String stateName;
    private String districtName;
    private String landmark;
    /**
     * Boxed so that null can mean no position recorded; the setter applies no range check, so any
     * degree value is stored as given.
     */
    private Double latitude;

    /**
     * Free-text note kept next to the latitude, with no link enforced between the two.
     */
    private String gpsNote;

    /**
     * The only primitive field: a fresh instance reads 0 here rather than null, so 0 cannot be
     * told apart from never set.
     */
    private long sequenceNumber;
    /**
     * Nullable owner identifier; nothing here checks that it refers to an existing record.
     */
    private Long ownerId;
    /**
     * Name parts are stored separately; no full name is composed here, so display order is the
     * caller's choice.
     */
    private String firstName;
    private String lastName;
    private String middleName;
    private String nickname;
    private String title;
    private Long badgeId;
    /**
     * Phone, mobile and fax are plain strings, so leading zeros and plus signs survive, and no
     * format is checked.
     */
    private String phone;
    private String mobile;
    private String fax;
    private String email;
    private String website;
    private String company;
    private String department;
    private String position;
    private String hobby;
    private String nationality;
    /**
     * Boxed count, so null means unknown while 0 is a real value; negatives are not rejected.
     */
    private Long yearsOfService;
    private String referral;
    private String signature;
    private String remarks;
    private String tag;

    /**
     * Free-text fields with no fixed format, stored and returned unchanged.
     */
    private String reference;
    private String extra;

    private String comments;

    public String getStateName() {
        return this.stateName;
    }

    /**
     * Stores the value unchecked; passing null clears the position.
     */
    public void setLatitude(Double value) {
        this.latitude = value;
    }

    public String getLastName() {
        return this.lastName;
    }

    /**
     * Takes a primitive long, so passing a null Long auto-unboxes and throws NullPointerException
     * before the field changes.
     */
    public void setSequenceNumber(long value) {
        this.sequenceNumber = value;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getComments() {
        return this.comments;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getFax() {
        return this.fax;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getWebsite() {
        return this.website;
    }

    public String getReference() {
        return this.reference;
    }

    public String getExtra() {
        return this.extra;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public long getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setCountryName(String value) {
        this.countryName = value;
    }

    public void setGpsNote(String value) {
        this.gpsNote = value;
    }

    public void setRegionName(String value) {
        this.regionName = value;
    }

    /**
     * Stores the boxed value as is; passing null resets the flag to unknown rather than false.
     */
    public void setRegistered(Boolean value) {
        this.registered = value;
    }

    public void setCompany(String value) {
        this.company = value;
    }

    public void setDepartment(String value) {
        this.department = value;
    }

    public void setBlocked(Boolean value) {
        this.blocked = value;
    }

    public void setVerified(Boolean value) {
        this.verified = value;
    }

    public void setPosition(String value) {
        this.position = value;
    }

    public void setSignature(String value) {
        this.signature = value;
    }

    public void setYearsOfService(Long value) {
        this.yearsOfService = value;
    }

    public void setReferral(String value) {
        this.referral = value;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getGpsNote() {
        return this.gpsNote;
    }

    public void setNickname(String value) {
        this.nickname = value;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public Boolean getRegistered() {
        return this.registered;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public String getCompany() {
        return this.company;
    }

    public void setRemarks(String value) {
        this.remarks = value;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setHouseNumber(String value) {
        this.houseNumber = value;
    }

    public Boolean getBlocked() {
        return this.blocked;
    }

    /**
     * Badge identifier is a nullable Long with no link checked to any other record.
     */
    public void setBadgeId(Long value) {
        this.badgeId = value;
    }

    public Boolean getVerified() {
        return this.verified;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getPosition() {
        return this.position;
    }

    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setLandmark(String value) {
        this.landmark = value;
    }

    public Long getYearsOfService() {
        return this.yearsOfService;
    }

    public void setOwnerId(Long value) {
        this.ownerId = value;
    }

    public String getReferral() {
        return this.referral;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setNationality(String value) {
        this.nationality = value;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setHobby(String value) {
        this.hobby = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setStateName(String value) {
        this.stateName = value;
    }

    public String getTag() {
        return this.tag;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setDistrictName(String value) {
        this.districtName = value;
    }

    public String getHouseNumber() {
        return this.houseNumber;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public Long getBadgeId() {
        return this.badgeId;
    }

    public void setStreetName(String value) {
        this.streetName = value;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setMobile(String value) {
        this.mobile = value;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setFax(String value) {
        this.fax = value;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public void setCityName(String value) {
        this.cityName = value;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public void setWebsite(String value) {
        this.website = value;
    }

    public String getNationality() {
        return this.nationality;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public String getHobby() {
        return this.hobby;
    }

    public void setExtra(String value) {
        this.extra = value;
    }
}
