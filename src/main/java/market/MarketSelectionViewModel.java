/*
 * Holds the chosen MarketCriteria in an ObservableValue and hands it out as LiveData, so screens
 * sharing this view model see each new selection. setSelection writes through to that value and
 * observers are notified through the LiveData returned by getSelection.
 */
package market;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.MarketCriteria;
import app.util.ObservableValue;

/** Market selection view model */
public class MarketSelectionViewModel extends AndroidViewModel {
    /**
     * Returned directly by getSelection, so observers watch this same object for the life of the
     * view model.
     */
    private ObservableValue<MarketCriteria> selection = new ObservableValue<>();

    /**
     * Creates the view model
     *
     * @param application application
     */
    public MarketSelectionViewModel(Application application) {
        super(application);
    }

    public LiveData<MarketCriteria> getSelection() {
        return selection;
    }

    public void setSelection(MarketCriteria selection) {
        this.selection.setValue(selection);
    }
}
