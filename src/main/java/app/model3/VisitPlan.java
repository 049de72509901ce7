/*
 * Plan for one date holding a list of doctor visit plans and active, primary and locked flags. The
 * Calendar constructor clones its argument, but setDate stores the reference, and copy passes the
 * date through setDate, so a copy shares its Calendar with the original.
 */
package app.model3;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VisitPlan {

    public VisitPlan() {

    }

    public VisitPlan(Calendar date) {
        // Cloning keeps later changes to the caller's Calendar from moving this plan's date; a
        // null argument throws NullPointerException here.
        this.date = (Calendar) date.clone();
    }

    private Calendar date;

    private List<DoctorVisitPlanDTO> visitPlans = new ArrayList<>();

    private boolean active;

    private boolean primary;

    private boolean locked;

    public static VisitPlan copy(VisitPlan original) {
        if (original == null) {
            return null;
        }
        VisitPlan copy = new VisitPlan();
        copy.setDate(original.getDate());
        // A new ArrayList gives the copy its own list of the same DTO objects, so adding to one
        // plan's list leaves the other alone; a null list throws here.
        copy.setVisitPlans(new ArrayList<>(original.getVisitPlans()));
        // Primary and locked are not copied and stay false in the copy.
        copy.setActive(original.isActive());
        return copy;
    }

    public Calendar getDate() {
        return date;
    }

    public List<DoctorVisitPlanDTO> getVisitPlans() {
        return visitPlans;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setVisitPlans(List<DoctorVisitPlanDTO> visitPlans) {
        this.visitPlans = visitPlans;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
