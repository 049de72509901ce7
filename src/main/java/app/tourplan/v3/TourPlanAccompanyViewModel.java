package app.tourplan.v3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;

import app.model.AlertRecord;
import app.repository.DailyShiftRepository;

import java.util.Calendar;
import java.util.List;

public class TourPlanAccompanyViewModel extends AndroidViewModel {

    private AppDatabase database;
    private LiveData<List<AlertRecord>> shifts;
    private MutableLiveData<List<TourPlanAccompanyWithDTO>> accompanies = new MutableLiveData<>();
    private Calendar selectedDate;

    public TourPlanAccompanyViewModel(Application application) {
        super(application);
        this.database = ((DalveNoApplication) application).getDatabase();
        shifts = DailyShiftRepository.getInstance(database).getDailyShifts();
    }

    public LiveData<List<AlertRecord>> getShifts() {
        return shifts;
    }

    public LiveData<List<TourPlanAccompanyWithDTO>> getAccompanies() {
        return accompanies;
    }

    public void setAccompanies(List<TourPlanAccompanyWithDTO> accompanies) {
        this.accompanies.postValue(accompanies);
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }
}
