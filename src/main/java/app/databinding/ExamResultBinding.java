/*
 * Shows an exam result summary from one view model that exposes five LiveData values.
 * executeBindings reads each value, registers this binding as its observer in slots 0 to 4, and
 * formats the count, marks, title, message and the exam's live time range into text views. A
 * LiveData change arrives through onFieldChange, which sets that slot's dirty bit so the next pass
 * rebinds only the matching views. setSummary sets bit 0x40, which is in every mask, so a new view
 * model is re-read and re-registered in all five slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.exam.ExamQuestionViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.seliconPlus.everest.R;

public class ExamResultBinding extends SalesSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_exam_result_data is found by id and placed in slot 7 of the 8-slot array. Slots 0 to
        // 6 are tagged views.
        sViewsWithIds.put(R.id.ll_exam_result_data, 7);
    }
    // views
    private final ScrollView scrollView;
    private final TextView titleTextView;
    // one bit per observed LiveData and bound variable, 0x80 marks a full rebind
    private long mDirtyFlags = -1L;

    public ExamResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExamResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observer slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        // Slots 0 and 1 go to views this class keeps privately. The base class receives the rest.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x80. Every mask in executeBindings includes it, so the first
        // pass binds all views and registers all five LiveData values.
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
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setSummary(ExamQuestionViewModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x40 is in every mask tested in executeBindings, so all five LiveData slots are
            // re-read and pointed at the new summary.
            mDirtyFlags |= 0x40L;
        }
        // This id is the same one setVariable checks before calling this setter.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case casts
        // to the LiveData type registered in that slot. A true result makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return observeAnsweredCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return observeFirstText((LiveData<String>) object, fieldId);
            case 2 :
                return observeSecondText((LiveData<String>) object, fieldId);
            case 3 :
                return observeExamInfo((LiveData<ExamInfoDTO>) object, fieldId);
            case 4 :
                return observeExamAnswer((LiveData<ExamAnswerDto>) object, fieldId);
        }
        // Slot ids outside 0 to 4 are ignored.
        return false;
    }
    /**
     * Slot 0 holds the question-count LiveData. Only a fieldId of 0 sets bit 0x1, and any other
     * fieldId leaves the flags unchanged.
     */
    private boolean observeAnsweredCount(LiveData<Integer> Summary_answeredCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the message LiveData, which maps to bit 0x2.
     */
    private boolean observeFirstText(LiveData<String> Summary_message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the title LiveData, which maps to bit 0x4.
     */
    private boolean observeSecondText(LiveData<String> Summary_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the exam info LiveData, which maps to bit 0x8.
     */
    private boolean observeExamInfo(LiveData<ExamInfoDTO> Summary_examInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the answer LiveData, which maps to bit 0x10.
     */
    private boolean observeExamAnswer(LiveData<ExamAnswerDto> Summary_answer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamQuestionViewModel summary = mSummary;
        // marksText starts as null because the answer branch below has no else. The other strings
        // get a value on every path.
        String marksText = null;
        String answeredText;
        String summaryMessage;
        String summaryTitle;
        String examTitle;
        String timeRange;

        // Mask 0xdf covers every bit except 0x20, which this class never sets after construction.
        // If none of those bits is set, every string is null and no view is touched.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // Example: when the count LiveData emits, bit 0x1 is set. 0x1 & 0xc1 is non-zero,
                // so only this block and the quantityText update run.
                LiveData<Integer> questionCount = (summary != null) ? summary.getQuestionCount() : null;
                // Points slot 0 at the summary's current LiveData, or clears it when the summary
                // is null. A replaced summary then stops updating these views.
                updateLiveDataRegistration(0, questionCount);
                String answeredCount = CommonUtils.toDisplayString(questionCount != null ? questionCount.getValue() : null);
                // The count fills the exam_answered_question_tv template. The resource is fetched
                // through quantityText, the view that shows the result.
                answeredText = UiHelper.formatWithOrDummy(getRoot().getContext(), quantityText.getResources().getString(R.string.exam_answered_question_tv), answeredCount);
            } else {
                answeredText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> message = (summary != null) ? summary.getMessage() : null;
                updateLiveDataRegistration(1, message);
                summaryMessage = (message != null) ? message.getValue() : null;
            } else {
                summaryMessage = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> title = (summary != null) ? summary.getTitle() : null;
                updateLiveDataRegistration(2, title);
                summaryTitle = (title != null) ? title.getValue() : null;
            } else {
                summaryTitle = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<ExamInfoDTO> examInfo = (summary != null) ? summary.getExamInfo() : null;
                updateLiveDataRegistration(3, examInfo);
                ExamInfoDTO examInfoValue = (examInfo != null) ? examInfo.getValue() : null;
                String liveFrom;
                String liveTo;
                if (examInfoValue != null) {
                    liveFrom = examInfoValue.getLiveFrom();
                    liveTo = examInfoValue.getLiveTo();
                    examTitle = examInfoValue.getTitle();
                } else {
                    liveTo = null;
                    examTitle = null;
                    liveFrom = null;
                }
                // formatTimeRange runs even when there is no exam info, with both bounds null.
                timeRange = DateUtils.formatTimeRange(getRoot().getContext(), liveFrom, liveTo);
            } else {
                timeRange = null;
                examTitle = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<ExamAnswerDto> answer = (summary != null) ? summary.getAnswer() : null;
                updateLiveDataRegistration(4, answer);
                ExamAnswerDto answerValue = (answer != null) ? answer.getValue() : null;
                // A null answer or null marks value is passed to toDisplayString as null before it
                // fills the exam_marks template.
                String marks = CommonUtils.toDisplayString(answerValue != null ? answerValue.getMarks() : null);
                marksText = UiHelper.formatWithOrDummy(getRoot().getContext(), titleText.getResources().getString(R.string.exam_marks), marks);
            }
        } else {
            marksText = null;
            answeredText = null;
            timeRange = null;
            summaryMessage = null;
            summaryTitle = null;
            examTitle = null;
        }

        // The title and the time range share mask 0xc8 because both come from the same exam info
        // value.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBinder.bindText(this.titleTextView, examTitle);
            TextBindingAdapter.setText(this.totalText, timeRange);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // marksText and answeredText are set straight on the views with setText, with no
            // binder in between.
            this.titleText.setText(marksText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBinder.bindText(this.valueText, summaryTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBinder.bindText(this.labelText, summaryMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.quantityText.setText(answeredText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            // A value of the wrong type for id 284 throws ClassCastException here.
            setSummary((ExamQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
