/*
 * Holds one order's data as thirty-two fields covering text, timing, flags, address, measures,
 * pricing and location settings. Each setter stores its argument unchanged and each getter returns
 * the field, so the class does no validation or derivation and no field depends on another. Every
 * field is boxed or a String, so every value reads null until its setter runs. Getters and setters
 * are interleaved rather than grouped, so a field's pair may be far apart. The class is marked
 * Serializable.
 */
package app.model;

import java.io.Serializable;

public class OrderRecord implements Serializable {
    private String title;
    /**
     * createdAt and updatedAt are plain Longs. Nothing here sets them automatically or keeps
     * updatedAt at or after createdAt, so callers must fill both themselves.
     */
    private Long createdAt;
    private Long updatedAt;
    private String note;
    private String code;
    private String status;
    /**
     * The three Boolean flags throw NullPointerException when unboxed to boolean before being set,
     * so test them with Boolean.TRUE.equals.
     */
    private Boolean active;
    private Boolean verified;
    private Boolean paid;
    private String label;
    private Long ownerId;
    /**
     * count is only stored; nothing here increments it. A caller adding one must read it, handle
     * null, add, and set it back.
     */
    private Long count;
    private String source;
    private String region;
    private String city;
    private String street;
    private Double weight;
    private Double height;
    private String comment;
    private String summary;
    private String signature;
    private String image;
    /**
     * startTime and endTime are independent Longs, so a start later than the end is accepted as
     * is.
     */
    private Long startTime;
    private String prefix;
    private Long endTime;
    private String suffix;
    /**
     * price and discount are separate Doubles, and no discounted price is computed. For example,
     * price 20.0 and discount 5.0 stay 20.0 and 5.0, and whether the discount is an amount or a
     * percent is left to the caller.
     */
    private Double price;
    private Double discount;
    /**
     * timezone and locale are kept as raw strings, not parsed into time zone or locale objects, so
     * an invalid name is stored without error.
     */
    private String timezone;
    private String locale;
    /**
     * host and path are separate strings that are never joined here; building one address from
     * them is left to the caller.
     */
    private String host;
    private String path;

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getRegion() {
        return region;
    }

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public String getStreet() {
        return street;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLabel() {
        return label;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Boolean getActive() {
        return active;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Double getPrice() {
        return price;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getNote() {
        return note;
    }

    public String getLocale() {
        return locale;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getSignature() {
        return signature;
    }

    public Long getCount() {
        return count;
    }

    public String getSuffix() {
        return suffix;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getHeight() {
        return height;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getCity() {
        return city;
    }

    public String getImage() {
        return image;
    }

    public String getSummary() {
        return summary;
    }

    public Long getEndTime() {
        return endTime;
    }
}
