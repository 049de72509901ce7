/*
 * Binds a scrollable visit plan screen to a DoctorVisitPlanViewModel by observing three of its
 * LiveData values: the plan list, a calendar date and a loading flag. Each LiveData change sets
 * its own dirty bit (0x1 plans, 0x2 date, 0x4 loading), a new model sets 0x8 and a full
 * invalidation sets 0x10. executeBindings turns these into the visibility of the icons and list, a
 * count text, two date texts and a flag on the included no-data binding. Bits 0x20 to 0x100 are
 * only set inside executeBindings, to record which branch of the loading and emptiness tests was
 * taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.binding.TextViewBinder;
import app.todaystask.DoctorVisitPlanViewModel;
import app.util.CommonUtils;

public class DoctorVisitPlanBinding extends ImageListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The array has 11 slots; the no-data layout is included under the container in slot 3 and
        // its binding fills slot 8.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(3,
                new String[] {"no_data_layout"},
                new int[] {8},
                new int[] {R.layout.no_data_layout});

        // Title text and icon row sit in slots 9 and 10; the other views are found through their
        // binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 9);
        viewIdMap.put(R.id.ll_icon, 10);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    private final LinearLayout listContainer;

    @NonNull
    private final BooleanFlagBinding noDataBinding;

    public DoctorVisitPlanBinding(@NonNull DataBindingComponent _bindingComponent,
                                  @NonNull View root) {

        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11,
                includes, viewIdMap));
    }

    private DoctorVisitPlanBinding(@NonNull DataBindingComponent _bindingComponent,
                                   @NonNull View root, @NonNull Object[] _bindings) {

        // 3 is the number of observed local fields. Field ids 0, 1 and 2 are the plan list, date
        // and loading LiveData, matching updateLiveDataRegistration in executeBindings and the
        // cases of onFieldChange.
        super(_bindingComponent, root, 3,
                (ImageView) _bindings[6],
                (ImageView) _bindings[5],
                (LinearLayout) _bindings[10],
                (RecyclerView) _bindings[7],
                (TextView) _bindings[4],
                (TextView) _bindings[1],
                (TextView) _bindings[2],
                (TextView) _bindings[9]);

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);

        this.scrollView = (NestedScrollView) _bindings[0];
        this.scrollView.setTag(null);

        this.listContainer = (LinearLayout) _bindings[3];
        this.listContainer.setTag(null);

        // Slot 8 holds the included no-data binding, which is linked as a contained binding so its
        // rebinds run through this one.
        this.noDataBinding = (BooleanFlagBinding) _bindings[8];
        setContainedBinding(this.noDataBinding);

        this.recyclerView.setTag(null);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);

        // invalidate dirty states
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int surrogate) {
        switch (localFieldId) {
            case 0:
                return onChangePlans((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.DoctorVisitPlanDTO>>) object, surrogate);

            case 1:
                return onChangeDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, surrogate);

            case 2:
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, surrogate);
        }
        return false;
    }

    // === Synchronized Sub-Binding Methods === //

    private boolean onChangePlans(@Nullable LiveData<List<DoctorVisitPlanDTO>> plans, int surrogate) {
        // Only a notification with property id 0 marks the bit; other ids leave the flags
        // unchanged and return false. The date and loading handlers follow the same rule.
        boolean isSurrogated = surrogate == 0;

        if (isSurrogated) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDate(@Nullable LiveData<Calendar> date, int surrogate) {
        boolean isSurrogated = surrogate == 0;

        if (isSurrogated) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(@Nullable LiveData<Boolean> isLoading, int surrogate) {
        boolean isSurrogated = surrogate == 0;

        if (isSurrogated) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setDataModel((DoctorVisitPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable DoctorVisitPlanViewModel dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1d masks, so a new model makes
            // executeBindings fetch and re-register all three LiveData values.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int planCount = 0;

        boolean loadingValuesSafeUnboxed = false;
        boolean loadingValuesInverse = false;
        java.util.Calendar dateValue = null;
        java.util.List<com.dalveno.generic.dto.DoctorVisitPlanDTO> plansValues = null;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while bindings
            // run set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LiveData<Calendar> dateLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.DoctorVisitPlanDTO>> plansLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        Boolean loadingValues = null;

        DoctorVisitPlanViewModel dataModel = this.dataModel;
        boolean plansValuesIsEmpty = false;
        boolean showNoDataOne1 = false;
        int plansValuesBindingAdapterIntSize = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 means plans, model or full invalidation; the plan list is fetched,
            // observed as field 0 and tested for emptiness.
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataModel != null) {
                    plansLiveData = dataModel.getVisitPlans();
                }
                // Passing null when there is no model removes the observer from field 0.
                updateLiveDataRegistration(0, plansLiveData);

                if (plansLiveData != null) {
                    plansValues = plansLiveData.getValue();
                }
                plansValuesIsEmpty = CommonUtils.isEmpty(plansValues);

                // The emptiness result records its branch: 0x100 for an empty list, 0x80 for a
                // non-empty one.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (plansValuesIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (dataModel != null) {
                    dateLiveData = dataModel.getCalendar();
                }
                updateLiveDataRegistration(1, dateLiveData);

                if (dateLiveData != null) {
                    dateValue = dateLiveData.getValue();
                }
            }
            // Mask 0x1d also contains the plans bit, because the no-data flag combines loading
            // with the plan list and must be recomputed when either changes.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (dataModel != null) {
                    loadingLiveData = dataModel.getLoading();
                }
                updateLiveDataRegistration(2, loadingLiveData);

                if (loadingLiveData != null) {
                    loadingValues = loadingLiveData.getValue();
                }
                // safeUnbox maps a null value to false; the result picks 0x40 for loading true and
                // 0x20 otherwise.
                loadingValuesSafeUnboxed = ViewDataBinding.safeUnbox(loadingValues);

                if ((dirtyFlags & 0x1dL) != 0) {
                    if (loadingValuesSafeUnboxed) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The inverse feeds only the right icon, so it is not recomputed on a plan-only
                // change.
                if ((dirtyFlags & 0x1cL) != 0) {
                    loadingValuesInverse = !(loadingValuesSafeUnboxed);
                }
            }
        }

        // While loading, the no-data flag also depends on the plan list
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: with only 0x4 set and loading true, the first block skipped the plans, so
            // they are fetched and re-registered here to give plansValuesIsEmpty a real value.
            LiveData<List<DoctorVisitPlanDTO>> plansLiveDataNoDataModelPlans = (dataModel != null) ? dataModel.getVisitPlans() : plansLiveData;
            updateLiveDataRegistration(0, plansLiveDataNoDataModelPlans);

            if (plansLiveDataNoDataModelPlans != null) {
                plansValues = plansLiveDataNoDataModelPlans.getValue();
            }
            plansValuesIsEmpty = CommonUtils.isEmpty(plansValues);

            if ((dirtyFlags & 0x19L) != 0) {
                if (plansValuesIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: loading true with an empty list gives true; loading false or null gives
            // false whatever the list holds.
            showNoDataOne1 = ViewDataBinding.safeUnbox(loadingValues) ? plansValuesIsEmpty : false;
        }
        // The size is read only on the non-empty branch marked by 0x80.
        if ((dirtyFlags & 0x80L) != 0 && plansValues != null) {
            plansValuesBindingAdapterIntSize = plansValues.size();
        }
        // Example: three plans with bit 0x1 set lead to 0x80, so planCount becomes 3; an empty
        // list leaves planCount at 0.
        if ((dirtyFlags & 0x19L) != 0 && !plansValuesIsEmpty) {
            planCount = plansValuesBindingAdapterIntSize;
        }
        if (((dirtyFlags & 0x1cL)) != 0) {
            // The left icon and the list receive the boxed loading value, which may be null, and
            // the right icon receives its inverse.
            TextViewBinder.setVisibilityByFlag(leftIcon, loadingValues);
            TextViewBinder.setVisibilityByFlag(rightIcon, loadingValuesInverse);
            TextViewBinder.setVisibilityByFlag(recyclerView, loadingValues);
        }
        if (((dirtyFlags & 0x1dL)) != 0) {
            // showNoDataOne1 goes to the nested binding, whose views update in the
            // executeBindingsOn call below.
            this.noDataBinding.setFlag(showNoDataOne1);
        }
        if (((dirtyFlags & 0x19L)) != 0) {
            TextViewBinder.bindIntegerText(titleText, planCount);
        }
        if (((dirtyFlags & 0x1aL)) != 0) {
            TextViewBinder.bindDateValue(subtitleText, dateValue);
            TextViewBinder.bindYearDate(countText, dateValue);
        }

        executeBindingsOn(this.noDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask above, so the next pass refreshes all views; the nested
            // binding is invalidated as well.
            dirtyFlags = 0x10L;
        }
        this.noDataBinding.invalidateAll();
        super.requestRebind();
    }
}
