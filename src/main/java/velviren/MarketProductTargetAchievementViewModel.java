/*
 * Accumulates paged target-achievement rows and exposes them as LiveData, together with a summary
 * built from them and an empty-state flag. reset clears everything back to page zero. appendPage
 * adds one page's rows and refreshes all three values, while markPageLoaded only ends a fetch.
 * pageNumber, lastPage, fetching and loaded are plain fields read on demand rather than observed.
 */
package velviren;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementDto;
import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementSummary;

import java.util.ArrayList;
import java.util.List;

public class MarketProductTargetAchievementViewModel extends AndroidViewModel {
    private final MutableLiveData<List<MarketProductTargetAchievementDto>> targets = new MutableLiveData<>();
    private final MutableLiveData<MarketProductTargetAchievementSummary> summary = new MutableLiveData<>();
    /**
     * Starts false and returns to false on reset, so the empty state is raised only by appendPage
     * once the accumulated rows total zero.
     */
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    private final List<MarketProductTargetAchievementDto> allTargets = new ArrayList<>();
    private int pageNumber = 0;
    private boolean lastPage = false;
    private boolean fetching = false;
    private boolean loaded = false;

    /**
     * Emits an empty list and the summary of no rows at once, so observers never start from null.
     */
    public MarketProductTargetAchievementViewModel(@NonNull Application application) {
        super(application);
        targets.setValue(new ArrayList<>());
        summary.setValue(MarketProductTargetAchievementSummary.from(allTargets));
    }

    public LiveData<List<MarketProductTargetAchievementDto>> getTargets() {
        return targets;
    }

    public LiveData<MarketProductTargetAchievementSummary> getSummary() {
        return summary;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isFetching() {
        return fetching;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    public void reset() {
        allTargets.clear();
        pageNumber = 0;
        lastPage = false;
        fetching = false;
        loaded = false;
        // Observers get a new list each time rather than allTargets itself, so later appends
        // cannot alter a list they already hold.
        targets.setValue(new ArrayList<>(allTargets));
        summary.setValue(MarketProductTargetAchievementSummary.from(allTargets));
        emptyState.setValue(false);
    }

    public void appendPage(List<MarketProductTargetAchievementDto> items, boolean isLastPage) {
        if (items != null) {
            allTargets.addAll(items);
        }
        // Counts every call, even with null items. Example: after reset, appendPage(3 rows, false)
        // gives pageNumber 1 and 3 rows. A following appendPage(null, true) gives pageNumber 2,
        // lastPage true and still 3 rows.
        pageNumber = pageNumber + 1;
        lastPage = isLastPage;
        fetching = false;
        loaded = true;
        targets.setValue(new ArrayList<>(allTargets));
        summary.setValue(MarketProductTargetAchievementSummary.from(allTargets));
        emptyState.setValue(allTargets.isEmpty());
    }

    /**
     * Ends a fetch without adding a page, so pageNumber, lastPage and all LiveData values stay as
     * they were.
     */
    public void markPageLoaded() {
        fetching = false;
        loaded = true;
    }
}
