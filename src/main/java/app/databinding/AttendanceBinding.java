/*
 * Drives an attendance screen from a view model and three plain inputs: enabled, checked and
 * selectedOption. Setters and LiveData callbacks only set dirty bits and request a rebind.
 * executeBindings takes the bits, works out which derived values they affect, records each outcome
 * as a further bit, then writes button enabled states and section visibility only where a matching
 * bit is set. Three LiveData from the model, for processing, check-in and check-out, are
 * registered in local slots 1, 0 and 2, so their changes return through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.attendance.summary.AttendanceViewModel;
import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class AttendanceBinding extends OptionsBinding  {

    /**
     * Input bits: 0x1 check-in LiveData, 0x2 processing LiveData, 0x4 check-out LiveData, 0x8
     * checked, 0x10 enabled, 0x20 itemModel, 0x40 selectedOption, 0x80 full rebind.
     */
    private long dirtyFlags = -1;
    private final ScrollView scrollView;
    private final LinearLayout contentSection;
    private final CardView listCard;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no bound value get fixed slots 7 to 10, so mapBindings still
     * captures them and the constructor can pass them to the superclass.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.map_attendance, 7);
        viewsWithIds.put(R.id.rg_shift, 8);
        viewsWithIds.put(R.id.ll_attendance_button_section, 9);
        viewsWithIds.put(R.id.attendance_list_container, 10);
    }

    public AttendanceBinding(androidx.databinding.DataBindingComponent  bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private AttendanceBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the three LiveData slots that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.cardView.setTag(null);
        this.secondLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentSection = (android.widget.LinearLayout) bindings[3];
        this.contentSection.setTag(null);
        this.listCard = (androidx.cardview.widget.CardView) bindings[6];
        this.listCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies inside every input mask tested in executeBindings, so the next pass
            // recomputes and writes all views.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The second argument is the field id from onFieldChange; only id 0 counts as a change, and
     * any other id leaves the flags alone and returns false.
     */
    private boolean onEnabledChanged(LiveData<Boolean> enabledChanged, int localFieldId) {
            if (localFieldId != 0) {
                return false;
            }
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
    }

    private boolean onLoadingChanged(LiveData<Boolean> loadingChanged, int localFieldId) {
            if (localFieldId != 0) {
                return false;
            }
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
    }

    private boolean onVisibleChanged(LiveData<Boolean> visibleChanged, int localFieldId) {
            if (localFieldId != 0) {
                return false;
            }
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot picks the handler: 0 check-in, 1 processing, 2 check-out, matching the
        // registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setSelectedOption(int selectedOption) {

        this.selectedOption = selectedOption;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean checked) {

        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setItemModel(AttendanceViewModel itemModel) {

        this.itemModel = itemModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        AttendanceViewModel itemModel = this.itemModel;
        int selectedOption = this.selectedOption;
        // bits from 0x100 upwards mark values derived during this pass
        long enabledDirty = dirtyFlags & 0xbfL;
        boolean firstButtonEnabled = false;
        boolean contentSectionVisible;
        // Any input except selectedOption can affect the buttons, so the outcome of enabled is
        // recorded as 0x20000 or 0x10000 for later steps.
        if (enabledDirty != 0) {
            if (enabledDirty != 0) {
                if (enabled) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // contentSection is shown only while enabled is false, and it is recomputed only when
            // enabled or a full rebind is pending.
            if ((dirtyFlags & 0x90L) != 0) {
                contentSectionVisible = !enabled;
            }
            else {
                contentSectionVisible = false;
            }
        }
        else {
            contentSectionVisible = false;
        }
        boolean itemModelCanSubmitAttendance;
        boolean itemModelCanViewDailyShift;
        // Covers itemModel, selectedOption or a full rebind; a null model makes both permissions
        // false.
        if ((dirtyFlags & 0xe0L) != 0) {
            // canSubmitAttendance is skipped when only selectedOption changed, because it depends
            // on the model alone.
            long submitDirty = dirtyFlags & 0xa0L;
            if (submitDirty != 0) {
                if (itemModel != null) {
                    // read itemModel.canSubmitAttendance()
                    itemModelCanSubmitAttendance = itemModel.canSubmitAttendance();
                }
                else {
                    itemModelCanSubmitAttendance = false;
                }
                if (submitDirty != 0) {
                    if (itemModelCanSubmitAttendance) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                itemModelCanSubmitAttendance = false;
            }
            // canViewDailyShift is read even for a selectedOption change, because secondLayout
            // depends on both.
            if (itemModel != null) {
                // read itemModel.canViewDailyShift()
                itemModelCanViewDailyShift = itemModel.canViewDailyShift();
            }
            else {
                itemModelCanViewDailyShift = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (itemModelCanViewDailyShift) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            itemModelCanViewDailyShift = false;
            itemModelCanSubmitAttendance = false;
        }
        boolean listCardVisible;
        boolean loadingValue;
        // Entered when enabled or submission is true; the list card takes canViewAttendance only
        // when submission is allowed and the model is non-null.
        if ((dirtyFlags & 0x22000L) != 0) {
            // read itemModel.canViewAttendance()
            listCardVisible = (dirtyFlags & 0x2000L) != 0 && itemModel != null ? itemModel.canViewAttendance() : false;
            // Processing is read and registered in slot 1 only when this pass recorded enabled as
            // true (0x20000); a null value unboxes to false.
            if ((dirtyFlags & 0x20000L) != 0) {
                LiveData<Boolean> loadingChanged;
                if (itemModel != null) {
                    loadingChanged = itemModel.getProcessing();
                }
                else {
                    loadingChanged = null;
                }
                updateLiveDataRegistration(1, loadingChanged);
                loadingValue = ViewDataBinding.safeUnbox(loadingChanged != null ? loadingChanged.getValue() : null);
            }
            else {
                loadingValue = false;
            }
        }
        else {
            loadingValue = false;
            listCardVisible = false;
        }
        // Daily shift shows for any selectedOption except 1, and only with the model's permission;
        // with permission, option 1 hides secondLayout and option 0 shows it.
        boolean dailyShiftVisible = (dirtyFlags & 0x80000L) != 0 ? selectedOption != 1 : false;
        // Clears the list card unless this pass evaluated canSubmitAttendance as true, so it is
        // never shown without the submit card.
        if ((dirtyFlags & 0xa0L) == 0 || !itemModelCanSubmitAttendance) {
            listCardVisible = false;
        }
        long buttonsDirty = dirtyFlags & 0xbfL;
        if (buttonsDirty != 0) {
            // A processing value counts only while enabled is true; the result is kept as 0x200 or
            // 0x100.
            if (!enabled) {
                loadingValue = false;
            }
            if (buttonsDirty != 0) {
                dirtyFlags |= loadingValue ? 0x200L : 0x100L;
            }
        }
        else {
            loadingValue = false;
        }
        if ((dirtyFlags & 0xe0L) == 0 || !itemModelCanViewDailyShift) {
            dailyShiftVisible = false;
        }
        // From here the local checked means enabled, processing and checked are all true; mask
        // 0xbe leaves out the check-in bit and 0xbb the check-out bit, so each button reacts only
        // to its own LiveData.
        if ((dirtyFlags & 0xbfL) != 0) {
            if (!loadingValue) {
                checked = false;
            }
            if ((dirtyFlags & 0xbeL) != 0) {
                if (checked) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbbL) != 0) {
                if (checked) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            checked = false;
        }
        boolean checkInEnabledValue;
        boolean visibleValue;
        // Check-in (slot 0) and check-out (slot 2) are read and registered only when the combined
        // checked value is true; otherwise both count as false.
        if ((dirtyFlags & 0x8800L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                LiveData<Boolean> checkinEnabled;
                if (itemModel != null) {
                    checkinEnabled = itemModel.getCheckInEnabled();
                }
                else {
                    checkinEnabled = null;
                }
                updateLiveDataRegistration(0, checkinEnabled);
                checkInEnabledValue = ViewDataBinding.safeUnbox(checkinEnabled != null ? checkinEnabled.getValue() : null);
            }
            else {
                checkInEnabledValue = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                LiveData<Boolean> visibleChanged;
                if (itemModel != null) {
                    visibleChanged = itemModel.getCheckOutEnabled();
                }
                else {
                    visibleChanged = null;
                }
                updateLiveDataRegistration(2, visibleChanged);
                visibleValue = ViewDataBinding.safeUnbox(visibleChanged != null ? visibleChanged.getValue() : null);
            }
            else {
                visibleValue = false;
            }
        }
        else {
            checkInEnabledValue = false;
            visibleValue = false;
        }
        long secondButtonDirty = dirtyFlags & 0xbeL;
        if (secondButtonDirty == 0 || !checked) {
            visibleValue = false;
        }
        long firstButtonDirty = dirtyFlags & 0xbbL;
        // Worked case: enabled, checked and processing true with check-in true and check-out false
        // enables positiveButton and disables negativeButton; if processing turns false, both are
        // disabled.
        if (firstButtonDirty != 0 && checked) {
            firstButtonEnabled = checkInEnabledValue;
        }
        if (firstButtonDirty != 0) {
            this.positiveButton.setEnabled(firstButtonEnabled);
        }
        if (secondButtonDirty != 0) {
            this.negativeButton.setEnabled(visibleValue);
        }
        // After setChecked alone the flags are 0x8: both button masks match, but 0xa0, 0xe0 and
        // 0x90 do not, so the cards and sections keep their state.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.cardView, itemModelCanSubmitAttendance);
            TextViewBinder.setVisibilityByFlag(this.listCard, listCardVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.secondLayout, dailyShiftVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.contentSection, contentSectionVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Null boxed values unbox to 0 or false; ids this layout does not use return false.
        boolean variableSet = true;
        if (49 == variableId) {
            setSelectedOption(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (129 == variableId) {
            setEnabled(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (185 == variableId) {
            setChecked(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setItemModel((AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
