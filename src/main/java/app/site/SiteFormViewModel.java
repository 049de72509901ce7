/*
 * Holds the state of a site entry form. Text inputs are ObservableFields for data binding;
 * customer, region, segment and product lines are LiveData for observers; latitude, longitude and
 * a selected image are plain fields read and written directly. The constructor reads the
 * auto-generate-code setting and the stored user's product lines once, and takes region and
 * segment lists from the same repositories as the filter dialog.
 */
package app.site;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.UserProductLineDTO;

import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.helper.UserPrefs;
import app.model.ItemEntity;
import app.model.ShipmentRecord;
import app.model.TagRecord;
import app.model3.EntityRef;
import app.model3.ImageRecord;
import app.repository.SiteOwnerTypeRepository;
import app.repository.SiteTypeRepository;

import java.util.List;

public class SiteFormViewModel extends AndroidViewModel {

  /**
   * Bound to the form's text fields; ObservableField notifies bound views of changes without any
   * lifecycle owner.
   */
  private final ObservableField<String> address = new ObservableField<>();
  private final ObservableField<String> name = new ObservableField<>();
  private final ObservableField<String> mobile = new ObservableField<>();
  private final ObservableField<String> code = new ObservableField<>();
  private final ObservableField<String> remarks = new ObservableField<>();
  private final ObservableField<String> email = new ObservableField<>();
  private final ObservableField<String> contact = new ObservableField<>();

  /**
   * Fetched once in the constructor and final, so every observer of a view model instance sees the
   * same query.
   */
  private final LiveData<List<TagRecord>> regions;
  private final LiveData<List<ItemEntity>> segments;

  /**
   * Plain fields: changing them notifies no observer, so callers read them back when needed.
   */
  private Double latitude;
  private Double longitude;

  /**
   * Only customer is set with setValue, which must run on the main thread and updates the value at
   * once; region, segment and lines use postValue and may be set from any thread.
   */
  private MutableLiveData<ShipmentRecord> customer = new MutableLiveData<>();
  private MutableLiveData<TagRecord> region = new MutableLiveData<>();
  private MutableLiveData<ItemEntity> segment = new MutableLiveData<>();
  private MutableLiveData<List<EntityRef>> lines = new MutableLiveData<>();
  private List<UserProductLineDTO> userProductLines;
  private boolean autoGenerateCode;
  private ImageRecord selection;

  public SiteFormViewModel(Application application) {
    super(application);
    // Read once here; a later change to the setting is not seen by this view model instance.
    loadAutoGenerateCode(application.getApplicationContext());
    // Snapshot of the stored user's product lines at construction, not refreshed afterwards.
    userProductLines =
        UserPrefs.getUser(application.getApplicationContext()).getUserProductLineList();
    // Expects the Application to be DalveNoApplication; any other type fails the cast.
    AppDatabase database = ((DalveNoApplication) application).getDatabase();
    regions = SiteTypeRepository.getInstance(database).getAll();
    segments = SiteOwnerTypeRepository.getInstance(database).getSiteOwnerTypes();
  }

  private void loadAutoGenerateCode(Context context) {
    autoGenerateCode =
        SettingsUtils.getBooleanSetting(context, SettingKey.SITE_AUTO_GENERATE_CODE);
  }

  public void setCustomer(ShipmentRecord customer) {
    this.customer.setValue(customer);
  }

  public void setLines(List<EntityRef> lines) {
    // postValue delivers on the main thread later; if several posts happen before delivery,
    // observers see only the last.
    this.lines.postValue(lines);
  }

  public void setSegment(ItemEntity segment) {
    this.segment.postValue(segment);
  }

  public void setRegion(TagRecord region) {
    this.region.postValue(region);
  }

  public ObservableField<String> getAddress() {
    return address;
  }

  public ObservableField<String> getName() {
    return name;
  }

  public ObservableField<String> getMobile() {
    return mobile;
  }

  public ObservableField<String> getCode() {
    return code;
  }

  public ObservableField<String> getEmail() {
    return email;
  }

  public ObservableField<String> getRemarks() {
    return remarks;
  }

  public ObservableField<String> getContact() {
    return contact;
  }

  public LiveData<List<EntityRef>> getLines() {
    return lines;
  }

  public LiveData<ShipmentRecord> getCustomer() {
    return customer;
  }

  public LiveData<ItemEntity> getSegment() {
    return segment;
  }

  public LiveData<TagRecord> getRegion() {
    return region;
  }

  public LiveData<List<ItemEntity>> getSegments() {
    return segments;
  }

  public LiveData<List<TagRecord>> getRegions() {
    return regions;
  }

  public List<UserProductLineDTO> getUserProductLines() {
    return userProductLines;
  }

  public boolean isAutoGenerateCode() {
    return autoGenerateCode;
  }

  public ImageRecord getSelection() {
    return selection;
  }

  public void setSelection(ImageRecord selection) {
    this.selection = selection;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }
}
