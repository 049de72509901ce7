/*
 * Holds a chamber id as a plain field and a list of chamber DTOs as LiveData, so observers are
 * told when the list changes, while the id is only read when asked for.
 */
package app.doctor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.ChamberDTO;

import java.util.List;

public class ChamberViewModel extends ViewModel {

    private int chamberId;
    private final MutableLiveData<List<ChamberDTO>> chambers = new MutableLiveData<>();

    public ChamberViewModel() {
    }

    public LiveData<List<ChamberDTO>> getChambers() {
        return chambers;
    }

    public int getChamberId() {
        return chamberId;
    }

    /**
     * Uses setValue, so it must run on the main thread, and observers receive null rather than an
     * empty list.
     */
    public void clearChambers() {
        setChambers(null);
    }

    public void setChambers(List<ChamberDTO> chambers) {
        this.chambers.setValue(chambers);
    }

    public void setChamberId(int chamberId) {
        this.chamberId = chamberId;
    }
}
