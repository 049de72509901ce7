/*
 * Binds a mileage-claim list screen: a month-year view shows the date of the filter view model's
 * current selection, and a no-data view receives whether the presenter's claim list is empty. The
 * two view models are set separately, each with its own dirty bit. executeBindings observes the
 * claims LiveData, the selection LiveData and the selection object inside it, so their changes set
 * bits through onFieldChange. Each pass snapshots and clears the bits under the lock, recomputes
 * only the side whose mask matches, and then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.OrderCriteria;
import app.mileageclaim.ClaimFilterViewModel;
import app.mileageclaim.ClaimListViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class MileageClaimBinding extends ContainerBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: the month-year layout is included in slot 1 at slot 3, the no-data layout in
        // slot 2 at slot 4, and ll_data is found by id into slot 5 and handed to the superclass.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                1, new String[]{"month_year_view_layout"},
                new int[]{3},
                new int[]{R.layout.month_year_view_layout});
        INCLUDES.setIncludes(
                2, new String[]{"no_data_layout"},
                new int[]{4},
                new int[]{R.layout.no_data_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_data, 5);
    }

    private final ScrollView scrollView;
    private final LinearLayout dataLayout;
    private final DateBinding monthYearView;
    private final LinearLayout llNoData;
    private final BooleanFlagBinding noDataView;
    /**
     * Bits: 0x1 claims LiveData, 0x2 selection object, 0x4 selection LiveData, 0x8 presenter, 0x10
     * model, 0x20 selection field 26, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public MileageClaimBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private MileageClaimBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Three observed local fields, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[5]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.dataLayout = (LinearLayout) bindings[1];
        this.dataLayout.setTag(null);

        this.monthYearView = (DateBinding) bindings[3];
        // These two included bindings are held here rather than in the superclass, so this class
        // forwards lifecycle, invalidation and pending checks to them itself.
        this.setContainedBinding(this.monthYearView);

        this.llNoData = (LinearLayout) bindings[2];
        this.llNoData.setTag(null);

        this.noDataView = (BooleanFlagBinding) bindings[4];
        this.setContainedBinding(this.noDataView);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (monthYearView.hasPendingBindings()) {
            return true;
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in both masks, so a full refresh recomputes the empty flag and the date.
            mDirtyFlags = 0x40L;
        }
        monthYearView.invalidateAll();
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onClaimsChanged((LiveData<List<MileageClaimDTO>>) object, fieldId);
            case 1:
                return onMonthYearChanged((OrderCriteria) object, fieldId);
            case 2:
                return onMonthYearDataChanged((LiveData<OrderCriteria>) object, fieldId);
        }
        return false;
    }

    private boolean onClaimsChanged(LiveData<List<MileageClaimDTO>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMonthYearChanged(OrderCriteria object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onMonthYearDataChanged(LiveData<OrderCriteria> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.monthYearView.setLifecycleOwner(lifecycleOwner);
        this.noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(ClaimFilterViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x10 is only in the date mask 0x76; id 182 matches setVariable.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ClaimListViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 is only in the claims mask 0x49, so a new presenter recomputes the empty flag
            // but not the date.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MileageClaimDTO> presenterClaimsValue = null;
        Calendar modelDate = null;
        boolean presenterClaimsValueEmptyFlag = false;
        ClaimListViewModel presenter = this.presenter;
        LiveData<List<MileageClaimDTO>> presenterClaims = null;
        LiveData<OrderCriteria> modelFilterSelection = null;
        ClaimFilterViewModel model = this.model;
        OrderCriteria modelFilterSelectionValue = null;

        // 0x49 joins the claims LiveData, presenter and full-refresh bits. For example, a new
        // claims list sets 0x1, so this block runs while 0x76 gives zero, and only the no-data
        // flag is updated.
        if ((dirtyFlags & 0x49L) != 0) {

            if (presenter != null) {
                // read presenter.claims
                presenterClaims = presenter.getClaims();
            }
            // Re-registers observed field 0 on the presenter's current claims LiveData, null when
            // there is no presenter.
            updateLiveDataRegistration(0, presenterClaims);

            if (presenterClaims != null) {
                // read presenter.claims.value
                presenterClaimsValue = presenterClaims.getValue();
            }

            // Without a presenter or a value, null is handed to isEmpty.
            presenterClaimsValueEmptyFlag = CommonUtils.isEmpty(presenterClaimsValue);
        }
        // 0x76 joins the selection object, selection LiveData, model, field 26 and full-refresh
        // bits.
        if ((dirtyFlags & 0x76L) != 0) {

            if (model != null) {
                // read model.filterSelection
                modelFilterSelection = model.getFilterSelection();
            }
            updateLiveDataRegistration(2, modelFilterSelection);

            if (modelFilterSelection != null) {
                // read model.filterSelection.value
                modelFilterSelectionValue = modelFilterSelection.getValue();
            }
            // Observed field 1 follows the selection object currently in the LiveData, so its
            // property changes reach onMonthYearChanged.
            updateRegistration(1, modelFilterSelectionValue);

            if (modelFilterSelectionValue != null) {
                // read model.filterSelection.value.date
                modelDate = modelFilterSelectionValue.getDate();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.noDataView.setFlag(presenterClaimsValueEmptyFlag);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            this.monthYearView.setDate(modelDate);
        }
        // Runs the included views' pending updates, including the flag and date set above, in the
        // same pass.
        executeBindingsOn(monthYearView);
        executeBindingsOn(noDataView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 182 sets the filter model and 284 the presenter; other ids return false without changing
        // anything.
        if (182 == variableId) {
            setModel((ClaimFilterViewModel) variable);
        }
        else if (284 == variableId) {
            setPresenter((ClaimListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
