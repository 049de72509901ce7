/*
 * Binds a target-and-achievement screen to a MarketProductTargetAchievementViewModel supplied
 * through setSortOption. The screen has year and month spinner rows, a recycler view and an
 * included summary layout. executeBindings observes two of the model's LiveData values: the
 * summary is forwarded to the included summary binding, and the empty-state flag decides which
 * spinner row is shown. Observed changes arrive through onFieldChange, set dirty bits and request
 * a rebind. Every pass ends by running the summary binding, which hasPendingBindings and
 * invalidateAll also cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementSummary;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import velviren.MarketProductTargetAchievementViewModel;
import velviren.VelviRenSelectionViewModel;

public class TargetAchievementBinding extends FilterSpinnerBinding {

    /**
     * Eight binding slots. Slot 1, the year spinner row, holds the included summary layout at slot
     * 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1, new String[]{"market_product_target_achievement_summary_layout"}, new int[]{3},
                new int[]{R.layout.market_product_target_achievement_summary_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested_scroll_view, 4);
        viewsWithIds.put(R.id.spinner_year, 5);
        viewsWithIds.put(R.id.spinner_month, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
    }

    /**
     * Bit 0x1 is the summary binding, 0x2 the summary LiveData, 0x4 the empty-state LiveData, 0x8
     * setSortOption and 0x20 invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final LinearLayout yearSpinnerLayout;
    private final LinearLayout monthSpinnerLayout;


    public TargetAchievementBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private TargetAchievementBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 3 is the number of observed slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                ,  (NestedScrollView) bindings[4]
                ,  (RecyclerView) bindings[7]
                ,  (Spinner) bindings[6]
                ,  (Spinner) bindings[5]
                ,  (TargetProgressBinding) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearSpinnerLayout = (LinearLayout) bindings[1];
        this.yearSpinnerLayout.setTag(null);
        this.monthSpinnerLayout = (LinearLayout) bindings[2];
        this.monthSpinnerLayout.setTag(null);
        setContainedBinding(summaryLayout);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTargetViewModel(TargetProgressBinding TargetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(LiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLiveData(LiveData<MarketProductTargetAchievementSummary> SummaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the summary LiveData and slot 2 the empty-state LiveData; both are registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTargetViewModel((TargetProgressBinding) object, fieldId);
            case 1 :
                return onChangeSummaryLiveData((LiveData<MarketProductTargetAchievementSummary>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included summary binding gets the same owner, so its LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFilterOption(@Nullable VelviRenSelectionViewModel FilterOption) {
        this.filterOption = FilterOption;
    }

    @Override
    public void setSortOption(@Nullable MarketProductTargetAchievementViewModel SortOption) {
        this.sortOption = SortOption;
        synchronized (this) {
            // 0x8 is in both inner masks, so a new model re-registers and rereads both LiveData
            // values.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarketProductTargetAchievementViewModel sortOption = this.sortOption;

        Boolean loadingLiveDataGetValue = null;
        boolean notLoadingLiveDataGetValue = false;
        MarketProductTargetAchievementSummary summaryLiveDataGetValue = null;
        // Outer mask 0x2e is the union of the summary mask 0x2a and the empty-state mask 0x2c, so
        // either branch can run alone.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<MarketProductTargetAchievementSummary> summaryLiveData = null;
                if (sortOption != null) {
                    summaryLiveData = sortOption.getSummary();
                }
                // When the model is null, registering null replaces the previous registration in
                // slot 1.
                updateLiveDataRegistration(1, summaryLiveData);

                if (summaryLiveData != null) {
                    summaryLiveDataGetValue = summaryLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<Boolean> loadingLiveData = null;
                if (sortOption != null) {
                    // The empty-state LiveData fills the variables named for loading, and its
                    // value drives the two spinner rows.
                    loadingLiveData = sortOption.getEmptyState();
                }
                updateLiveDataRegistration(2, loadingLiveData);

                if (loadingLiveData != null) {
                    loadingLiveDataGetValue = loadingLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value makes this true.
                // Example: a value of true gives the year row false and the month row true. A null
                // value gives the year row true while the month row receives null.
                notLoadingLiveDataGetValue = !ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
            }
        }
        // Example: an empty-state emission sets only 0x4. That passes 0x2c but not 0x2a, so the
        // summary is not reread.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.yearSpinnerLayout, notLoadingLiveDataGetValue);
            TextViewBinder.setVisibilityByFlag(this.monthSpinnerLayout, loadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            summaryLayout.setSummary(summaryLiveDataGetValue);
        }

        // Running the nested binding last lets it bind the summary just passed to it in the same
        // pass.
        ViewDataBinding.executeBindingsOn(summaryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes every mask, so the next pass rereads both LiveData values. The summary
            // binding is invalidated separately.
            dirtyFlags = 0x20L;
        }
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted, and it routes to setSortOption.
        if (284 == variableId) {
            setSortOption((MarketProductTargetAchievementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
