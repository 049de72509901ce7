/*
 * Binds one question card by writing the question's sequence number plus one into the question
 * text view. A setter or invalidateAll sets a dirty bit and asks for a rebind. The data-binding
 * framework then calls executeBindings, which takes and clears the bits under the object's lock
 * and pushes the computed number to the view. No observable fields are watched, so a change made
 * inside the DTO shows only after setQuestion or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;
import com.google.android.material.card.MaterialCardView;

public class AnsweringQuestionCardBinding extends QuestionCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public AnsweringQuestionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views into a two-slot array: slot 0 is the card and slot
        // 1 is the question text, and the private constructor relies on exactly that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AnsweringQuestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[1]
            );
        // Clearing the tags removes the markers used to find these views while mapping, so they no
        // longer hold binding data.
        this.cardView.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means "rebind everything". It replaces the all-ones start value, so the first
        // pass still goes through the 0x3 mask and fills the view.
        synchronized(this) {
            // lets initialize the flags
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQuestion(@Nullable AnsweringQuestionDto question) {
        // Bit 0x1 marks the question as changed. The id notified below is the same id that
        // setVariable routes to this setter.
        this.mQuestion = question;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnsweringQuestionDto question = this.mQuestion;
        java.lang.Integer javaLangIntegerQuestionSeq = null;
        int javaUtilObjectsToIntQuestionSeqAddition1 = 0;

        // Either bit (question set or full rebind) recomputes the number. A null question or a
        // null seq unboxes to 0, so the view gets 1, and a seq of 4 gives 5.
        if ((dirtyFlags & 0x3L) != 0) {

                if (question != null) {
                    // read question.seq
                    javaLangIntegerQuestionSeq = question.getSeq();
                }

                // shown number is the unboxed seq plus one
                javaUtilObjectsToIntQuestionSeqAddition1 = ViewDataBinding.safeUnbox(javaLangIntegerQuestionSeq) + 1;
        }
        // The same mask guards the view write, so the number is only pushed when it was recomputed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindSequenceNumber(this.questionText, javaUtilObjectsToIntQuestionSeqAddition1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is handled. Any other id returns false so the caller can try elsewhere, and
        // a value of another type fails on the cast.
        if (284 == variableId) {
            setQuestion((AnsweringQuestionDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
