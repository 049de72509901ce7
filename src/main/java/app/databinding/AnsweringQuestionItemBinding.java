/*
 * Binds one AnsweringQuestionDto into a row, showing its seq as a number in firstText and its
 * question text in secondText. setQuestion stores the DTO, marks bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings consumes both bits under mask 0x3. Nothing is
 * observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;
import com.dalveno.seliconPlus.everest.R;

public class AnsweringQuestionItemBinding extends AnsweringQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // ll_answer has an id but no expression; it sits in slot 3 of the 4-slot array and is
        // passed to the parent constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_answer, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public AnsweringQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private AnsweringQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match onFieldChange, which handles no ids.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit; the constructor's call makes the first pass bind both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setQuestion(AnsweringQuestionDto question) {
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AnsweringQuestionDto question = mQuestion;
        long questionDirty = dirtyFlags & 0x3L;
        Integer questionSeq = null;
        String questionQuestion;
        int questionNumber;

        // Example: seq 4 shows 5; a null question leaves questionSeq null, which unboxes to 0 and
        // shows 1.
        if (questionDirty != 0L) {
                if (question != null) {
                    questionQuestion = question.getQuestion();
                    questionSeq = question.getSeq();
                } else {
                    questionQuestion = null;
                }
                // sequence is zero-based, the shown number starts at 1
                questionNumber = ViewDataBinding.safeUnbox(questionSeq) + 1;
        } else {
            questionQuestion = null;
            questionNumber = 0;
        }
        // Both views are written only when the question bit or the all bit is set.
        if (questionDirty != 0L) {
            TextViewBinder.setNumber(this.firstText, questionNumber);
            TextViewBinder.setText(this.secondText, questionQuestion);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setQuestion((AnsweringQuestionDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
