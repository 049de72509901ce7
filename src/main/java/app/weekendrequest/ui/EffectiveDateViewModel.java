package app.weekendrequest.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.DateUtils;

import com.dalveno.generic.dto.WeekendRequestDTO;

import java.util.Calendar;
import java.util.List;

/**
 * Holds the id, day list and effective-from date taken from a weekend request.
 */
public class EffectiveDateViewModel extends ViewModel {

    private Long requestId;
    private List<String> dayList;
    private final MutableLiveData<Calendar> effectiveFrom = new MutableLiveData<>();
    /**
     * startYear stays 0 until setStartYear is called.
     */
    private int startYear = 0;

    public Long getRequestId() {
        return requestId;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public LiveData<Calendar> getEffectiveFrom() {
        return effectiveFrom;
    }

    public int getStartYear() {
        return startYear;
    }

    public void loadRequest(WeekendRequestDTO item) {
        if (item == null) return;
        // Fields are set in order. If parsing the date throws, the id and day list are already set
        // and effectiveFrom is cleared, so the form asks for a date. The exception is printed, not
        // rethrown.
        try {
            setRequestId(item.getId());
            setDayList(item.getDayList());
            setEffectiveFrom(DateUtils.parseIsoDate(item.getEffectiveFrom()));
        } catch (Exception ex) {
            ex.printStackTrace();
            setEffectiveFrom(null);
        }
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public void setEffectiveFrom(Calendar effectiveFrom) {
        this.effectiveFrom.postValue(effectiveFrom);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    /**
     * The weekend form names the request id, the effective date, the request it edits and its
     * mode (0 add, 2 edit; kept in startYear) this way.
     */
    public Long getId() {
        return requestId;
    }

    public LiveData<Calendar> getEffectiveDate() {
        return effectiveFrom;
    }

    public void setEffectiveDate(Calendar effectiveDate) {
        setEffectiveFrom(effectiveDate);
    }

    public void setRequest(WeekendRequestDTO request) {
        loadRequest(request);
    }

    public int getType() {
        return startYear;
    }

    public void setType(int type) {
        setStartYear(type);
    }
}
