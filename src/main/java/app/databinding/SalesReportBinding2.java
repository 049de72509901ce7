/*
 * Binds a sales report screen from two models and forwards part of the data into an included
 * summary layout binding. firstItem supplies the report-list and total LiveData; secondItem
 * supplies a MutableLiveData holding an observable filter. All four are registered as local fields
 * 0 to 3 during executeBindings, so their changes return through onFieldChange as dirty bits. The
 * total and the filter's dates go to summaryBinding, whose bindings run at the end of each pass,
 * and a footer shows when the list is null or empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class SalesReportBinding2 extends DualListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container, includes sales_report_summary_layout, whose binding goes in slot
        // 3 of the 5-slot array; slot 4 is the recycler view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[]{"sales_report_summary_layout"}
            , new int[]{3}
            , new int[]{R.layout.sales_report_summary_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout summaryContainer;
    /**
     * The included layout's binding keeps its own dirty state, so pending checks, invalidation and
     * the lifecycle owner are all forwarded to it from this class.
     */
    private final app.databinding.MarketSalesReportBinding summaryBinding;
    private final android.widget.LinearLayout footerLayout;
    private long mDirtyFlags = -1L;

    public SalesReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalesReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: report list LiveData (0), total LiveData (1), filter LiveData (2)
        // and the filter object itself (3).
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryContainer = (android.widget.LinearLayout) bindings[1];
        this.summaryContainer.setTag(null);
        this.summaryBinding = (app.databinding.MarketSalesReportBinding) bindings[3];
        // Marks summaryBinding as a child, so its rebind requests are routed through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.summaryBinding);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if either its own flags or the included binding have
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit and lies in every read mask (0x113, 0x111, 0x112,
            // 0x1ec, 0x1ac, 0x16c), so one invalidation rereads everything.
            mDirtyFlags = 0x100L;
        }
        // Invalidating the child as well refreshes its own views even when none of the values
        // pushed into it have changed.
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeReportListLiveData((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto>>) object, fieldId);
        case 1 :
            return onChangeReportLiveData((androidx.lifecycle.LiveData<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto>) object, fieldId);
        case 2 :
            // Slots 2 and 3 both come from secondItem: the MutableLiveData, and the MarketItem it
            // currently holds.
            return onChangeSummaryLiveData((androidx.lifecycle.MutableLiveData<app.criteria.MarketItem>) object, fieldId);
        case 3 :
            return onChangeSummaryModel((app.criteria.MarketItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportListLiveData(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportLiveData(androidx.lifecycle.LiveData<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLiveData(androidx.lifecycle.MutableLiveData<app.criteria.MarketItem> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The filter's field ids 245 and 75 set separate bits so only the affected date is pushed.
     * 0x40 lies in the start-date mask 0x16c and 0x80 in the end-date mask 0x1ac. fieldId 0 sets
     * 0x8, which lies in both.
     */
    private boolean onChangeSummaryModel(app.criteria.MarketItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The included binding observes LiveData of its own, so it needs the same owner to receive
        // updates.
        summaryBinding.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    public void setSecondItem(ui.salesreport.DetailItemModel SecondItem) {
        this.secondItem = SecondItem;
        synchronized (this) {
            // 0x20 lies in 0x1ec and in both date masks but in no report mask, so a new secondItem
            // rereads only the filter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setFirstItem(ui.salesreport.FirstListItem FirstItem) {
        // 0x10 lies in 0x113, 0x111 and 0x112, so a new firstItem rereads the list and the total
        // but not the filter.
        this.firstItem = FirstItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        ui.salesreport.FirstListItem firstItem = this.firstItem;
        java.util.List<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto> reportListLiveDataGet = null;
        androidx.lifecycle.LiveData<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto> firstItemReport = null;
        com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto firstItemReportGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto>> firstItemItems = null;
        boolean reportListLiveDataGetIsNull = false;
        int reportListLiveDataGetSize = 0;
        boolean reportListLiveDataGetIsEmpty = false;
        boolean app_util_CommonUtilshasItemsReportListLiveDataGet = false;
        androidx.lifecycle.MutableLiveData<app.criteria.MarketItem> secondItemMarketItem = null;
        java.util.Calendar summaryModelToDate = null;
        java.util.Calendar summaryModelFromDate = null;
        app.criteria.MarketItem summaryModel = null;
        ui.salesreport.DetailItemModel secondItem = this.secondItem;

        // Mask 0x113 is full refresh 0x100 | firstItem 0x10 | total 0x2 | list 0x1; the nested
        // masks below split it into list (0x111) and total (0x112).
        if ((dirtyFlags & 0x113L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    if (firstItem != null) {
                        // read firstItem.items
                        firstItemItems = firstItem.getReports();
                    }
                    // Registering null when firstItem is absent stops observing the previous
                    // model's list.
                    updateLiveDataRegistration(0, firstItemItems);


                    if (firstItemItems != null) {
                        // read firstItem.items.getValue()
                        reportListLiveDataGet = firstItemItems.getValue();
                    }


                    // read firstItem.items.getValue() == null
                    reportListLiveDataGetIsNull = reportListLiveDataGet == null;
                // Bits 0x200 and 0x400 live only in the local copy and record whether the list is
                // non-null, so size() is called only on a real list. For example, a null list sets
                // 0x400, the size stays 0, and the footer value below becomes true without calling
                // size().
                if ((dirtyFlags & 0x111L) != 0) {
                    if (reportListLiveDataGetIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (firstItem != null) {
                        // read firstItem.report
                        firstItemReport = firstItem.getTotal();
                    }
                    updateLiveDataRegistration(1, firstItemReport);


                    if (firstItemReport != null) {
                        // read firstItem.report.getValue()
                        firstItemReportGet = firstItemReport.getValue();
                    }
            }
        }
        // Any filter bit, secondItem change or full refresh rereads the LiveData and re-registers
        // the MarketItem it holds. This keeps slot 3 on the object the LiveData now contains.
        if ((dirtyFlags & 0x1ecL) != 0) {

                    if (secondItem != null) {
                        // read secondItem.marketItem
                        secondItemMarketItem = secondItem.getFilter();
                    }
                    updateLiveDataRegistration(2, secondItemMarketItem);


                    if (secondItemMarketItem != null) {
                        // read secondItem.marketItem.getValue()
                        summaryModel = secondItemMarketItem.getValue();
                    }
                    // This registration is what makes the filter's own field changes reach
                    // onChangeSummaryModel; null drops the earlier object.
                    updateRegistration(3, summaryModel);

            if ((dirtyFlags & 0x1acL) != 0) {

                    if (summaryModel != null) {
                        // read secondItem.marketItem.getValue().toDate
                        summaryModelToDate = summaryModel.getEndDate();
                    }
            }
            if ((dirtyFlags & 0x16cL) != 0) {

                    if (summaryModel != null) {
                        // read secondItem.marketItem.getValue().fromDate
                        summaryModelFromDate = summaryModel.getStartDate();
                    }
            }
        }
        // Worked case: a list of 3 reports sets 0x200, the size is 3 and isEmpty is false, so the
        // footer hides. An empty list gives size 0, isEmpty true, and the footer shows.
        if ((dirtyFlags & 0x200L) != 0) {

                if (reportListLiveDataGet != null) {
                    // read firstItem.items.getValue().size()
                    reportListLiveDataGetSize = reportListLiveDataGet.size();
                }

                reportListLiveDataGetIsEmpty = reportListLiveDataGetSize == 0;
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // the footer is shown when the report list is missing or empty
                app_util_CommonUtilshasItemsReportListLiveDataGet = ((reportListLiveDataGetIsNull) ? (true) : (reportListLiveDataGetIsEmpty));
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // A missing firstItem or an unset total LiveData passes null to the summary binding.
            this.summaryBinding.setReport(firstItemReportGet);
        }
        if ((dirtyFlags & 0x1acL) != 0) {

            this.summaryBinding.setEndDate(summaryModelToDate);
        }
        if ((dirtyFlags & 0x16cL) != 0) {

            this.summaryBinding.setStartDate(summaryModelFromDate);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBinder.setVisible(this.footerLayout, app_util_CommonUtilshasItemsReportListLiveDataGet);
        }
        // Runs the child's pending bindings after the values above are set, so it shows them in
        // this same pass.
        executeBindingsOn(summaryBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 182 goes to setSecondItem and 284 to setFirstItem; any other id returns false.
        if (182 == variableId) {
            setSecondItem((ui.salesreport.DetailItemModel) variable);
        }
        else if (284 == variableId) {
            setFirstItem((ui.salesreport.FirstListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
