/*
 * Holds the working filter state for the gross-payment filter dialog as LiveData, which the dialog
 * reads, replaces and edits in place. Because it is an AndroidViewModel, the state outlives
 * configuration changes of the dialog that owns it.
 */
package app.location.selection;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import app.model.OrderRecord;

import java.util.List;

import app.repository.ChemistRepository2;

/**
 * Interacts with chemist related data
 */
public class ChemistFilterViewModel extends AndroidViewModel {

    private LiveData<List<OrderRecord>> chemists;
    /**
     * Starts with no value, and callers treat null as "nothing picked yet". The dialog copies the
     * parent selection into it, or creates a state on the first edit.
     */
    private ObservableValue<GrossPaymentFilterState> filterState = new ObservableValue<>();

    /**
     * Initialization
     *
     * @param application the application
     */
    public ChemistFilterViewModel(Application application) {
        super(application);
        // The cast requires the Application to be a DalveNoApplication, because its database backs
        // the repository singleton.
        this.chemists =
                ChemistRepository2.getInstance(((DalveNoApplication) application).getDatabase()).getAllList();
    }

    public LiveData<GrossPaymentFilterState> getFilterState() {
        return filterState;
    }

    /**
     * Updates the filter state
     *
     * @param state the filter state
     */
    public void setFilterState(GrossPaymentFilterState state) {
        this.filterState.setValue(state);
    }
}
