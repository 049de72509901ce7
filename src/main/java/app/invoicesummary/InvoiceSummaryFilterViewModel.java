/*
 * Holds the filter and result state behind an invoice summary screen: a date range, an optional
 * market id, a debounced search key and the chemist-wise summary list with its total. Callers pass
 * typed text to scheduleSearch, observe getSearchKey to learn when a key has settled, then call
 * buildRequest, which combines the dates, market and current key into one request. Results come
 * back in through setSummaries or addSummaries. Every LiveData write uses postValue, so setters
 * may run on any thread and observers see the change later on the main thread.
 */
package app.invoicesummary;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;
import com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.util.DateUtils;

public class InvoiceSummaryFilterViewModel extends ViewModel {

    private Calendar fromDate;
    private Calendar toDate;
    private Long marketId;

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<List<ChemistWiseInvoiceSummaryDto>> summaries = new MutableLiveData<>();
    /**
     * Working list that appends go into; observers only ever receive copies of it, so their lists
     * never change under them.
     */
    private List<ChemistWiseInvoiceSummaryDto> chemistSummaries = new ArrayList<>();
    private final MutableLiveData<TotalCountOfInvoiceSummaryDto> totalCount = new MutableLiveData<>();


    /**
     * Bound to the main looper so the delayed search runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last scheduled search, kept so a newer key can cancel it.
     */
    private Runnable pendingSearch;

    private final MutableLiveData<String> searchKey = new MutableLiveData<>();
private MutableLiveData<Boolean> searching = new MutableLiveData<>(false);



    // Replace summaries completely
    public void setSummaries(List<ChemistWiseInvoiceSummaryDto> newList) {
        if (newList == null) return;

        // Copied so later changes to the caller's list do not reach the working list.
        chemistSummaries = new ArrayList<>(newList);
        summaries.postValue(new ArrayList<>(chemistSummaries));
    }

    // Append summaries
    public void addSummaries(List<ChemistWiseInvoiceSummaryDto> moreData) {
        if (moreData == null || moreData.isEmpty()) return;

        chemistSummaries.addAll(moreData);
        summaries.postValue(new ArrayList<>(chemistSummaries));
    }

    // Clear / Reset summaries
    public void clearSummaries() {
        chemistSummaries.clear();
        summaries.postValue(new ArrayList<>());
    }

    public LiveData<List<ChemistWiseInvoiceSummaryDto>> getSummaries() { return summaries; }


    // Publishes the search key only after 900 ms without a newer key
    public void scheduleSearch(String key) {
        // Cancelling the earlier post is what makes this a debounce: "a", "ab", "abc" typed less
        // than 900 ms apart publish only "abc".
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
        pendingSearch = () -> applySearchKey(key);
        handler.postDelayed(pendingSearch, 900);
    }

    private void applySearchKey(String key) {
        searchKey.postValue(key);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a queued search from posting after the ViewModel is cleared.
        if (pendingSearch != null)
            handler.removeCallbacks(pendingSearch);
    }

    public void cancelPendingSearch() {
        // A null token drops every callback and message queued on this handler, not just the
        // pending search.
        handler.removeCallbacksAndMessages(null);
        pendingSearch = null;
    }


    /* -------------------- Getters and Setters -------------------- */

    public Calendar getFromDate() { return fromDate; }
    public void setFromDate(Calendar fromDate) { this.fromDate = fromDate; }

    public Calendar getToDate() { return toDate; }
    public void setToDate(Calendar toDate) { this.toDate = toDate; }

    public LiveData<Boolean> getLoading() { return loading; }
    public void setLoading(boolean isLoading) { loading.postValue(isLoading); }


    public void setMarketId(Long marketId) { this.marketId = marketId; }


    public InvoiceSummaryRequest buildRequest() {
        InvoiceSummaryRequest req = new InvoiceSummaryRequest();
        req.setFromDate(DateUtils.formatIsoDate(getFromDate()));
        req.setToDate(DateUtils.formatIsoDate(getToDate()));
        // With no market id the request carries no market list at all.
        if (marketId != null) req.setMarketIdList(Collections.singletonList(marketId));
        // Reads the last applied key; a key posted moments ago by applySearchKey may not be
        // visible here yet.
        req.setSearchKey(searchKey.getValue());
        return req;
    }


    public LiveData<Boolean> getSearching() {
        return searching;
    }

    public LiveData<String> getSearchKey() {
        return searchKey;
    }

    public void setSearching(Boolean value) {
        searching.postValue(value);
    }

    public void setTotalCount(TotalCountOfInvoiceSummaryDto value) {
        totalCount.postValue(value);
    }

    public MutableLiveData<TotalCountOfInvoiceSummaryDto> getTotalCount() {
        return totalCount;
    }
}
