package app.model;

import java.io.Serializable;

/**
 * A site as stored in the sites table; __id is the local row id, the market lists are kept as text.
 */
public class Site implements Serializable {

    private Long localId;
    private Long id;
    private String name;
    private String code;
    private String secondaryCode;
    private String address;
    private String mobile;
    private Double latitude;
    private Double longitude;
    private Long siteTypeId;
    private String siteTypeName;
    private Long ownerTypeId;
    private String ownerTypeName;
    private String ownerName;
    private String marketList;
    private String allMarketIdList;
    private String image;
    private Boolean isApproved;
    private Boolean canApprove;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    public void setSecondaryCode(String secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public Long getSiteTypeId() {
        return siteTypeId;
    }

    public void setSiteTypeId(Long siteTypeId) {
        this.siteTypeId = siteTypeId;
    }

    public String getSiteTypeName() {
        return siteTypeName;
    }

    public void setSiteTypeName(String siteTypeName) {
        this.siteTypeName = siteTypeName;
    }

    public Long getOwnerTypeId() {
        return ownerTypeId;
    }

    public void setOwnerTypeId(Long ownerTypeId) {
        this.ownerTypeId = ownerTypeId;
    }

    public String getOwnerTypeName() {
        return ownerTypeName;
    }

    public void setOwnerTypeName(String ownerTypeName) {
        this.ownerTypeName = ownerTypeName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getMarketList() {
        return marketList;
    }

    public void setMarketList(String marketList) {
        this.marketList = marketList;
    }

    public String getAllMarketIdList() {
        return allMarketIdList;
    }

    public void setAllMarketIdList(String allMarketIdList) {
        this.allMarketIdList = allMarketIdList;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public Boolean getCanApprove() {
        return canApprove;
    }

    public void setCanApprove(Boolean canApprove) {
        this.canApprove = canApprove;
    }

    // Other names the mapper and the screens use for the same columns.

    public void setMarkets(String markets) {
        this.marketList = markets;
    }

    public String getMarket() {
        return marketList;
    }

    public void setMarketIds(String marketIds) {
        this.allMarketIdList = marketIds;
    }

    public String getTitle() {
        return name;
    }

    public String getSiteType() {
        return siteTypeName;
    }

    public String getOwnerType() {
        return ownerTypeName;
    }

    public String getContactPerson() {
        return ownerName;
    }

    public String getPhone() {
        return mobile;
    }

    public String getImageUrl() {
        return image;
    }
}
