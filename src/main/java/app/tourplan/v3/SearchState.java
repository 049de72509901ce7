/*
 * Loads doctors for the doctor picker and exposes them through one LiveData whose underlying query
 * can be swapped. loadDoctors runs a criteria search when a filter is set, or fetches all doctors
 * otherwise. It then forwards that source's values into the mediator, so observers of getDoctors
 * keep the same object across reloads.
 */
package app.tourplan.v3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.criteria.Order;
import app.model.ContactDetail;
import app.repository.DoctorRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.Calendar;
import java.util.List;

public class SearchState extends AndroidViewModel {
    private MediatorLiveData<List<ContactDetail>> doctors = new MediatorLiveData<>();
    private LiveData<List<ContactDetail>> doctorsSource;

    private Calendar date;
    private Order filter;
    private ContactDetail doctor;
    private AppDatabase database;

    public SearchState(@NonNull Application application) {
        super(application);
        // The application must be a DalveNoApplication, or this cast throws ClassCastException.
        database = ((DalveNoApplication) application).getDatabase();
    }

    public LiveData<List<ContactDetail>> getDoctors() {
        return doctors;
    }

    public void setFilter(Order filter) {
        this.filter = filter;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void loadDoctors() {
        DoctorRepository repository = DoctorRepository.getInstance(database);
        // The previous query is detached first so its later emissions cannot overwrite the results
        // of the new one.
        if (doctorsSource != null) {
            doctors.removeSource(doctorsSource);
        }
        if (filter != null) {
            doctorsSource = repository.searchByCriteria(filter);
        } else {
            doctorsSource = repository.getAll();
        }
        // Each value from the current source is copied as is into the mediator; a null from the
        // source is passed on as null.
        doctors.addSource(doctorsSource, doctors::setValue);
    }

    public void setDoctor(ContactDetail doctor) {
        this.doctor = doctor;
    }
}
