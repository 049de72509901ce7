/*
 * Backs the chemist dashboard with LiveData read from a local repository: counts, a settings value
 * and two chemist lists. applyFilter chooses by approval status between two paths. One is a
 * database search, whose results feed filteredChemists through a MediatorLiveData. The other pages
 * through the server, saving each page to the repository and posting it to chemists. Paging chains
 * itself: each successful page that is not the last requests the next one from the same
 * ChemistListRequest, so no caller drives the later pages.
 */
package app.list;

import app.chemist.ChemistListRequest;
import app.criteria.ChemistFilter;
import app.enums.ApprovalStatus;
import app.mapper.ChemistMapper;
import app.model.KeyValueEntity;
import app.model.OrderRecord;
import app.model.StatusRecord;
import app.repository.ChemistRepository2;
import app.repository.KeyValueRepository;
import app.util.CommonUtils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.response.ChemistListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import java.util.List;

public class DashboardViewModel extends AndroidViewModel {

  /**
   * Holds only the latest loaded page, because each page is posted in place of the one before.
   */
  private MutableLiveData<List<OrderRecord>> chemists = new MutableLiveData<>();
  private int pageNumber = 0;
  /**
   * The list mode from the screen's arguments; 3 lists the chemists waiting for approval.
   */
  private int type = 0;
  private ChemistListRequest pager;

  private ChemistRepository2 repository;

  private MediatorLiveData<List<OrderRecord>> filteredChemists = new MediatorLiveData<>();
  private LiveData<List<OrderRecord>> filteredSource;
  private LiveData<KeyValueEntity> pendingCountSetting;
  private LiveData<Integer> chemistCount;
  private LiveData<Integer> activeCount;

  public DashboardViewModel(@NonNull Application application) {
    super(application);

    // Gives the mediator a null value at once, so observers receive null before any search has
    // run.
    filteredChemists.setValue(null);

    AppDatabase appDatabase = ((DalveNoApplication) getApplication()).getDatabase();
    repository = ChemistRepository2.getInstance(appDatabase);
    chemistCount = repository.countActive();

    KeyValueRepository keyValueRepository = KeyValueRepository.getInstance(appDatabase);
    // Reads the value stored under this key in the key-value table as LiveData.
    pendingCountSetting = keyValueRepository.getValue("SHARED_PREF_TOTAL_CHEMIST_KEY");

    activeCount = repository.countAll();
  }

  public LiveData<List<OrderRecord>> getFilteredChemists() {
    return filteredChemists;
  }

  public LiveData<Integer> getChemistCount() {
    return chemistCount;
  }

  private void startPaging(Context context, ChemistFilter filter) {
    // A new request object is made on each call, so a fresh filter restarts paging instead of
    // continuing the previous run.
    pager = new ChemistListRequest(context, this::onChemistPageLoaded);
    pager.setFilter(filter);
    // Set to -1 because loadNextPage calls goToNextPage before each request, so the first request
    // comes one step after -1; pages hold 100 records.
    pager.setPageNumber(-1);
    pager.setRecordPerPage(100);
    loadNextPage();
  }

  public LiveData<Integer> getPendingCount() {
    return activeCount;
  }


  public LiveData<KeyValueEntity> getSharedTotal() {
    return pendingCountSetting;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  private void onChemistPageLoaded(ResponseEvent responseEvent) {
    try {
      // Error responses jump to the catch block, which logs the exception and ends the chain with
      // no further page; a null data value also ends it.
      if (responseEvent.getData() instanceof ErrorInfo) {
        throw new Exception();
      }
      ChemistListResponseData responseData = (ChemistListResponseData) responseEvent.getData();
      if (responseData != null) {
        List<ChemistDTO> chemistDTOS = responseData.getContent();
        // The page goes to the repository before it is mapped and posted to chemists.
        repository.saveEach(chemistDTOS);
        chemists.postValue(ChemistMapper.toChemistModels(chemistDTOS));
        if (CommonUtils.isFalse(responseData.getLast())) {
          // next page
          loadNextPage();
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public LiveData<List<OrderRecord>> getChemists() {
    return chemists;
  }


  public void applyFilter(Context context, ChemistFilter filter) {
    if (filter == null) {
      return;
    }
    String status = filter.getApproveFilter();
    // A null market or chemist type passes a null id to the search.
    Long selectedAreaId = filter.getMarket() != null ? filter.getMarket().getId() : null;
    Long selectedTerritoryId = filter.getChemistType() != null ? filter.getChemistType().getPhone() : null;
    // Status is compared ignoring case. Approved searches with active set to true, pending
    // searches with null, waiting for approval pages from the server, and any other status does
    // nothing.
    if (CommonUtils.equalsIgnoreCase(status, ApprovalStatus.APPROVED.getName())) {
      fetchFilteredChemists(true, selectedTerritoryId, selectedAreaId, filter.getSubSegments());
    } else if (CommonUtils.equalsIgnoreCase(status, ApprovalStatus.PENDING.getName())) {
      fetchFilteredChemists(null, selectedTerritoryId, selectedAreaId, filter.getSubSegments());
    } else if (CommonUtils.equalsIgnoreCase(status, ApprovalStatus.WAITING_FOR_APPROVAL.getName())) {
      startPaging(context, filter);
    }
  }

  private void fetchFilteredChemists(Boolean active, Long selectedTerritoryId,
      Long selectedAreaId, List<StatusRecord> secondaryStatusRecords) {
    LiveData<List<OrderRecord>> data = repository
        .search(active, selectedTerritoryId, selectedAreaId, secondaryStatusRecords);
    // The source added by the previous call is removed, so only the current query feeds the list.
    if (filteredSource != null) {
      filteredChemists.removeSource(filteredSource);
    }
    filteredSource = data;
    filteredChemists.addSource(data, filteredChemists::setValue);
  }


  /**
   * Requires startPaging to have created pager first; before that, pager is null.
   */
  private void loadNextPage() {
    pager.goToNextPage();
    pager.request();
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setPageNumber(int pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setChemists(List<OrderRecord> chemists) {
    this.chemists.postValue(chemists);
  }
}
