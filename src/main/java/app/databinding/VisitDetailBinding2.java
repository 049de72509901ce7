/*
 * Binds a visit detail screen from the view model's visit LiveData. executeBindings unpacks the
 * VisitDTO into labeled text lines, into visibility flags for the chemist, site, approval header
 * and edit button, and into a checked state for the included approve bar. Two included layouts, a
 * title/list header and the approve bar, are linked to this binding, receive its lifecycle owner
 * and are bound at the end of each pass. setViewModel or a visit change sets a dirty bit and
 * requests a rebind; the approval-list label is written only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.visit.ui.VisitDetailViewModel;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.dto.VisitTypeDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class VisitDetailBinding2 extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1, the content LinearLayout, hosts both includes: title_list_layout in slot 13 and
        // approve_layout in slot 14. Slots 15 and 16 are views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"title_list_layout", "approve_layout"}, new int[]{13, 14}, new int[]{com.dalveno.seliconPlus.everest.R.layout.title_list_layout, com.dalveno.seliconPlus.everest.R.layout.approve_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_field, 15);
        VIEW_IDS.put(R.id.iv_location, 16);
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView approvalStatusText;
    @NonNull
    private final TextView noteText;
    @NonNull
    private final TextView visitTypeText;
    @NonNull
    private final TextView chemistText;
    @NonNull
    private final TextView siteText;
    @NonNull
    private final TextView createdByText;
    @NonNull
    private final TextView createdAtText;
    @NonNull
    private final TextView checkInTimeText;
    @NonNull
    private final TextView checkOutTimeText;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView durationText;
    private long mDirtyFlags;

    public VisitDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    private VisitDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the title include, 1 the visit LiveData and 2 the approve
        // include.
        super(bindingComponent, root, 3, (ImageLabelBinding) bindings[13], (ButtonBarBinding) bindings[14], (Button) bindings[12], (ImageView) bindings[16], (LinearLayout) bindings[15]);
        this.mDirtyFlags = -1L;
        // Both includes are linked so their rebind requests go through this binding.
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.filterBar);
        this.actionButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.approvalStatusText = (TextView) bindings[10];
        this.approvalStatusText.setTag(null);
        this.noteText = (TextView) bindings[11];
        this.noteText.setTag(null);
        this.visitTypeText = (TextView) bindings[2];
        this.visitTypeText.setTag(null);
        this.chemistText = (TextView) bindings[3];
        this.chemistText.setTag(null);
        this.siteText = (TextView) bindings[4];
        this.siteText.setTag(null);
        this.createdByText = (TextView) bindings[5];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[6];
        this.createdAtText.setTag(null);
        this.checkInTimeText = (TextView) bindings[7];
        this.checkInTimeText.setTag(null);
        this.checkOutTimeText = (TextView) bindings[8];
        this.checkOutTimeText.setTag(null);
        this.durationText = (TextView) bindings[9];
        this.durationText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 1 lies outside masks 0x1a and 0x10, so a title include change only marks this binding as
     * pending.
     */
    private boolean onChangeTitleLayout(ImageLabelBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is likewise outside every mask here and only marks pending work.
     */
    private boolean onChangeApproveLayout(ButtonBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called through the LiveData observer; bit 2 is in mask 0x1a and reruns every visit-derived
     * binding.
     */
    private boolean onChangeVisit(LiveData<VisitDTO> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleLayout((ImageLabelBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeVisit((LiveData<VisitDTO>) object, fieldId);
            }
            case 2: {
                return this.onChangeApproveLayout((ButtonBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((VisitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.filterBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable VisitDetailViewModel model) {
        // Bit 8 is in mask 0x1a, so the next pass looks up the LiveData again from the new model.
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisitDetailViewModel model = this.viewModel;
        // canEdit is assigned only when a visit is present; otherwise it stays null and is passed
        // on as null.
        Boolean canEdit = null;
        Integer duration;
        boolean canAddApproval;
        String visitTypeName;
        List<ApprovalDTO> approvalList;
        boolean chemistVisibility;
        boolean siteVisibility;
        boolean approvalListVisibility;
        Boolean isApproved;
        String checkOutTime;
        String checkInTime;
        String note;
        String createdBy;
        String dateTime;
        String siteName;
        String title;
        // Mask 0x1a covers visit changed (2), view model set (8) and full refresh (16). A null
        // model, LiveData or value leaves every DTO field null, which gives null texts and false
        // flags.
        if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData<VisitDTO> data = null;
            if (model != null) {
                data = model.getVisit();
            }
            // Registers the current LiveData as local field 1 and replaces any previous one; null
            // unregisters it.
            this.updateLiveDataRegistration(1, data);
            VisitDTO visit = null;
            if (data != null) {
                visit = data.getValue();
            }
            UserDTO user = null;
            VisitTypeDTO visitType = null;
            SiteDTO site = null;
            ChemistDTO chemist = null;
            String createdAt = null;
            Boolean canApprove = null;
            duration = null;
            note = null;
            isApproved = null;
            checkOutTime = null;
            approvalList = null;
            checkInTime = null;
            if (visit != null) {
                duration = visit.getDuration();
                note = visit.getNote();
                canEdit = visit.getCanEdit();
                isApproved = visit.getIsApproved();
                checkOutTime = visit.getCheckOutTime();
                user = visit.getUser();
                visitType = visit.getVisitType();
                site = visit.getSite();
                approvalList = visit.getApprovalList();
                chemist = visit.getChemist();
                createdAt = visit.getCreatedAt();
                checkInTime = visit.getCheckInTime();
                canApprove = visit.getCanApprove();
            }
            // Called even when user is null.
            createdBy = UserPrefs.formatUserNameAndCode(this.getRoot().getContext(), user);
            siteVisibility = (site != null);
            approvalListVisibility = CommonUtils.isNotEmpty(approvalList);
            chemistVisibility = (chemist != null);
            dateTime = DateUtils.formatDateTime12Parsed(createdAt);
            // safeUnbox maps a null canApprove to false.
            canAddApproval = ViewDataBinding.safeUnbox(canApprove);
            visitTypeName = null;
            if (visitType != null) {
                visitTypeName = visitType.getName();
            }
            siteName = null;
            if (site != null) {
                siteName = site.getName();
            }
            // The chemist's name becomes the value of the chemist line. The site and chemist lines
            // are shown only when those objects exist.
            if (chemist != null) {
                title = chemist.getName();
            } else {
                title = null;
            }
        } else {
            siteVisibility = false;
            approvalListVisibility = false;
            chemistVisibility = false;
            canAddApproval = false;
            checkInTime = null;
            checkOutTime = null;
            visitTypeName = null;
            createdBy = null;
            approvalList = null;
            dateTime = null;
            note = null;
            title = null;
            isApproved = null;
            siteName = null;
            duration = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The header include is shown only when CommonUtils.isNotEmpty accepts the approval
            // list.
            TextViewBinder.setVisibilityByFlag(this.toolbar.getRoot(), approvalListVisibility);
            // The approve bar's checked state follows canApprove.
            this.filterBar.setChecked(canAddApproval);
            TextViewBinder.setVisibilityByFlag(this.actionButton, canEdit);
            // The status text is derived from both isApproved and the approval list.
            TextViewBinder.bindCollectionStatus(this.approvalStatusText, isApproved, approvalList);
            TextViewBinder.bindText(this.noteText, note);
            // Each labeled line fills a resource template with its value. Check-in and check-out
            // use the date variant and duration uses the integer variant.
            TextViewBinder.bindTemplateString(this.visitTypeText, this.visitTypeText.getResources().getString(R.string.visit_type_tv), visitTypeName);
            TextViewBinder.setVisibilityByFlag(this.chemistText, chemistVisibility);
            TextViewBinder.bindTemplateString(this.chemistText, this.chemistText.getResources().getString(R.string.chemist_tv), title);
            TextViewBinder.setVisibilityByFlag(this.siteText, siteVisibility);
            TextViewBinder.bindTemplateString(this.siteText, this.siteText.getResources().getString(R.string.site_tv), siteName);
            TextViewBinder.bindTemplateString(this.createdByText, this.createdByText.getResources().getString(R.string.created_by_tv), createdBy);
            TextViewBinder.bindTemplateString(this.createdAtText, this.createdAtText.getResources().getString(R.string.created_at_tv), dateTime);
            TextViewBinder.bindTemplateDate(this.checkInTimeText, this.checkInTimeText.getResources().getString(R.string.check_in_time_tv), checkInTime);
            TextViewBinder.bindTemplateDate(this.checkOutTimeText, this.checkOutTimeText.getResources().getString(R.string.check_out_time_tv), checkOutTime);
            TextViewBinder.bindTemplateInteger(this.durationText, this.durationText.getResources().getString(R.string.visit_duration_tv), duration);
        }
        // Bit 16 is set only by invalidateAll, so the static label is written once per full
        // refresh rather than on every visit change.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.toolbar.setLabel(this.getRoot().getResources().getString(R.string.approval_list));
        }
        // The includes are bound after their label and checked state are set, so those values
        // apply in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.filterBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.filterBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 reaches both mask 0x1a and mask 0x10, refreshing the visit data and the label
            // together.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.filterBar.invalidateAll();
        super.requestRebind();
    }
}
