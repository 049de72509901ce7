/*
 * Binds one SurveyRespondentDTO into a row of five text views: survey name, employee, creator,
 * creation time and exam score. The DTO has no LiveData, so nothing is observed and the local
 * field count is 0. The row changes only when setRespondent or setVariable sets bit 0x1 or
 * invalidateAll sets 0x2; executeBindings then re-reads every field and rewrites all five views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.DateUtils;

public class SurveyRespondentItemBinding extends SurveyRespondentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so every view is found by its binding tag; there are no id-only views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final TextView mboundView5;

    /**
     * Stays -1 until invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public SurveyRespondentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0 and the text views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SurveyRespondentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int flag) {
        // Nothing is registered, so every change notification is declined.
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void setRespondent(@Nullable SurveyRespondentDTO respondent) {
        // Stores into the inherited mRespondent, sets 0x1, notifies property 284 and schedules a
        // rebind. Later edits to the same DTO are not shown until it is set again or invalidateAll
        // runs.
        this.mRespondent = respondent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, then, on mask 0x3, reads the DTO. Example: with a null
        // respondent, every getter is skipped, yet formatDateTime12Parsed and
        // formatUserNameAndCode are still called with null, and their results are bound next to a
        // null name and score.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String respondentGetCreatedAtFormatDateTime12Parsed = null;
        SurveyRespondentDTO respondent = this.mRespondent;
        String respondentGetCreatedAt = null;
        SurveyDTO respondentSurvey = null;
        // True only when an employee is present; it drives mboundView2's visibility, while
        // respondentEmployeeName1 holds the employee's name.
        boolean respondentEmployeeName = false;
        String respondentCreatedByName = null;
        UserDTO respondentEmployee = null;
        String respondentSurveyName = null;
        UserDTO respondentCreatedBy = null;
        String respondentEmployeeName1 = null;
        Double respondentExamScore = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (respondent != null) {
                    // read respondent.createdAt
                    respondentGetCreatedAt = respondent.getCreatedAt();
                    // read respondent.examScore
                    respondentExamScore = respondent.getExamScore();
                    // read respondent.survey
                    respondentSurvey = respondent.getSurvey();
                    // read respondent.employee
                    respondentEmployee = respondent.getEmployee();
                    // read respondent.createdBy
                    respondentCreatedBy = respondent.getCreatedBy();
                }

                // read DateUtils.formatDateTime12Parsed(respondent.createdAt)
                respondentGetCreatedAtFormatDateTime12Parsed = DateUtils.formatDateTime12Parsed(respondentGetCreatedAt);

                if (respondentEmployee != null) {
                    // read (respondent.employee) != null
                    respondentEmployeeName = true;
                }
                // read UserPrefs.formatUserNameAndCode(getRoot().getContext(), respondent.createdBy)
                respondentCreatedByName = UserPrefs.formatUserNameAndCode(getRoot().getContext(), respondentCreatedBy);
            // Survey and employee names are read only from non-null nested objects, so a missing
            // survey or employee leaves the name null instead of throwing.
            if (respondentSurvey != null) {
                // read respondent.survey.name
                respondentSurveyName = respondentSurvey.getName();
            }
            if (respondentEmployee != null) {
                // read respondent.employee.name
                respondentEmployeeName1 = respondentEmployee.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The survey name goes to mboundView1. mboundView2 is hidden when there is no employee
            // and carries the employee_tv label with the name. The created_by_tv and created_at_tv
            // labels precede the creator and formatted time, and the score passes through
            // bindAmountLabel.
            TextViewBinder.bindText(this.mboundView1, respondentSurveyName);
            TextViewBinder.setVisibilityByFlag(this.mboundView2, respondentEmployeeName);
            TextViewBinder.bindLabeledText(this.mboundView2, this.mboundView2.getResources().getString(R.string.employee_tv), respondentEmployeeName1);
            TextViewBinder.bindLabeledText(this.mboundView3, this.mboundView3.getResources().getString(R.string.created_by_tv), respondentCreatedByName);
            TextViewBinder.bindLabeledText(this.mboundView4, this.mboundView4.getResources().getString(R.string.created_at_tv), respondentGetCreatedAtFormatDateTime12Parsed);
            TextViewBinder.bindAmountLabel(this.mboundView5, respondentExamScore);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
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
            // 0x2 lies inside mask 0x3, so a full rebind follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted and cast to SurveyRespondentDTO; any other id returns false.
        if (284 == variableId) {
            setRespondent((SurveyRespondentDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
