package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.model3.TourPlanDay;
import app.tourplan.TourPlanAccompanyViewModel;
import app.tourplan.TourPlanStartEndPointViewModel;
import app.tourplan.TourPlanViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;

/**
 * Binds the tour plan screen to three view models and one included title list layout, which it
 * rebinds in the same pass.
 */
public class TourPlanBinding extends FilterBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (llAccompany) contains the included title_list_layout, whose binding lands in
        // slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, new String[] {"title_list_layout"}, new int[] {10}, new int[] {com.dalveno.seliconPlus.everest.R.layout.title_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.scroll_view, 11);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rg_start, 12);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rb_start_doctor, 13);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rb_start_chemist, 14);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.start_location_add_button, 15);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_start_location_data, 16);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rg_end, 17);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rb_end_doctor, 18);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rb_end_chemist, 19);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.end_location_add_button, 20);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_end_location_data, 21);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.recycler_view, 22);
    }
    // views
    private final CardView endLocationCard;
    private final LinearLayout endLocationData;
    private final CardView startLocationCard;
    private final LinearLayout startLocationData;
    private final ConstraintLayout tourPlanRoot;
    private final TextView startLocationLabel;
    private final TextView endLocationLabel;

    public TourPlanBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }
    private TourPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageLabelBinding) bindings[10]
            , (Button) bindings[8]
            , (Button) bindings[20]
            , (FloatingActionButton) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[16]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (RecyclerView) bindings[22]
            , (RadioGroup) bindings[17]
            , (RadioGroup) bindings[12]
            , (NestedScrollView) bindings[11]
            , (Button) bindings[15]
            );
        // Registers the included binding as field 0, so its changes reach onChangeTitleList.
        setContainedBinding(this.titleListLayout);
        this.btnSubmit.setTag(null);
        this.fabAdd.setTag(null);
        this.llAccompany.setTag(null);
        this.tourPlanRoot = (ConstraintLayout) bindings[0];
        this.tourPlanRoot.setTag(null);
        this.startLocationLabel = (TextView) bindings[1];
        this.startLocationLabel.setTag(null);
        this.endLocationLabel = (TextView) bindings[2];
        this.endLocationLabel.setTag(null);
        this.startLocationCard = (CardView) bindings[4];
        this.startLocationCard.setTag(null);
        this.startLocationData = (LinearLayout) bindings[5];
        this.startLocationData.setTag(null);
        this.endLocationCard = (CardView) bindings[6];
        this.endLocationCard.setTag(null);
        this.endLocationData = (LinearLayout) bindings[7];
        this.endLocationData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this screen.
        if (titleListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated as well, so a full rebind also refreshes the title
        // list.
        titleListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleList((ImageLabelBinding) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAccompanyVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeStartVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleList(ImageLabelBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccompanyVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        TourPlanViewModel sortModel = this.sortModel;
        TourPlanStartEndPointViewModel optionModel = this.optionModel;
        TourPlanAccompanyViewModel categoryModel = this.categoryModel;
        // 0xba covers loading, start visibility, the sort model, the option model and everything.
        // The start flag is re-read whenever any of these change.
        long startFlags = dirtyFlags & 0xbaL;
        boolean locationVisible;
        boolean startVisible;
        Calendar dayDate;
        if (startFlags != 0) {
            // Day date and location visibility depend only on the option model (0x20) or a full
            // rebind (0x80).
            if ((dirtyFlags & 0xa0L) != 0) {
                TourPlanDay tourPlanDay;
                if (optionModel != null) {
                    tourPlanDay = optionModel.getTourPlanDetail();
                    locationVisible = optionModel.isShowStartEndPoint();
                } else {
                    tourPlanDay = null;
                    locationVisible = false;
                }
                dayDate = tourPlanDay != null ? tourPlanDay.getDate() : null;
            } else {
                dayDate = null;
                locationVisible = false;
            }
            LiveData<Boolean> startVisibleData = optionModel != null ? optionModel.getValid() : null;
            updateLiveDataRegistration(3, startVisibleData);
            startVisible = ViewDataBinding.safeUnbox(startVisibleData != null ? startVisibleData.getValue() : null);
            // 0x200 means the loading state has to be read as well
            if (startVisible) {
                // Only a visible start reads the loading LiveData. When start is hidden, field 1
                // is not re-registered in this pass.
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            dayDate = null;
            startVisible = false;
            locationVisible = false;
        }
        // 0xc4 is the accompany LiveData, the category model, or everything.
        long accompanyFlags = dirtyFlags & 0xc4L;
        Boolean accompanyVisible;
        if (accompanyFlags != 0) {
            LiveData<Boolean> accompanyData = categoryModel != null ? categoryModel.getEditable() : null;
            updateLiveDataRegistration(2, accompanyData);
            // The value may stay null. It is passed to the adapter unboxed as null rather than as
            // false.
            accompanyVisible = accompanyData != null ? accompanyData.getValue() : null;
        } else {
            accompanyVisible = null;
        }
        boolean controlsVisible;
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<Boolean> loadingData = sortModel != null ? sortModel.getLoading() : null;
            updateLiveDataRegistration(1, loadingData);
            controlsVisible = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        } else {
            controlsVisible = false;
        }
        long controlFlags = dirtyFlags & 0xbaL;
        // Example: start visible with loading true gives the controls shown. Start hidden forces
        // them hidden whatever loading says.
        if (controlFlags == 0 || !startVisible) {
            controlsVisible = false;
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // The title is set only on a full rebind (0x80), never on model changes.
            titleListLayout.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.tour_plan_accompany_with));
        }
        if (controlFlags != 0) {
            titleListLayout.setSelected(controlsVisible);
            BindingAdapters.setVisibilityByFlag(this.btnSubmit, controlsVisible);
            BindingAdapters.setVisibilityByFlag(this.fabAdd, controlsVisible);
            BindingAdapters.setVisibilityByFlag(this.startLocationData, controlsVisible);
            BindingAdapters.setVisibilityByFlag(this.endLocationData, controlsVisible);
        }
        if (accompanyFlags != 0) {
            BindingAdapters.setVisibilityByFlag(this.llAccompany, accompanyVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapters.setLocationLabelText(this.startLocationLabel, dayDate);
            BindingAdapters.setDayDate(this.endLocationLabel, dayDate);
            BindingAdapters.setVisibilityByFlag(this.startLocationCard, locationVisible);
            BindingAdapters.setVisibilityByFlag(this.endLocationCard, locationVisible);
        }
        // Runs the included binding's own pending work after this layout's views are updated.
        executeBindingsOn(titleListLayout);
    }
    @Override
    public void setSortModel(TourPlanViewModel SortModel) {
        this.sortModel = SortModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The numbers 182, 60 and 284 are generated property ids. Each setter also sets its own
        // dirty bit, 0x10 to 0x40.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setOptionModel(TourPlanStartEndPointViewModel OptionModel) {
        this.optionModel = OptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCategoryModel(TourPlanAccompanyViewModel CategoryModel) {
        this.categoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    // dirty flag: 0x1-0x8 observed fields, 0x10-0x40 variables, 0x80 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setSortModel((TourPlanViewModel) variable);
        }
        else if (60 == variableId) {
            setOptionModel((TourPlanStartEndPointViewModel) variable);
        }
        else if (284 == variableId) {
            setCategoryModel((TourPlanAccompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
