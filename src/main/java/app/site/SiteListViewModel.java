/*
 * Exposes site search results as one LiveData that stays the same object across searches.
 * searchSites turns the filter's status name, region target id, segment id and customer id into a
 * repository query and swaps that query's LiveData in as the mediator's only source.
 */
package app.site;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;

import app.enums.ApprovalStatus;
import app.criteria.Product;
import app.model.Site;
import app.repository.SiteRepository2;

import java.util.List;

public class SiteListViewModel extends AndroidViewModel {

  private MediatorLiveData<List<Site>> sites = new MediatorLiveData<>();
  private SiteRepository2 repository;
  private LiveData<List<Site>> currentSource;

  public SiteListViewModel(Application application) {
    super(application);
    repository = SiteRepository2.getInstance(((DalveNoApplication) getApplication()).getDatabase());
  }

  public LiveData<List<Site>> getSites() {
    return sites;
  }

  public void searchSites(Product filter) {
    // A null filter leaves the current source and results as they are.
    if (filter != null) {
      Boolean isApproved = ApprovalStatus.getIsApprovedFromApprovalStatus(filter.getName());
      Long regionId = filter.getCategory() != null ? filter.getCategory().getTargetId() : null;
      // Each id becomes null when its part of the filter is missing, and is passed to the
      // repository that way.
      Long segmentId = filter.getUnit() != null ? filter.getUnit().getId() : null;
      Long customerId = filter.getStatus() != null ? filter.getStatus().getId() : null;
      LiveData<List<Site>> source = repository.search(isApproved, regionId, segmentId, customerId);
      // Each search replaces the previous source, so only the latest search can push results.
      if (currentSource != null) {
        sites.removeSource(currentSource);
      }
      currentSource = source;
      sites.addSource(source, sites::postValue);
    }
  }
}
