/*
 * Binds a SurveyAnswerViewModel to a survey detail screen: the survey name and HTML description,
 * respondent details, scores, approval status, an action button and two included title list
 * sections. The view model's three LiveData values are observed in local field slots 0, 1 and 4.
 * Each change sets its dirty bit and requests a rebind, as do setDataModel and invalidateAll.
 * executeBindings then takes and clears the bits, reads the LiveData values, derives extra branch
 * bits from the view-enabled flag, updates only the views whose masks match, and finally runs both
 * sections' pending bindings. LiveData is observed under the owner given to setLifecycleOwner,
 * which is also passed on to the sections.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.survey.SurveyAnswerViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class SurveyDetailBinding extends DualActionBinding {
    /**
     * There are sixteen binding slots. The include table below records that slot 1, the content
     * layout, holds two title_list_layout includes at slots 14 and 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

    private static final SparseIntArray sViewsWithIds;

    static {
        // These two includes become leftSection and rightSection in the constructor.
        sIncludes.setIncludes(1, new String[]{"title_list_layout", "title_list_layout"},
                new int[]{14, 15},
                new int[]{R.layout.title_list_layout, R.layout.title_list_layout});

        // There are no id-only views: every slot that is not an include is found by its binding
        // tag.
        sViewsWithIds = null;
    }

    /**
     * The bits are 0x1 respondent LiveData, 0x2 survey LiveData, 0x4 and 0x8 the two section
     * slots, 0x10 view-enabled LiveData, 0x20 data model and 0x40 rebind all. The constructor's
     * invalidateAll replaces the initial -1 with 0x40, and executeBindings adds higher bits only
     * to its local copy.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView achievedScoreText;
    private final TextView approvalText;
    private final WebView descriptionWeb;
    private final TextView titleText;
    private final TextView chemistText;
    private final TextView siteText;
    private final TextView doctorText;
    private final TextView employeeText;
    private final TextView createdByText;
    private final TextView createdAtText;
    private final TextView totalScoreText;

    public SurveyDetailBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private SurveyDetailBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The local field count of 5 matches slots 0 to 4 handled in onFieldChange. Slots 13, 14
        // and 15 go to the superclass as the action button and the two sections.
        super(bindingComponent, _root, 5,
                (ImageLabelBinding) bindings[14], (Button) bindings[13],
                (ImageLabelBinding) bindings[15]);
        // Links each included binding to this one, so a rebind the child requests is run through
        // this binding's pass.
        setContainedBinding(this.leftSection);
        this.actionButton.setTag(null);
        setContainedBinding(this.rightSection);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.achievedScoreText = (TextView) bindings[10];
        this.achievedScoreText.setTag(null);
        this.approvalText = (TextView) bindings[11];
        this.approvalText.setTag(null);
        this.descriptionWeb = (WebView) bindings[12];
        this.descriptionWeb.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.chemistText = (TextView) bindings[3];
        this.chemistText.setTag(null);
        this.siteText = (TextView) bindings[4];
        this.siteText.setTag(null);
        this.doctorText = (TextView) bindings[5];
        this.doctorText.setTag(null);
        this.employeeText = (TextView) bindings[6];
        this.employeeText.setTag(null);
        this.createdByText = (TextView) bindings[7];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[8];
        this.createdAtText.setTag(null);
        this.totalScoreText = (TextView) bindings[9];
        this.totalScoreText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Field id 0 is the whole-value change reported for an observed object. Returning true lets
     * ViewDataBinding schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeCommentListBinding(ImageLabelBinding ImageLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApprovalListBinding(ImageLabelBinding ImageLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds only the title and description, through mask 0x62.
     */
    private boolean onChangeSurveyData(LiveData<SurveyDTO> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 feeds the respondent rows, the scores and the section visibility through masks 0x61
     * and 0x71.
     */
    private boolean onChangeRespondentData(LiveData<SurveyRespondentDTO> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the button text and the visibility of the view-mode rows through masks 0x70
     * and 0x71.
     */
    private boolean onChangeViewEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each slot number must match the index used with updateLiveDataRegistration in
        // executeBindings: 0 is respondent, 1 is survey and 4 is view enabled. Slots 2 and 3 take
        // the section bindings, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeRespondentData((LiveData<SurveyRespondentDTO>) variable, fieldId);
            case 1:
                return onChangeSurveyData((LiveData<SurveyDTO>) variable, fieldId);
            case 2:
                return onChangeApprovalListBinding((ImageLabelBinding) variable, fieldId);
            case 3:
                return onChangeCommentListBinding((ImageLabelBinding) variable, fieldId);
            case 4:
                return onChangeViewEnabled((LiveData<Boolean>) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftSection.setLifecycleOwner(lifecycleOwner);
        this.rightSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets view model
     *
     * @param dataModel DataModel
     */
    @Override
    public void setDataModel(SurveyAnswerViewModel dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            // 0x20 is part of every model-derived mask (0x61, 0x62, 0x70 and 0x71), so a new view
            // model refreshes every data-driven view.
            mDirtyFlags |= 0x20L;
        }
        // 284 is the id that setVariable routes to this method.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyAnswerViewModel model = this.dataModel;
        LiveData<SurveyRespondentDTO> modelRespondentData = null;
        SurveyRespondentDTO modelRespondentDataE;
        SiteDTO modelRespondentDataESite;
        ChemistDTO modelRespondentDataEChemist;
        DoctorDTO modelRespondentDataEDoctor;
        UserDTO modelRespondentDataEEmployee;
        List<ApprovalDTO> modelRespondentDataEApprovalList;
        Boolean modelRespondentDataEIsApproved;
        String achievedScoreString;
        String createdByString;
        String createdAtString;
        String totalScoreString;
        String siteName;
        String chemistName;
        String doctorName;
        String employeeName;
        boolean approvalListNotEmpty;
        String modelSurveyDataEName;
        String modelSurveyDataEDescription;
        Boolean modelViewEnabledE;
        boolean modelViewEnabledEBooleanGetValue;
        String actionButtonText;
        // 0x73 covers respondent 0x1, survey 0x2, view enabled 0x10, model 0x20 and rebind-all
        // 0x40. If none of these is set, every derived value stays null or false.
        if ((dirtyFlags & 0x73L) != 0L) {
            // 0x61 is the respondent bit, the model bit or rebind-all; only then is the respondent
            // read and formatted.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (model != null) {
                    modelRespondentData = model.getRespondentData();
                }
                // Registers slot 0 on the current LiveData, replacing any earlier one, so
                // respondent changes keep arriving after the model is swapped. A null LiveData
                // clears the slot.
                updateLiveDataRegistration(0, modelRespondentData);
                modelRespondentDataE = modelRespondentData != null ? modelRespondentData.getValue() : null;
                Double modelRespondentDataEAchievedScore;
                UserDTO modelRespondentDataECreatedBy;
                String modelRespondentDataECreatedAt;
                SurveyDTO modelRespondentDataESurvey;
                // A null respondent leaves every respondent field null, so the rows below are
                // bound with nulls and the approval list counts as empty.
                if (modelRespondentDataE != null) {
                    modelRespondentDataEAchievedScore = modelRespondentDataE.getAchievedScore();
                    modelRespondentDataECreatedBy = modelRespondentDataE.getCreatedBy();
                    modelRespondentDataESite = modelRespondentDataE.getSite();
                    modelRespondentDataEApprovalList = modelRespondentDataE.getApprovalList();
                    modelRespondentDataEChemist = modelRespondentDataE.getChemist();
                    modelRespondentDataEDoctor = modelRespondentDataE.getDoctor();
                    modelRespondentDataEIsApproved = modelRespondentDataE.getIsApproved();
                    modelRespondentDataEEmployee = modelRespondentDataE.getEmployee();
                    modelRespondentDataECreatedAt = modelRespondentDataE.getCreatedAt();
                    modelRespondentDataESurvey = modelRespondentDataE.getSurvey();
                } else {
                    modelRespondentDataEAchievedScore = null;
                    modelRespondentDataECreatedBy = null;
                    modelRespondentDataESite = null;
                    modelRespondentDataEApprovalList = null;
                    modelRespondentDataEChemist = null;
                    modelRespondentDataEDoctor = null;
                    modelRespondentDataEIsApproved = null;
                    modelRespondentDataEEmployee = null;
                    modelRespondentDataECreatedAt = null;
                    modelRespondentDataESurvey = null;
                }
                // Formatting happens here, once per pass. The total score comes from the
                // respondent's own survey, not from the survey LiveData.
                achievedScoreString = CommonUtils.formatScore(modelRespondentDataEAchievedScore);
                createdByString = UserPrefs.formatUserNameAndCode(getRoot().getContext(), modelRespondentDataECreatedBy);
                // This flag later decides the visibility of both included sections.
                approvalListNotEmpty = CommonUtils.isNotEmpty(modelRespondentDataEApprovalList);
                createdAtString = DateUtils.formatDateTime12Parsed(modelRespondentDataECreatedAt);
                siteName = modelRespondentDataESite != null ? modelRespondentDataESite.getName() : null;
                chemistName = modelRespondentDataEChemist != null ? modelRespondentDataEChemist.getName() : null;
                doctorName = modelRespondentDataEDoctor != null ? modelRespondentDataEDoctor.getName() : null;
                employeeName = modelRespondentDataEEmployee != null ? modelRespondentDataEEmployee.getName() : null;
                totalScoreString = CommonUtils.formatScore(modelRespondentDataESurvey != null ? modelRespondentDataESurvey.getScore() : null);
            } else {
                modelRespondentDataE = null;
                modelRespondentDataESite = null;
                modelRespondentDataEApprovalList = null;
                modelRespondentDataEChemist = null;
                modelRespondentDataEDoctor = null;
                modelRespondentDataEIsApproved = null;
                modelRespondentDataEEmployee = null;
                achievedScoreString = null;
                createdByString = null;
                createdAtString = null;
                totalScoreString = null;
                siteName = null;
                chemistName = null;
                doctorName = null;
                employeeName = null;
                approvalListNotEmpty = false;
            }
            // 0x62 is the survey bit, the model bit or rebind-all. The survey LiveData supplies
            // only the name and the description.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<SurveyDTO> modelSurveyData = model != null ? model.getSurveyData() : null;
                // Registers slot 1 on the current survey LiveData so that later survey changes set
                // bit 0x2.
                updateLiveDataRegistration(1, modelSurveyData);
                SurveyDTO modelSurveyDataE = modelSurveyData != null ? modelSurveyData.getValue() : null;
                if (modelSurveyDataE != null) {
                    modelSurveyDataEDescription = modelSurveyDataE.getDescription();
                    modelSurveyDataEName = modelSurveyDataE.getName();
                } else {
                    modelSurveyDataEDescription = null;
                    modelSurveyDataEName = null;
                }
            } else {
                modelSurveyDataEDescription = null;
                modelSurveyDataEName = null;
            }
            // 0x71 is the view-enabled bit, the respondent bit, the model bit or rebind-all, so a
            // respondent change also recomputes the row visibility.
            if ((dirtyFlags & 0x71L) != 0L) {
                LiveData<Boolean> modelViewEnabled = model != null ? model.getViewEnabled() : null;
                updateLiveDataRegistration(4, modelViewEnabled);
                modelViewEnabledE = modelViewEnabled != null ? modelViewEnabled.getValue() : null;
                // safeUnbox turns a null LiveData value into false, so a missing flag counts as
                // not enabled.
                modelViewEnabledEBooleanGetValue = ViewDataBinding.safeUnbox(modelViewEnabledE);
                // Bits 0x100 and 0x80 record which button branch was taken; they exist only in
                // this local copy.
                if ((dirtyFlags & 0x70L) != 0L) {
                    if (modelViewEnabledEBooleanGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x71L) != 0L) {
                    if (modelViewEnabledEBooleanGetValue) {
                        // Picks one bit per respondent row: 0x400, 0x1000, 0x4000 and 0x10000 when
                        // enabled, or 0x200, 0x800, 0x2000 and 0x8000 when not. Only the enabled
                        // bits make the null checks below run.
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    if (modelViewEnabledEBooleanGetValue) {
                        // For example, a true flag gives the view_survey string, while false or
                        // null gives start_survey.
                        actionButtonText = actionButton.getResources().getString(R.string.view_survey);
                    } else {
                        actionButtonText = actionButton.getResources().getString(R.string.start_survey);
                    }
                } else {
                    actionButtonText = null;
                }
            } else {
                modelViewEnabledE = null;
                modelViewEnabledEBooleanGetValue = false;
                actionButtonText = null;
            }
        } else {
            modelRespondentDataE = null;
            modelRespondentDataESite = null;
            modelRespondentDataEApprovalList = null;
            modelRespondentDataEChemist = null;
            modelRespondentDataEDoctor = null;
            modelRespondentDataEIsApproved = null;
            modelRespondentDataEEmployee = null;
            achievedScoreString = null;
            createdByString = null;
            createdAtString = null;
            totalScoreString = null;
            siteName = null;
            chemistName = null;
            doctorName = null;
            employeeName = null;
            approvalListNotEmpty = false;
            modelSurveyDataEDescription = null;
            modelSurveyDataEName = null;
            modelViewEnabledE = null;
            modelViewEnabledEBooleanGetValue = false;
            actionButtonText = null;
        }
        boolean modelRespondentDataESiteNotNull;
        boolean modelRespondentDataEChemistNotNull;
        boolean modelRespondentDataEDoctorNotNull;
        boolean modelRespondentDataEEmployeeNotNull;
        // 0x15400 is the four enabled-branch bits. When the flag was false none of them is set, so
        // the respondent is not read again and all four checks stay false.
        if ((dirtyFlags & 0x15400L) != 0L) {
            // Re-reads the respondent LiveData and re-registers slot 0. If the current value is
            // null, the ternaries below fall back to the entities read earlier.
            LiveData<SurveyRespondentDTO> respondentData = model != null ? model.getRespondentData() : modelRespondentData;
            updateLiveDataRegistration(0, respondentData);
            if (respondentData != null) {
                modelRespondentDataE = respondentData.getValue();
            }
            // Each check needs both its own branch bit and a non-null entity. For example, enabled
            // with a site but no doctor gives true for the site and false for the doctor.
            modelRespondentDataESiteNotNull = (dirtyFlags & 0x400L) != 0L
                    && (modelRespondentDataE != null ? modelRespondentDataE.getSite() : modelRespondentDataESite) != null;
            modelRespondentDataEChemistNotNull = (dirtyFlags & 0x1000L) != 0L
                    && (modelRespondentDataE != null ? modelRespondentDataE.getChemist() : modelRespondentDataEChemist) != null;
            modelRespondentDataEDoctorNotNull = (dirtyFlags & 0x4000L) != 0L
                    && (modelRespondentDataE != null ? modelRespondentDataE.getDoctor() : modelRespondentDataEDoctor) != null;
            modelRespondentDataEEmployeeNotNull = (dirtyFlags & 0x10000L) != 0L
                    && (modelRespondentDataE != null ? modelRespondentDataE.getEmployee() : modelRespondentDataEEmployee) != null;
        } else {
            modelRespondentDataESiteNotNull = false;
            modelRespondentDataEChemistNotNull = false;
            modelRespondentDataEDoctorNotNull = false;
            modelRespondentDataEEmployeeNotNull = false;
        }
        // Reuses the view-enabled mask, so the four row visibilities are recomputed whenever the
        // flag, the respondent, the model or rebind-all is dirty.
        long viewEnabledDirtyFlags = dirtyFlags & 0x71L;
        boolean siteVisible;
        boolean chemistVisible;
        boolean doctorVisible;
        boolean employeeVisible;
        if (viewEnabledDirtyFlags != 0L) {
            // each respondent row shows only in view mode and when its entity is set
            siteVisible = modelViewEnabledEBooleanGetValue && modelRespondentDataESiteNotNull;
            chemistVisible = modelViewEnabledEBooleanGetValue && modelRespondentDataEChemistNotNull;
            doctorVisible = modelViewEnabledEBooleanGetValue && modelRespondentDataEDoctorNotNull;
            employeeVisible = modelViewEnabledEBooleanGetValue && modelRespondentDataEEmployeeNotNull;
        } else {
            siteVisible = false;
            chemistVisible = false;
            doctorVisible = false;
            employeeVisible = false;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Both sections appear only when the respondent has a non-empty approval list; with no
            // respondent both are hidden.
            TextViewBinder.setVisibilityByFlag(this.leftSection.getRoot(), approvalListNotEmpty);
            TextViewBinder.setVisibilityByFlag(this.rightSection.getRoot(), approvalListNotEmpty);
            TextViewBinder.bindTemplateString(this.achievedScoreText, achievedScoreText.getResources().getString(R.string.achieved_score_tv), achievedScoreString);
            // The approval text is built from the approved flag and the list together.
            TextViewBinder.bindCollectionStatus(this.approvalText, modelRespondentDataEIsApproved, modelRespondentDataEApprovalList);
            TextViewBinder.bindTemplateString(this.chemistText, chemistText.getResources().getString(R.string.chemist_tv), chemistName);
            TextViewBinder.bindTemplateString(this.siteText, siteText.getResources().getString(R.string.site_tv), siteName);
            TextViewBinder.bindTemplateString(this.doctorText, doctorText.getResources().getString(R.string.doctor_tv), doctorName);
            TextViewBinder.bindTemplateString(this.employeeText, employeeText.getResources().getString(R.string.employee_tv), employeeName);
            TextViewBinder.bindTemplateString(this.createdByText, createdByText.getResources().getString(R.string.created_by_tv), createdByString);
            TextViewBinder.bindTemplateString(this.createdAtText, createdAtText.getResources().getString(R.string.created_at_tv), createdAtString);
            TextViewBinder.bindTemplateString(this.totalScoreText, totalScoreText.getResources().getString(R.string.total_score_tv), totalScoreString);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Runs only under rebind-all, because these labels come from fixed string resources
            // and never depend on the model.
            this.leftSection.setLabel(getRoot().getResources().getString(R.string.approval_list));
            this.rightSection.setLabel(getRoot().getResources().getString(R.string.comment_list));
        }
        // 0x70 is the flag, the model or rebind-all. The raw Boolean, which may be null, is passed
        // on, so the binder decides how null affects visibility.
        if ((dirtyFlags & 0x70L) != 0L) {
            TextBindingAdapter.bindText(this.actionButton, actionButtonText);
            TextViewBinder.setVisibilityByNullableFlag(this.achievedScoreText, modelViewEnabledE);
            TextViewBinder.setVisibilityByNullableFlag(this.approvalText, modelViewEnabledE);
            TextViewBinder.setVisibilityByNullableFlag(this.createdByText, modelViewEnabledE);
            TextViewBinder.setVisibilityByNullableFlag(this.createdAtText, modelViewEnabledE);
            TextViewBinder.setVisibilityByNullableFlag(this.totalScoreText, modelViewEnabledE);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The survey description is handed to loadBase64Html to be rendered in the WebView.
            TextViewBinder.loadBase64Html(this.descriptionWeb, modelSurveyDataEDescription);
            TextViewBinder.bindTitle(this.titleText, modelSurveyDataEName);
        }
        if (viewEnabledDirtyFlags != 0L) {
            // Applies the combined flags computed above, so each row needs both view mode and its
            // entity.
            TextViewBinder.setVisibilityByFlag(this.chemistText, chemistVisible);
            TextViewBinder.setVisibilityByFlag(this.siteText, siteVisible);
            TextViewBinder.setVisibilityByFlag(this.doctorText, doctorVisible);
            TextViewBinder.setVisibilityByFlag(this.employeeText, employeeVisible);
        }
        // Runs the included sections' pending bindings within this same pass, so their labels and
        // visibility update together with this layout.
        ViewDataBinding.executeBindingsOn(this.leftSection);
        ViewDataBinding.executeBindingsOn(this.rightSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either included section also counts as pending for this binding.
        if (this.leftSection.hasPendingBindings()) {
            return true;
        }
        if (this.rightSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The sections are invalidated as well, so their next pass also refreshes everything.
        this.leftSection.invalidateAll();
        this.rightSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setDataModel((SurveyAnswerViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
