package app.model;

import java.io.Serializable;

/**
 * A doctor's chamber as stored in the chambers table; __id is the local row id.
 */
public class Chamber implements Serializable {

    private Long localId;
    private Long id;
    private Long doctorId;
    private Long chamberTypeId;
    private String chamberTypeName;
    private String name;
    private String address;
    private String phone;
    private Integer practiceDayCount;
    private String remarks;
    private Double latitude;
    private Double longitude;
    private String image;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getChamberTypeId() {
        return chamberTypeId;
    }

    public void setChamberTypeId(Long chamberTypeId) {
        this.chamberTypeId = chamberTypeId;
    }

    public String getChamberTypeName() {
        return chamberTypeName;
    }

    public void setChamberTypeName(String chamberTypeName) {
        this.chamberTypeName = chamberTypeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getPracticeDayCount() {
        return practiceDayCount;
    }

    public void setPracticeDayCount(Integer practiceDayCount) {
        this.practiceDayCount = practiceDayCount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    // Other names the screens and the relation loader use for the same columns.

    public Long getRowId() {
        return localId;
    }

    public void setRowId(Long rowId) {
        this.localId = rowId;
    }

    public String getChamberName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getChamberType() {
        return chamberTypeName;
    }

    public String getType() {
        return chamberTypeName;
    }

    public String getPhoneNo() {
        return phone;
    }

    public String getMobile() {
        return phone;
    }

    public String getComment() {
        return remarks;
    }

    public Integer getCode() {
        return practiceDayCount;
    }

    public String getImageUrl() {
        return image;
    }

    public String getNotes() {
        return image;
    }

    public String getLabel() {
        return name;
    }

    public String getValue() {
        return address;
    }

    public String getDescription() {
        return address;
    }

    public String getCurrencyLabel() {
        return chamberTypeName;
    }

    public Double getAmountMax() {
        return latitude;
    }

    public Double getAmountMin() {
        return longitude;
    }

    public Double getLowerLimit() {
        return latitude;
    }

    public Double getUpperLimit() {
        return longitude;
    }
}
