/*
 * Holds the state of a claim entry form. The selected date and the suggestions are LiveData,
 * remarks is an ObservableField for two-way binding, and amount is a plain field.
 */
package app.daclaim.ui;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.daClaim.DaClaimSuggestionsDTO;

import java.util.Calendar;

public class DaClaimFormViewModel extends ViewModel {
    private MutableLiveData<Calendar> selectedDate;
    private MutableLiveData<DaClaimSuggestionsDTO> suggestions;
    private ObservableField<String> remarks;
    private MutableLiveData<Double> expenseAmount;
    private MutableLiveData<Double> advanceAmount;
    /**
     * Not observable, so views bound to it do not refresh when setAmount changes it.
     */
    private double amount;

    public DaClaimFormViewModel() {
        super();
        selectedDate = new MutableLiveData<>();
        suggestions = new MutableLiveData<>();
        remarks = new ObservableField<>();
        expenseAmount = new MutableLiveData<>();
        advanceAmount = new MutableLiveData<>();
    }

    public LiveData<DaClaimSuggestionsDTO> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(DaClaimSuggestionsDTO suggestions) {
        // Uses setValue, so this must be called on the main thread and observers see the value at
        // once. setSelectedDate below posts instead and may be called from any thread.
        this.suggestions.setValue(suggestions);
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate.postValue(selectedDate);
    }

    public LiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    public ObservableField<String> getRemarks() {
        return remarks;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
