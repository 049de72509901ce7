/*
 * Abstract binding for one survey question row, made of a container and the title, description and
 * answer texts. It is fed by three bindable inputs: a SurveyQuestionDTO, an int position and a
 * required flag. Concrete subclasses receive these through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyQuestionDTO;

public abstract class SurveyQuestionBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView answerText;

    @Bindable
    protected SurveyQuestionDTO question;

    /**
     * Because it is a primitive, position defaults to 0 and can never be null, unlike question.
     */
    @Bindable
    protected int position;

    @Bindable
    protected boolean required;

    protected SurveyQuestionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView questionText, TextView descriptionText,
        TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // titleText is filled from the questionText argument.
        this.titleText = questionText;
        this.descriptionText = descriptionText;
        this.answerText = answerText;
    }

    public abstract void setPosition(int position);

    public abstract void setRequired(boolean required);

    public abstract void setQuestion(@Nullable SurveyQuestionDTO question);
}
