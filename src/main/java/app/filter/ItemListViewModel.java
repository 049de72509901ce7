/*
 * Exposes the full SupportTicket list from the repository's getAll2 query as LiveData, relaying
 * each emission through a MediatorLiveData that starts out holding null.
 */
package app.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.SupportTicket;
import app.repository.NoteRepository;

import java.util.List;

public class ItemListViewModel extends AndroidViewModel {
    private MediatorLiveData<List<SupportTicket>> items;
    public ItemListViewModel(Application application) {
        super(application);
        items = new MediatorLiveData<>();
        items.setValue(null);
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        LiveData<List<SupportTicket>> source=NoteRepository.getInstance(db).getAll2();
        // The mediator forwards source emissions only while it has an active observer, so the
        // query result reaches the UI once getItems is observed.
        items.addSource(source,items::setValue);
    }
    public LiveData<List<SupportTicket>> getItems(){
        return items;
    }
}
