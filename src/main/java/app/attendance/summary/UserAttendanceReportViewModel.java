/*
 * Holds the latest user attendance report as LiveData for the report fragment to observe.
 */
package app.attendance.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.UserAttendanceReportDTO;

public class UserAttendanceReportViewModel extends ViewModel {

    private final MutableLiveData<UserAttendanceReportDTO> report = new MutableLiveData<>();

    public LiveData<UserAttendanceReportDTO> getReport() {
        return report;
    }

    public void setReport(UserAttendanceReportDTO report) {
        // Uses postValue so the network callback can store the report from a background thread.
        this.report.postValue(report);
    }

}
