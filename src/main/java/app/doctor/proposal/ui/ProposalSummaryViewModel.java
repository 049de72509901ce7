/*
 * Exposes a proposal's limits as display strings for data binding, the list of targets, and a live
 * mirror of all product price records from the brand repository. The constructor requires the
 * application to be a DalveNoApplication, since it casts it to reach the database. applySummary
 * ignores a null summary, and null amounts or counts leave the text already shown unchanged.
 */
package app.doctor.proposal.ui;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.ProductPrice;

import java.util.List;

import app.repository.ProductBrandSyncRepository;

import app.model3.EntityRef;

import doctor.donation.ProposalLimits;

public class ProposalSummaryViewModel extends AndroidViewModel {
    /**
     * ObservableField lets data-bound views refresh as soon as set is called, on whichever thread
     * calls it.
     */
    private ObservableField<String> count = new ObservableField<>(),
            amount = new ObservableField<>();
    private MutableLiveData<List<EntityRef>> items = new MutableLiveData<>();
    /**
     * MediatorLiveData lets the repository source be forwarded and exposed as read-only LiveData.
     */
    private MediatorLiveData<List<ProductPrice>> brands = new MediatorLiveData<>();
    public ProposalSummaryViewModel(Application application) {
        super(application);
        LiveData<List<ProductPrice>> brands =
                ProductBrandSyncRepository
                        .getInstance(((DalveNoApplication) application).getDatabase())
                        .getAll();
        // The source is only observed while the mediator itself has active observers; each
        // emission is forwarded as is.
        this.brands.addSource(brands, this.brands::setValue);
    }

    public ObservableField<String> getAmount() {
        return amount;
    }

    public LiveData<List<ProductPrice>> getBrands() {
        return brands;
    }

    public ObservableField<String> getCount() {
        return count;
    }

    public MutableLiveData<List<EntityRef>> getItems() {
        return items;
    }

    public void applySummary(ProposalLimits summary) {
        if (summary == null) return;
        setAmount(summary.getMaxAmount());
        setCount(summary.getMaxCount());
        setItems(summary.getTargets());
    }

    public void setAmount(Double amount) {
        // String.valueOf gives raw Java text, so 1500 shows as "1500.0" with no grouping or
        // currency.
        if (amount != null) this.amount.set(String.valueOf(amount));
    }

    public void setCount(Integer count) {
        if (count != null) this.count.set(String.valueOf(count));
    }

    public void setItems(List<EntityRef> items) {
        // postValue allows calls from a background thread; observers get the list later, on the
        // main thread.
        this.items.postValue(items);
    }
}
