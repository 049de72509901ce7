package app.nortetec;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.norteTec.NorteTecSubordinateDto;

import java.util.List;

/**
 * Holds the subordinate list; postValue lets it be set from background threads.
 */
public class SubordinateListViewModel extends ViewModel {
    private MutableLiveData<List<NorteTecSubordinateDto>> subordinates = new MutableLiveData<>();

    public LiveData<List<NorteTecSubordinateDto>> getSubordinates() {
        return subordinates;
    }

    public void setSubordinates(List<NorteTecSubordinateDto> subordinates) {
        this.subordinates.postValue(subordinates);
    }
}
