/*
 * Binds one prescription row from seven variables: two strings, four booleans and a
 * PrescriptionDTO. Each setter stores its value in a field declared in PrescriptionBinding, sets
 * its own dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and
 * writes only the views whose inputs changed. From the prescription it reads the user, forward
 * list, type, capture time, chamber, institute, market and doctor. It derives the approved,
 * rejected and forwarded indicators from the approval state and draft flag. setVariable routes
 * generic ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.ForwardEntityDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.UserDTO;
import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.helper.UserPrefs;

import java.util.List;

public class PrescriptionItemBinding extends PrescriptionBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no binding expressions to bindings-array slots 18 through 26,
     * so mapBindings can place them alongside the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.image, 18);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.clChamberOrInstitute, 19);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivChamberIcon, 20);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivInstituteIcon, 21);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivMarketIcon, 22);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tvProductListTitle, 23);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.llProducts, 24);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivApprove, 25);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivReject, 26);
    }

    /**
     * These views are held only in this class rather than in PrescriptionBinding; executeBindings
     * sets their visibility or text directly.
     */
    private final TextView approvedIndicator;
    private final TextView rejectedIndicator;
    private final Group chamberGroup;
    private final Group instituteGroup;
    private final TextView statusText;
    private final Group marketGroup;
    private final TextView forwardedText;
    private final TextView deadlineMessage;
    // One bit per variable (1 canDelete, 2 isSynced, 4 subtitle, 8 canEdit, 16 label, 32 isDraft,
    // 64 prescription); 128 requests a full rebind.
    private long mDirtyFlags;

    public PrescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots cover indices 0 to 26, the full range read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PrescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the views passed here become the fields of
        // PrescriptionBinding used below, such as layoutBottom and textTitle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[18]
                , (MaterialButton) bindings[25]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (MaterialButton) bindings[26]
                , (LinearLayout) bindings[16]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Starts with every bit set; invalidateAll at the end narrows this to bit 128, which still
        // refreshes every view because each guard in executeBindings includes 128.
        this.mDirtyFlags = -1L;
        // Each captured view has its tag cleared, since mapBindings used the tags only to place it
        // in the array.
        this.layoutBottom.setTag(null);
        this.layoutContent.setTag(null);
        this.marketGroup = (Group) bindings[10];
        this.marketGroup.setTag(null);
        this.approvedIndicator = (TextView) bindings[12];
        this.approvedIndicator.setTag(null);
        this.rejectedIndicator = (TextView) bindings[13];
        this.rejectedIndicator.setTag(null);
        this.statusText = (TextView) bindings[14];
        this.statusText.setTag(null);
        this.forwardedText = (TextView) bindings[15];
        this.forwardedText.setTag(null);
        this.deadlineMessage = (TextView) bindings[17];
        this.deadlineMessage.setTag(null);
        this.chamberGroup = (Group) bindings[6];
        this.chamberGroup.setTag(null);
        this.instituteGroup = (Group) bindings[8];
        this.instituteGroup.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDetail.setTag(null);
        this.textCode.setTag(null);
        this.textName.setTag(null);
        this.textStatus.setTag(null);
        this.textQuantity.setTag(null);
        this.textNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setName(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setCode(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean isDraft) {
        this.mIsDraft = isDraft;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean canEdit) {
        this.mCanEdit = canEdit;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setDraft(boolean canDelete) {
        this.mCanDelete = canDelete;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setSynced(boolean isSynced) {
        this.mIsSynced = isSynced;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setPrescription(PrescriptionDTO prescription) {
        this.mPrescription = prescription;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Snapshot and clear under the lock so a setter called during this pass sets fresh bits
        // for the next one.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        long statusFlag;
        int forwardCount;
        boolean chamberVisibility, instituteVisibility, doctorVisibility;
        String title, doctorTitle, prescriptionNo, departmentName, marketName, doctorSubTitle, capturedAt;
        List<DoctorDegreeDTO> doctorDegreeList;
        ChamberDTO chamber;
        InstituteDTO institute;
        MarketDTO market;
        List<ForwardEntityDTO> forwardList = null;
        // The variable fields are copied into locals once and used for the rest of the pass.
        boolean deleteMessageVisibility = this.mCanDelete;
        boolean statusVisibility = this.mIsSynced;
        String deadline = this.mSubtitle;
        boolean editVisibility = this.mCanEdit;
        String code = this.mLabel;
        boolean isDraft = this.mIsDraft;
        PrescriptionDTO prescription = this.mPrescription;
        boolean isApproved;
        boolean isRejected;
        // hasForwards starts true and is cleared on every path except a draft whose forward count
        // is positive.
        boolean hasForwards = true;

        // 224 is bits 32, 64 and 128: the draft flag, the prescription or a full rebind.
        statusFlag = dirtyFlag & 224L;

        if (statusFlag != 0L) {
            if (statusFlag != 0L) {
                // Adds a local-only bit, 8192 for a draft or 4096 otherwise, which selects the
                // branch of the forward-count step below. These bits are never stored back into
                // mDirtyFlags.
                if (isDraft) {
                    dirtyFlag |= 8192L;
                } else {
                    dirtyFlag |= 4096L;
                }
            }

            // Only a new prescription or a full rebind re-reads the DTO. A lone draft change takes
            // the else branch and leaves the extracted values null, but the views using them are
            // written only under mask 192.
            if ((dirtyFlag & 192L) != 0L) {
                UserDTO user;
                PrescriptionTypeDTO prescriptionType;
                DoctorDTO doctorDTO;
                if (null != prescription) {
                    user = prescription.getUser();
                    forwardList = prescription.getForwardList();
                    prescriptionType = prescription.getPrescriptionType();
                    capturedAt = prescription.getCapturedAt();
                    chamber = prescription.getChamber();
                    institute = prescription.getInstitute();
                    market = prescription.getMarket();
                    doctorDTO = prescription.getDoctor();
                } else {
                    user = null;
                    forwardList = null;
                    prescriptionType = null;
                    capturedAt = null;
                    chamber = null;
                    institute = null;
                    market = null;
                    doctorDTO = null;
                }

                // prescriptionNo holds the user's name and code as formatted by UserPrefs, later
                // shown in textNote.
                prescriptionNo = UserPrefs.formatUserNameAndCode(this.getRoot().getContext(), user);
                // A null forward list counts as zero forwards.
                forwardCount = null != forwardList ? forwardList.size() : 0;
                departmentName = null != prescriptionType ? prescriptionType.getName() : null;

                Long chamberId, instituteId, doctorId;
                // title holds the chamber name and doctorTitle the institute name; they are shown
                // in textTitle and textCode.
                if (null != chamber) {
                    chamberId = chamber.getId();
                    title = chamber.getName();
                } else {
                    chamberId = null;
                    title = null;
                }

                if (null != institute) {
                    doctorTitle = institute.getName();
                    instituteId = institute.getId();
                } else {
                    doctorTitle = null;
                    instituteId = null;
                }

                marketName = null != market ? market.getName() : null;

                if (null != doctorDTO) {
                    doctorId = doctorDTO.getId();
                    doctorSubTitle = doctorDTO.getName();
                    doctorDegreeList = doctorDTO.getDoctorDegreeList();
                } else {
                    doctorDegreeList = null;
                    doctorId = null;
                    doctorSubTitle = null;
                }

                // These flags depend on a non-null id, not on the object. A chamber whose getId()
                // is null hides textTitle, while chamberGroup is passed the chamber object itself.
                chamberVisibility = (null != chamberId);
                instituteVisibility = (null != instituteId);
                doctorVisibility = (null != doctorId);
            } else {
                forwardCount = 0;
                chamberVisibility = false;
                instituteVisibility = false;
                doctorVisibility = false;
                prescriptionNo = null;
                departmentName = null;
                forwardList = null;
                capturedAt = null;
                chamber = null;
                institute = null;
                market = null;
                doctorDegreeList = null;
                title = null;
                doctorTitle = null;
                marketName = null;
                doctorSubTitle = null;
            }

            // ViewDataBinding.safeUnbox turns a null Boolean into false, so a missing prescription
            // or approval value counts as not approved and therefore as rejected.
            isApproved = safeUnbox(null != prescription ? prescription.getIsApproved() : null);
            // Records 512 or 256 for approved, then 2048 or 1024 for rejected. Because isRejected
            // is the inverse of isApproved, exactly one of 512 and 2048 is set whenever mask 224
            // was dirty.
            if ((dirtyFlag & 224L) != 0L) {
                dirtyFlag |= isApproved ? 512L : 256L;
            }
            isRejected = isApproved ? false : true;
            if ((dirtyFlag & 224L) != 0L) {
                dirtyFlag |= isRejected ? 2048L : 1024L;
            }
        } else {
            isApproved = false;
            forwardCount = 0;
            chamberVisibility = false;
            instituteVisibility = false;
            doctorVisibility = false;
            isRejected = false;
            title = null;
            departmentName = null;
            doctorSubTitle = null;
            prescriptionNo = null;
            doctorTitle = null;
            capturedAt = null;
            chamber = null;
            doctorDegreeList = null;
            institute = null;
            market = null;
            marketName = null;
        }

        // The forward count is only shown for drafts that have been forwarded at least once.
        if ((dirtyFlag & 8192L) != 0L) {
            // The list is read again because a lone draft change skipped the extraction above and
            // left forwardList null.
            if (null != prescription) {
                forwardList = prescription.getForwardList();
            }
            if (null != forwardList) {
                forwardCount = forwardList.size();
            }
            // Example: a draft with two forwards gives forwardCount 2 and keeps hasForwards true;
            // an empty list, or no prescription, leaves 0 and clears it.
            if (forwardCount <= 0) {
                hasForwards = false;
            }
        } else {
            hasForwards = false;
        }

        boolean rejectedVisibility;
        // 2560 is 512 or 2048, so this holds whenever the approval bits were set. The shared value
        // is true only for non-drafts and is narrowed per indicator below.
        if ((dirtyFlag & 2560L) != 0L) {
            rejectedVisibility = isDraft ? false : true;
        } else {
            rejectedVisibility = false;
        }

        boolean approvedVisibility;
        boolean forwardedVisibility;
        long visibilityFlag = dirtyFlag & 224L;
        if (visibilityFlag != 0L) {
            // Example: an approved non-draft gives approvedVisibility true and rejectedVisibility
            // false. Any draft hides both, and can show only the forwarded text.
            approvedVisibility = isApproved ? rejectedVisibility : false;
            rejectedVisibility = isRejected ? rejectedVisibility : false;
            forwardedVisibility = isDraft ? hasForwards : false;
        } else {
            approvedVisibility = false;
            rejectedVisibility = false;
            forwardedVisibility = false;
        }

        // Each single-variable check pairs 128 with one bit: 136 is canEdit, 130 isSynced, 129
        // canDelete, 132 subtitle and 144 label.
        if ((dirtyFlag & 136L) != 0L) {
            TextViewBinder.setVisible(this.layoutBottom, editVisibility);
        }

        // Writes every prescription-derived view; with no prescription the values passed are null,
        // zero or false.
        if ((dirtyFlag & 192L) != 0L) {
            TextViewBinder.setVisibleIfPresent(this.marketGroup, market);
            // forwardedText gets its count text here, but its visibility is set under the wider
            // mask 224 below, because it also depends on the draft flag.
            TextViewBinder.setFormattedCount(this.forwardedText, this.forwardedText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.prescription_forwarded_tv), forwardCount);
            TextViewBinder.setVisibleIfPresent(this.chamberGroup, chamber);
            TextViewBinder.setVisibleIfPresent(this.instituteGroup, institute);

            TextViewBinder.setVisible(this.textTitle, chamberVisibility);
            TextBindingAdapter.setText(this.textTitle, title);

            TextViewBinder.setVisible(this.textSubtitle, doctorVisibility);
            TextBindingAdapter.setText(this.textSubtitle, doctorSubTitle);

            // textDetail's visibility follows the doctor's degree list, while its text comes from
            // mLabel under mask 144. The two are written independently.
            TextViewBinder.setVisibleIfPresent(this.textDetail, doctorDegreeList);

            TextViewBinder.setVisible(this.textCode, instituteVisibility);
            TextBindingAdapter.setText(this.textCode, doctorTitle);

            TextViewBinder.setOptionalText(this.textName, marketName);
            TextViewBinder.setOptionalText(this.textStatus, departmentName);
            // textQuantity receives the capturedAt string, which TextViewBinder.setParsedDateTime
            // parses for display.
            TextViewBinder.setParsedDateTime(this.textQuantity, capturedAt);
            TextBindingAdapter.setText(this.textNote, prescriptionNo);
        }

        // These indicators use mask 224 because they combine the prescription's approval state
        // with the draft flag.
        if (visibilityFlag != 0L) {
            TextViewBinder.setVisible(this.approvedIndicator, approvedVisibility);
            TextViewBinder.setVisible(this.rejectedIndicator, rejectedVisibility);
            TextViewBinder.setVisible(this.forwardedText, forwardedVisibility);
        }

        if ((dirtyFlag & 130L) != 0L) {
            TextViewBinder.setVisible(this.statusText, statusVisibility);
        }

        // mCanDelete controls whether deadlineMessage is shown. Its text is the deadline-exceeded
        // string resource formatted with mSubtitle, and the two refresh on separate bits.
        if ((dirtyFlag & 129L) != 0L) {
            TextViewBinder.setVisible(this.deadlineMessage, deleteMessageVisibility);
        }

        if ((dirtyFlag & 132L) != 0L) {
            TextViewBinder.setFormattedText(this.deadlineMessage, this.deadlineMessage.getResources().getString(com.dalveno.seliconPlus.everest.R.string.prescription_approval_deadline_exceeded_message_tv), deadline);
        }

        if ((dirtyFlag & 144L) != 0L) {
            TextViewBinder.setOptionalText(this.textDetail, code);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setName((String) variable);
        }
        else if (57 == variableId) {
            setCode((String) variable);
        }
        else if (121 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (191 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (204 == variableId) {
            setDraft((Boolean) variable);
        }
        else if (223 == variableId) {
            setSynced((Boolean) variable);
        }
        else if (284 == variableId) {
            setPrescription((PrescriptionDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
