package app.model3;

import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One day of a tour plan month: its date, the plans, accompaniers and start/end point set for it.
 */
public class TourPlanDay {

    private final Calendar date;
    private List<TourPlanDTO> tourPlans = new ArrayList<>();
    private List<TourPlanAccompanyWithDTO> accompanyWith;
    private TourPlanStartEndPointDTO startEndPoint;
    private Boolean editable;
    private Boolean reloadRequired;
    private boolean selected;

    /**
     * Copies the calendar, so one Calendar can be moved along the month for each new day.
     */
    public TourPlanDay(Calendar date) {
        this.date = date == null ? null : (Calendar) date.clone();
    }

    public Calendar getDate() {
        return date;
    }

    public Calendar getCalendar() {
        return date;
    }

    public List<TourPlanDTO> getTourPlans() {
        return tourPlans;
    }

    public void setTourPlans(List<TourPlanDTO> tourPlans) {
        this.tourPlans = tourPlans;
    }

    public List<TourPlanDTO> getTourPlanList() {
        return tourPlans;
    }

    public List<TourPlanAccompanyWithDTO> getAccompanyWith() {
        return accompanyWith;
    }

    public void setAccompanyWith(List<TourPlanAccompanyWithDTO> accompanyWith) {
        this.accompanyWith = accompanyWith;
    }

    public List<TourPlanAccompanyWithDTO> getAccompanies() {
        return accompanyWith;
    }

    public void setAccompanies(List<TourPlanAccompanyWithDTO> accompanyWith) {
        this.accompanyWith = accompanyWith;
    }

    public List<TourPlanAccompanyWithDTO> getAccompanyWithList() {
        return accompanyWith;
    }

    public void setAccompanyWithList(List<TourPlanAccompanyWithDTO> accompanyWith) {
        this.accompanyWith = accompanyWith;
    }

    public void setAccompanyList(List<TourPlanAccompanyWithDTO> accompanyWith) {
        this.accompanyWith = accompanyWith;
    }

    public TourPlanStartEndPointDTO getStartEndPoint() {
        return startEndPoint;
    }

    public void setStartEndPoint(TourPlanStartEndPointDTO startEndPoint) {
        this.startEndPoint = startEndPoint;
    }

    /**
     * A day can be edited when the plan can be managed and the day's plans are not approved.
     */
    public void setPermissions(boolean canEdit, Boolean isApproved) {
        this.editable = canEdit && !Boolean.TRUE.equals(isApproved);
    }

    /**
     * Whether the day's plans, accompaniers and routes may be changed.
     */
    public Boolean getFlagB() {
        return editable;
    }

    /**
     * Whether the month must be loaded again when this day is selected.
     */
    public Boolean getFlagC() {
        return reloadRequired;
    }

    /**
     * A day with tour plans is marked in the calendar strip.
     */
    public Boolean getHighlighted() {
        return hasRoute();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean hasRoute() {
        return tourPlans != null && !tourPlans.isEmpty();
    }

    public boolean hasStartingPoint() {
        return startEndPoint != null
                && (startEndPoint.getStartDoctor() != null || startEndPoint.getStartChemist() != null);
    }

    public boolean hasEndingPoint() {
        return startEndPoint != null
                && (startEndPoint.getEndDoctor() != null || startEndPoint.getEndChemist() != null);
    }
}
