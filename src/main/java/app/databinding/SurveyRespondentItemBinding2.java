/*
 * Binds one survey-respondent row: the survey name, the chemist, site, doctor and employee it
 * concerns, who created it and when, its approval status and its achieved score. The respondent
 * object arrives through setSurveyRespondent or through setVariable with id 284. Nothing is
 * observed, so setting the object again or calling invalidateAll is the only way to refresh the
 * row. executeBindings reads every field, derives display strings and presence flags, and writes
 * all ten views in one pass. Bit 0x1 marks a new object and 0x2 a full refresh, and mask 0x3
 * matches either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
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

public class SurveyRespondentItemBinding2 extends SurveyRespondentBinding2 {

    public SurveyRespondentItemBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // With no ids or includes, all ten views are found by layout tags at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private SurveyRespondentItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local field slots are reserved, so onFieldChange can never mark this binding dirty.
        super(bindingComponent, root, 0

        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.surveyNameText = (TextView) bindings[1];
        this.surveyNameText.setTag(null);
        this.chemistText = (TextView) bindings[2];
        this.chemistText.setTag(null);
        this.siteText = (TextView) bindings[3];
        this.siteText.setTag(null);
        this.doctorText = (TextView) bindings[4];
        this.doctorText.setTag(null);
        this.employeeText = (TextView) bindings[5];
        this.employeeText.setTag(null);
        this.createdByText = (TextView) bindings[6];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[7];
        this.createdAtText.setTag(null);
        this.approvalStatusText = (TextView) bindings[8];
        this.approvalStatusText.setTag(null);
        this.achievedScoreText = (TextView) bindings[9];
        this.achievedScoreText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the next pass binds all views even if no respondent has
        // been set yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSurveyRespondent(@Nullable SurveyRespondentDTO surveyRespondent) {
        this.mSurveyRespondent = surveyRespondent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies the same id 284 that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a set call arriving during the pass
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Double surveyRespondentAchievedScore = null;
        String formattedCreatedAt = null;
        ChemistDTO surveyRespondentChemist = null;
        boolean hasChemist = false;
        boolean hasDoctor = false;
        String createdByNameAndCode = null;
        String surveyRespondentChemistName = null;
        String surveyRespondentSiteName = null;
        DoctorDTO surveyRespondentDoctor = null;
        Boolean surveyRespondentIsApproved = null;
        boolean hasEmployee = false;
        boolean hasSite = false;
        String surveyRespondentEmployeeName = null;
        String surveyRespondentDoctorName = null;
        String surveyRespondentCreatedAt = null;
        SurveyDTO surveyRespondentSurvey = null;
        String surveyRespondentSurveyName = null;
        UserDTO surveyRespondentCreatedBy = null;
        UserDTO surveyRespondentEmployee = null;
        List<ApprovalDTO> surveyRespondentApprovalList = null;
        SiteDTO surveyRespondentSite = null;
        // The field is read once into a local, so the whole pass works on one respondent.
        SurveyRespondentDTO surveyRespondent = this.mSurveyRespondent;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null respondent leaves all these locals null. Every presence flag below is
                // then false, and every text is bound from null.
                if (surveyRespondent != null) {
                    // read surveyRespondent.achievedScore
                    surveyRespondentAchievedScore = surveyRespondent.getAchievedScore();
                    // read surveyRespondent.chemist
                    surveyRespondentChemist = surveyRespondent.getChemist();
                    // read surveyRespondent.createdAt
                    surveyRespondentCreatedAt = surveyRespondent.getCreatedAt();
                    // read surveyRespondent.survey
                    surveyRespondentSurvey = surveyRespondent.getSurvey();
                    // read surveyRespondent.approvalList
                    surveyRespondentApprovalList = surveyRespondent.getApprovalList();
                    // read surveyRespondent.createdBy
                    surveyRespondentCreatedBy = surveyRespondent.getCreatedBy();
                    // read surveyRespondent.isApproved
                    surveyRespondentIsApproved = surveyRespondent.getIsApproved();
                    // read surveyRespondent.employee
                    surveyRespondentEmployee = surveyRespondent.getEmployee();
                    // read surveyRespondent.doctor
                    surveyRespondentDoctor = surveyRespondent.getDoctor();
                    // read surveyRespondent.site
                    surveyRespondentSite = surveyRespondent.getSite();
                }


                // Presence flags test the related object, not its name. For example, a chemist
                // with a null name still makes the chemist line visible.
                hasChemist = surveyRespondentChemist != null;


                // This formatter and the name-and-code formatter on the next line are called even
                // when createdAt or createdBy is null, and in that case they receive null.
                formattedCreatedAt = DateUtils.formatDateTime12(surveyRespondentCreatedAt);
                createdByNameAndCode = UserPrefs.formatUserNameAndCode(getRoot().getContext(), surveyRespondentCreatedBy);
                hasEmployee = surveyRespondentEmployee != null;
                hasDoctor = surveyRespondentDoctor != null;
                hasSite = surveyRespondentSite != null;


                // Each name below is read only when its parent object exists. A missing survey,
                // chemist, site, doctor or employee therefore yields a null name instead of a
                // NullPointerException.
                if (surveyRespondentChemist != null) {
                    // read surveyRespondent.chemist.name
                    surveyRespondentChemistName = surveyRespondentChemist.getName();
                }


                if (surveyRespondentSurvey != null) {
                    // read surveyRespondent.survey.name
                    surveyRespondentSurveyName = surveyRespondentSurvey.getName();
                }


                if (surveyRespondentEmployee != null) {
                    // read surveyRespondent.employee.name
                    surveyRespondentEmployeeName = surveyRespondentEmployee.getName();
                }


                if (surveyRespondentDoctor != null) {
                    // read surveyRespondent.doctor.name
                    surveyRespondentDoctorName = surveyRespondentDoctor.getName();
                }


                if (surveyRespondentSite != null) {
                    // read surveyRespondent.site.name
                    surveyRespondentSiteName = surveyRespondentSite.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.surveyNameText, surveyRespondentSurveyName);
            // For each optional line, visibility is set from its presence flag first, and then the
            // text is filled from a string template with the name. For example, with a doctor but
            // no chemist, the doctor line is shown and the chemist line is hidden, though it still
            // gets its template with a null name.
            TextViewBinder.setVisibilityByFlag(this.chemistText, hasChemist);
            TextViewBinder.bindTemplateString(this.chemistText, this.chemistText.getResources().getString(R.string.chemist_tv), surveyRespondentChemistName);
            TextViewBinder.setVisibilityByFlag(this.siteText, hasSite);
            TextViewBinder.bindTemplateString(this.siteText, this.siteText.getResources().getString(R.string.site_tv), surveyRespondentSiteName);
            TextViewBinder.setVisibilityByFlag(this.doctorText, hasDoctor);
            TextViewBinder.bindTemplateString(this.doctorText, this.doctorText.getResources().getString(R.string.doctor_tv), surveyRespondentDoctorName);
            TextViewBinder.setVisibilityByFlag(this.employeeText, hasEmployee);
            TextViewBinder.bindTemplateString(this.employeeText, this.employeeText.getResources().getString(R.string.employee_tv), surveyRespondentEmployeeName);
            // Created-by and created-at have no visibility flag. They are filled on every pass
            // from the formatted values computed above.
            TextViewBinder.bindTemplateString(this.createdByText, this.createdByText.getResources().getString(R.string.created_by_tv), createdByNameAndCode);
            TextViewBinder.bindTemplateString(this.createdAtText, this.createdAtText.getResources().getString(R.string.created_at_tv), formattedCreatedAt);
            // The binder derives the approval status from both the isApproved flag and the
            // approval list, and either may be null.
            TextViewBinder.bindCollectionStatus(this.approvalStatusText, surveyRespondentIsApproved, surveyRespondentApprovalList);
            // The score is a boxed Double, so a missing score reaches the binder as null.
            TextViewBinder.bindAmountLabel(this.achievedScoreText, surveyRespondentAchievedScore);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces pending bits instead of adding to them. 0x2 alone still passes the 0x3
            // mask, so everything is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView surveyNameText;
    @NonNull
    private final TextView chemistText;
    @NonNull
    private final TextView siteText;
    @NonNull
    private final TextView doctorText;
    @NonNull
    private final TextView employeeText;
    @NonNull
    private final TextView createdByText;
    @NonNull
    private final TextView createdAtText;
    @NonNull
    private final TextView approvalStatusText;
    @NonNull
    private final TextView achievedScoreText;
    private static final IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    private final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is handled. Other ids are left unset and return false.
        if (284 == variableId) {
            setSurveyRespondent((SurveyRespondentDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
