/*
 * Builds a visit plan as three lists kept at matching indexes: doctors, their chambers and their
 * positions. The doctor list is published with postValue, and pendingDoctorList keeps the list
 * most recently posted, so a call made before the post arrives still works on it.
 */
package app.doctor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ProductTag;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitPlanViewModel extends AndroidViewModel {

    private List<ProductTag> chambers;
    private List<Integer> positions;
    private final MutableLiveData<List<ShipmentRecord>> doctorList = new MutableLiveData<>();
    /**
     * volatile so a list posted from one thread can be seen by another before LiveData delivers
     * it.
     */
    private volatile List<ShipmentRecord> pendingDoctorList;

    public VisitPlanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Matches on carrier id and skips null entries; it returns -1 for a null argument or when
     * there is no match.
     */
    private int indexOfDoctor(List<ShipmentRecord> doctorList, ShipmentRecord newDoctor) {
        if (doctorList == null || newDoctor == null) return -1;
        for (int i = 0; i < doctorList.size(); i++) {
            ShipmentRecord doctor = doctorList.get(i);
            if (doctor == null) continue;
            if (CommonUtils.isSame(newDoctor.getCarrierId(), doctor.getCarrierId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A doctor not yet in the plan is appended to all three lists. A doctor with the same carrier
     * id keeps its place, has express cleared, and gets its chamber and position replaced at that
     * index. For example, adding B to [A, B] again only updates index 1.
     */
    public void addDoctor(ShipmentRecord doctor, ProductTag chamber, Integer position) {
        List<ShipmentRecord> doctorList = getDoctorList().getValue();
        if (doctorList == null) doctorList = pendingDoctorList;
        // The chamber and position lists are created only together with a new doctor list, which
        // keeps the three lists the same length.
        if (doctorList == null) {
            doctorList = new ArrayList<>();
            this.chambers = new ArrayList<>();
            this.positions = new ArrayList<>();
        }
        int index = indexOfDoctor(doctorList, doctor);
        if (index == -1) {
            doctorList.add(doctor);
            chambers.add(chamber);
            positions.add(position);
        } else {
            doctorList.get(index).setExpress(null);
            chambers.set(index, chamber);
            positions.set(index, position);
        }
        postDoctorList(doctorList);
    }

    public List<Integer> getPositions() {
        return positions;
    }

    public List<ProductTag> getChambers() {
        return chambers;
    }

    public LiveData<List<ShipmentRecord>> getDoctorList() {
        return doctorList;
    }

    /**
     * Reads only the delivered value, not the pending one, and the index must be in range. A
     * doctor with no insured value is removed from all three lists; one with an insured value
     * stays and is marked express.
     */
    public void removeDoctor(int index) {
        List<ShipmentRecord> doctorList = getDoctorList().getValue();
        if (doctorList != null) {
            ShipmentRecord doctor = doctorList.get(index);
            if (doctor == null || doctor.getInsuredValue() == null) {
                doctorList.remove(index);
                chambers.remove(index);
                positions.remove(index);
            } else {
                doctor.setExpress(true);
            }
        }
        // Posts whatever was read, including null when nothing has been delivered yet.
        postDoctorList(doctorList);

    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }

    public void setChambers(List<ProductTag> chambers) {
        this.chambers = chambers;
    }

    /**
     * The pending list is recorded before posting so that an addDoctor call made before delivery
     * sees it.
     */
    public void postDoctorList(List<ShipmentRecord> doctorList) {
        this.pendingDoctorList = doctorList;
        this.doctorList.postValue(doctorList);
    }
}
