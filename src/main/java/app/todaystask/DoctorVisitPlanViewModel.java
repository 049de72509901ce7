/*
 * Holds the state of the doctor visit plan screen: the chosen day, the plans loaded for it, a
 * loading flag and whether a visit may be created. The create permission and the brand, sample and
 * gift settings are read once in the constructor and published as LiveData values that nothing
 * here changes afterwards. canCreate is derived from calendar, so each setCalendar re-evaluates it
 * for observers. Plan lists can be replaced, cleared or merged into the list already held.
 */
package app.todaystask;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;

import java.util.Calendar;
import java.util.List;

public class DoctorVisitPlanViewModel extends AndroidViewModel {
    private MutableLiveData<Calendar> calendar = new MutableLiveData<>();
    private MutableLiveData<List<DoctorVisitPlanDTO>> visitPlans;
    private MutableLiveData<Boolean> loading;
    private LiveData<Boolean> canCreate;
    private boolean canCreateVisit;

    // Configuration
    private boolean brandAllowed;
    private boolean sampleAllowed;
    private boolean giftAllowed;

    private MutableLiveData<Boolean> brandAllowedLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> sampleAllowedLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> giftAllowedLive = new MutableLiveData<>();
    private Calendar today;

    public DoctorVisitPlanViewModel(@NonNull Application application) {
        super(application);
        // Transformations.map calls isCreatableOn only while canCreate has an active observer,
        // which cannot happen before construction ends, so today is already set when it is read.
        canCreate = Transformations.map(calendar, this::isCreatableOn);
        visitPlans = new MutableLiveData<>();
        loading = new MutableLiveData<>();

        loadCreatePermission(application.getApplicationContext());
        loadAllowedFlags(application.getApplicationContext());
        brandAllowedLive.setValue(brandAllowed);
        sampleAllowedLive.setValue(sampleAllowed);
        giftAllowedLive.setValue(giftAllowed);
        // Set defaults
        setCalendar(Calendar.getInstance());
        today = Calendar.getInstance();
        // The screen starts with no plans and not loading.
        postVisitPlans(null);
        setLoading(false);
    }

    private void loadAllowedFlags(Context context) {
        brandAllowed = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_BRAND);
        sampleAllowed = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_SAMPLE);
        giftAllowed = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_GIFT);
    }

    private void loadCreatePermission(Context context) {
        canCreateVisit = PermissionUtils.hasPermission(context, Permission.CREATE_DOCTOR_VISIT);
    }

    /**
     * today is fixed at construction; with permission, a calendar for today gives true and one for
     * the next day gives false, and without permission the result is false.
     */
    private Boolean isCreatableOn(Calendar cal) {

        // if cal is not today we don't allow you to create
        return canCreateVisit && DateUtils.isSameDay(cal, today);
    }

    public LiveData<Calendar> getCalendar() {
        return calendar;
    }

    public LiveData<List<DoctorVisitPlanDTO>> getVisitPlans() {
        return visitPlans;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getCanCreate() {
        return canCreate;
    }

    public LiveData<Boolean> getGiftAllowed() {
        return giftAllowedLive;
    }

    public LiveData<Boolean> getBrandAllowed() {
        return brandAllowedLive;
    }

    public LiveData<Boolean> getSampleAllowed() {
        return sampleAllowedLive;
    }

    public void clearVisitPlans() {
        postVisitPlans(null);
    }

    public void setCalendar(final Calendar calendar) {
        this.calendar.setValue(calendar);
    }

    public void postVisitPlans(final List<DoctorVisitPlanDTO> visitPlans) {
        // Uses setValue despite its name, so it must run on the main thread; setLoading uses
        // postValue instead and may be called from any thread.
        this.visitPlans.setValue(visitPlans);
    }

    public void setVisitPlans(final List<DoctorVisitPlanDTO> visitPlans) {
        // Combines the current value with the new list through CommonUtils.mergeLists, so the
        // result depends on what is already held; after clearVisitPlans the current value is null
        // again.
        postVisitPlans(CommonUtils.mergeLists(getVisitPlans().getValue(), visitPlans));
    }

    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }
}
