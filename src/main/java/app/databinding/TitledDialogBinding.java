/*
 * Concrete binding for a titled dialog whose view visibility comes from a StartEndPointViewModel
 * (listModel) and a TourPlanViewModel (dataModel). Three LiveData<Boolean> sources are observed in
 * slots 0 to 2, and their callbacks only set dirty bits. executeBindings then reads the values in
 * a chain in which later LiveData are subscribed only when earlier values allow. The results feed
 * TextViewBinder.setVisibilityByFlag for four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.tourplan.v3.StartEndPointViewModel;
import app.tourplan.v3.TourPlanViewModel;

public class TitledDialogBinding extends ActionFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.btn_done, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TitledDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private TitledDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 3 matches the three LiveData cases in onFieldChange. Index 0 is the
        // NestedScrollView root, and index 1 is the LinearLayout kept locally as rootLayout.
        super(bindingComponent, root, 3, (Button) bindings[6], (LinearLayout) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);

        this.container.setTag(null);

        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        invalidateAll();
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

    /**
     * Handles slot 2, which executeBindings registers to dataModel.getEditable(). Its bit 0x4 lies
     * inside 0x3f, so a change reruns the whole visibility chain.
     */
    private boolean onLoadingChanged(@Nullable LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, which is registered to dataModel.getFlagB().
     */
    private boolean onEnabledChanged(@Nullable LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which is registered to listModel.getValidation(). Its bit 0x2 is also in
     * 0x32, so container visibility is recomputed too.
     */
    private boolean onVisibleChanged(@Nullable LiveData<Boolean> visible, int fieldId) {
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
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDataModel(@Nullable TourPlanViewModel dataModel) {
        this.dataModel = dataModel;
        // 0x8 only reaches the 0x3f masks, so a new dataModel reruns the LiveData chain but not
        // the listModel flag reads under 0x30.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setListModel(@Nullable StartEndPointViewModel listModel) {
        this.listModel = listModel;
        // 0x10 lies in 0x30, 0x32 and 0x3f, so a new listModel refreshes every view this class
        // touches.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TourPlanViewModel dataModel = this.dataModel;
        StartEndPointViewModel listModel = this.listModel;

        boolean enabledLiveDataValue = false;
        boolean visibilityLiveDataValue = false;
        boolean loadingLiveDataValue = false;
        boolean listModelCanViewChemist = false;
        boolean listModelCanViewDoctor = false;
        boolean containerVisibility = false;


        LiveData<Boolean> enabledLiveData = null;
        LiveData<Boolean> visibilityLiveData = null;
        LiveData<Boolean> loadingLiveData = null;


        // Input bits: 0x1 to 0x4 for slots 0 to 2, 0x8 for dataModel, 0x10 for listModel and 0x20
        // for invalidateAll; 0x3f means any of them. 0x40/0x80 and 0x100/0x200 are set during the
        // pass to record which branch was taken.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (listModel != null) {
                    listModelCanViewChemist = listModel.getCanViewChemist();
                    listModelCanViewDoctor = listModel.getCanViewDoctor();
                }
            }

            // The validation LiveData is read on every pass; a null listModel registers null in
            // slot 1 and leaves the value false.
            if (listModel != null) {
                loadingLiveData = listModel.getValidation();
            }
            updateLiveDataRegistration(1, loadingLiveData);

            if (loadingLiveData != null) {
                loadingLiveDataValue = safeUnbox(loadingLiveData.getValue());
            }

            // Sets 0x80 when the value is true and 0x40 when it is false; only 0x80 leads to
            // reading getFlagB below.
            if ((dirtyFlags & 0x3fL) != 0) {
                if (loadingLiveDataValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                containerVisibility = !loadingLiveDataValue;
            }
        }

        // While the validation value is false, slot 0 is not re-registered in this pass and the
        // flagB value stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (dataModel != null) {
                enabledLiveData = dataModel.getFlagB();
            }
            updateLiveDataRegistration(0, enabledLiveData);

            if (enabledLiveData != null) {
                enabledLiveDataValue = safeUnbox(enabledLiveData.getValue());
            }
        }

        if ((dirtyFlags & 0x3fL) != 0) {

            // enabledLiveDataValue is true only when validation and flagB are both true.
            enabledLiveDataValue = loadingLiveDataValue && enabledLiveDataValue;

            if ((dirtyFlags & 0x3fL) != 0) {
                if (enabledLiveDataValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // getEditable is read and registered in slot 2 only when the combined value is true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (dataModel != null) {
                visibilityLiveData = dataModel.getEditable();
            }
            updateLiveDataRegistration(2, visibilityLiveData);

            if (visibilityLiveData != null) {
                visibilityLiveDataValue = safeUnbox(visibilityLiveData.getValue());
            }
        }

        // Example: validation true, flagB true and editable false give visibility false, and
        // container gets !true, so rootLayout and container both receive false.
        boolean visibility = (dirtyFlags & 0x3fL) != 0 ? enabledLiveDataValue && visibilityLiveDataValue : false;
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.container, containerVisibility);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.rootLayout, visibility);
        }
        // titleText follows getCanViewDoctor and dateText follows getCanViewChemist; both read
        // false when listModel is null.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.titleText, listModelCanViewDoctor);
            TextViewBinder.setVisibilityByFlag(this.dateText, listModelCanViewChemist);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every mask, so the first pass evaluates everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setDataModel((TourPlanViewModel) variable);
        }
        else if (284 == variableId) {
            setListModel((StartEndPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
