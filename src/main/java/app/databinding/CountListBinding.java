/*
 * Shows how many ScheduleRecord entries a SurveyListViewModel currently holds, as a number in a
 * text view beside a RecyclerView. setItems stores the view model and marks bit 0x2.
 * executeBindings then registers the view model's surveys LiveData in observable slot 0 and writes
 * the list size. Whenever that LiveData emits, onFieldChange marks bit 0x1 and the count is
 * recomputed on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.model.ScheduleRecord;
import app.survey.SurveyListViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class CountListBinding extends RecyclerBinding10 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The RecyclerView is found by its resource id and placed at index 2 of the bindings
        // array; the root and count view at indices 0 and 1 are found without this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout root;
    private final TextView countView;
    private long dirtyFlags = -1L;

    public CountListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the surveys LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        // views
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SurveyListViewModel items = this.items;
        // Mask 0x7 covers a LiveData change, a new view model and invalidateAll, so any of the
        // three recomputes the count.
        long itemsDirty = dirtyFlags & 0x7L;
        int itemCount = 0;
        if (itemsDirty != 0) {
            List<ScheduleRecord> itemList = null;
            LiveData<List<ScheduleRecord>> itemsData;
            if (items != null) {
                itemsData = items.getSurveys();
            } else {
                itemsData = null;
            }
            // Re-registers slot 0 on every pass so the binding follows whichever LiveData the
            // current view model returns. A null view model passes null, which drops the earlier
            // observer.
            updateLiveDataRegistration(0, itemsData);
            if (itemsData != null) {
                itemList = itemsData.getValue();
            }
            // A null view model, LiveData or value leaves the count at 0. For example, a LiveData
            // holding three records passes 3 to the count view.
            if (itemList != null) {
                itemCount = itemList.size();
            }
        }
        if (itemsDirty != 0) {
            TextViewBinder.setIntegerText(this.countView, itemCount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int propertyId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; the unchecked cast relies on executeBindings
                // having registered a LiveData there.
                return onItemsChanged((LiveData<List<ScheduleRecord>>) observable, propertyId);
            default:
                return false;
        }
    }

    private boolean onItemsChanged(LiveData<List<ScheduleRecord>> vdata, int propertyId) {
        switch (propertyId) {
            // Only property id 0 marks the count stale, and returning true lets ViewDataBinding
            // schedule a rebind. Other ids return false and change nothing.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x2 only; the switch to the new LiveData happens in the next executeBindings.
     */
    @Override
    public void setItems(SurveyListViewModel items) {
        // update value
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItems((SurveyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
