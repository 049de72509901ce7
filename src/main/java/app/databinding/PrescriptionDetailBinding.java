/*
 * Binds the prescription approval screen to a PrescriptionApprovalViewModel, a title and a loading
 * flag. Each of the three setters and each of the three LiveData observers (can-approve,
 * prescription, editable) sets one bit of mDirtyFlags and schedules a rebind. executeBindings then
 * clears the bits and tests masks so that only the affected views are refreshed. Bits added during
 * the pass (128 to 1024 from the editable value, 2048 and 4096 from whether the institute has an
 * id) steer the later deadline and department decisions. Texts come from the prescription DTO, are
 * formatted through string resources, and are written through TextViewBinder.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.UiHelper;
import app.viewmodel.PrescriptionApprovalViewModel;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.ForwardEntityDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.InstituteDepartmentDTO;
import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.RxRejectReasonDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class PrescriptionDetailBinding extends ProgressButtonsBinding {

    /**
     * There are no included layouts. The two product containers have ids but no binding
     * expressions, so they are located by resource id at indexes 20 and 21.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ScrollView scrollRoot;
    private final TextView createdByText;
    private final TextView forwardedByText;
    private final TextView forwardListText;
    private final TextView approvedText;
    private final TextView deadlineText;
    private final LinearLayout deadlineLayout;
    private final TextView capturedAtText;
    private final TextView doctorText;
    private final TextView chamberText;
    private final TextView instituteText;
    private final TextView departmentText;
    private final TextView capturedFromText;
    private final TextView prescriptionTypeText;
    private final TextView rejectReasonText;
    /**
     * Bits: 1 can-approve LiveData, 2 prescription LiveData, 4 editable (overdue) LiveData, 8
     * loading, 16 title, 32 view model, 64 invalidateAll. Bits 128, 256, 512, 1024, 2048 and 4096
     * are only added to the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 20);
        sViewsWithIds.put(R.id.ll_competitor_product, 21);
    }

    public PrescriptionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 22-entry array, indexes 0 to 21, which the private constructor
        // unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private PrescriptionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 3 matches the three LiveData slots registered in executeBindings.
        // The superclass receives the buttons at 18, 15 and 19, the icon at 13, the two id-found
        // containers, and the progress bar at 14.
        super(bindingComponent, view, 3, (Button) objArr[18], (Button) objArr[15],
                (Button) objArr[19], (ImageView) objArr[13],
                (LinearLayout) objArr[21], (LinearLayout) objArr[20],
                (ProgressBar) objArr[14]);
        // This is replaced by bit 64 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;

        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.scrollRoot = (ScrollView) objArr[0];
        this.scrollRoot.setTag((Object) null);
        this.createdByText = (TextView) objArr[1];
        this.createdByText.setTag((Object) null);
        this.forwardedByText = (TextView) objArr[10];
        this.forwardedByText.setTag((Object) null);
        this.forwardListText = (TextView) objArr[11];
        this.forwardListText.setTag((Object) null);
        this.approvedText = (TextView) objArr[12];
        this.approvedText.setTag((Object) null);
        this.deadlineText = (TextView) objArr[16];
        this.deadlineText.setTag((Object) null);

        this.deadlineLayout = (LinearLayout) objArr[17];
        this.deadlineLayout.setTag((Object) null);

        this.capturedAtText = (TextView) objArr[2];
        this.capturedAtText.setTag((Object) null);
        this.doctorText = (TextView) objArr[3];
        this.doctorText.setTag((Object) null);
        this.chamberText = (TextView) objArr[4];
        this.chamberText.setTag((Object) null);
        this.instituteText = (TextView) objArr[5];
        this.instituteText.setTag((Object) null);
        this.departmentText = (TextView) objArr[6];
        this.departmentText.setTag((Object) null);

        this.capturedFromText = (TextView) objArr[7];
        this.capturedFromText.setTag((Object) null);

        this.prescriptionTypeText = (TextView) objArr[8];
        this.prescriptionTypeText.setTag((Object) null);

        this.rejectReasonText = (TextView) objArr[9];
        this.rejectReasonText.setTag((Object) null);


        this.progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object value, int localFieldId) {
        // The index is the slot passed to updateLiveDataRegistration: 0 is can-approve, 1 is
        // prescription and 2 is editable. Returning true makes the framework request a rebind.
        switch (index) {
            case 0:
                return onChangeCanApproveLiveData((LiveData<Boolean>) value, localFieldId);
            case 1:
                return onChangePrescriptionLiveData((LiveData<PrescriptionDTO>) value, localFieldId);
            case 2:
                return onChangeOverdueLiveData((LiveData<Boolean>) value, localFieldId);
            default:
                return false;
        }
    }


    private boolean onChangeOverdueLiveData(LiveData<Boolean> liveData, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData update reports. Bit 4 makes
        // executeBindings re-read the editable value and refresh the manage button and deadline
        // views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeCanApproveLiveData(LiveData<Boolean> liveData, int fieldId) {
        // Bit 1 re-reads the can-approve value and rebinds the first and third buttons.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    private boolean onChangePrescriptionLiveData(LiveData<PrescriptionDTO> liveData, int fieldId) {
        // Bit 2 re-reads the prescription and refreshes every prescription-driven view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            // Title changes fall outside mask 111, so no LiveData is re-read. Only the mask-80
            // block rebinds the deadline label.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            // Bit 8 is inside mask 108, so a loading change re-reads the editable value to
            // recompute deadline visibility, which combines both values.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }


    @Override
    public void setViewModelState(PrescriptionApprovalViewModel prescriptionApprovalViewModel) {
        this.viewModel = prescriptionApprovalViewModel;
        synchronized (this) {
            // Bit 32 is part of every top-level mask, so a new view model re-registers all three
            // LiveData sources and refreshes every view.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean loadingValue = this.loading;
        String titleValue = this.title;
        PrescriptionApprovalViewModel approvalViewModel = this.viewModel;
        boolean showNoImage;
        boolean hasImage;
        boolean hasForwardedBy;
        boolean hasRejectReason;
        boolean showDepartment;
        boolean hasInstitute;
        String instituteLabel;
        String doctorLabel;
        String prescriptionTypeLabel;
        String rejectReasonLabel;
        String chamberLabel;
        Boolean overdue;
        boolean isOverdue;
        Boolean isApproved;
        List<ForwardEntityDTO> forwardList;
        String capturedAt;
        String createdByName;
        String departmentName;
        String capturedFrom;
        String forwardedByName;
        Boolean canApprove;
        // Mask 111 covers every bit except title (16). Every other change needs at least one value
        // from the view model.
        if ((dirtyFlags & 111) != 0) {
            // Mask 97 = 64+32+1, meaning invalidateAll, a new view model or a can-approve change.
            if ((dirtyFlags & 97) != 0) {
                LiveData<Boolean> canApproveLiveData;
                if (approvalViewModel != null) {
                    canApproveLiveData = approvalViewModel.getApprovableLive();
                } else {
                    canApproveLiveData = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or removes it
                // when the model is null, so later changes arrive through onFieldChange index 0.
                updateLiveDataRegistration(0, canApproveLiveData);
                if (canApproveLiveData != null) {
                    canApprove = canApproveLiveData.getValue();
                } else {
                    canApprove = null;
                }
            } else {
                canApprove = null;
            }
            // Mask 98 = 64+32+2, meaning invalidateAll, a new view model or a prescription change.
            long prescriptionDirty = dirtyFlags & 98;
            if (prescriptionDirty != 0) {
                LiveData<PrescriptionDTO> prescriptionLiveData;
                if (approvalViewModel != null) {
                    prescriptionLiveData = approvalViewModel.getPrescription();
                } else {
                    prescriptionLiveData = null;
                }
                updateLiveDataRegistration(1, prescriptionLiveData);
                PrescriptionDTO prescriptionDTO;
                if (prescriptionLiveData != null) {
                    prescriptionDTO = prescriptionLiveData.getValue();
                } else {
                    prescriptionDTO = null;
                }
                ChamberDTO chamber;
                InstituteDepartmentDTO department;
                DoctorDTO doctor;
                RxRejectReasonDTO rejectReason;
                String image;
                PrescriptionTypeDTO prescriptionType;
                UserDTO user;
                InstituteDTO institute;
                UserDTO forwardedBy;
                // A null prescription leaves every part null, and the label strings below are
                // still built from those nulls.
                if (prescriptionDTO != null) {
                    capturedFrom = prescriptionDTO.getCapturedFrom();
                    chamber = prescriptionDTO.getChamber();
                    forwardList = prescriptionDTO.getForwardList();
                    department = prescriptionDTO.getDepartment();
                    capturedAt = prescriptionDTO.getCapturedAt();
                    user = prescriptionDTO.getUser();
                    institute = prescriptionDTO.getInstitute();
                    doctor = prescriptionDTO.getDoctor();
                    rejectReason = prescriptionDTO.getRejectReason();
                    image = prescriptionDTO.getImage();
                    prescriptionType = prescriptionDTO.getPrescriptionType();
                    forwardedBy = prescriptionDTO.getForwardedBy();
                    isApproved = prescriptionDTO.getIsApproved();
                } else {
                    user = null;
                    institute = null;
                    forwardedBy = null;
                    isApproved = null;
                    capturedFrom = null;
                    chamber = null;
                    forwardList = null;
                    department = null;
                    capturedAt = null;
                    doctor = null;
                    rejectReason = null;
                    image = null;
                    prescriptionType = null;
                }
                // Display names for the creator and forwarder come from UserPrefs, using the root
                // view's context.
                createdByName = UserPrefs.getDisplayName(getRoot().getContext(), user);
                // The reject-reason row shows only when a reason object exists. The icon and
                // progress bar show only when the image string has text. The approved text shows
                // only when the image string is null or empty.
                hasRejectReason = rejectReason != null;
                showNoImage = CommonUtils.isNullOrEmpty(image);
                hasImage = CommonUtils.hasText(image);
                forwardedByName = UserPrefs.getDisplayName(getRoot().getContext(), forwardedBy);
                hasForwardedBy = forwardedBy != null;
                String chamberName = chamber != null ? chamber.getName() : null;
                departmentName = department != null ? department.getName() : null;
                Long instituteId;
                String instituteName;
                if (institute != null) {
                    instituteName = institute.getName();
                    instituteId = institute.getId();
                } else {
                    instituteId = null;
                    instituteName = null;
                }
                String doctorName;
                if (doctor != null) {
                    doctorName = doctor.getName();
                } else {
                    doctorName = null;
                }
                String rejectReasonName = rejectReason != null ? rejectReason.getReason() : null;
                String prescriptionTypeName;
                if (prescriptionType != null) {
                    prescriptionTypeName = prescriptionType.getName();
                } else {
                    prescriptionTypeName = null;
                }
                String chamberDisplay = UiHelper.getDisplayText(getRoot().getContext(), chamberName);
                String instituteDisplay = UiHelper.getDisplayText(getRoot().getContext(), instituteName);
                // hasInstitute depends on the institute id, not on the institute object, so an
                // institute with a null id counts as absent.
                if (instituteId != null) {
                    hasInstitute = true;
                } else {
                    hasInstitute = false;
                }
                String doctorDisplay = UiHelper.getDisplayText(getRoot().getContext(), doctorName);
                // The reject-reason label is formatted even when the reason name is null; the
                // hasRejectReason visibility decides whether it is seen.
                rejectReasonLabel = this.rejectReasonText.getResources()
                        .getString(R.string.prescription_reject_reason_tv, rejectReasonName);
                String prescriptionTypeDisplay = UiHelper.getDisplayText(getRoot().getContext(), prescriptionTypeName);
                // the department row is only checked when an institute is set
                if (prescriptionDirty != 0) {
                    // Example: an institute with an id adds 4096, which later enables the view
                    // model's department-permission check. A null id adds 2048 instead, which
                    // leaves showDepartment false.
                    dirtyFlags |= hasInstitute ? 4096L : 2048L;
                }
                Resources resources = this.chamberText.getResources();
                Object[] formatArgs = new Object[1];
                // showDepartment is reset here and only becomes true after the mask checks near
                // the end of the method.
                showDepartment = false;
                formatArgs[0] = chamberDisplay;
                chamberLabel = resources.getString(R.string.chamber_tv, formatArgs);
                instituteLabel = this.instituteText.getResources().getString(R.string.institute_tv, instituteDisplay);
                doctorLabel = this.doctorText.getResources().getString(R.string.doctor_tv, doctorDisplay);
                prescriptionTypeLabel = this.prescriptionTypeText.getResources()
                        .getString(R.string.prescription_type_tv, prescriptionTypeDisplay);
            } else {
                showDepartment = false;
                hasInstitute = false;
                hasImage = false;
                showNoImage = false;
                hasRejectReason = false;
                hasForwardedBy = false;
                chamberLabel = null;
                instituteLabel = null;
                doctorLabel = null;
                prescriptionTypeLabel = null;
                rejectReasonLabel = null;
                isApproved = null;
                capturedFrom = null;
                forwardedByName = null;
                departmentName = null;
                forwardList = null;
                capturedAt = null;
                createdByName = null;
            }
            // Mask 108 = 64+32+8+4. Loading is included because the deadline views combine it with
            // the editable value.
            long overdueDirty = dirtyFlags & 108;
            if (overdueDirty != 0) {
                LiveData<Boolean> overdueLiveData;
                if (approvalViewModel != null) {
                    overdueLiveData = approvalViewModel.getEditable();
                } else {
                    overdueLiveData = null;
                }
                updateLiveDataRegistration(2, overdueLiveData);
                if (overdueLiveData != null) {
                    overdue = overdueLiveData.getValue();
                } else {
                    overdue = null;
                }
                // safeUnbox turns a null editable value into false.
                isOverdue = ViewDataBinding.safeUnbox(overdue);
                if (overdueDirty != 0) {
                    // Example: editable true adds 256 and 1024, which enable the loading read
                    // below. Editable false adds 128 and 512 instead, so mask 1280 fails and both
                    // loading-derived flags stay false.
                    if (isOverdue) {
                        dirtyFlags = dirtyFlags | 256 | 1024;
                    } else {
                        dirtyFlags = dirtyFlags | 128 | 512;
                    }
                }
            } else {
                isOverdue = false;
                overdue = null;
            }
        } else {
            // Reaching this branch means only the title changed. Every derived value is reset, and
            // only the mask-80 block at the end writes to a view.
            showDepartment = false;
            hasInstitute = false;
            isOverdue = false;
            hasImage = false;
            showNoImage = false;
            hasRejectReason = false;
            hasForwardedBy = false;
            createdByName = null;
            capturedAt = null;
            isApproved = null;
            overdue = null;
            chamberLabel = null;
            forwardList = null;
            doctorLabel = null;
            forwardedByName = null;
            canApprove = null;
            rejectReasonLabel = null;
            capturedFrom = null;
            departmentName = null;
            instituteLabel = null;
            prescriptionTypeLabel = null;
        }
        boolean isLoading;
        boolean notLoading;
        // 1280 = 1024+256, and both bits are added only when the editable value is true, so
        // loading is read only then. Bit 1024 also yields notLoading.
        if ((dirtyFlags & 1280) != 0) {
            isLoading = ViewDataBinding.safeUnbox(loadingValue);
            notLoading = (dirtyFlags & 1024) != 0 ? !isLoading : false;
        } else {
            isLoading = false;
            notLoading = false;
        }
        // Bit 4096 is present only when the prescription was re-read and its institute has an id.
        // In that case the view model's department permission decides.
        boolean departmentEnabled = (dirtyFlags & 4096) != 0 && approvalViewModel != null
                ? approvalViewModel.getCanViewDepartment() : false;
        long overdueChanged = dirtyFlags & 108;
        boolean showDeadlineText;
        boolean showDeadlineLayout;
        if (overdueChanged != 0) {
            // Example: editable true with loading true shows the deadline text and hides the
            // deadline layout. Editable true with loading false does the reverse. Editable false
            // hides both.
            showDeadlineText = !isOverdue ? false : isLoading;
            showDeadlineLayout = isOverdue ? notLoading : false;
        } else {
            showDeadlineLayout = false;
            showDeadlineText = false;
        }
        long prescriptionChanged = dirtyFlags & 98;
        // The department row shows only with an institute id and the view model's permission;
        // otherwise showDepartment keeps its false default.
        if (prescriptionChanged != 0 && hasInstitute) {
            showDepartment = departmentEnabled;
        }
        if ((dirtyFlags & 100) != 0) {
            // Mask 100 = 64+32+4. The second (manage) button follows overdue, the editable flag; a
            // null value goes to the binder as is.
            TextViewBinder.bindVisibility(this.secondButton, overdue);
        }
        if ((dirtyFlags & 97) != 0) {
            // The first and third buttons approve and reject.
            TextViewBinder.bindVisibility(this.firstButton, canApprove);
            TextViewBinder.bindVisibility(this.thirdButton, canApprove);
        }
        // Texts are bound even when their rows are hidden, so a later visibility change shows
        // values from the current prescription.
        if (prescriptionChanged != 0) {
            TextViewBinder.bindVisibility(this.icon, hasImage);
            TextViewBinder.bindLabeledText(this.createdByText, this.createdByText.getResources().getString(R.string.created_by_tv), createdByName);
            TextViewBinder.bindVisibility(this.forwardedByText, hasForwardedBy);
            TextViewBinder.bindLabeledText(this.forwardedByText, this.forwardedByText.getResources().getString(R.string.common_forwarded_by), forwardedByName);
            TextViewBinder.bindForwardStatus(this.forwardListText, isApproved, forwardList);
            TextViewBinder.bindVisibility(this.approvedText, showNoImage);
            TextViewBinder.bindDateTime(this.capturedAtText, capturedAt);
            TextViewBinder.bindText(this.doctorText, doctorLabel);
            TextViewBinder.bindText(this.chamberText, chamberLabel);
            TextViewBinder.bindText(this.instituteText, instituteLabel);
            TextViewBinder.bindVisibility(this.departmentText, showDepartment);
            TextViewBinder.bindLabeledText(this.departmentText, this.departmentText.getResources().getString(R.string.institute_department_tv), departmentName);
            // The captured-from row is shown by hasInstitute, the same id test used for the
            // department row.
            TextViewBinder.bindVisibility(this.capturedFromText, hasInstitute);
            TextViewBinder.bindLabeledText(this.capturedFromText, this.capturedFromText.getResources().getString(R.string.captured_from_tv), capturedFrom);
            TextViewBinder.bindText(this.prescriptionTypeText, prescriptionTypeLabel);
            TextViewBinder.bindVisibility(this.rejectReasonText, hasRejectReason);
            TextViewBinder.bindText(this.rejectReasonText, rejectReasonLabel);
            TextViewBinder.bindVisibility(this.progressBar, hasImage);
        }
        // Mask 108 again, so both deadline views update whenever the editable value, loading, the
        // view model or invalidateAll changed.
        if (overdueChanged != 0) {
            TextViewBinder.bindVisibility(this.deadlineText, showDeadlineText);
            TextViewBinder.bindVisibility(this.deadlineLayout, showDeadlineLayout);
        }
        // Mask 80 = 64+16, so the deadline label is rebuilt only for invalidateAll or a new title.
        if ((dirtyFlags & 80) != 0) {
            TextViewBinder.bindLabeledText(this.deadlineText, this.deadlineText.getResources().getString(R.string.prescription_approval_deadline_exceeded_message_tv), titleValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because it has no included child bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is inside every top-level mask, so the next pass re-reads all three LiveData
            // values and rebinds every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 55, 105 and 284 route to the title, loading and view-model setters; any other id
        // returns false.
        if (55 == variableId) {
            setTitle((String) variable);
        }
        else if (105 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (284 == variableId) {
            setViewModelState((PrescriptionApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
