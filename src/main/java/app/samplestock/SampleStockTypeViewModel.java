package app.samplestock;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import app.util.ObservableValue;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.criteria.Label;

/**
 * ViewModel for Sample Stock Type Name Filter dialog
 */
public class SampleStockTypeViewModel extends AndroidViewModel {

    /**
     * Posting a new Label is needed to notify observers; the spinner changes only its text, which
     * does not.
     */
    private ObservableValue<Label> selectedType;

    public SampleStockTypeViewModel(@NonNull Application application) {
        super(application);
        this.selectedType = new ObservableValue<>();
    }

    /**
     * Returns list of type names
     *
     * @return list of type Names
     */
    public List<String> getTypeNames() {
        List<String> types = new ArrayList<>();
        types.add(this.getApplication().getApplicationContext().getResources().getString(R.string.sample));
        types.add(this.getApplication().getApplicationContext().getResources().getString(R.string.gift));
        types.add(this.getApplication().getApplicationContext().getResources().getString(R.string.ppm));
        return types;
    }

    public LiveData<Label> getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(Label selectedType) {
        this.selectedType.setValue(selectedType);
    }
}
