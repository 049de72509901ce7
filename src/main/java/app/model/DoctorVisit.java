package app.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A doctor visit saved on the device (doctor_visits table) until it is sent; the product lists are kept as JSON text.
 */
public class DoctorVisit implements Serializable {

    private Long localId;
    private String guid;
    private Long doctorId;
    private String doctorName;
    private Date createdAt;
    private Long visitTypeId;
    private Long shiftId;
    private Long instituteId;
    private String instituteName;
    private Long marketId;
    private Long chamberId;
    private String accompanyWithList;
    private String productBrandList;
    private String promisedBrandList;
    private String giftedProductList;
    private String sampleProductList;
    private String ppmProductList;
    private String journalProductList;
    private String comment;
    private Double latitude;
    private Double longitude;
    private String giftImage;
    private String sampleImage;
    private String dcrImage;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Long getVisitTypeId() {
        return visitTypeId;
    }

    public void setVisitTypeId(Long visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public Long getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(Long instituteId) {
        this.instituteId = instituteId;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public Long getChamberId() {
        return chamberId;
    }

    public void setChamberId(Long chamberId) {
        this.chamberId = chamberId;
    }

    public String getAccompanyWithList() {
        return accompanyWithList;
    }

    public void setAccompanyWithList(String accompanyWithList) {
        this.accompanyWithList = accompanyWithList;
    }

    public String getProductBrandList() {
        return productBrandList;
    }

    public void setProductBrandList(String productBrandList) {
        this.productBrandList = productBrandList;
    }

    public String getPromisedBrandList() {
        return promisedBrandList;
    }

    public void setPromisedBrandList(String promisedBrandList) {
        this.promisedBrandList = promisedBrandList;
    }

    public String getGiftedProductList() {
        return giftedProductList;
    }

    public void setGiftedProductList(String giftedProductList) {
        this.giftedProductList = giftedProductList;
    }

    public String getSampleProductList() {
        return sampleProductList;
    }

    public void setSampleProductList(String sampleProductList) {
        this.sampleProductList = sampleProductList;
    }

    public String getPpmProductList() {
        return ppmProductList;
    }

    public void setPpmProductList(String ppmProductList) {
        this.ppmProductList = ppmProductList;
    }

    public String getJournalProductList() {
        return journalProductList;
    }

    public void setJournalProductList(String journalProductList) {
        this.journalProductList = journalProductList;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getSampleImage() {
        return sampleImage;
    }

    public void setSampleImage(String sampleImage) {
        this.sampleImage = sampleImage;
    }

    public String getDcrImage() {
        return dcrImage;
    }

    public void setDcrImage(String dcrImage) {
        this.dcrImage = dcrImage;
    }

    // The names the visit form and the saved visit list use for the same columns.

    public Long getVisitId() {
        return localId;
    }

    public void setVisitId(Long visitId) {
        this.localId = visitId;
    }

    public String getUserId() {
        return guid;
    }

    public void setVisitType(Long visitType) {
        this.visitTypeId = visitType;
    }

    public String getName() {
        return doctorName;
    }

    public String getDoctor() {
        return doctorName;
    }

    public Calendar getDate() {
        return getVisitDate();
    }

    public Calendar getVisitDate() {
        if (createdAt == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(createdAt);
        return calendar;
    }

    public String getAccompanyWithUserList() {
        return accompanyWithList;
    }

    public String getRemarks() {
        return comment;
    }

    public String getGiftImagePath() {
        return giftImage;
    }

    public String getSampleImagePath() {
        return sampleImage;
    }

    public String getDcrImagePath() {
        return dcrImage;
    }
}
