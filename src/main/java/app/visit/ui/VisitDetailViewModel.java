/*
 * Holds the visit shown on a detail screen as LiveData for observing screens.
 */
package app.visit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.VisitDTO;

public class VisitDetailViewModel extends ViewModel {

    private MutableLiveData<VisitDTO> visit = new MutableLiveData<>();

    public LiveData<VisitDTO> getVisit() {
        return visit;
    }

    public void setVisit(VisitDTO visit) {
        // setValue dispatches synchronously and must run on the main thread.
        this.visit.setValue(visit);
    }

    public VisitDetailViewModel() {
        super();
    }
}
