/*
 * Holds the state of the mileage claim screen: the selected date, the claims for it, a selected
 * market and detail, three text fields for data binding, a plain ImageRecord filter and a history
 * list loaded from TransportRepository. canSubmit is derived from the claim list, so callers only
 * ever set the list.
 */
package app.mileageclaim;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.CategoryMeta;
import app.model.ShipmentRecord;
import app.model3.ImageRecord;
import app.repository.TransportRepository;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.MileageClaimDTO;

import java.util.Calendar;
import java.util.List;

public class MileageClaimViewModel extends AndroidViewModel {
    /**
     * Plain field, not observable; setting it notifies nobody.
     */
    private ImageRecord claimFilter;
    private MutableLiveData<Calendar> selectedDate = new MutableLiveData<>();
    private MutableLiveData<List<MileageClaimDTO>> claimList = new MutableLiveData<>();
    private MutableLiveData<ShipmentRecord> selectedItem = new MutableLiveData<>();
    private MutableLiveData<CategoryMeta> selectedDetail = new MutableLiveData<>();
    /**
     * ObservableField values serve data binding and can be read back at once, unlike the posted
     * LiveData values.
     */
    private final ObservableField<String> titleText = new ObservableField<>();
    private final ObservableField<String> dateText = new ObservableField<>();
    private final ObservableField<String> noticeText = new ObservableField<>();
    /**
     * Derived from claimList, so it updates on every setClaimList: a claim can be made for a date
     * that has none yet (a null or empty list).
     */
    private LiveData<Boolean> canSubmit = Transformations.map(claimList, CommonUtils::isEmpty);
    private LiveData<List<CategoryMeta>> history;

    /**
     * The application must be a DalveNoApplication, otherwise the cast throws.
     */
    public MileageClaimViewModel(Application application) {
        super(application);
        DalveNoApplication app = (DalveNoApplication) application;
        AppDatabase db = app.getDatabase();
        // Posted, so getSelectedDate().getValue() stays null until the main thread has delivered
        // the value.
        setSelectedDate(Calendar.getInstance());
        TransportRepository repo = TransportRepository.getInstance(db);
        // The history LiveData is fetched once here and shared by every observer of getHistory.
        history = repo.getAll();
    }

    public LiveData<Boolean> getCanSubmit() {
        return canSubmit;
    }

    public LiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    public ObservableField<String> getNoticeText() {
        return noticeText;
    }

    public ImageRecord getClaimFilter() {
        return claimFilter;
    }

    public ObservableField<String> getDateText() {
        return dateText;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public LiveData<List<MileageClaimDTO>> getClaimList() {
        return claimList;
    }

    public LiveData<ShipmentRecord> getSelectedItem() {
        return selectedItem;
    }

    public LiveData<CategoryMeta> getSelectedDetail() {
        return selectedDetail;
    }

    public LiveData<List<CategoryMeta>> getHistory() {
        return history;
    }

    /**
     * postValue can be called from any thread and is delivered later on the main thread. Posts
     * made before that delivery collapse to the last one.
     */
    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate.postValue(selectedDate);
    }


    public void setClaimFilter(ImageRecord claimFilter) {
        this.claimFilter = claimFilter;
    }

    /**
     * Once delivered, each posted list passes through canSubmit's map.
     */
    public void setClaimList(List<MileageClaimDTO> claimList) {
        this.claimList.postValue(claimList);
    }

    /**
     * Unlike the other setters, this one uses setValue, so it must be called on the main thread
     * and updates getValue() immediately.
     */
    public void setSelectedItem(ShipmentRecord selectedItem) {
        this.selectedItem.setValue(selectedItem);
    }

    public void setSelectedDetail(CategoryMeta selectedDetail) {
        this.selectedDetail.postValue(selectedDetail);
    }
}
