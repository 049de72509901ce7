/*
 * Binds a search dialog's buttons to a StockViewModel's loading LiveData. One button's visibility
 * flag is the negation of loading, and the other's is the raw loading value. setModel, or
 * setVariable with id 284, stores the model and requests a rebind. executeBindings then looks up
 * the model's LiveData, registers it as observed field 0 and applies its current value. Later
 * LiveData changes come back through onFieldChange and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.stock.dialog.StockViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SearchListBinding4 extends SearchListBinding3 {

    /**
     * There are no included layouts. Slots 3 to 5 are found by view id, while slots 0 to 2 come
     * from binding tags on the root and the two buttons.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_done, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    private final LinearLayout rootLayout;

    public SearchListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (SearchView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, 0x2 a new model and 0x1 a change in the observed
                // loading LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(StockViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under variable id 284, the same id that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setModel((app.stock.dialog.StockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDoneEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDoneEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ModelLoadingLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockViewModel model = this.model;
        Boolean ModelLoading = null;
        LiveData<Boolean> modelLoadingLive = null;
        boolean dirtyFlagsLong0 = false;

        // Any of the three bits recomputes both values. For example, loading true gives false for
        // cancelButton and true for clearButton. A null model or null value unboxes to false,
        // giving true for cancelButton and null for clearButton.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.loadingLive
                modelLoadingLive = model.getLoadingLive();
            }
            // Moves the observation to the model's current LiveData, or drops it when the model or
            // the LiveData is null, so a replaced model stops driving the buttons. Updates are
            // delivered only once a LifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, modelLoadingLive);

            if (modelLoadingLive != null) {
                // read model.loadingLive.getValue()
                ModelLoading = modelLoadingLive.getValue();
            }

            // true while not loading
            dirtyFlagsLong0 = !safeUnbox(ModelLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.cancelButton, dirtyFlagsLong0);
            TextViewBinder.setVisibilityByFlag(this.clearButton, ModelLoading);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
