/*
 * Supplies the filter dialog with its choices and its working filter. The constructor fixes three
 * approval statuses in the order APPROVED, PENDING, WAITING_FOR_APPROVAL and derives name and
 * display-name lists from them, so one index addresses the same status in all three lists. Region
 * and segment lists come as LiveData from the database repositories, and the working filter is an
 * ObservableValue exposed as LiveData.
 */
package app.site;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.Product;
import app.enums.ApprovalStatus;
import app.model.ItemEntity;
import app.model.TagRecord;
import app.repository.SiteOwnerTypeRepository;
import app.repository.SiteTypeRepository;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class SiteFilterViewModel extends AndroidViewModel {

  private ObservableValue<Product> filter = new ObservableValue<>();
  private List<ApprovalStatus> statuses = new ArrayList<>();
  private List<String> statusNames;
  private List<String> statusDisplayNames;
  private LiveData<List<TagRecord>> regions;
  private LiveData<List<ItemEntity>> segments;

  public SiteFilterViewModel(Application application) {
    super(application);
    statuses.add(ApprovalStatus.APPROVED);
    statuses.add(ApprovalStatus.PENDING);
    statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
    statusNames = ApprovalStatus.getNameList(statuses);
    statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
    // The cast requires the Application to be DalveNoApplication.
    AppDatabase database = ((DalveNoApplication)application).getDatabase();
    // Both lists are obtained once per view model and shared by every observer of getRegions and
    // getSegments.
    regions = SiteTypeRepository.getInstance(database).getAll();
    segments = SiteOwnerTypeRepository.getInstance(database).getSiteOwnerTypes();
  }

  public List<String> getStatusDisplayNames() {
    return statusDisplayNames;
  }

  public List<ApprovalStatus> getStatuses() {
    return statuses;
  }

  public List<String> getStatusNames() {
    return statusNames;
  }

  public LiveData<Product> getFilter() {
    return filter;
  }

  public LiveData<List<ItemEntity>> getSegments() {
    return segments;
  }

  public LiveData<List<TagRecord>> getRegions() {
    return regions;
  }

  public void setFilter(Product filter) {
    this.filter.setValue(filter);
  }
}
