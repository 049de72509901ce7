/*
 * Holds a list of TaDaClaimDTO items for observers, the selected row position, and a tour-type
 * flag read from settings at construction. Appends are merged with the last stored list, so pages
 * of results can be added in turn.
 */
package app.tadaclaim;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.util.CommonUtils;

import com.dalveno.generic.dto.TaDaClaimDTO;

import java.util.List;

public class TaDaClaimListViewModel extends AndroidViewModel {

    private final MutableLiveData<List<TaDaClaimDTO>> taDaClaims;
    private int selectedPosition;
    private boolean tourTypeWithTaDaClaimEnabled;
    /**
     * Mirrors the last list handed to postValue. The LiveData value lags until delivery on the
     * main thread, so merges read this field instead.
     */
    private List<TaDaClaimDTO> latestTaDaClaims;

    public TaDaClaimListViewModel(Application application) {
        super(application);
        this.taDaClaims = new MutableLiveData<>();
        this.selectedPosition = 0;
        loadTourTypeWithTaDaClaim(application.getApplicationContext());
    }

    private void loadTourTypeWithTaDaClaim(Context context) {
        tourTypeWithTaDaClaimEnabled = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.TAG_TOUR_TYPE_WITH_TA_DA_CLAIM
        );
    }

    /**
     * Synchronized with setTaDaClaims, so two concurrent appends cannot both merge against the
     * same stale list.
     */
    public synchronized void addTaDaClaims(List<TaDaClaimDTO> taDaClaims) {
        this.setTaDaClaims(
            CommonUtils.mergeLists(latestTaDaClaims, taDaClaims)
        );
    }

    public LiveData<List<TaDaClaimDTO>> getTaDaClaims() {
        return taDaClaims;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isTourTypeWithTaDaClaimEnabled() {
        return tourTypeWithTaDaClaimEnabled;
    }

    public void clearTaDaClaims() {
        // After clearing, the next addTaDaClaims merges against null.
        setTaDaClaims(null);
    }

    public synchronized void setTaDaClaims(List<TaDaClaimDTO> taDaClaims) {
        latestTaDaClaims = taDaClaims;
        this.taDaClaims.postValue(taDaClaims);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
