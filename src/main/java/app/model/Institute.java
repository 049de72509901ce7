package app.model;

import java.io.Serializable;

/**
 * An institute as stored in the institutes table; __id is the local row id.
 */
public class Institute implements Serializable {

    private Long localId;
    private Long id;
    private String name;
    private String address;
    private Long instituteTypeId;
    private String instituteTypeName;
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

    public Long getInstituteTypeId() {
        return instituteTypeId;
    }

    public void setInstituteTypeId(Long instituteTypeId) {
        this.instituteTypeId = instituteTypeId;
    }

    public String getInstituteTypeName() {
        return instituteTypeName;
    }

    public void setInstituteTypeName(String instituteTypeName) {
        this.instituteTypeName = instituteTypeName;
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

    public String getType() {
        return instituteTypeName;
    }
}
