/*
 * Lists the child markets of a given parent for a market-creation screen and records whether the
 * user may create markets. loadMarkets takes the parent's carrier id from the criteria and
 * fetchMarkets swaps the repository query that feeds the markets MediatorLiveData, so observers of
 * getMarkets keep one object across reloads. The create permission is read once in the
 * constructor.
 */
package market;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.criteria.MarketCriteria;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.ShipmentRecord;
import app.repository.MarketRepository;

import com.dalveno.generic.DalveNoApplication;

import java.util.List;

public class MarketCreateViewModel extends AndroidViewModel {

    /**
     * Starts holding null; each fetch replaces the previous repository source that feeds this
     * list.
     */
    private final MediatorLiveData<List<ShipmentRecord>> markets = new MediatorLiveData<>();
    /**
     * The repository query now feeding markets, kept so the next fetch can detach it.
     */
    private LiveData<List<ShipmentRecord>> marketsSource;
    private boolean canCreateMarket;
    private MarketRepository repository;

    public MarketCreateViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        readCreatePermission(context);
        markets.setValue(null);
        // The application must be a DalveNoApplication, or this cast fails.
        repository = MarketRepository
                .getInstance(((DalveNoApplication) getApplication()).getDatabase());
    }

    private void readCreatePermission(Context context) {
        // Checked once here; later permission changes are not picked up by this instance.
        this.canCreateMarket = PermissionUtils.hasPermission(context, Permission.CREATE_MARKET);
    }

    private void fetchMarkets(Long parentId) {
        // Detaching the old query stops its later emissions from overwriting the list for the new
        // parent.
        if (marketsSource != null) {
            markets.removeSource(marketsSource);
        }
        marketsSource = repository.getByParentId(parentId);
        // Every emission of the new query is copied into markets as is, null included.
        markets.addSource(marketsSource, markets::setValue);
    }

    public LiveData<List<ShipmentRecord>> getMarkets() {
        return markets;
    }

    public boolean getCanCreateMarket() {
        return canCreateMarket;
    }

    public void loadMarkets(Context context, MarketCriteria criteria) {
        if (criteria != null) {
            // A null criteria changes nothing; a criteria without a market queries with a null
            // parent id.
            fetchMarkets(criteria.getMarket() != null ? criteria.getMarket().getCarrierId() : null);
        }
    }
}
