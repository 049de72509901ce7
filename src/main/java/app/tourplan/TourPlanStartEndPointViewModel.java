package app.tourplan;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.DateUtils;

import java.util.Calendar;

import app.helper.SettingsUtils;

import app.enums.SettingKey;

import app.model3.TourPlanDay;

public class TourPlanStartEndPointViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> valid = new MutableLiveData<>();
    private TourPlanDay tourPlanDetail;
    private int position;
    private boolean showStartEndPoint;

    public TourPlanStartEndPointViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        loadShowFlag(context);
    }

    /**
     * The flag is read once at construction; a later change to the setting is not picked up.
     */
    private void loadShowFlag(Context context) {
        showStartEndPoint =
                SettingsUtils.getBooleanSetting(
                        context,
                        SettingKey.TOUR_PLAN_SHOW_START_POINT_END_POINT
                );
    }

    public LiveData<Boolean> getValid() {
        return valid;
    }

    public int getPosition() {
        return position;
    }

    public TourPlanDay getTourPlanDetail() {
        return tourPlanDetail;
    }

    public boolean isShowStartEndPoint() {
        return showStartEndPoint;
    }

    public void setValid(Boolean valid) {
        this.valid.postValue(valid);
    }

    // Valid when the day is today or later
    public void validateDate(TourPlanDay detail) {
        // A null detail or a null date leaves the value false.
        boolean valid = false;
        if (detail != null) {
            Calendar date = detail.getDate();
            if (date != null) {
                // Both sides are truncated to start of day, so any time today counts as valid: a
                // day at 23:00 compared with now at 09:00 compares equal.
                date = DateUtils.startOfDay(date);
                Calendar today = DateUtils.startOfDay(Calendar.getInstance());
                valid = (date.compareTo(today) >= 0);
            }
        }
        setValid(valid);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTourPlanDetail(TourPlanDay tourPlanDetail) {
        this.tourPlanDetail = tourPlanDetail;
        // Setting the detail always revalidates, so valid always follows the latest detail.
        this.validateDate(tourPlanDetail);
    }
}
