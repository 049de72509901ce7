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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.filter.RxSurveyDetailsViewModel;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.UiHelper;

/**
 * Survey detail view. Flag bits: 0x1 survey LiveData, 0x2 view model, 0x4 invalidate-all. 0x8 to
 * 0x40 are set during binding from approvable and editable.
 */
public class RxSurveyDetailBinding extends SubmitFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_doctor_name, 16);
        sViewsWithIds.put(R.id.ll_accompany_with, 17);
        sViewsWithIds.put(R.id.ll_product, 18);
    }

    private long mDirtyFlags = -1L;

    public RxSurveyDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 19 slots; 0 to 15 are tagged views and 16 to 18 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RxSurveyDetailBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // One local field, the survey LiveData from the view model, in slot 0.
        super(bindingComponent, root, 1, (Button) bindings[14], (Button) bindings[13],
                (Button) bindings[15], (ImageView) bindings[11], (LinearLayout) bindings[17],
                (LinearLayout) bindings[18], (ProgressBar) bindings[12],
                (TextView) bindings[16]
        );
        this.saveButton.setTag(null);
        this.resetButton.setTag(null);
        this.cancelButton.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x7 mask, so the first pass computes every text and visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RxSurveyDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRxSurvey((LiveData<RxSurveyDTO>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRxSurvey(LiveData<RxSurveyDTO> RxSurvey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        RxSurveyDetailsViewModel rxSurveyViewModel = this.viewModel;
        // Any of the three real input bits means every output is recomputed; there is no per-view
        // mask.
        long viewModelOrSurveyDirty = dirtyFlags & 0x7L;
        boolean editable;
        String date;
        boolean hasImage;
        boolean hasImagePath;
        boolean rejected;
        boolean approved;
        String createdBy;
        String rejectedAtText;
        boolean approveRejectVisible;
        boolean pendingAction;
        String chamberText;
        String prescriptionTypeText;
        String rejectedByText;
        String approvedAtText;
        String approvedByText;
        Boolean isApproved;
        boolean approvable;
        if (viewModelOrSurveyDirty != 0L) {
            LiveData<RxSurveyDTO> surveyData;
            if (rxSurveyViewModel != null) {
                editable = rxSurveyViewModel.isEditable();
                surveyData = rxSurveyViewModel.getSurveyData();
                approvable = rxSurveyViewModel.isApprovable();
            } else {
                // Without a view model, nothing is editable or approvable and no survey is
                // observed.
                approvable = false;
                editable = false;
                surveyData = null;
            }
            // A null LiveData still unregisters the previous view model's survey.
            updateLiveDataRegistration(0, surveyData);
            if (viewModelOrSurveyDirty != 0L) {
                // 0x40 means editable and 0x20 means not editable; the check below reads 0x40
                // together with 0x10.
                dirtyFlags |= editable ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // 0x10 means approvable and 0x8 means not approvable.
                dirtyFlags |= approvable ? 0x10L : 0x8L;
            }
            RxSurveyDTO survey;
            if (surveyData != null) {
                survey = surveyData.getValue();
            } else {
                survey = null;
            }
            UserDTO approvedBy;
            String image;
            ChamberDTO chamber;
            PrescriptionTypeDTO prescriptionType;
            UserDTO user;
            String approvedAt;
            // With no survey loaded, every field is null and the texts below show the dummy
            // placeholder.
            if (survey != null) {
                date = survey.getDate();
                approvedBy = survey.getApprovedBy();
                image = survey.getImage();
                chamber = survey.getChamber();
                isApproved = survey.getIsApproved();
                prescriptionType = survey.getPrescriptionType();
                approvedAt = survey.getApprovedAt();
                user = survey.getUser();
            } else {
                user = null;
                approvedAt = null;
                date = null;
                approvedBy = null;
                image = null;
                chamber = null;
                isApproved = null;
                prescriptionType = null;
            }
            hasImage = CommonUtils.hasImage(image);
            hasImagePath = CommonUtils.isNotEmpty(image);
            // Both rejected and approved are derived from the same nullable Boolean; null leaves
            // both rows hidden.
            rejected = CommonUtils.isRejected(isApproved);
            approved = CommonUtils.isApprovedStatus(isApproved);
            // The approval time fills both the approved-at and rejected-at lines, because only one
            // of them is shown.
            String approvedAtOrDummy = UiHelper.textOrDummy(getRoot().getContext(), approvedAt);
            createdBy = UserPrefs.formatUserNameAndCode(getRoot().getContext(), user);
            String approvedByName = approvedBy != null ? approvedBy.getName() : null;
            String chamberName = chamber != null ? chamber.getName() : null;
            String prescriptionTypeName = prescriptionType != null ? prescriptionType.getName() : null;
            rejectedAtText = mboundView9.getResources().getString(R.string.rejected_at_tv, approvedAtOrDummy);
            approvedAtText = mboundView7.getResources().getString(R.string.approved_at_tv, approvedAtOrDummy);
            String approvedByOrDummy = UiHelper.textOrDummy(getRoot().getContext(), approvedByName);
            String chamberOrDummy = UiHelper.textOrDummy(getRoot().getContext(), chamberName);
            String prescriptionTypeOrDummy = UiHelper.textOrDummy(getRoot().getContext(), prescriptionTypeName);
            Resources resources = mboundView6.getResources();
            approveRejectVisible = false;
            approvedByText = resources.getString(R.string.approved_by_tv, approvedByOrDummy);
            pendingAction = true;
            // The approver's name is also used as the rejecter's name.
            rejectedByText = mboundView8.getResources().getString(R.string.rejected_by_tv, approvedByOrDummy);
            chamberText = mboundView1.getResources().getString(R.string.chamber_tv, chamberOrDummy);
            prescriptionTypeText = mboundView4.getResources().getString(R.string.prescription_type_tv, prescriptionTypeOrDummy);
        } else {
            pendingAction = true;
            approveRejectVisible = false;
            approvable = false;
            editable = false;
            hasImagePath = false;
            hasImage = false;
            rejected = false;
            approved = false;
            rejectedAtText = null;
            approvedByText = null;
            chamberText = null;
            createdBy = null;
            prescriptionTypeText = null;
            rejectedByText = null;
            approvedAtText = null;
            isApproved = null;
            date = null;
        }
        // Bits 0x10 (approvable) and 0x40 (editable): an action is only pending while the survey has no approval status
        if ((dirtyFlags & 0x50L) == 0L || isApproved != null) {
            pendingAction = false;
        }
        long bindDirty = dirtyFlags & 0x7L;
        boolean editVisible;
        if (bindDirty != 0L) {
            // Approve and reject need both approvable and pending. Edit needs editable and
            // pending. For example, when editable is true, approvable is false and isApproved is
            // null, only edit shows.
            boolean approvableAndPending = approvable ? pendingAction : false;
            if (editable) {
                approveRejectVisible = pendingAction;
            }
            editVisible = approveRejectVisible;
            approveRejectVisible = approvableAndPending;
        } else {
            editVisible = false;
        }
        if (bindDirty != 0L) {
            TextViewBinder.bindVisibilityBool(saveButton, approveRejectVisible);
            TextViewBinder.bindVisibilityBool(resetButton, editVisible);
            TextViewBinder.bindVisibilityBool(cancelButton, approveRejectVisible);
            // The progress bar shares the image's visibility, so it is shown while an image
            // exists.
            TextViewBinder.bindVisibilityBool(logoImage, hasImage);
            TextViewBinder.bindText(mboundView1, chamberText);
            // This view shows when any non-empty image path exists, even if hasImage is false.
            TextViewBinder.bindVisibilityBool(mboundView10, hasImagePath);
            TextView view = mboundView2;
            TextViewBinder.bindLabeledText(view, view.getResources().getString(R.string.common_date_tv), date);
            TextView view1 = mboundView3;
            TextViewBinder.bindLabeledText(view1, view1.getResources().getString(R.string.created_by_tv), createdBy);
            TextViewBinder.bindText(mboundView4, prescriptionTypeText);
            // The status text takes the raw Boolean, so null, true and false can render
            // differently.
            TextViewBinder.bindApprovalState(mboundView5, isApproved);
            TextViewBinder.bindVisibilityBool(mboundView6, approved);
            TextViewBinder.bindText(mboundView6, approvedByText);
            TextViewBinder.bindVisibilityBool(mboundView7, approved);
            TextBindingAdapter.setText(mboundView7, approvedAtText);
            TextViewBinder.bindVisibilityBool(mboundView8, rejected);
            TextViewBinder.bindText(mboundView8, rejectedByText);
            TextViewBinder.bindVisibilityBool(mboundView9, rejected);
            TextBindingAdapter.setText(mboundView9, rejectedAtText);
            TextViewBinder.bindVisibilityBool(progressBar, hasImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((RxSurveyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
