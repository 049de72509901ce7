/*
 * Holds the latest order summary list for the fragment that owns it. Fragments observe
 * getSummaries and the response handler writes through setSummaries.
 */
package dms.ordersummary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;

import java.util.List;

public class OrderSummaryViewModel extends ViewModel {

    private final MutableLiveData<List<DmsOrderSummaryDto>> summaries;

    public OrderSummaryViewModel() {
        summaries = new MutableLiveData<>();
    }

    public LiveData<List<DmsOrderSummaryDto>> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<DmsOrderSummaryDto> data) {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and if several posts arrive first, only the last is delivered.
        summaries.postValue(data);
    }
}
