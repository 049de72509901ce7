/*
 * Derives the day count of a selected leave record. setSelectedLeave pushes a record into a
 * LiveData, and a mapped LiveData parses the record's from and to ISO dates and counts the days
 * between them inclusively. A null selection is swapped for an empty record before it is stored.
 */
package app.leave;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.DateUtils;

import com.dalveno.generic.dto.UserLeaveDTO;

import java.util.Date;

public class LeaveDaysViewModel extends AndroidViewModel {
    private MutableLiveData<UserLeaveDTO> selectedLeave = new MutableLiveData<>();
    private LiveData<Integer> leaveDays;

    public LeaveDaysViewModel(Application application) {
        super(application);
        // The mapping runs only while leaveDays has an active observer, and it recomputes once for
        // each new selectedLeave value.
        leaveDays = Transformations.map(selectedLeave, dto -> calculateDays(dto));
    }

    private static Integer calculateDays(UserLeaveDTO dto) {
        if (dto == null) {
            return 0;
        }
        Date fromDate = DateUtils.parseDateWithPattern(DateUtils.ISO_DATE, dto.getFromDate());
        Date toDate = DateUtils.parseDateWithPattern(DateUtils.ISO_DATE, dto.getToDate());
        return DateUtils.daysBetweenInclusive(fromDate, toDate);
    }

    public LiveData<Integer> getLeaveDays() {
        return leaveDays;
    }

    public LiveData<UserLeaveDTO> getSelectedLeave() {
        return selectedLeave;
    }

    public void setSelectedLeave(UserLeaveDTO dto) {
        if (dto == null) {
            dto = new UserLeaveDTO();
        }

        selectedLeave.setValue(dto);
    }
}
