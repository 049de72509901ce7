/*
 * Abstract data-binding base for one survey question row: a container, the question text and three
 * option texts. It also holds the question object, its position, selected and editable flags and
 * an answer string. The views are fixed at construction, and the five state fields change only
 * through the abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyQuestionDTO;

public abstract class SurveyQuestionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView optionOneText;

    @NonNull
    public final TextView optionTwoText;

    @NonNull
    public final TextView optionThreeText;

    protected SurveyQuestionDTO question;

    protected boolean selected;

    protected boolean editable;

    protected int position;

    protected String answerText;

    /**
     * Two roots are in play: root goes to ViewDataBinding as the binding's root view, while root1
     * is stored in the public field named root, and the two may be different views.
     */
    protected SurveyQuestionBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, LinearLayout root1, TextView questionText, TextView optionOneText, TextView optionTwoText, TextView optionThreeText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.questionText = questionText;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
    }

    public abstract void setQuestion(SurveyQuestionDTO question);
    public abstract void setSelected(boolean selected);
    public abstract void setEditable(boolean editable);
    public abstract void setPosition(int position);
    public abstract void setAnswerText(String answerText);
}
