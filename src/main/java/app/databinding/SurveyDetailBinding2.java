/*
 * Binds a FormViewModel to a survey and exam detail screen: survey name, HTML description and
 * validity dates, the respondent's employee, creator, creation time and scores, two included
 * title_list_layout bindings, and one action button. LiveData callbacks only set bits in
 * mDirtyFlags, and executeBindings reads those bits once, re-reads and re-registers the affected
 * LiveData, and combines several values into visibility decisions. The action button is shown
 * either to start the exam or to view the answer, and its text and most texts' visibility follow
 * the approved value, so that value can be read at three points depending on which bits are set.
 * The included header and footer are invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.survey2.FormViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.helper.UserPrefs;
import app.binding.TextViewBinder;

public class SurveyDetailBinding2 extends SimpleFormBinding {

    /**
     * Describes the layouts included under the view at bindings index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the length of the bindings array; the two includes take indices 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes use the same title_list_layout; they differ only in the label set on a
        // full rebind.
        sIncludes.setIncludes(1, new String[] {"title_list_layout", "title_list_layout"},
                new int[] {12, 13},
                new int[] {R.layout.title_list_layout,
                        R.layout.title_list_layout});
        // No view is found by id alone; every view used here is tagged in the layout.
        sViewsWithIds = null;
    }
    /**
     * Views held only by this class; the header, footer and saveButton are fields of
     * SimpleFormBinding.
     */
    private final NestedScrollView mScrollView;
    private final LinearLayout mContainer;
    private final TextView mEmployeeText;
    private final TextView mAchievedScoreText;
    private final TextView mStartFromText;
    private final TextView mEndAtText;
    private final TextView mCreatedByText;
    private final TextView mCreatedAtText;
    private final TextView mNameText;
    private final TextView mTotalScoreText;
    private final WebView mWebView;
    // one bit per observed field, 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    public SurveyDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots: the root at 0, tagged views at 1 to 11, and the included
        // bindings at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SurveyDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 6 reserves observable slots 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (ImageLabelBinding) bindings[12]
                , (android.widget.Button) bindings[11]
                , (ImageLabelBinding) bindings[13]
        );
        // Making this binding the container of each included binding sends their rebind requests
        // through this binding.
        setContainedBinding(this.header);
        this.saveButton.setTag(null);
        setContainedBinding(this.footer);
        // Each view's binding tag is cleared once it is held in a field; the root scroll view sits
        // at index 0.
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mEmployeeText = (android.widget.TextView) bindings[3];
        this.mEmployeeText.setTag(null);
        this.mAchievedScoreText = (android.widget.TextView) bindings[9];
        this.mAchievedScoreText.setTag(null);
        this.mCreatedByText = (android.widget.TextView) bindings[4];
        this.mCreatedByText.setTag(null);
        this.mCreatedAtText = (android.widget.TextView) bindings[5];
        this.mCreatedAtText.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mTotalScoreText = (android.widget.TextView) bindings[6];
        this.mTotalScoreText.setTag(null);
        this.mWebView = (android.webkit.WebView) bindings[10];
        this.mWebView.setTag(null);
        this.mStartFromText = (android.widget.TextView) bindings[7];
        this.mStartFromText.setTag(null);
        this.mEndAtText = (android.widget.TextView) bindings[8];
        this.mEndAtText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the initial all-bits-set flags with 0x80 and invalidates both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone selects every update block, including the one-time label assignment, so
            // earlier bits need not be kept.
            mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their own views are rebound when this
        // binding executes them.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both at its end.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask below, so a new view model makes each observed LiveData be
            // read and registered again.
            mDirtyFlags |= 0x40L;
        }
        // 284 is the variable id that setVariable also maps to this method.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings are passed the same owner, so any LiveData they observe follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 4 and 5 are registered in executeBindings; each case casts to the type
        // registered in its slot, and an unknown slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRespondent((androidx.lifecycle.LiveData<com.dalveno.generic.dto.SurveyRespondentDTO>) object, fieldId);
            case 1 :
                return onChangeSurvey((androidx.lifecycle.LiveData<com.dalveno.generic.dto.SurveyDTO>) object, fieldId);
            case 2 :
                return onChangeCommentList((ImageLabelBinding) object, fieldId);
            case 3 :
                return onChangeApprovalList((ImageLabelBinding) object, fieldId);
            case 4 :
                return onChangeApproved((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeExamPassed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRespondent(androidx.lifecycle.LiveData<com.dalveno.generic.dto.SurveyRespondentDTO> viewModelRespondent, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the slot dirty and returns true so that a
        // rebind is scheduled; the other handlers use bits 0x2 to 0x20 in slot order.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSurvey(androidx.lifecycle.LiveData<com.dalveno.generic.dto.SurveyDTO> viewModelSurvey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentList(ImageLabelBinding binding, int fieldId) {
        // Sets bit 0x4 for slot 2 when that object reports fieldId 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeApprovalList(ImageLabelBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeApproved(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelApproved, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExamPassed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExamPassed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        FormViewModel viewModel = this.viewModel;
        java.lang.String viewModelRespondentGetValueCreatedByUserNameAndUserCode = null;
        LiveData<Boolean> viewModelApproved = null;
        java.lang.Boolean viewModelApprovedGetValue = null;
        boolean viewModelApprovedGetValue1 = false;
        boolean viewModelNotApproved = false;
        java.lang.String saveButtonText = null;
        boolean viewModelRespondentGetValueApprovalListIsNotEmpty = false;
        java.lang.String stringFormatScoreViewModelRespondentGetValueExamScore = null;
        java.lang.String stringFormatScoreViewModelRespondentGetValueSurveyScore = null;
        java.lang.String stringFormatDateTime12ParsedViewModelRespondentGetValueCreatedAt = null;
        java.lang.String stringFormatDateTime12ParsedViewModelSurveyExamValidFrom = null;
        java.lang.String stringFormatDateTime12ParsedViewModelSurveyExamValidTo = null;
        LiveData<SurveyRespondentDTO> viewModelRespondent = null;
        SurveyRespondentDTO viewModelRespondentGetValue = null;
        UserDTO viewModelRespondentGetValueEmployee = null;
        java.lang.String viewModelRespondentGetValueEmployeeName = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelName = null;
        boolean viewModelCanTakeExam = false;
        boolean viewModelExamPassedGetValue = false;
        boolean startExamVisible = false;
        boolean viewModelCanViewAnswer = false;
        boolean respondentHasEmployee = false;
        boolean employeeTextVisible = false;

        // 0xf3 joins every bit the following blocks test: 0x80, 0x40, 0x20, 0x10, 0x2 and 0x1.
        if ((dirtyFlags & 0xf3L) != 0) {

            // 0xc1 means full rebind, new view model, or respondent (slot 0) changed.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.respondent
                        viewModelRespondent = viewModel.getRespondent();
                    }
                    updateLiveDataRegistration(0, viewModelRespondent);

                if (viewModelRespondent != null) {
                    viewModelRespondentGetValue = viewModelRespondent.getValue();
                }

                // These stay null when the view model, the respondent LiveData or its value is
                // null, and the formatting helpers below then receive null.
                UserDTO viewModelRespondentGetValueCreatedBy = null;
                List<ApprovalDTO> viewModelRespondentGetValueApprovalList = null;
                java.lang.Double viewModelRespondentGetValueExamScore = null;
                java.lang.String viewModelRespondentGetValueCreatedAt = null;
                SurveyDTO viewModelSurveyGetValue = null;
                if (viewModelRespondentGetValue != null) {
                    viewModelRespondentGetValueCreatedBy = viewModelRespondentGetValue.getCreatedBy();
                    viewModelRespondentGetValueApprovalList = viewModelRespondentGetValue.getApprovalList();
                    viewModelRespondentGetValueExamScore = viewModelRespondentGetValue.getExamScore();
                    viewModelRespondentGetValueEmployee = viewModelRespondentGetValue.getEmployee();
                    viewModelRespondentGetValueCreatedAt = viewModelRespondentGetValue.getCreatedAt();
                    viewModelSurveyGetValue = viewModelRespondentGetValue.getSurvey();
                }

                // The creator's name and code are formatted with the root view's context.
                viewModelRespondentGetValueCreatedByUserNameAndUserCode = UserPrefs.formatUserNameAndCode(getRoot().getContext(), viewModelRespondentGetValueCreatedBy);
                // Header and footer visibility below both depend on this one flag.
                viewModelRespondentGetValueApprovalListIsNotEmpty = CommonUtils.isNotEmpty(viewModelRespondentGetValueApprovalList);
                stringFormatScoreViewModelRespondentGetValueExamScore = CommonUtils.formatScore(viewModelRespondentGetValueExamScore);
                stringFormatDateTime12ParsedViewModelRespondentGetValueCreatedAt = DateUtils.formatDateTime12Parsed(viewModelRespondentGetValueCreatedAt);

                if (viewModelRespondentGetValueEmployee != null) {
                    viewModelRespondentGetValueEmployeeName = viewModelRespondentGetValueEmployee.getName();
                }

                // The total score comes from the survey nested in the respondent, not from the
                // survey LiveData in slot 1.
                stringFormatScoreViewModelRespondentGetValueSurveyScore = CommonUtils.formatScore(viewModelSurveyGetValue != null ? viewModelSurveyGetValue.getScore() : null);
            }
            // 0xc2 means full rebind, new view model, or survey (slot 1) changed.
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<SurveyDTO> viewModelSurvey = null;
                    if (viewModel != null) {
                        // read viewModel.survey
                        viewModelSurvey = viewModel.getSurvey();
                    }
                    updateLiveDataRegistration(1, viewModelSurvey);

                SurveyDTO viewModelSurveyGetValue1 = null;
                if (viewModelSurvey != null) {
                    viewModelSurveyGetValue1 = viewModelSurvey.getValue();
                }

                java.lang.String viewModelExamValidTo = null;
                java.lang.String viewModelExamValidFrom = null;
                if (viewModelSurveyGetValue1 != null) {
                    viewModelExamValidTo = viewModelSurveyGetValue1.getExamValidTo();
                    viewModelExamValidFrom = viewModelSurveyGetValue1.getExamValidFrom();
                    viewModelDescription = viewModelSurveyGetValue1.getDescription();
                    viewModelName = viewModelSurveyGetValue1.getName();
                }

                // Both validity dates are formatted the same way, and null strings are passed on
                // when the survey is missing.
                stringFormatDateTime12ParsedViewModelSurveyExamValidTo = DateUtils.formatDateTime12Parsed(viewModelExamValidTo);
                stringFormatDateTime12ParsedViewModelSurveyExamValidFrom = DateUtils.formatDateTime12Parsed(viewModelExamValidFrom);
            }
            // 0xf0 is 0x80 | 0x40 | 0x20 | 0x10, because the button's visibility depends on the
            // exam-passed (slot 5) and approved (slot 4) values as well as the view model.
            if ((dirtyFlags & 0xf0L) != 0) {
                if (viewModel != null) {
                    // canTakeExam is a plain method call and is not observed, so it is evaluated
                    // again only when one of the 0xf0 bits is set.
                    viewModelCanTakeExam = viewModel.canTakeExam();
                }
                if ((dirtyFlags & 0xf0L) != 0) {
                    // Local bit 0x8000 marks canTakeExam true and decides whether slot 5 is read;
                    // 0x4000 marks it false.
                    if (viewModelCanTakeExam) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xd1 adds the respondent bit 0x1 to the approved bit 0x10, because the employee
            // text's visibility depends on both.
            if ((dirtyFlags & 0xd1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.approved
                        viewModelApproved = viewModel.getApproved();
                    }
                    updateLiveDataRegistration(4, viewModelApproved);

                if (viewModelApproved != null) {
                    viewModelApprovedGetValue = viewModelApproved.getValue();
                }

                // A missing or null approved value becomes false.
                viewModelApprovedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApprovedGetValue);
                // 0x800 or 0x400 records approved as true or false for the 0xd0 work.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelApprovedGetValue1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0x80000 records approved as true within a 0xd1 pass and causes the respondent to
                // be re-read for the employee check below.
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (viewModelApprovedGetValue1) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // Example: approved true gives the view_answer text; approved false or null
                    // gives start_exam.
                    saveButtonText = viewModelApprovedGetValue1 ? saveButton.getResources().getString(R.string.view_answer)
                            : saveButton.getResources().getString(R.string.start_exam);
                    // Null approved counts as not approved, so the start and end dates are then
                    // shown.
                    viewModelNotApproved = !viewModelApprovedGetValue1;
                }
            }
        }
        // Slot 5 is read and registered only when canTakeExam is true.
        if ((dirtyFlags & 0x8000L) != 0) {
                LiveData<Boolean> viewModelExamPassed = null;
                if (viewModel != null) {
                    // read viewModel.examPassed
                    viewModelExamPassed = viewModel.getExamPassed();
                }
                updateLiveDataRegistration(5, viewModelExamPassed);

                // The value, or null when the LiveData is missing, is reduced to a plain boolean
                // by CommonUtils.isTrue.
                viewModelExamPassedGetValue = CommonUtils.isTrue(viewModelExamPassed != null ? viewModelExamPassed.getValue() : null);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            if (!viewModelCanTakeExam) {
                // The result here is canTakeExam AND exam passed.
                viewModelExamPassedGetValue = false;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (viewModelExamPassedGetValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Outside 0xf0 passes this value feeds nothing that is written to a view.
            viewModelExamPassedGetValue = false;
        }
        // When only the exam-passed bit 0x20 is dirty, the 0xd1 block did not run, so approved is
        // read here. Example: exam passed turns true while canTakeExam is true gives 0x20, then
        // 0x8000, then 0x2000, and this block.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelApproved = viewModel.getApproved();
                }
                updateLiveDataRegistration(4, viewModelApproved);

                if (viewModelApproved != null) {
                    viewModelApprovedGetValue = viewModelApproved.getValue();
                }

                viewModelApprovedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApprovedGetValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelApprovedGetValue1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (viewModelApprovedGetValue1) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Recomputed so that the start-button decision below sees the current approved
                // value.
                viewModelNotApproved = !viewModelApprovedGetValue1;
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // the start-exam button is shown while the exam is open and not yet approved
            if (viewModelExamPassedGetValue) {
                // startExamVisible ends up as canTakeExam AND exam passed AND NOT approved.
                // Example: true, true and false gives true; approved true gives false.
                startExamVisible = viewModelNotApproved;
            }
            else {
                startExamVisible = false;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (startExamVisible) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // Only when the start button would be hidden is canViewAnswer asked; 0x200 marks it true
        // and 0x100 false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelCanViewAnswer = viewModel.canViewAnswer();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModelCanViewAnswer) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Reads approved for the same reason as the 0x2000 block, covering passes where only bit
        // 0x20 is dirty and the start button is hidden.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    viewModelApproved = viewModel.getApproved();
                }
                updateLiveDataRegistration(4, viewModelApproved);

                if (viewModelApproved != null) {
                    viewModelApprovedGetValue = viewModelApproved.getValue();
                }

                viewModelApprovedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApprovedGetValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelApprovedGetValue1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (viewModelApprovedGetValue1) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
        }
        // otherwise the button is shown to view the answer once approved
        boolean saveButtonVisible = (dirtyFlags & 0x10000L) != 0 && viewModelCanViewAnswer ? viewModelApprovedGetValue1 : false;
        // With the line above, the button is visible when startExamVisible is true, or when
        // canViewAnswer and approved are both true. Example: canTakeExam false, canViewAnswer true
        // and approved true gives 0x10000, so the result is true.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (startExamVisible) {
                saveButtonVisible = true;
            }
        }
        else {
            saveButtonVisible = false;
        }
        // The respondent is read again because a pass where only approved changed (bit 0x10)
        // skipped the respondent block.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    viewModelRespondent = viewModel.getRespondent();
                }
                updateLiveDataRegistration(0, viewModelRespondent);

                if (viewModelRespondent != null) {
                    viewModelRespondentGetValue = viewModelRespondent.getValue();
                }

                // If the re-read value is null, the employee from the respondent block is used
                // instead, which is null unless that block ran.
                respondentHasEmployee = (viewModelRespondentGetValue != null ? viewModelRespondentGetValue.getEmployee() : viewModelRespondentGetValueEmployee) != null;
        }
        // employeeTextVisible is approved AND the respondent has an employee; otherwise it stays
        // false.
        if ((dirtyFlags & 0xd1L) != 0 && viewModelApprovedGetValue1) {
            employeeTextVisible = respondentHasEmployee;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // The header and footer are hidden or shown together, based on whether the approval
            // list has entries.
            TextViewBinder.setVisible(this.header.getRoot(), viewModelRespondentGetValueApprovalListIsNotEmpty);
            TextViewBinder.setVisible(this.footer.getRoot(), viewModelRespondentGetValueApprovalListIsNotEmpty);
            TextViewBinder.setFormattedText(this.mEmployeeText,
                                            mEmployeeText.getResources().getString(R.string.employee_tv), viewModelRespondentGetValueEmployeeName);
            TextViewBinder.setFormattedText(this.mCreatedByText,
                                            mCreatedByText.getResources().getString(R.string.created_by_tv), viewModelRespondentGetValueCreatedByUserNameAndUserCode);
            TextViewBinder.setFormattedText(this.mCreatedAtText,
                                            mCreatedAtText.getResources().getString(R.string.created_at_tv), stringFormatDateTime12ParsedViewModelRespondentGetValueCreatedAt);
            TextViewBinder.setFormattedText(this.mTotalScoreText,
                                            mTotalScoreText.getResources().getString(R.string.total_score_tv), stringFormatScoreViewModelRespondentGetValueSurveyScore);
            TextViewBinder.setFormattedText(this.mAchievedScoreText,
                                            mAchievedScoreText.getResources().getString(R.string.achieved_score_tv), stringFormatScoreViewModelRespondentGetValueExamScore);
        }
        // The labels are fixed strings, so they are set only on a full rebind and not when the
        // view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.header.setLabel(getRoot().getResources().getString(R.string.approval_list));
            this.footer.setLabel(getRoot().getResources().getString(R.string.comment_list));
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Written only in 0xf0 passes; outside those passes the false value computed above is
            // never applied.
            TextViewBinder.setVisible(this.saveButton, saveButtonVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The button text follows approved through saveButtonText, which is computed only in
            // 0xd0 passes, the same mask as this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, saveButtonText);
            // These texts receive the boxed approved value, so a null value reaches setVisible as
            // it is.
            TextViewBinder.setVisible(this.mCreatedByText, viewModelApprovedGetValue);
            TextViewBinder.setVisible(this.mCreatedAtText, viewModelApprovedGetValue);
            TextViewBinder.setVisible(this.mTotalScoreText, viewModelApprovedGetValue);
            // Start and end dates use the negated unboxed value, so they are shown when approved
            // is false or null.
            TextViewBinder.setVisible(this.mStartFromText, viewModelNotApproved);
            TextViewBinder.setVisible(this.mEndAtText, viewModelNotApproved);
            TextViewBinder.setVisible(this.mAchievedScoreText, viewModelApprovedGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The survey description is rendered as HTML in the WebView, and the survey name as
            // plain text.
            TextViewBinder.loadHtml(this.mWebView, viewModelDescription);
            TextViewBinder.setText(this.mNameText, viewModelName);
            // The validity dates are put into the start_from and end_at format strings fetched
            // from each view's resources.
            TextViewBinder.setFormattedText(this.mStartFromText,
                                            mStartFromText.getResources().getString(R.string.start_from), stringFormatDateTime12ParsedViewModelSurveyExamValidFrom);
            TextViewBinder.setFormattedText(this.mEndAtText,
                                            mEndAtText.getResources().getString(R.string.end_at), stringFormatDateTime12ParsedViewModelSurveyExamValidTo);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Updated on 0xd1, the same mask under which employeeTextVisible is computed.
            TextViewBinder.setVisible(this.mEmployeeText, employeeTextVisible);
        }
        // Runs the included bindings' pending work after this pass, so the labels and the root
        // visibility set above are applied to them within the same executeBindings call.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the variable id for the view model, the same id passed to notifyPropertyChanged;
        // any other id returns false.
        if (284 == variableId) {
            setViewModel((FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
