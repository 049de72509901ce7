/*
 * Keeps the subordinate summary list for observers, with the mutable holder private so only
 * setSubordinates can change it.
 */
package app.monthlyallowance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;

import java.util.List;

/**
 * Holds the subordinate summary list; postValue allows background updates.
 */
public class SubordinateSummaryViewModel extends ViewModel {
    private MutableLiveData<List<MonthlyAllowanceSubordinateDto>> subordinates = new MutableLiveData<>();

    public LiveData<List<MonthlyAllowanceSubordinateDto>> getSubordinates() {
        return subordinates;
    }

    public void setSubordinates(List<MonthlyAllowanceSubordinateDto> subordinates) {
        // Before the first post is delivered, getValue returns null and observers are not called.
        this.subordinates.postValue(subordinates);
    }
}
