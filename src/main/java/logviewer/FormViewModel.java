package logviewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.logViewer.LogViewerDto;

import java.util.List;

/**
 * State of the log viewer: the date range, the tag filter (empty for all tags) and the logs
 * found.
 */
public class FormViewModel extends ViewModel {
    private final FilterItem filter = new FilterItem();
    private final MutableLiveData<String> tagFilter = new MutableLiveData<>("");
    private final MutableLiveData<List<LogViewerDto>> logs = new MutableLiveData<>();

    public FilterItem getFilter() {
        return filter;
    }

    public MutableLiveData<String> getTagFilter() {
        return tagFilter;
    }

    public LiveData<List<LogViewerDto>> getLogs() {
        return logs;
    }

    public void setLogs(List<LogViewerDto> logs) {
        this.logs.setValue(logs);
    }
}
