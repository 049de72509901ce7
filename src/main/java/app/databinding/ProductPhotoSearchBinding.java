/*
 * Binds a layout of ten views, among them a photo view, a search view, two progress bars and a
 * recycler view, to a QuantityViewModel. Only one value of the view model is used: its flag
 * LiveData drives the visibility of the title text. Bit 0x1 marks a LiveData change, 0x2 a new
 * view model and 0x4 an invalidation, and any of them reruns the single binding step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.stock.dialog.QuantityViewModel;

import com.dalveno.seliconPlus.everest.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ProductPhotoSearchBinding extends PhotoSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine views are found by id and placed in slots 2 to 10; slot 0 is the root ConstraintLayout
     * and slot 1 the title text, for eleven slots in all. The static block fills this map after it
     * is created because it comes later in source order.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.gl_horizontal, 2);
        viewIdMap.put(R.id.rv_photo, 3);
        viewIdMap.put(R.id.photo_view, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(R.id.search_view, 6);
        viewIdMap.put(R.id.iv_search, 7);
        viewIdMap.put(R.id.ll_add_product, 8);
        viewIdMap.put(R.id.search_progress_bar, 9);
        viewIdMap.put(R.id.recycler_view, 10);
    }
    public ProductPhotoSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    private ProductPhotoSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the flag LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[1],
                (Guideline) bindings[2], (ImageView) bindings[7],
                (LinearLayout) bindings[8], (PhotoView) bindings[4],
                (ProgressBar) bindings[5], (RecyclerView) bindings[10],
                (RelativeLayout) bindings[3], (ProgressBar) bindings[9],
                (SearchView) bindings[6]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false.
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
            // A value of the wrong type throws ClassCastException, and any other id returns false.
            setViewModel((app.stock.dialog.QuantityViewModel) variable);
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
    public void setViewModel(QuantityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The bit is set before notifying, so the rebind requested next reads the new view model.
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
        Boolean liveDataBoolean = null;
        LiveData<Boolean> liveData = null;
        QuantityViewModel viewModel = this.viewModel;

        // Re-registers slot 0 to the current view model's flag LiveData, or drops observation when
        // there is no view model or no LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getFlagLive();
            }
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                liveDataBoolean = liveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Boolean is passed as it is, not unboxed. A null view model, LiveData or value
            // reaches setVisibilityByFlag as null, while a value of false arrives as false.
            TextViewBinder.setVisibilityByFlag(this.titleText, liveDataBoolean);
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
            // 0x4 alone satisfies the 0x7 mask, so replacing any pending bits loses nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
