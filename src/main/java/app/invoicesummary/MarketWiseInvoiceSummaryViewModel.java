/*
 * Keeps the drill-down state for the market-wise invoice summary: the breadcrumb trail with a set
 * of selected market ids derived from it, the current market id, the fetched summaries and the
 * total texts. Market level ranks come from a repository as LiveData and become a rank-to-name map
 * and a highest rank once the fragment passes them back through setMarketRanks. Every LiveData
 * write uses postValue, so setters can run off the main thread and observers see the value later.
 */
package app.invoicesummary;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto;

import app.model.PriceRecord;
import app.model.ShipmentRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.helper.UserPrefs;

import app.repository.MarketLevelRepository;

import app.util.CommonUtils;

public class MarketWiseInvoiceSummaryViewModel extends AndroidViewModel{


    private boolean ready;
    /**
     * Stays 0 unless the stored user, role, market level and rank are all present.
     */
    int userRank;
    private int maxRank;

    public boolean isMarketSelected(ShipmentRecord record) {
    
        if (record == null) return false;

        // The set is rebuilt by setBreadcrumbs, so this reflects a new trail at once, before the
        // posted list reaches observers.
        return selectedMarketIds.contains(record.getCarrierId());

    }




    private MutableLiveData<List<MarketWiseInvoiceSummaryDto>> marketSummaries = new MutableLiveData<>();
    private MutableLiveData<Long> marketId = new MutableLiveData<>();
    private MutableLiveData<List<ShipmentRecord>> breadcrumbs = new MutableLiveData<>();
    /**
     * Carrier ids of the non-null breadcrumbs; the null top-level entry adds nothing.
     */
    private Set<Long> selectedMarketIds = new HashSet<>();
    private LiveData<List<PriceRecord>> marketRanks;
    private Map<Integer, String> rankNames = new HashMap<>();
    private MutableLiveData<String> totalAmountText = new MutableLiveData<>();
    private MutableLiveData<String> totalCountText = new MutableLiveData<>();


    public MarketWiseInvoiceSummaryViewModel(Application application) {
        super(application);

        UserDTO userDTO = UserPrefs.getUser(application.getApplicationContext());
        if (userDTO != null) {
            if (userDTO.getUserRole() != null) {
                if (userDTO.getUserRole().getMarketLevel() != null) {
                    if (userDTO.getUserRole().getMarketLevel().getRank() != null) {
                        userRank = userDTO.getUserRole().getMarketLevel().getRank().intValue();
                    }
                }
            }
        }

        // Requires the Application to be a DalveNoApplication; any other type fails the cast.
        MarketLevelRepository repository =  MarketLevelRepository.getInstance(((DalveNoApplication) application).getDatabase());

        // Loaded once per ViewModel.
        marketRanks = repository.getAll();
    }


    public LiveData<List<ShipmentRecord>> getBreadcrumbs() {
        return breadcrumbs;
    }


    public LiveData<List<MarketWiseInvoiceSummaryDto>> getMarketSummaries() {
        return marketSummaries;
    }

    public LiveData<List<PriceRecord>> getMarketRanks() {
        return marketRanks;
    }

    public String getRankName(Integer rank) {
        // Null for any rank not yet recorded.
        return rankNames.get(rank);
    }

    public int getMaxRank() {
        return maxRank;
    }

    public LiveData<Long> getMarketId() {
        return marketId;
    }

    public LiveData<String> getTotalAmountText() {
        return totalAmountText;
    }

    public LiveData<String> getTotalCountText() { return totalCountText; }

    public boolean isReady() {
        return ready;
    }




    // Records each rank's name and keeps the highest rank
    public void setMarketRanks(List<PriceRecord> marketRanks) {
        if (CommonUtils.isNotEmpty(marketRanks)) {
            for (PriceRecord marketRank : marketRanks) {
                // maxRank only grows, across calls too: ranks 1, 3, 2 leave it at 3. A repeated
                // rank keeps the name seen last.
                if (marketRank.getTaxPercent() > maxRank) {
                    maxRank = marketRank.getTaxPercent();
                }
                Log.d("asdm", "Market Name: " + marketRank.getCurrency() + " Rank: " + marketRank.getTaxPercent());
                rankNames.put(marketRank.getTaxPercent(), marketRank.getCurrency());
            }
        }
    }

     public void addSelectedMarkets(List<ShipmentRecord> records) {
         // Adds to the existing set without clearing it; null records are skipped.
         if (records == null) return;
         for (ShipmentRecord record : records) {
             if (record != null) {selectedMarketIds.add(record.getCarrierId());}
         }
     }


    public void setBreadcrumbs(List<ShipmentRecord> breadcrumbs) {
        // Clearing first makes the set match the new trail exactly, so trimmed markets can be
        // selected again.
        selectedMarketIds.clear();
        addSelectedMarkets(breadcrumbs);
        this.breadcrumbs.postValue(breadcrumbs);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setMarketSummaries(List<MarketWiseInvoiceSummaryDto> summaries) {
        marketSummaries.postValue(summaries);
    }

    public void setMarketId(Long marketId) {
        this.marketId.postValue(marketId);
    }

    public void setTotalAmountText(String totalAmountText) {
        this.totalAmountText.postValue(totalAmountText);
    }
    public void setTotalCountText(String totalCountText) {
        this.totalCountText.postValue(totalCountText);
    }
}
