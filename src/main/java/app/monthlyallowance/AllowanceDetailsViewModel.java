/*
 * Holds one allowance details record as LiveData, an int index that callers set and read, and a
 * way to sort a market list by level rank. Details are posted rather than set. A caller on any
 * thread can publish them, and observers get the value later on the main thread.
 */
package app.monthlyallowance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllowanceDetailsViewModel extends ViewModel {
    private MutableLiveData<MonthlyAllowanceDetailsDTO> details = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so changing it notifies no observer.
     */
    private int index;

    public LiveData<MonthlyAllowanceDetailsDTO> getDetails() {
        return details;
    }

    public int getIndex() {
        return index;
    }

    public void setDetails(MonthlyAllowanceDetailsDTO details) {
        this.details.postValue(details);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Sorts the given list in place and returns that same list, with the highest rank first. A
     * null or empty list comes back untouched. Ranks 1, null, 3 end as 3, 1, null. Equal ranks
     * keep their order because Collections.sort is stable.
     */
    public List<MonthlyAllowanceDetailsDTO.UserMarketDto> sortMarketsByLevel(List<MonthlyAllowanceDetailsDTO.UserMarketDto> markets) {

        if (markets == null || markets.isEmpty()) {
            return markets;
        }

        Collections.sort(markets, new Comparator<MonthlyAllowanceDetailsDTO.UserMarketDto>() {
            @Override
            public int compare(MonthlyAllowanceDetailsDTO.UserMarketDto o1, MonthlyAllowanceDetailsDTO.UserMarketDto o2) {
                Integer level1 = o1.getMarketLevel() != null ? o1.getMarketLevel().getLevelRank() : null;
                Integer level2 = o2.getMarketLevel() != null ? o2.getMarketLevel().getLevelRank() : null;

                if (level1 == null && level2 == null) return 0;
                if (level1 == null) return 1;  // null goes last
                if (level2 == null) return -1; // not null comes first

                return level2.compareTo(level1);
            }
        });
        return markets;
    }
}
