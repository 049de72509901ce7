/*
 * Keeps a monthly mileage summary as LiveData plus a plain month number. The month starts at 0 and
 * is not observable, so changing it notifies no one.
 */
package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;

public class MileageSummaryViewModel extends ViewModel {
    private int month = 0;
    private MutableLiveData<MonthlyTaDaAndMileageSummaryDTO> summary = new MutableLiveData<>();


    public LiveData<MonthlyTaDaAndMileageSummaryDTO> getSummary() {
        return summary;
    }

    public int getMonth() {
        return month;
    }

    /**
     * postValue allows calling this from a background thread.
     */
    public void setSummary(MonthlyTaDaAndMileageSummaryDTO summary) {
        this.summary.postValue(summary);
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
