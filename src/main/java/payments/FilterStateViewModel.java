package payments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.BookingDetails;

/**
 * Activity-scoped state shared between the payment list and its filter dialog.
 */
public class FilterStateViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> dismissRequested = new MutableLiveData<>();
    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    /**
     * Plain field rather than LiveData, so changing it notifies no one; readers must fetch it
     * after Apply.
     */
    private BookingDetails filterCriteria;

    /**
     * Constructor
     *
     * @param application {@link Application}
     */
    public FilterStateViewModel(Application application) {
        super(application);
    }

    /**
     * Getter for progressVisible
     *
     * @return progressVisible
     */
    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    /**
     * Getter for dismissRequested
     *
     * @return dismissRequested
     */
    public LiveData<Boolean> getDismissRequested() {
        return dismissRequested;
    }

    /**
     * Getter for filter criteria
     *
     * @return filter criteria
     */
    public BookingDetails getFilterCriteria() {
        return filterCriteria;
    }

    /**
     * Setter for {@code progressVisible}
     *
     * @param visible progress visible
     */
    public void setProgressVisible(Boolean visible) {
        progressVisible.postValue(visible);
    }

    /**
     * Setter for {@code dismissRequested}
     *
     * @param requested dismiss requested
     */
    public void setDismissRequested(Boolean requested) {
        // Posted, so it can be called off the main thread; observers see only the last of several
        // quick posts.
        dismissRequested.postValue(requested);
    }

    /**
     * Setter for filter criteria
     *
     * @param filterCriteria filter criteria
     */
    public void setFilterCriteria(BookingDetails filterCriteria) {
        this.filterCriteria = filterCriteria;
    }
}
