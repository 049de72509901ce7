/*
 * Binds a survey question card. setPosition, setQuestion and setRequired each store a value, set
 * bit 0x1, 0x2 or 0x4, notify id 176, 284 or 231, and request a rebind. executeBindings takes and
 * clears the mask, reads the question's text and description only when the question bit or the
 * full-rebind bit 0x8 is set, and updates the title, description and answer views for the bits
 * present. A null question leaves both strings null, so both text views receive null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.SurveyQuestionDTO;
import com.dalveno.seliconPlus.everest.R;

public class SurveyQuestionBinding4 extends SurveyQuestionBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the answer container is mapped by id, at slot 4. Slots 1 to 3 are text views found
        // through binding tags, and slot 0 is the card root.
        viewsWithIds.put(R.id.ll_answer, 4);
    }

    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public SurveyQuestionBinding4(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 5, includes, viewsWithIds)
        );
    }

    private SurveyQuestionBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives the views in reverse slot order: the container at slot 4, then
        // the text views at slots 3, 2 and 1.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelPosition = 0;
        com.dalveno.generic.dto.SurveyQuestionDTO viewModelQuestion = null;
        boolean viewModelRequired = false;
        java.lang.String viewModelQuestionDescription = null;
        java.lang.String viewModelQuestionQuestion = null;

        // All three values are read on every pass, and the masks below decide which of them are
        // applied.
        viewModelPosition = position;
        viewModelQuestion = question;
        viewModelRequired = required;

        // 0xa is the question bit 0x2 plus the full bit 0x8. For example, after only setQuestion
        // the mask is 0x2, so the texts update, while 0xc and 0x9 fail and required and position
        // are not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewModelQuestion != null) {
                // The question text goes to titleText and the description goes to descriptionText,
                // matching the argument order below.
                viewModelQuestionDescription = viewModelQuestion.getDescription();
                viewModelQuestionQuestion = viewModelQuestion.getQuestion();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.setText(titleText, (viewModelQuestionQuestion));
            TextViewBinder.setText(descriptionText, (viewModelQuestionDescription));
        }
        // answerText gets its visibility from required under 0xc and a number from position under
        // 0x9, so either bit updates this same view.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.setVisible(answerText, (viewModelRequired));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.setNumber(answerText, (viewModelPosition));
        }
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setRequired(boolean required) {
        this.required = required;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setQuestion(
            com.dalveno.generic.dto.SurveyQuestionDTO Question) {
        this.question = Question;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the same ids that the setters notify. Unknown ids return false.
        boolean variableSet = true;
        if (176 == variableId) {
            setPosition((Integer) variable);
        }
        else if (231 == variableId) {
            setRequired((Boolean) variable);
        }
        else if (284 == variableId) {
            setQuestion((com.dalveno.generic.dto.SurveyQuestionDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
