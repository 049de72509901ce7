/*
 * Holds the previous-performance form fields as text for two-way data binding. populate copies a
 * request item field by field through the typed setters, each of which turns its number into text
 * with String.valueOf, so the form can be refilled from a saved entry.
 */
package app.doctor.proposal.ui;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

/**
 * Form state for previous performance; numbers are shown as text and only non-null values
 * overwrite a field.
 */
public class PreviousPerformanceViewModel extends ViewModel {
    private ObservableField<String> target = new ObservableField<>();
    private ObservableField<String> sales = new ObservableField<>();
    private ObservableField<String> achievement = new ObservableField<>();
    private ObservableField<String> dccSales = new ObservableField<>();
    private ObservableField<String> dccPercent = new ObservableField<>();
    private ObservableField<String> numberOfDcc = new ObservableField<>();
    /**
     * Bound remarks text, the field that populate fills from the item's remarks.
     */
    private ObservableField<String> remarksText = new ObservableField<>();
    /**
     * Kept apart from remarksText; populate fills only remarksText and never this value.
     */
    private String remarks;

    public ObservableField<String> getAchievement() {
        return achievement;
    }

    public ObservableField<String> getDccPercent() {
        return dccPercent;
    }

    public ObservableField<String> getDccSales() {
        return dccSales;
    }

    public ObservableField<String> getNumberOfDcc() {
        return numberOfDcc;
    }

    public ObservableField<String> getRemarksText() {
        return remarksText;
    }

    public ObservableField<String> getSales() {
        return sales;
    }

    public ObservableField<String> getTarget() { return target; }

    /**
     * A null item leaves every field unchanged.
     */
    public void populate(DoctorServiceProposalCreateRequest.PreviousPerformance item){
        if(item == null) return;

        setTarget(item.getTarget());
        setSales(item.getSales());
        setAchievement(item.getAchievement());
        setDccSales(item.getDccSales());
        setDccPercent(item.getDccPercent());
        setNumberOfDcc(item.getNumberOfDcc());
        setRemarksText(item.getRemarks());
    }

    /**
     * Null values are ignored, so an earlier value stays on screen.
     */
    public void setAchievement(Double value) {
        if (value == null) return;
        // Doubles use Java's default text form, e.g. 1500.0 becomes "1500.0" and 12000000.0
        // becomes "1.2E7".
        achievement.set(String.valueOf(value));
    }

    public void setDccPercent(Double value) {
        if (value == null) return;
        dccPercent.set(String.valueOf(value));
    }

    public void setDccSales(Double value) {
        if (value == null) return;
        dccSales.set(String.valueOf(value));
    }

    public void setNumberOfDcc(Integer value) {
        if (value == null) return;
        // An Integer shows without a decimal part, e.g. 12 becomes "12".
        numberOfDcc.set(String.valueOf(value));
    }

    public void setRemarksText(String value) {
        if (value == null) return;
        // Text is stored as given, with no trimming.
        remarksText.set(value);
    }

    public void setSales(Double value) {
        if (value == null) return;
        sales.set(String.valueOf(value));
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String value) {
        // A plain field, so setting it notifies no observer, unlike the ObservableField setters.
        remarks = value;
    }

    public void setTarget(Double value){
        if(value == null) return;
        target.set(String.valueOf(value));
    }
}
