package app.zalrotix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;

import java.util.List;

public class DoctorListViewModel extends ViewModel {

    private final MutableLiveData<List<DoctorsBrandWiseRxDto>> doctors = new MutableLiveData<>();

    /**
     * Appends to the current list; postValue is asynchronous, so two quick calls can read the same
     * old value and one append can be lost.
     */
    public void addDoctors(List<DoctorsBrandWiseRxDto> list) {
        List<DoctorsBrandWiseRxDto> currentList = doctors.getValue();
        setDoctors(CommonUtils.mergeLists(currentList, list));
    }

    public LiveData<List<DoctorsBrandWiseRxDto>> getDoctors() {
        return doctors;
    }

    public void clearDoctors() {
        // Observers receive null, not an empty list.
        setDoctors(null);
    }

    public void setDoctors(List<DoctorsBrandWiseRxDto> list) {
        doctors.postValue(list);
    }
}
