package app.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * An order saved on the device (alpha_orders table) until it is sent; the order itself is kept as JSON text.
 */
public class AlphaOrder implements Serializable {

    private Long localId;
    private Date createdAt;
    private Long chemistId;
    private String chemistName;
    private String chemistCode;
    private String savedOrderJson;
    private Double total;
    private Date deliveryDate;
    private String specialCampaign;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Long getChemistId() {
        return chemistId;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public String getChemistName() {
        return chemistName;
    }

    public void setChemistName(String chemistName) {
        this.chemistName = chemistName;
    }

    public String getChemistCode() {
        return chemistCode;
    }

    public void setChemistCode(String chemistCode) {
        this.chemistCode = chemistCode;
    }

    public String getSavedOrderJson() {
        return savedOrderJson;
    }

    public void setSavedOrderJson(String savedOrderJson) {
        this.savedOrderJson = savedOrderJson;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getSpecialCampaign() {
        return specialCampaign;
    }

    public void setSpecialCampaign(String specialCampaign) {
        this.specialCampaign = specialCampaign;
    }

    // Other names the saved order list row uses for the same columns.

    public String getTitle() {
        return chemistName;
    }

    public String getCode() {
        return chemistCode;
    }

    public Calendar getDate() {
        if (createdAt == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(createdAt);
        return calendar;
    }

    public Double getValue() {
        return total;
    }
}
