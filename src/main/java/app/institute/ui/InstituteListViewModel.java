/*
 * Exposes the institutes held by the repository as LiveData. The repository singleton is built
 * from the application's database, so the application must be a DalveNoApplication. The LiveData
 * is fetched once in the constructor and returned unchanged for the model's whole lifetime.
 */
package app.institute.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.Institute;

import java.util.List;

import app.repository.InstituteSyncRepository;

public class InstituteListViewModel extends AndroidViewModel {

  private LiveData<List<Institute>> institutes;

  public InstituteListViewModel(@NonNull Application application) {
    super(application);
    InstituteSyncRepository repository = InstituteSyncRepository
        .getInstance(((DalveNoApplication) application).getDatabase());
    institutes = repository.getAll();
  }


  public LiveData<List<Institute>> getInstitutes() {
    return institutes;
  }

}
