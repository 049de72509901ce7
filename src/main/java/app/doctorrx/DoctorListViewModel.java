package app.doctorrx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;

import java.util.List;

public class DoctorListViewModel extends ViewModel {

    private final MutableLiveData<List<DoctorsBrandWiseRxDto>> doctors = new MutableLiveData<>();
    private List<DoctorsBrandWiseRxDto> latestDoctors;

    /**
     * Appends to the current list; postValue is asynchronous, so the list last set is kept and
     * read here, and two quick calls do not lose an append.
     */
    public synchronized void addDoctors(List<DoctorsBrandWiseRxDto> list) {
        List<DoctorsBrandWiseRxDto> currentList = latestDoctors;
        setDoctors(CommonUtils.mergeLists(currentList, list));
    }

    public LiveData<List<DoctorsBrandWiseRxDto>> getDoctors() {
        return doctors;
    }

    public void clearDoctors() {
        // Observers receive null, not an empty list.
        setDoctors(null);
    }

    public synchronized void setDoctors(List<DoctorsBrandWiseRxDto> list) {
        latestDoctors = list;
        doctors.postValue(list);
    }
}
