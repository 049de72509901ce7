/*
 * Holds state for the weekend request screens that must outlive the view: the loaded requests and
 * monthly lists as LiveData, the selected index, and two permission flags. Request permission is
 * read once in the constructor; edit permission starts false and changes only through
 * setEditAllowed.
 */
package app.weekendrequest.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionChecker;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;

import java.util.List;

public class ItemState extends AndroidViewModel {

    private boolean requestAllowed;
    private boolean editAllowed;

    /**
     * Both lists are set with postValue, so the setters may be called from background threads and
     * observers see the value later on the main thread; clearRequests posts null, which observers
     * must handle.
     */
    private final MutableLiveData<List<WeekendRequestDTO>> requests = new MutableLiveData<>();
    private final MutableLiveData<List<MonthlyWeekendListDto>> monthlyLists = new MutableLiveData<>();

    /**
     * A plain field, not LiveData, so changing it notifies no one.
     */
    private int selectedIndex = 0;

    public ItemState(Application application) {
        super(application);
        loadPermissions(application.getApplicationContext());
    }

    private void loadPermissions(Context context) {
        this.requestAllowed = PermissionChecker.hasPermission(context, Permission.REQUEST_WEEKEND);
    }

    public LiveData<List<WeekendRequestDTO>> getRequests() {
        return requests;
    }

    public LiveData<List<MonthlyWeekendListDto>> getMonthlyLists() {
        return monthlyLists;
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isRequestAllowed() {
        return requestAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public void clearRequests() {
        setRequests(null);
    }

    public void setRequests(List<WeekendRequestDTO> requests) {
        this.requests.postValue(requests);
    }

    public void setMonthlyLists(List<MonthlyWeekendListDto> monthlyLists) {
        this.monthlyLists.postValue(monthlyLists);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setEditAllowed(boolean editAllowed) {
        this.editAllowed = editAllowed;
    }
}
