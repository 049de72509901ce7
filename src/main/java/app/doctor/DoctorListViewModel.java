/*
 * Feeds the doctor list screen through a single MediatorLiveData. refresh() turns an Order into
 * either a local database query (approved or pending) or a paged server download (waiting for
 * approval). Both paths first detach the previous query source, so only the latest request reaches
 * the list. Each downloaded page is saved locally, mapped and added to the pages before it, and
 * then the whole list so far is emitted. Counts, visits and the stored total-doctors entry come
 * straight from repositories opened in the constructor, and two visibility flags are posted based
 * on the tab position.
 */
package app.doctor;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.Order;
import app.enums.ApprovalStatus;
import app.mapper.DoctorJsonMapper;
import app.mapper.DoctorMapper;
import app.model.Chemist;
import app.model.KeyValueEntity;
import app.model.StatusRecord;
import app.model2.ReportHolder;
import app.repository.DoctorRepository;
import app.repository.KeyValueRepository;
import app.repository.SingleItemRepository;
import app.doctor.service.DoctorFilterListService;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.response.DoctorListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import java.util.ArrayList;
import java.util.List;

public class DoctorListViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    private DoctorRepository doctorRepo;
    private SingleItemRepository visitRepo;
    private LiveData<Integer> doctorCount;
    private LiveData<List<Chemist>> visits;
    private LiveData<KeyValueEntity> totalDoctors;
    private LiveData<Integer> visitCount;
    /**
     * The one list the screen observes; it is fed by an attached query source or set directly by
     * paging and reload.
     */
    private MediatorLiveData<List<ReportHolder>> doctors = new MediatorLiveData<>();
    private DoctorFilterListService paginator;
    /**
     * The database query attached right now, kept so it can be removed before another one replaces
     * it.
     */
    private LiveData<List<ReportHolder>> doctorSource;
    /**
     * Collects pages for the current download; startPaging resets it.
     */
    private List<ReportHolder> pagedDoctors = new ArrayList<>();

    public DoctorListViewModel(@NonNull Application application) {
        super(application);

        doctors.setValue(null);
        AppDatabase db = ((DalveNoApplication) getApplication()).getDatabase();
        doctorRepo = DoctorRepository.getInstance(db);
        this.doctorCount = doctorRepo.getTotalCount();
        this.visitRepo = SingleItemRepository.getInstance(db);
        this.visits = visitRepo.getSingles();
        KeyValueRepository keyValueRepo = KeyValueRepository.getInstance(db);
        // Reads the entry stored under this key in the key-value table.
        this.totalDoctors = keyValueRepo.getValue("SHARED_PREF_TOTAL_DOCTORS_KEY");
        this.visitCount = doctorRepo.getCount();
    }

    /**
     * Detaches any attached query so it cannot overwrite paged results, then sets up paging at 100
     * records per page. The counter starts at -1 because loadNextPage moves to the next page
     * before each request.
     */
    private void startPaging(Context context, Order filter) {
        if (doctorSource != null) {
            doctors.removeSource(doctorSource);
            doctorSource = null;
        }
        pagedDoctors = new ArrayList<>();
        this.paginator = new DoctorFilterListService(
                context,
                this::onPage);
        this.paginator.setFilter(filter);
        paginator.setPageNumber(-1);
        paginator.setRecordPerPage(100);
        loadNextPage();
    }

    /**
     * Each page is appended to the doctors already paged for the current filter. Every page is also
     * saved to the database first.
     */
    private void onPage(ResponseEvent event) {
        try {
            if (event.getData() instanceof ErrorInfo) {
                // An error response is turned into an exception, so it ends in the same print-only
                // path and no more pages are requested.
                throw new Exception();
            }
            DoctorListResponseData data = (DoctorListResponseData) event.getData();
            if (data != null) {
                List<DoctorDTO> items = data.getContent();
                // Each page is saved before it is mapped, so the local table already holds it if
                // mapping fails.
                doctorRepo.saveEach(items);
                List<ReportHolder> newData = DoctorMapper.toDoctorBundles(items);
                pagedDoctors.addAll(newData);
                // Emits a new list each time, so observers never hold the accumulator that later
                // pages keep adding to.
                doctors.setValue(new ArrayList<>(pagedDoctors));
                // keep paging until the last page has arrived
                if (CommonUtils.isFalse(data.getLast())) {
                    // Each page's callback requests the next one, so pages load one after another.
                    // For example, 250 records at 100 per page take three requests.
                    loadNextPage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the mediator's source; the earlier source is removed, so older queries stop
     * emitting.
     */
    private void loadDoctors(Boolean filterApproved, Long productTagId, Long tourPlanId, Boolean paid, List<StatusRecord> chambers, Boolean isVisit) {
        // The repository takes productTagId before filterApproved, in a different order from this
        // method's parameters.
        LiveData<List<ReportHolder>> newData = doctorRepo.searchByFilters(productTagId, filterApproved, tourPlanId, paid, chambers, isVisit);
        if (doctorSource != null) {
            doctors.removeSource(doctorSource);
        }
        doctorSource = newData;
        // Each emission of the new query replaces the mediator's value.
        doctors.addSource(newData, doctors::setValue);
    }

    private void loadNextPage() {
        // Moves to the next page before the request, which is why startPaging begins one page
        // below the first.
        paginator.goToNextPage();
        paginator.request();
    }

    public LiveData<List<ReportHolder>> getDoctors() {
        return doctors;
    }

    public LiveData<Boolean> getEmptyVisible() {
        return emptyVisible;
    }

    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public LiveData<Integer> getDoctorCount() {
        return doctorCount;
    }

    public LiveData<List<Chemist>> getVisits() {
        return visits;
    }

    public LiveData<KeyValueEntity> getTotalDoctors() {
        return totalDoctors;
    }

    public LiveData<Integer> getVisitCount() {
        return visitCount;
    }

    /**
     * Maps the filter onto the query: status carrier id becomes the tour plan id, customer value
     * becomes isVisit, quantity becomes the product tag id, and paid and items pass through.
     * APPROVED sets approved to true, PENDING leaves it null, and WAITING_FOR_APPROVAL switches to
     * server paging. Any other code, including null, and a null filter leave the list unchanged.
     */
    public void refresh(Context context, Order filter) {
        if (filter == null) return;
        String code = filter.getCode();
        Long statusId = filter.getStatus() != null ? filter.getStatus().getCarrierId() : null;
        Boolean customerType = filter.getCustomer() != null ? filter.getCustomer().getValue() : null;
        Boolean filterApproved;
        if (CommonUtils.isSameText(code, ApprovalStatus.APPROVED.getName())) {
            filterApproved = true;
        } else if (CommonUtils.isSameText(code, ApprovalStatus.PENDING.getName())) {
            filterApproved = null;
        } else if (CommonUtils.isSameText(code, ApprovalStatus.WAITING_FOR_APPROVAL.getName())) {
            startPaging(context, filter);
            return;
        } else {
            return;
        }
        loadDoctors(
                filterApproved,
                filter.getQuantity(),
                statusId,
                filter.getPaid(),
                filter.getItems(),
                customerType);
    }

    /**
     * Rebuilds the list from the visit records the visits LiveData currently holds; if it has no
     * value yet, null is passed to the mapper.
     */
    public void reload() {
        List<Chemist> saved = visits.getValue();
        List<ReportHolder> newData = DoctorJsonMapper.doctorsFromJson(saved);
        doctors.setValue(newData);
    }

    /**
     * Position 5 shows progress and position 4 shows the empty view; every other position hides
     * both.
     */
    public void updateTabs(int position) {
        setProgressVisible(position == 5);
        setEmptyVisible(position == 4);
    }

    /**
     * Both setters use postValue, so they can be called from any thread.
     */
    public void setEmptyVisible(Boolean visible) {
        emptyVisible.postValue(visible);
    }

    public void setProgressVisible(Boolean visible) {
        progressVisible.postValue(visible);
    }

}
