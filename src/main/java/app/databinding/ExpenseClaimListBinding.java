package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.criteria.Meeting;
import app.expense.viewmodel.ExpenseClaimListViewModel;
import app.expense.viewmodel.ExpenseDetailViewModel;
import app.util.FlagUtil;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseClaimListStat;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Binding for the expense claim list, with a header model (the claims and stats) and a footer
 * model (month and year).
 */
public class ExpenseClaimListBinding extends SingleLayoutBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. 0 to 4 are own views, 5 and 6 are the included month-year and no-data
        // layouts, and 7 is ll_data.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes
            (1, new String[]{"month_year_view_layout"}, new int[]{5}, new int[]{R.layout.month_year_view_layout});
        sIncludes.setIncludes
            (2, new String[]{"no_data_layout"}, new int[]{6}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 7);
    }

    // views
    private final ScrollView scrollView;
    private final LinearLayout totalLayout;
    private final LinearLayout dataLayout;
    private final LinearLayout noDataContainer;
    private final TextView totalAmountText;
    private final DateBinding monthYearView;
    private final BooleanFlagBinding noDataView;

    public ExpenseClaimListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpenseClaimListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches ids 0 to 3: the claims, monthYear LiveData, stat, and the
        // Meeting value itself.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataLayout = (LinearLayout) bindings[1];
        this.dataLayout.setTag(null);
        this.monthYearView = (DateBinding) bindings[5];
        this.setContainedBinding(this.monthYearView);
        this.noDataContainer = (LinearLayout) bindings[2];
        this.noDataContainer.setTag(null);
        this.noDataView = (BooleanFlagBinding) bindings[6];
        this.setContainedBinding(this.noDataView);
        this.totalLayout = (LinearLayout) bindings[3];
        this.totalLayout.setTag(null);
        this.totalAmountText = (TextView) bindings[4];
        this.totalAmountText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-invalidate bit, and both of the masks 0x95 and 0xea include it.
            mDirtyFlags = 0x80L;
        }
        monthYearView.invalidateAll();
        noDataView.invalidateAll();
        requestRebind();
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
    public void setFooterModel(ExpenseDetailViewModel footerModel) {
        this.footerModel = footerModel;
        synchronized (this) {
            // 0x20 is the footer bit; it is in mask 0xea only, so only the month-year date is
            // recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setHeaderModel(ExpenseClaimListViewModel headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            // 0x10 is the header bit; it feeds mask 0x95, so the claims, the empty flag and the
            // total are recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        monthYearView.setLifecycleOwner(lifecycleOwner);
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClaimList((LiveData<List<ExpenseClaimDTO>>) object, fieldId);
            case 1:
                return onChangeMonthYear((LiveData<Meeting>) object, fieldId);
            case 2:
                return onChangeStat((LiveData<ExpenseClaimListStat>) object, fieldId);
            case 3:
                // Id 3 observes the Meeting object inside the LiveData, so changes to its
                // properties are seen without a new LiveData value.
                return onChangeMonthYearModel((Meeting) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClaimList(LiveData<List<ExpenseClaimDTO>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMonthYear(LiveData<Meeting> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStat(LiveData<ExpenseClaimListStat> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMonthYearModel(Meeting object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpenseClaimListViewModel headerModel = this.headerModel;
        ExpenseDetailViewModel footerModel = this.footerModel;

        // It stays false when the claims are not dirty, but it is only applied under the same 0x91
        // mask, so the default is never shown.
        boolean clmListHasDataFlag = false;
        Calendar monthYearDate = null;
        boolean clmListIsEmptyFlag;
        Double statTotalAmount;

        if ((dirtyFlags & 0x95L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                LiveData<List<ExpenseClaimDTO>> headerModelClaims = null;
                if (headerModel != null) {
                    // read headerModel.claims
                    headerModelClaims = headerModel.getClaims();
                }
                updateLiveDataRegistration(0, headerModelClaims);
                List<ExpenseClaimDTO> headerModelClaimsValue = null;
                if (headerModelClaims != null) {
                    // read headerModel.claims.getValue()
                    headerModelClaimsValue = headerModelClaims.getValue();
                }
                // Both flags are computed from the same list. A null or empty list gives
                // hasData=false and isEmpty=true, which hides the total and shows the no-data
                // view.
                clmListHasDataFlag = FlagUtil.isNotEmptyList(headerModelClaimsValue);
                clmListIsEmptyFlag = FlagUtil.isEmptyList(headerModelClaimsValue);
            } else {
                clmListIsEmptyFlag = false;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                LiveData<ExpenseClaimListStat> headerModelStat = null;
                if (headerModel != null) {
                    // read headerModel.stat
                    headerModelStat = headerModel.getStats();
                }
                updateLiveDataRegistration(2, headerModelStat);
                // A null stat, or a null LiveData, passes a null total on to bindDoubleText.
                ExpenseClaimListStat stat = null;
                if (headerModelStat != null) {
                    stat = headerModelStat.getValue();
                }
                if (stat != null) {
                    // read stat.totalAmount
                    statTotalAmount = stat.getTotalAmount();
                } else {
                    statTotalAmount = null;
                }
            } else {
                statTotalAmount = null;
            }
        } else {
            clmListIsEmptyFlag = false;
            statTotalAmount = null;
        }
        if ((dirtyFlags & 0xeaL) != 0) {
            LiveData<Meeting> footerModelMonthYear = null;
            if (footerModel != null) {
                // read footerModel.monthYear
                footerModelMonthYear = footerModel.getSelection();
            }
            updateLiveDataRegistration(1, footerModelMonthYear);
            Meeting footerModelMonthYearValue = null;
            if (footerModelMonthYear != null) {
                footerModelMonthYearValue = footerModelMonthYear.getValue();
            }
            // Re-registering on every pass moves the observer to the current Meeting and drops the
            // old one.
            updateRegistration(3, footerModelMonthYearValue);
            if (footerModelMonthYearValue != null) {
                // read footerModel.monthYear.getValue().date
                monthYearDate = footerModelMonthYearValue.getDate();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeaL) != 0) {
            // A null LiveData value gives a null date for the month-year view.
            this.monthYearView.setDate(monthYearDate);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.noDataView.setFlag(clmListIsEmptyFlag);
            BindingAdapters.setVisibilityByFlag(this.totalLayout, clmListHasDataFlag);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            BindingAdapters.bindDoubleText(this.totalAmountText, statTotalAmount);
        }
        // Included bindings are executed after their inputs are set, so they pick up this pass's
        // values.
        ViewDataBinding.executeBindingsOn(monthYearView);
        ViewDataBinding.executeBindingsOn(noDataView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setFooterModel((ExpenseDetailViewModel) variable);
        }
        else if (284 == variableId) {
            setHeaderModel((ExpenseClaimListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
