/*
 * Builds activity log entries stamped with the current time and passes lists of them to the
 * activity log repository backed by the local database. It also keeps a page number that callers
 * set and read.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.DalveNoApplication;

import app.model.AppLogEntry;

import java.util.Calendar;
import java.util.List;

import app.repository.ActivityLogRepository;

import app.enums.EventType;

public class VisitViewModel extends AndroidViewModel {
    private ActivityLogRepository visitRepository;
    private int page;

    public VisitViewModel(Application application) {
        super(application);
        // The cast means construction fails under any other Application class.
        this.visitRepository = ActivityLogRepository.getInstance(((DalveNoApplication) this.getApplication()).getDatabase());
    }

    /**
     * Builds a log entry for the given event type and message, stamped with the current time
     */
    public AppLogEntry buildEntry(EventType eventType, String message) {
        AppLogEntry entry = new AppLogEntry();
        // The event type is stored by its enum name, so renaming a constant changes the stored
        // value; a null eventType throws NullPointerException here.
        entry.setEventType(eventType.name());
        entry.setMessage(message);
        entry.setCreatedAt(Calendar.getInstance());
        return entry;
    }

    public int getPage() {
        return page;
    }

    public void saveEntries(List<AppLogEntry> entries) {
        this.visitRepository.saveLogEntries(entries);
    }

    public void setPage(int page) {
        this.page = page;
    }
}
