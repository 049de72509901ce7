package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.filter.RxSurveyViewModel;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds the Rx survey detail screen, with one RxSurveyDTO LiveData from the view model. Dirty
 * bits: 0x1 is the survey LiveData, 0x2 is the view model and 0x4 is a full invalidate.
 */
public class RxSurveyDetailBindingImpl extends DialogProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that are reachable only by id to slots in the bindings array. The mapping
     * passes a size of 18, so the slots run from 0 to 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_doctor_name, 13);
        sViewsWithIds.put(R.id.ll_accompany_with, 14);
        sViewsWithIds.put(R.id.iv_add_product, 15);
        sViewsWithIds.put(R.id.ll_product, 16);
        sViewsWithIds.put(R.id.btn_edit, 17);
    }

    /**
     * Starts with every bit set, so the first executeBindings refreshes everything even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ScrollView rootScroll;
    private final TextView chamberText;
    private final TextView imageTitleText;
    private final TextView createdAtText;
    private final TextView createdByText;
    private final TextView prescriptionTypeText;
    private final TextView approvedByText;
    private final TextView approvedAtText;
    private final TextView rejectedByText;
    private final TextView rejectedAtText;
    private final TextView approvalStatusText;

    public RxSurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RxSurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed slot (slot 0, the survey LiveData).
        // Each cast index must match the slot that mapBindings assigned to that view.
        super(bindingComponent, root, 1
                , (Button) bindings[17]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[13]
        );
        // Clearing the tags drops the binding markers that were left in the layout, so later tag
        // lookups do not return them.
        this.productImage.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.chamberText = (TextView) bindings[1];
        this.chamberText.setTag(null);
        this.imageTitleText = (TextView) bindings[10];
        this.imageTitleText.setTag(null);
        this.createdAtText = (TextView) bindings[2];
        this.createdAtText.setTag(null);
        this.createdByText = (TextView) bindings[3];
        this.createdByText.setTag(null);
        this.prescriptionTypeText = (TextView) bindings[4];
        this.prescriptionTypeText.setTag(null);
        this.approvedByText = (TextView) bindings[5];
        this.approvedByText.setTag(null);
        this.approvedAtText = (TextView) bindings[6];
        this.approvedAtText.setTag(null);
        this.rejectedByText = (TextView) bindings[7];
        this.rejectedByText.setTag(null);
        this.rejectedAtText = (TextView) bindings[8];
        this.rejectedAtText.setTag(null);
        this.approvalStatusText = (TextView) bindings[9];
        this.approvalStatusText.setTag(null);
        this.imageProgress.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change to the whole LiveData value, marks the survey dirty. Any other id
     * is ignored and reported as unhandled.
     */
    private boolean onChangeData(LiveData<RxSurveyDTO> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<RxSurveyDTO>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(RxSurveyViewModel viewModel) {
        // Setting the view model marks bit 0x2. The next bind then re-reads getSurvey() and moves
        // the LiveData observer to the new source.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 284 is the property id that this binding reports for the view model. Observers of that
        // id are notified before the rebind is queued.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // sets bits again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RxSurveyViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any change (survey value, view model or full invalidate)
        // recomputes every field on this screen.
        long surveyDirtyFlags = dirtyFlags & 0x7L;
        boolean hasImage = false;
        String chamberLabel = null;
        String createdAt;
        boolean isRejected;
        boolean isApproved;
        String rejectedByLabel;
        String rejectedAtLabel;
        boolean isImageEmpty;
        String approvedAtLabel;
        Boolean approvalState;
        String approvedByLabel;
        String createdBy;
        String prescriptionTypeLabel;
        if (surveyDirtyFlags != 0L) {
            LiveData<RxSurveyDTO> data;
            if (viewModel != null) {
                data = viewModel.getSurvey();
            } else {
                data = null;
            }
            // This runs even when the view model or the LiveData is null, so that the old observer
            // is removed and no stale survey keeps this binding alive.
            updateLiveDataRegistration(0, data);
            RxSurveyDTO survey;
            if (data != null) {
                survey = data.getValue();
            } else {
                survey = null;
            }
            ChamberDTO chamber;
            UserDTO approvedBy;
            PrescriptionTypeDTO prescriptionType;
            String approvedAt;
            String image;
            UserDTO user;
            // With no survey, every field stays null. The labels then get their dummy text from
            // textOrDummy, and approval visibility is decided by isApproved(null) and
            // isRejected(null).
            if (survey != null) {
                chamber = survey.getChamber();
                approvalState = survey.getIsApproved();
                approvedBy = survey.getApprovedBy();
                prescriptionType = survey.getPrescriptionType();
                createdAt = survey.getCreatedAt();
                approvedAt = survey.getApprovedAt();
                image = survey.getImage();
                user = survey.getUser();
            } else {
                user = null;
                chamber = null;
                approvalState = null;
                approvedBy = null;
                prescriptionType = null;
                createdAt = null;
                approvedAt = null;
                image = null;
            }
            String chamberName = chamber != null ? chamber.getName() : null;
            // Approved and rejected are both derived from the single nullable Boolean from
            // getIsApproved. The approvedBy and rejectedBy rows are shown or hidden together from
            // it.
            isRejected = CommonUtils.isRejected(approvalState);
            isApproved = CommonUtils.isApproved(approvalState);
            String approvedAtValue = UiHelper.textOrDummy(getRoot().getContext(), approvedAt);
            hasImage = CommonUtils.hasImage(image);
            isImageEmpty = CommonUtils.isEmpty(image);
            createdBy = UserPrefs.formatUserNameAndCode(getRoot().getContext(), user);
            String approvedByName = approvedBy != null ? approvedBy.getName() : null;
            String prescriptionTypeName = null;
            if (prescriptionType != null) {
                prescriptionTypeName = prescriptionType.getName();
            }
            String chamberValue = UiHelper.textOrDummy(getRoot().getContext(), chamberName);
            // the rejection time is stored in the approval timestamp
            approvedAtLabel = approvedAtText.getResources().getString(R.string.approved_at_tv, approvedAtValue);
            rejectedAtLabel = rejectedAtText.getResources().getString(R.string.rejected_at_tv, approvedAtValue);
            String approvedByValue = UiHelper.textOrDummy(getRoot().getContext(), approvedByName);
            String prescriptionTypeValue = UiHelper.textOrDummy(getRoot().getContext(), prescriptionTypeName);
            chamberLabel = chamberText.getResources().getString(R.string.chamber_tv, chamberValue);
            // The rejected-by label reuses the approver's name, because the survey has only one
            // approvedBy user for both outcomes.
            rejectedByLabel = rejectedByText.getResources().getString(R.string.rejected_by_tv, approvedByValue);
            approvedByLabel = approvedByText.getResources().getString(R.string.approved_by_tv, approvedByValue);
            prescriptionTypeLabel = prescriptionTypeText.getResources().getString(R.string.prescription_type_tv, prescriptionTypeValue);
        } else {
            // These defaults are never written to views, because the binding block below is
            // guarded by the same mask.
            isImageEmpty = false;
            createdBy = null;
            prescriptionTypeLabel = null;
            approvedByLabel = null;
            approvedAtLabel = null;
            rejectedByLabel = null;
            createdAt = null;
            rejectedAtLabel = null;
            approvalState = null;
            isRejected = false;
            isApproved = false;
        }
        if (surveyDirtyFlags != 0L) {
            // The image icon and the image view follow hasImage, while the title follows
            // isImageEmpty. These come from two different checks on the same string.
            TextViewBinder.bindVisibilityBool(this.productImage, hasImage);
            TextViewBinder.bindText(this.chamberText, chamberLabel);
            TextViewBinder.bindVisibilityBool(this.imageTitleText, isImageEmpty);
            TextViewBinder.bindDateFromString(this.createdAtText, createdAt);
            TextView createdByView = this.createdByText;
            // The created-by prefix is read on every bind and passed separately from the user
            // text, so that bindLabeledText can combine the two.
            TextViewBinder.bindLabeledText(createdByView, createdByView.getResources().getString(R.string.created_by_tv), createdBy);
            TextViewBinder.bindText(this.prescriptionTypeText, prescriptionTypeLabel);
            TextViewBinder.bindVisibilityBool(this.approvedByText, isApproved);
            TextViewBinder.bindText(this.approvedByText, approvedByLabel);
            TextViewBinder.bindVisibilityBool(this.approvedAtText, isApproved);
            // The approved-at and rejected-at rows set text through TextBindingAdapter rather than
            // TextViewBinder.bindText, unlike the other labels.
            TextBindingAdapter.setText(this.approvedAtText, approvedAtLabel);
            TextViewBinder.bindVisibilityBool(this.rejectedByText, isRejected);
            TextViewBinder.bindText(this.rejectedByText, rejectedByLabel);
            TextViewBinder.bindVisibilityBool(this.rejectedAtText, isRejected);
            TextBindingAdapter.setText(this.rejectedAtText, rejectedAtLabel);
            TextViewBinder.bindApprovalState(this.approvalStatusText, approvalState);
            TextViewBinder.bindVisibilityBool(this.imageProgress, hasImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a bind is still owed. This layout has no child bindings to
            // check.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value (not OR-ing it) replaces any pending bits. 0x4 alone still falls
            // inside the 0x7 mask, so everything is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((RxSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
