/*
 * Holds a report's identity, date range, size, layout text and summary statistics as sixteen
 * fields behind plain accessors. None of the statistics is computed here: minimum, maximum,
 * average and peak hold whatever callers set, and nothing checks their order. The class is marked
 * Serializable.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;

public class ReportRecord implements Serializable {
    private Long reportId;
    private String title;
    /**
     * fromDate, toDate and generatedOn hold the Calendar references passed in. A caller that
     * reuses one Calendar for both ends of the range would see both fields change together.
     */
    private Calendar fromDate;
    /**
     * pageCount is not derived from totalRows, so changing one leaves the other as it was.
     */
    private Long totalRows;
    private String format;
    private Long pageCount;
    private String author;
    /**
     * For the values 2.0, 5.0 and 8.0, a caller must itself set minValue 2.0, maxValue 8.0 and
     * avgValue 5.0. A maxValue below minValue is stored without complaint.
     */
    private Double minValue;
    private Double maxValue;
    /**
     * unit is a plain string, and no numeric value is converted between units here.
     */
    private String unit;
    private Calendar toDate;
    private String footer;
    private Calendar generatedOn;
    private Double avgValue;
    private Double peakValue;
    private String caption;

    public Double getMinValue() {
        return minValue;
    }

    public String getUnit() {
        return unit;
    }

    public Long getTotalRows() {
        return totalRows;
    }

    public String getFormat() {
        return format;
    }

    public Calendar getGeneratedOn() {
        return generatedOn;
    }

    public String getCaption() {
        return caption;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public Double getAvgValue() {
        return avgValue;
    }

    public Double getPeakValue() {
        return peakValue;
    }

    public Long getPageCount() {
        return pageCount;
    }

    public String getFooter() {
        return footer;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTotalRows(Long totalRows) {
        this.totalRows = totalRows;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGeneratedOn(Calendar generatedOn) {
        this.generatedOn = generatedOn;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAvgValue(Double avgValue) {
        this.avgValue = avgValue;
    }

    public void setPeakValue(Double peakValue) {
        this.peakValue = peakValue;
    }

    public void setPageCount(Long pageCount) {
        this.pageCount = pageCount;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }
}
