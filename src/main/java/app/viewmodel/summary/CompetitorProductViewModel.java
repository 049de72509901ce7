package app.viewmodel.summary;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.DalveNoApplication;

import app.model.InvoiceRecord;

import java.util.List;

import app.repository.CompetitorProductRepository;

public class CompetitorProductViewModel extends AndroidViewModel {

    private LiveData<List<InvoiceRecord>> competitorProducts;
    public CompetitorProductViewModel(Application application) {
        super(application);
        // The application is cast to DalveNoApplication to reach its database, so it must be
        // that type or this throws.
        competitorProducts = CompetitorProductRepository.getInstance(((DalveNoApplication) this.getApplication()).getDatabase())
             .getAll();
    }

    public LiveData<List<InvoiceRecord>> getCompetitorProducts() {
        return competitorProducts;
    }
}
