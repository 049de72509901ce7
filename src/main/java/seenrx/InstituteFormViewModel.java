/*
 * Keeps the state of an institute form: the chosen doctor, institute, department, place type and
 * products, plus lists loaded once from the app database through repository singletons. Most
 * selections are plain MutableLiveData written with postValue, so values reach observers later on
 * the main thread. The doctor is the exception: selectDoctor swaps one repository LiveData into a
 * MediatorLiveData, and a Boolean flag is derived from that mediator. Doctor search results,
 * exposed as ReportHolder lists, are turned into EntityRef options by buildDoctorOptions and
 * mapToItem. The department permission is read once, at construction.
 */
package seenrx;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.enums.PlaceType;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.ContactDetail;
import app.model.Chamber;
import app.model.Institute;
import app.model.InstituteDepartment;
import app.model.ProductDetail;
import app.model2.ReportHolder;
import app.model3.EntityRef;
import app.model4.ProductItem;
import app.repository.DoctorRepository;
import app.repository.InstituteDepartmentRepository;
import app.repository.InstituteSyncRepository;
import app.repository.ProductRepository;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class InstituteFormViewModel extends AndroidViewModel {
    private final MutableLiveData<InstituteDepartment> instituteData = new MutableLiveData<>();
    private final MutableLiveData<List<PlaceType>> cachedList = new MutableLiveData<>();
    private final MutableLiveData<PlaceType> selectedEntry = new MutableLiveData<>();
    private final ObservableField<String> messages = new ObservableField<>();
    /**
     * Only ever fed through postValue; no source is added to this mediator here.
     */
    private MediatorLiveData<List<ProductItem>> itemSource;
    private MutableLiveData<Institute> selectedItem;
    /**
     * Holds InstituteDepartment rows and is returned by getDepartments, while the field named
     * departments holds Institute rows and is returned by getInstitutes.
     */
    private final LiveData<List<InstituteDepartment>> institutes;
    private LiveData<List<Institute>> departments;
    private boolean departmentEnabled;
    private AppDatabase database;
    private MediatorLiveData<ContactDetail> detailsSource;
    private LiveData<List<ProductDetail>> units;
    private LiveData<List<ReportHolder>> searchResults;
    private LiveData<Boolean> detailsAvailable;
    private LiveData<Boolean> selectedItemAvailable;


    private Long selectedId;

    /**
     * The repository LiveData currently attached to detailsSource, kept so the next selectDoctor
     * call can detach it.
     */
    private LiveData<ContactDetail> doctorSource;

    public InstituteFormViewModel(Application application) {
        super(application);
        // This requires the Application to be a DalveNoApplication. Otherwise construction
        // throws ClassCastException.
        this.database = ((DalveNoApplication) application).getDatabase();
        // The permission is a snapshot taken when the view model is built, so isDepartmentEnabled
        // does not see later permission changes.
        loadDepartmentPermission(application.getApplicationContext());
        this.detailsSource = new MediatorLiveData<>();
        // Built once, so bindings always observe the same instance. It maps to true only when a
        // detail exists and carries an owner id.
        this.detailsAvailable = Transformations.map(this.detailsSource, InstituteFormViewModel::hasDetails);
        this.departments = InstituteSyncRepository.getInstance(this.database).getAll();
        selectedItem = new MutableLiveData<>();
        selectedItemAvailable = Transformations.map(selectedItem, InstituteFormViewModel::hasSelectedItem);
        institutes = InstituteDepartmentRepository.getInstance(database).getInstituteDepartments();
        // Because postValue is asynchronous, getSeenFromOptions can still hold null right after
        // construction.
        setCachedList(PlaceType.getAll());
        this.units = ProductRepository.getInstance(database).getInactive();
        this.itemSource = new MediatorLiveData<>();
        // The search query runs once with fixed arguments: only the second filter is set, to TRUE,
        // and the rest are null. getDoctorBundles returns this same LiveData.
        this.searchResults = DoctorRepository.getInstance(this.database).searchByFilters(null, Boolean.TRUE, null, null, null, null);
    }

    private static Boolean hasSelectedItem(Institute item) {
        return item != null && item.getId() != null;
    }

    private static Boolean hasDetails(ContactDetail details) {
        return details != null && details.getOwnerId() != null;
    }

    private void setCachedList(List<PlaceType> list) {
        cachedList.postValue(list);
    }

    private void loadDepartmentPermission(Context context) {
        this.departmentEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_INSTITUTE_DEPARTMENT);
    }

    /**
     * Detaching the previous source first means only one doctor's LiveData ever feeds
     * detailsSource, so an older query cannot overwrite a newer selection.
     */
    public void selectDoctor(Long id) {
        if (doctorSource != null) {
            detailsSource.removeSource(doctorSource);
            doctorSource = null;
        }
        if (id == null) {
            // A null id clears the detail asynchronously, so detailsAvailable becomes false once
            // the posted value arrives.
            detailsSource.postValue(null);
        } else {
            DoctorRepository repository = DoctorRepository.getInstance(this.database);
            doctorSource = repository.getById(id);
            // Repository emissions are forwarded with setValue. The mediator only observes the
            // source while it has active observers.
            detailsSource.addSource(doctorSource, detailsSource::setValue);
        }
    }

    public void selectInstitute(Institute selectedItem) {
        this.selectedItem.postValue(selectedItem);
    }

    public void selectSeenFrom(PlaceType selectedEntry) {
        this.selectedEntry.postValue(selectedEntry);
    }

    public void selectDepartment(InstituteDepartment institute) {
        this.instituteData.postValue(institute);
    }

    public void updateSelectedProducts(List<ProductItem> groups) {
        this.itemSource.postValue(groups);
    }

    public void initForm(Long selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Returns null, not an empty list, for null input. Each model maps to one entry, so a null
     * model yields a null entry at the same position.
     */
    public List<EntityRef> buildDoctorOptions(List<ReportHolder> models) {
        List<EntityRef> items = null;
        if (models != null) {
            items = new ArrayList<>();
            for (ReportHolder model : models) {
                EntityRef item = mapToItem(model);
                items.add(item);
            }
        }

        return items;
    }

    /**
     * A non-null model always yields an item whose code is set. Its id and name stay unset when
     * the header is null.
     */
    public EntityRef mapToItem(ReportHolder model) {
        EntityRef item = null;
        if (model != null) {
            ContactDetail docDetails = model.getHeader();
            item = new EntityRef();
            if (docDetails != null) {
                item.setId(docDetails.getOwnerId());
                // Fills the two-text resource with the last name first and the first name second.
                item.setName(
                        UiHelper.formatResourceWithTwoTexts(
                                this.getApplication().getApplicationContext(),
                                R.string.common_product_name_and_code_tv,
                                docDetails.getLastName(),
                                docDetails.getFirstName()
                        )
                );
            }
            // With no chambers the code is an empty string; otherwise it holds the comma-joined
            // chamber names.
            item.setCode(CommonUtils.isNotEmptyCollection(model.getItems())
                    ? joinNames(model.getItems())
                    : "");
        }
        return item;
    }

    /**
     * Null chambers are skipped, but a chamber whose name is null still adds that null to the
     * joined list.
     */
    private String joinNames(List<Chamber> chambers) {
        List<String> names = new ArrayList<>();
        for (Chamber chamber : chambers) {
            if (chamber != null) names.add(chamber.getName());
        }
        return CommonUtils.joinWithComma(names);
    }

    public LiveData<ContactDetail> getDoctor() {
        return this.detailsSource;
    }

    public LiveData<List<ReportHolder>> getDoctorBundles() {
        return this.searchResults;
    }

    public LiveData<List<PlaceType>> getSeenFromOptions() {
        return cachedList;
    }

    public LiveData<List<InstituteDepartment>> getDepartments() {
        return institutes;
    }

    public LiveData<List<Institute>> getInstitutes() {
        return departments;
    }

    /**
     * The mapped LiveData is built once, so the binding re-reading it on every pass observes the
     * same instance.
     */
    public LiveData<Boolean> getDetailsAvailable() {
        return detailsAvailable;
    }

    public LiveData<Boolean> getSelectedItemAvailable() {
        return selectedItemAvailable;
    }

    public LiveData<List<ProductDetail>> getProducts() {
        return units;
    }

    /**
     * Returns the messages field, which nothing in this class writes.
     */
    public ObservableField<String> getRxCount() {
        return messages;
    }

    public LiveData<Institute> getInstitute() {
        return selectedItem;
    }

    public LiveData<PlaceType> getSeenFrom() {
        return selectedEntry;
    }

    public LiveData<InstituteDepartment> getDepartment() {
        return instituteData;
    }

    public LiveData<List<ProductItem>> getSelectedProducts() {
        return this.itemSource;
    }

    public boolean isDepartmentEnabled() {
        return departmentEnabled;
    }
}
