package weekend;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the weekend request list: which list it shows (type 0 own, 1 team, 2 waiting for
 * approval; weekly requests or the monthly weekends) and the rows loaded for it.
 */
public class ItemState extends ViewModel {
    private final MutableLiveData<List<WeekendRequestDTO>> weekends = new MutableLiveData<>();
    private final MutableLiveData<List<MonthlyWeekendListDto>> monthlyWeekends = new MutableLiveData<>();
    private int type;
    private boolean monthly;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public LiveData<List<WeekendRequestDTO>> getWeekendsLiveData() {
        return weekends;
    }

    public LiveData<List<MonthlyWeekendListDto>> getMonthlyWeekendsLiveData() {
        return monthlyWeekends;
    }

    public void setWeekends(List<WeekendRequestDTO> list) {
        weekends.postValue(list);
    }

    public void setMonthlyWeekends(List<MonthlyWeekendListDto> list) {
        monthlyWeekends.postValue(list);
    }

    /**
     * Empties both lists before a reload.
     */
    public void reset() {
        weekends.setValue(new ArrayList<>());
        monthlyWeekends.setValue(new ArrayList<>());
    }

    /**
     * Only the user's own list of weekly requests offers adding a request.
     */
    public boolean isEnabled() {
        return type == 0 && !monthly;
    }

    /**
     * Number of rows in the list shown.
     */
    public int getCount() {
        List<?> list = monthly ? monthlyWeekends.getValue() : weekends.getValue();
        return list == null ? 0 : list.size();
    }
}
