/*
 * Shared state for the timeline screen and its filter dialogs: the fetched timeline and a refresh
 * flag as LiveData, plus the applied filter as a plain field. Dialogs set the filter and then the
 * flag; both LiveData setters post, so they may be called from any thread and deliver later on the
 * main thread.
 */
package app.location.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.UserLocationTimeLineDTO;

import java.util.List;

public class TimelineViewModel extends ViewModel {

    private final MutableLiveData<List<UserLocationTimeLineDTO>> timeline = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private LocationFilter filter;

    public TimelineViewModel() {}

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LocationFilter getFilter() {
        return filter;
    }

    public LiveData<List<UserLocationTimeLineDTO>> getTimeline() {
        return timeline;
    }

    public void setRefreshing(Boolean isRefreshing) {
        refreshing.postValue(isRefreshing);
    }

    public void setFilter(LocationFilter filter) {
        this.filter = filter;
    }

    public void setTimeline(List<UserLocationTimeLineDTO> timeline) {
        this.timeline.postValue(timeline);
    }
}
