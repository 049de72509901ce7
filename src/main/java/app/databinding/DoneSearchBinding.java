/*
 * Binds a layout of three buttons, a search view and a recycler view to a SampleStockViewModel,
 * and uses the view model's submit-result LiveData to choose which of two buttons is shown.
 * setViewModel and the LiveData callback set bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock and pushes values to the views. The
 * constructor calls invalidateAll, so the first pass runs even before a view model is set. Bit 0x1
 * marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation.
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
import app.stock.dialog.SampleStockViewModel;

import com.dalveno.seliconPlus.everest.R;

public class DoneSearchBinding extends SearchListBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three view ids to binding slots 3 to 5. Slots 0 to 2 hold the other views, for six
     * slots in all, matching the count passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btn_done, 3);
        viewIdMap.put(R.id.search_view, 4);
        viewIdMap.put(R.id.recycler_view, 5);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass
     * clears the flags.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public DoneSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private DoneSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[1],
                (Button) bindings[3], (Button) bindings[2],
                (RecyclerView) bindings[5], (SearchView) bindings[4]);
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Local field 0 is the submit-result LiveData. Only field id 0 sets bit 0x1; any other id is
     * ignored and returns false.
     */
    private boolean onChangeLiveData(LiveData<Boolean> liveData, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((app.stock.dialog.SampleStockViewModel) variable);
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
                return onChangeLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SampleStockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The bit is set before notifying, so the rebind requested next sees the new view model.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSubmitResult = null;
        Boolean viewModelSubmitResultValue = null;
        boolean viewModelSubmitResultInverse = false;
        SampleStockViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSubmitResult = viewModel.getSubmitResult();
            }
            // Re-registering slot 0 moves observation to the current view model's LiveData, or
            // drops it when there is no view model or its getter returns null.
            updateLiveDataRegistration(0, viewModelSubmitResult);

            if (viewModelSubmitResult != null) {
                viewModelSubmitResultValue = viewModelSubmitResult.getValue();
            }

            // Example: a value of true gives firstButton false and thirdButton true. A null value
            // (no view model, no LiveData or no value yet) unboxes to false, so firstButton gets
            // true and thirdButton gets the raw null.
            viewModelSubmitResultInverse = !ViewDataBinding.safeUnbox(viewModelSubmitResultValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.firstButton, viewModelSubmitResultInverse);
            TextViewBinder.setVisibilityByFlag(this.thirdButton, viewModelSubmitResultValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending 0x1 or 0x2 bits. Nothing is
            // lost, because 0x4 alone already satisfies the 0x7 mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
