package app.model3;

import com.dalveno.generic.dto.DoctorDTO;

import java.util.List;

/**
 * One doctor of a visit plan report with the planned visits, one entry per day.
 */
public class DoctorVisitSummary {

    private DoctorDTO doctor;
    private List<SyncStatus> syncStatuses;

    public DoctorDTO getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorDTO doctor) {
        this.doctor = doctor;
    }

    public void setSyncStatuses(List<SyncStatus> syncStatuses) {
        this.syncStatuses = syncStatuses;
    }

    /**
     * The planned visits, one per day, each with its brands.
     */
    public List<SyncStatus> getVisits() {
        return syncStatuses;
    }
}
