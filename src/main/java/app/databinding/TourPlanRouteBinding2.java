package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.tourplan.v3.FormData;
import app.tourplan.v3.TourPlanViewModel;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Binds the tour plan route form: shows the header or the route container depending on whether
 * tour plans exist and on the editable and add-enabled flags.
 */
public class TourPlanRouteBinding2 extends ScrollFormBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_route, 3);
        sViewsWithIds.put(R.id.tv_route_with_count, 4);
        sViewsWithIds.put(R.id.tv_route_add, 5);
        sViewsWithIds.put(R.id.ll_doctor_and_chemist_list, 6);
        sViewsWithIds.put(R.id.tv_doctor_add, 7);
        sViewsWithIds.put(R.id.tv_chemist_add, 8);
        sViewsWithIds.put(R.id.ll_route_data, 9);
        sViewsWithIds.put(R.id.btn_done, 10);
    }

    // views
    private final LinearLayout routeContainer;

    // bit set of the parts that need rebinding
    private long mDirtyFlags = -1L;

    public TourPlanRouteBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private TourPlanRouteBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observed fields: slot 0 is editable, slot 1 the tour plan list, slot 2
        // add-enabled.
        super(bindingComponent, view, 3
                , (Button) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9], (NestedScrollView) bindings[0], (TextView) bindings[8], (TextView) bindings[7]
                , (TextView) bindings[5], (TextView) bindings[4]);
        this.header.setTag(null);
        this.routeContainer = (LinearLayout) bindings[1];
        this.routeContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeFormViewModelAddEnabled(LiveData<Boolean> flagSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFormViewModelEditable(LiveData<Boolean> flagFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFormDataTourPlans(LiveData<List<TourPlanDTO>> tourPlans, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeFormViewModelAddEnabled((LiveData) object, fieldId);
            }
            return onChangeFormDataTourPlans((LiveData) object, fieldId);
        }
        // Slot numbers follow registration order in executeBindings, not the order of the handler
        // methods.
        return onChangeFormViewModelEditable((LiveData) object, fieldId);
    }

    @Override
    public void setFormViewModel(TourPlanViewModel formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            // 0x8 is the form view model bit; setFormData below uses 0x10 for the form data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setFormData(FormData formData) {
        this.formData = formData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Executes pending data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TourPlanViewModel formViewModelValue = formViewModel;
        FormData formDataValue = formData;
        // 0x3f is every input bit including invalidate 0x20, so any change recomputes the plan
        // count.
        long tourPlansFlags = dirtyFlags & 0x3fL;
        boolean headerVisible = false;
        boolean hasTourPlans;
        boolean noTourPlans;

        if (tourPlansFlags != 0L) {
            LiveData<List<TourPlanDTO>> tourPlans =
                    formDataValue != null ? formDataValue.getTourPlans() : null;
            updateLiveDataRegistration(1, tourPlans);

            List<TourPlanDTO> tourPlansData = tourPlans != null ? tourPlans.getValue() : null;
            // A missing list or a null value counts as zero plans.
            int size = tourPlansData != null ? tourPlansData.size() : 0;

            noTourPlans = size == 0;
            hasTourPlans = size > 0;
            if (tourPlansFlags != 0L) {
                // Bits 0x800 and 0x400 mark no plans or some plans; 0x880 below reads editable
                // only when there are no plans or some plans, which covers every case.
                dirtyFlags |= noTourPlans ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3fL) != 0L) {
                dirtyFlags |= hasTourPlans ? 0x80L : 0x40L;
            }
        } else {
            hasTourPlans = false;
            noTourPlans = false;
        }

        boolean flagFirstData;
        if ((dirtyFlags & 0x880L) != 0L) {
            LiveData<Boolean> flagFirst =
                    formViewModelValue != null ? formViewModelValue.getEditable() : null;
            updateLiveDataRegistration(0, flagFirst);
            // safeUnbox turns a null Boolean into false.
            flagFirstData = safeUnbox(flagFirst != null ? flagFirst.getValue() : null);
        } else {
            flagFirstData = false;
        }

        long combinedFlags = dirtyFlags & 0x3fL;
        boolean headerFlag;
        if (combinedFlags != 0L) {
            // The header needs plans and editable; for example three plans with editable true
            // gives headerFlag true.
            headerFlag = hasTourPlans ? flagFirstData : false;
            // from here on the first flag only counts when there are no tour plans
            if (!noTourPlans) {
                // After this, flagFirstData means editable with no plans and drives only the route
                // container.
                flagFirstData = false;
            }
            if (combinedFlags != 0L) {
                dirtyFlags |= headerFlag ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3fL) != 0L) {
                dirtyFlags |= flagFirstData ? 0x200L : 0x100L;
            }
        } else {
            flagFirstData = false;
            headerFlag = false;
        }

        boolean flagSecondData;
        // Add-enabled is read only when one of the two visibility results needs it, marked by
        // 0x2000 or 0x200.
        if ((dirtyFlags & 0x2200L) != 0L) {
            LiveData<Boolean> flagSecond =
                    formViewModelValue != null ? formViewModelValue.getCanAddDay() : null;
            updateLiveDataRegistration(2, flagSecond);
            flagSecondData = safeUnbox(flagSecond != null ? flagSecond.getValue() : null);
        } else {
            flagSecondData = false;
        }

        long visibilityFlags = dirtyFlags & 0x3fL;
        boolean routeContainerVisible;
        if (visibilityFlags != 0L) {
            // With no plans, editable and add-enabled, the route container shows; with plans,
            // editable and add-enabled, the header shows instead.
            routeContainerVisible = flagFirstData ? flagSecondData : false;
            if (headerFlag) {
                headerVisible = flagSecondData;
            }
        } else {
            routeContainerVisible = false;
        }
        if (visibilityFlags != 0L) {
            TextViewBinder.setVisibilityByFlag(this.header, headerVisible);
            TextViewBinder.setVisibilityByFlag(this.routeContainer, routeContainerVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate bit inside the 0x3f mask, so the next pass recomputes both
            // visibilities.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setFormViewModel((TourPlanViewModel) variable);
        }
        else if (284 == variableId) {
            setFormData((FormData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
