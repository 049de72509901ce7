/*
 * Abstract binding base for an exam answer row: it exposes the row's root layout and two text
 * views, and holds the answer and the answered question that a concrete subclass binds through the
 * two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.AnsweredQuestionDto;
import com.dalveno.generic.dto.examV2.ExamAnswerDto;

public abstract class ExamAnswerItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView optionText;

    public final TextView correctText;

    protected ExamAnswerDto answer;

    protected AnsweredQuestionDto answeredQuestion;

    /**
     * The subclass passes in the views after mapping them; n is the count of observed-field slots
     * handed to ViewDataBinding.
     */
    protected ExamAnswerItemBinding(final Object o, final View view, final int n, final LinearLayout rootLayout, final TextView optionText, final TextView correctText) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.optionText = optionText;
        this.correctText = correctText;
    }

    public abstract void setAnswer(final ExamAnswerDto p0);

    public abstract void setAnsweredQuestion(final AnsweredQuestionDto p0);
}
