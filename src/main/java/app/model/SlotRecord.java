/*
 * Holds one slot's ids, zone name, day index, capacity and remark as fields behind accessors that
 * store values unchanged.
 */
package app.model;

public class SlotRecord {
    private Long zoneId;
    private Long shiftId;
    private Long slotId;
    /**
     * dayIndex is a Long with no range check, so any value, including a negative one, is accepted.
     */
    private Long dayIndex;
    private String zoneName;
    /**
     * capacity is only stored. Nothing here counts bookings against it or stops it from going
     * below zero.
     */
    private Long capacity;
    private String remark;

    public Long getSlotId() {
        return slotId;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public Long getCapacity() {
        return capacity;
    }

    public String getRemark() {
        return remark;
    }

    public Long getDayIndex() {
        return dayIndex;
    }

    public String getZoneName() {
        return zoneName;
    }

    public Long getZoneId() {
        return zoneId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDayIndex(Long dayIndex) {
        this.dayIndex = dayIndex;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }
}
