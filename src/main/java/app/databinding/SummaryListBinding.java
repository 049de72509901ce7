/*
 * Binds a SavedOrderListViewModel to a list screen made of an included count layout and a
 * RecyclerView, and writes the number of orders into the included IntegerValueBinding.
 * setSurveyItem stores the view model and requests a rebind. executeBindings counts the orders
 * list, hands the count to the included binding and then runs that binding's own pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included binding as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;
import app.model.ReportRecord;
import app.sfaorder.SavedOrderListViewModel;

import java.util.List;

public class SummaryListBinding extends ListWithTitleBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(3);
        // Slot 0, the root, includes list_summary_count_layout, and that layout's binding goes to
        // slot 1. The RecyclerView is found by id in slot 2, giving three slots in total.
        includes.setIncludes(0, new String[]{"list_summary_count_layout"}, new int[]{1}, new int[]{R.layout.list_summary_count_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout summaryLayout;
    private long mDirtyFlags = -1L;

    public SummaryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private SummaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local observables: id 0 is the orders LiveData and id 1 is the included
        // binding.
        super(bindingComponent, root, 2
                , (IntegerValueBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this parent.
        this.setContainedBinding(includeTitle);
        this.summaryLayout = (LinearLayout) bindings[0];
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 marks a full rebind and lies in mask 0xd, so the first pass reads the orders
            // even before setSurveyItem is called.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass
        // through executeBindingsOn.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see the pair as one unit.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setSurveyItem((app.sfaorder.SavedOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData<List<ReportRecord>>) object, fieldId);
            case 1:
                return onChangeSummaryCount((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(LiveData<List<ReportRecord>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryCount(IntegerValueBinding SummaryCount, int fieldId) {
        // Bit 1 lies outside 0xd, so it only causes a pass in which executeBindingsOn refreshes
        // the included binding, without recounting.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSurveyItem(SavedOrderListViewModel SurveyItem) {
        this.mSurveyItem = SurveyItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        SavedOrderListViewModel surveyItem = mSurveyItem;
        // surveyItem.orders.getValue() != null ? surveyItem.orders.getValue().size() : 0
        int surveyOrdersGetValueJavaUtilListSizeJavaLangObjectInt0 = 0;
        // Mask 0xd covers bits 0, 2 and 3: changed orders, a new view model or a full rebind. For
        // example, an orders list of 5 records yields 5, while a null view model, null LiveData or
        // null list yields 0.
        if ((dirtyFlags & 0xdL) != 0) {
            java.util.List<ReportRecord> surveyItemOrdersGetValue = null;
            // read surveyItem.orders
            LiveData<List<ReportRecord>> surveyItemOrders = null;
            boolean surveyItemJavaLangObjectNull = (surveyItem) != (null);
            if (surveyItemJavaLangObjectNull) {
                surveyItemOrders = surveyItem.getOrders();
            }
            // Registering again on each pass follows the current view model's LiveData and, with
            // null, drops the old observer. Observation needs a lifecycle owner.
            updateLiveDataRegistration(0, surveyItemOrders);

            // read surveyItem.orders.getValue()
            if (surveyItemOrders != null) {
                surveyItemOrdersGetValue = surveyItemOrders.getValue();
            }

            if (surveyItemOrdersGetValue != null) {
                surveyOrdersGetValueJavaUtilListSizeJavaLangObjectInt0 = surveyItemOrdersGetValue.size();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.includeTitle.setIntValue(surveyOrdersGetValueJavaUtilListSizeJavaLangObjectInt0);
        }
        // Runs the included binding's pending bindings on every pass, after its value has been set
        // above.
        executeBindingsOn(includeTitle);
    }
}
