/*
 * Exposes the repository's voucher records as LiveData through a MediatorLiveData that forwards
 * each emission from repository.getAll() with postValue.
 */
package app.notifications;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.model.VoucherRecord;
import app.repository.ReminderRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.List;

public class NotificationViewModel extends AndroidViewModel {
    private MediatorLiveData<List<VoucherRecord>> notifications = new MediatorLiveData<>();

    public NotificationViewModel(@NonNull Application app) {
        super(app);
        setNotifications();
    }

    public LiveData<List<VoucherRecord>> getNotifications() {
        return notifications;
    }

    public void setNotifications(){
        LiveData<List<VoucherRecord>> notifs = repository.getAll();
        // Each call adds the LiveData returned by getAll as a source of the mediator.
        notifications.addSource(notifs, notifications::postValue);
    }

    AppDatabase database;
    ReminderRepository repository;

    {
        // Instance initializers run right after super(app) and before the constructor body, so
        // database and repository are set before setNotifications uses them.
        database = ((DalveNoApplication) getApplication()).getDatabase();
        repository = ReminderRepository.getInstance(database);
    }
}
