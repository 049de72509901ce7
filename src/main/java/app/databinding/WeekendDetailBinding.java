/*
 * Binds a weekend-request detail screen to a WeekendRequestViewModel set as selector. Included
 * layouts provide a title label and an approve button bar; four TextViews and an edit button are
 * filled from the view model. executeBindings observes three LiveData sources from the selector:
 * the request, an approval flag and an editable flag. Each source has its own dirty bit, and only
 * views whose mask is hit are refreshed. Dirty bits are set under the binding's lock and
 * snapshot-and-cleared at the start of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.helper.UserTextFormatter;
import app.util.DateUtils;
import app.weekendrequest.ui.WeekendRequestViewModel;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.seliconPlus.everest.R;

public class WeekendDetailBinding extends SelectorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView userView;
    @NonNull
    private final TextView createdAtView;
    @NonNull
    private final TextView effectiveFromView;
    @NonNull
    private final TextView approvedView;
    private long dirtyFlags;
    static {
        // Slot 1, the content layout, includes the title and approve layouts at slots 7 and 8.
        // With the seven direct views at slots 0 to 6, that makes 9 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"title_list_layout","approve_layout"}, new int[]{7,8}, new int[]{R.layout.title_list_layout,R.layout.approve_layout});
        sViewsWithIds = null;
    }
    public WeekendDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WeekendDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 is the title layout, 1 the button bar, 2 the request LiveData, 3
        // the approval flag and 4 the editable flag.
        super(bindingComponent, root, 5
            , (ButtonBarBinding) bindings[8]
            , (Button) bindings[6]
            , (ImageLabelBinding) bindings[7]
            );
        this.dirtyFlags = -1;
        setContainedBinding(buttonBar);
        this.button.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.userView = (TextView) bindings[2];
        this.userView.setTag(null);
        this.createdAtView = (TextView) bindings[3];
        this.createdAtView.setTag(null);
        this.effectiveFromView = (TextView) bindings[4];
        this.effectiveFromView.setTag(null);
        this.approvedView = (TextView) bindings[5];
        this.approvedView.setTag(null);
        setContainedBinding(labelLayout);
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
        // Pending if this binding's own flags or either included binding is dirty.
        if (labelLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 (0x40) is the full-refresh bit. It lies in the request, approval and editable
                // masks (0x64, 0x68, 0x70), and alone it drives the title label.
                dirtyFlags = 64;
        }
        labelLayout.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeApproveLayout(ButtonBarBinding ApproveLayout, int fieldId) {
        // No mask in executeBindings tests 0x1 or 0x2. A change in an included binding therefore
        // only schedules a pass, and that binding refreshes itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApprovalFlag(LiveData<Boolean> ApprovalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEditable(LiveData<Boolean> IsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekend(LiveData<WeekendRequestDTO> Weekend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(ImageLabelBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 to 4 match the ones passed to updateLiveDataRegistration in executeBindings; 0
        // and 1 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ImageLabelBinding) object, fieldId);
            case 1 :
                return onChangeApproveLayout((ButtonBarBinding) object, fieldId);
            case 2 :
                return onChangeWeekend((LiveData<WeekendRequestDTO>) object, fieldId);
            case 3 :
                return onChangeApprovalFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsEditable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share the owner, so their LiveData observation follows this
        // screen's lifecycle.
        labelLayout.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelector(@Nullable WeekendRequestViewModel Selector) {
        this.selector = Selector;
        synchronized(this) {
            // 0x20 is in every mask except the title one, so a new selector refreshes the request,
            // approval and editable views together.
            dirtyFlags |= 0x20L;
        }
        // 284 is the id setVariable routes to setSelector.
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
        WeekendRequestViewModel selector = this.selector;
        String weekendUserNameAndCode = null;
        boolean approvalFlagValue = false;
        Boolean isEditableValue = null;
        Boolean weekendIsApproved = null;
        String weekendCreatedAtText = null;
        String weekendEffectiveFromText = null;
        // 0x7c is the union of the masks 0x64, 0x68 and 0x70. For example, when only the editable
        // flag changes the flags are 0x10. That hits 0x7c and 0x70 but neither 0x64 nor 0x68, so
        // only the button's visibility is recomputed.
        if ((dirtyFlags & 0x7cL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<WeekendRequestDTO> weekend = null;
                WeekendRequestDTO weekendValue = null;
                String weekendCreatedAt = null;
                String weekendEffectiveFrom = null;
                UserDTO weekendUser = null;
                if (selector != null) {
                    weekend = selector.getWeekendRequest();
                }
                // Registering on every pass moves the observer to the selector's current request
                // LiveData.
                updateLiveDataRegistration(2, weekend);
                if (weekend != null) {
                    weekendValue = weekend.getValue();
                }
                // With no request value, all four fields stay null and the date formatters and the
                // user formatter receive null.
                if (weekendValue != null) {
                    weekendIsApproved = weekendValue.getIsApproved();
                    weekendCreatedAt = weekendValue.getCreatedAt();
                    weekendEffectiveFrom = weekendValue.getEffectiveFrom();
                    weekendUser = weekendValue.getUser();
                }
                weekendCreatedAtText = DateUtils.formatDateTime12Parsed(weekendCreatedAt);
                weekendEffectiveFromText = DateUtils.formatDateFromString(weekendEffectiveFrom);
                weekendUserNameAndCode = UserTextFormatter.formatUserNameAndCode(getRoot().getContext(), weekendUser);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> approvalFlag = null;
                if (selector != null) {
                    approvalFlag = selector.getApprovalFlag();
                }
                updateLiveDataRegistration(3, approvalFlag);
                // safeUnbox turns a missing LiveData or a null value into false, so the button bar
                // stays unchecked until the flag holds a value.
                approvalFlagValue = ViewDataBinding.safeUnbox(approvalFlag != null ? approvalFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> isEditable = null;
                if (selector != null) {
                    isEditable = selector.getIsEditable();
                }
                updateLiveDataRegistration(4, isEditable);
                // Unlike the approval flag, the editable value stays a nullable Boolean and is
                // passed to setVisibilityByFlag as is.
                if (isEditable != null) {
                    isEditableValue = isEditable.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.buttonBar.setChecked(approvalFlagValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.button, isEditableValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setText(this.userView, weekendUserNameAndCode);
            // Each date text is paired with a label string read from resources on every refresh.
            BindingAdapters.setLabeledText(this.createdAtView, this.createdAtView.getResources().getString(R.string.created_at_tv), weekendCreatedAtText);
            BindingAdapters.setLabeledText(this.effectiveFromView, this.effectiveFromView.getResources().getString(R.string.weekend_effective_from_tv), weekendEffectiveFromText);
            BindingAdapters.bindApprovalState(this.approvedView, weekendIsApproved);
        }
        // Only the full-refresh bit sets the title, since it depends on no observed input. It is
        // written on each invalidateAll, including the first pass started by the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.labelLayout.setLabel(getRoot().getResources().getString(R.string.weekend));
            this.labelLayout.setSelected(false);
        }
        // The included bindings run their pending work after this pass has set their label and
        // checked state.
        ViewDataBinding.executeBindingsOn(labelLayout);
        ViewDataBinding.executeBindingsOn(buttonBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setSelector((WeekendRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
