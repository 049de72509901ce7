/*
 * Binds an answered-question object to a list item. setAnsweredQuestion stores the object, sets
 * dirty bit 0x2 and requests a rebind. invalidateAll sets the full-refresh bit 0x4.
 * executeBindings then reads the question string and writes it into the inherited optionText view.
 * Every read and write of the dirty-flag field happens under synchronized(this), so a setter and
 * the binding pass always see one consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class AnsweredQuestionItemBinding extends ExamAnswerItemBinding  {

    /**
     * sViewsWithIds sends the views that have ids but no expressions to slots 2 and 3 of the
     * bindings array; slot 0 is the root layout and slot 1 the tagged option text.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sequence, 2);
        sViewsWithIds.put(R.id.ll_options, 3);
    }
    // views
    private final android.widget.LinearLayout optionsLayout;
    private long mDirtyFlags = -1L;

    public AnsweredQuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array from the inflated tree, and the private constructor
        // casts each slot to the view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnsweredQuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout exists only in this class; clearing its tag and the text view's
        // tag removes the markers mapBindings used to locate them.
        this.optionsLayout = (android.widget.LinearLayout) bindings[0];
        this.optionsLayout.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4, so the first pass still matches mask 0x6
        // and fills the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setAnswer(com.dalveno.generic.dto.examV2.ExamAnswerDto Answer) {
        this.answer = Answer;
    }

    @Override
    public void setAnsweredQuestion(com.dalveno.generic.dto.examV2.AnsweredQuestionDto AnsweredQuestion) {
        this.answeredQuestion = AnsweredQuestion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter running during the pass sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalveno.generic.dto.examV2.AnsweredQuestionDto answeredQuestion = this.answeredQuestion;
        java.lang.String answeredQuestionQuestion = null;

        // Mask 0x6 is 0x2 | 0x4. For example, after setAnsweredQuestion dirtyFlags is 0x2, and 0x2
        // & 0x6 is nonzero, so the text is rebound. A null answeredQuestion leaves the string
        // null, and that null is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {


            if (answeredQuestion != null) {
                // read answeredQuestion.question
                answeredQuestionQuestion = answeredQuestion.getQuestion();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBinder.setText(this.optionText, answeredQuestionQuestion);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 284 returns false, which tells the caller this binding has no such
        // variable.
        if (284 == variableId) {
            setAnsweredQuestion((com.dalveno.generic.dto.examV2.AnsweredQuestionDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
