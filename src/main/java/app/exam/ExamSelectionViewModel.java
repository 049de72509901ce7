/*
 * Keeps the filter Toggle being edited, exposed as read-only LiveData so observers follow changes
 * made through setFilter.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import app.criteria.Toggle;

public class ExamSelectionViewModel extends AndroidViewModel
{
    private ObservableValue<Toggle> selectedFilter = new ObservableValue<>();

    public ExamSelectionViewModel(@NonNull Application application)
    {
        super(application);
    }

    public LiveData<Toggle> getFilter()
    {
        return this.selectedFilter;
    }

    public void setFilter(Toggle selectedFilter)
    {
        // Uses setValue, so calls must come from the main thread.
        this.selectedFilter.setValue(selectedFilter);
    }
}
