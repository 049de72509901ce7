/*
 * Abstract base binding for a summary layout with a root layout and five text views, bound to an
 * ExamQuestionViewModel through setSummary. It only keeps the view references given to its
 * constructor. Storing the model and updating the text views is left to the class that implements
 * setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.exam.ExamQuestionViewModel;

public abstract class SalesSummaryBinding extends ViewDataBinding {

    /**
     * Holds the model passed to setSummary.
     */
    protected ExamQuestionViewModel mSummary;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView quantityText;

    public final TextView totalText;

    protected SalesSummaryBinding(Object bindingComponent, View root, int localFieldId
            , LinearLayout rootLayout
            , TextView titleText
            , TextView valueText
            , TextView labelText
            , TextView quantityText
            , TextView totalText

    ) {
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    public abstract void setSummary(ExamQuestionViewModel summary);
}
