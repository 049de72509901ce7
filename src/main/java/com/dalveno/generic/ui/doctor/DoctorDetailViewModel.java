/*
 * Builds the state for a doctor detail screen from one doctor id. At construction it reads two
 * flags once, one from the user's permissions and one from settings, and asks four repositories,
 * all opened on the application's database, for LiveData streams keyed by that id. The getters
 * return those same streams and flags, so observers see repository updates while the flags keep
 * their construction-time values. Because the constructor needs the id, instances come from the
 * nested Factory, which passes the application and id through.
 */
package com.dalveno.generic.ui.doctor;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.DoctorAssignmentEntity;
import app.model.Chamber;
import app.model.ContactDetail;
import app.model.ReportFilter;

import java.util.List;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.enums.Permission;
import app.enums.SettingKey;

import app.repository.DoctorAssignmentRepository;
import app.repository.DoctorRepository;
import app.repository.DoctorMarketRepository;
import app.repository.DoctorChamberRepository;

public class DoctorDetailViewModel extends AndroidViewModel {
    private LiveData<ContactDetail> doctorLiveData;
    private LiveData<List<DoctorAssignmentEntity>> brandsLiveData;
    private LiveData<List<ReportFilter>> categoriesLiveData;
    private LiveData<List<Chamber>> chambersLiveData;
    private LiveData<Integer> countLiveData;
    private long doctorId;
    private boolean canEditDoctor;
    private boolean hideCategory;

    /**
     * Casts the application to the app's own Application subclass to reach the database, so any
     * other Application type makes this throw ClassCastException. Both flags are read before the
     * queries are set up, and the chamber list and chamber count come from one shared repository
     * instance.
     */
    public DoctorDetailViewModel(@NonNull Application application, long doctorId) {
        super(application);
        this.doctorId = doctorId;
        AppDatabase database = ((DalveNoApplication) application).getDatabase();
        loadPermissions(application.getApplicationContext());
        loadHideCategorySetting(application.getApplicationContext());
        doctorLiveData = DoctorRepository.getInstance(database).getById(doctorId);
        brandsLiveData = DoctorAssignmentRepository.getInstance(database).getByKey(doctorId);
        categoriesLiveData = DoctorMarketRepository.getInstance(database).getDoctorsByGroup(doctorId);
        DoctorChamberRepository repository = DoctorChamberRepository.getInstance(database);
        chambersLiveData = repository.getByInstitute(doctorId);
        countLiveData = repository.countByInstitute(doctorId);
    }

    private void loadHideCategorySetting(Context context) {
        hideCategory = SettingsUtils.getBooleanSetting(context, SettingKey.HIDE_CATEGORY_FROM_DOCTOR);
    }

    private void loadPermissions(Context context) {
        boolean hasEditChamberPermission = PermissionUtils.hasPermission(context, Permission.CREATE_CHAMBER);
        boolean hasEditDoctorPermission = PermissionUtils.hasPermission(context, Permission.EDIT_DOCTOR);
        // Either permission is enough: a user who may only create chambers still gets edit access
        // on this screen, and the value never changes for the model's lifetime.
        canEditDoctor = hasEditChamberPermission || hasEditDoctorPermission;
    }

    public LiveData<Integer> getCount() {
        return this.countLiveData;
    }

    public LiveData<List<Chamber>> getChambers() {
        return chambersLiveData;
    }

    public LiveData<ContactDetail> getDoctor() {
        return doctorLiveData;
    }

    public LiveData<List<ReportFilter>> getCategories() {
        return categoriesLiveData;
    }

    public LiveData<List<DoctorAssignmentEntity>> getBrands() {
        return brandsLiveData;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public boolean canEditDoctor() {
        return canEditDoctor;
    }

    public boolean isHideCategory() {
        return hideCategory;
    }

    /**
     * Exists to supply the doctor id, which the constructor requires and a provider's no-argument
     * instantiation cannot pass.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application application;
        private long doctorId;

        public Factory(@NonNull Application application, long doctorId) {
            this.application = application;
            this.doctorId = doctorId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so every request yields a DoctorDetailViewModel; with the
            // unchecked cast, a mismatched T fails only where the caller uses the result.
            return (T) new DoctorDetailViewModel(application, doctorId);
        }
    }
}
