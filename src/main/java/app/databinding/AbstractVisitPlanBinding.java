/*
 * Gives a visit-plan layout's data binding typed access to its views and variables. The views are
 * a submit button, four included ImageLabelBinding options and two TextViews, all stored in public
 * final fields by the constructor. Subclasses implement the setters for the submitting flag, the
 * PromotionalPlanViewModel item and the DoctorVisitPlanViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.visitplan.PromotionalPlanViewModel;

import com.dalveno.generic.ui.doctorVisitPlan.DoctorVisitPlanViewModel;

public abstract class AbstractVisitPlanBinding extends ViewDataBinding {

    // views
    public final Button submitButton;
    /**
     * Four bindings of included layouts share one type, so the names optionOne to optionFour are
     * the only thing telling them apart.
     */
    public final ImageLabelBinding optionOne;
    public final ImageLabelBinding optionTwo;
    public final ImageLabelBinding optionThree;
    public final ImageLabelBinding optionFour;
    public final TextView titleView;
    public final TextView messageView;

    // variables
    protected boolean submitting;
    protected PromotionalPlanViewModel visitPlanItem;
    protected DoctorVisitPlanViewModel viewModel;

    /**
     * optionOne to optionFour, and the two TextViews, are same-typed positional arguments.
     * Swapping any two compiles but stores the wrong view.
     */
    protected AbstractVisitPlanBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       Button submitButton,
                                       ImageLabelBinding optionOne,
                                       ImageLabelBinding optionTwo,
                                       ImageLabelBinding optionThree,
                                       ImageLabelBinding optionFour,
                                       TextView titleView,
                                       TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setSubmitting(boolean submitting);

    public abstract void setVisitPlanItem(PromotionalPlanViewModel visitPlanItem);

    public abstract void setViewModel(@Nullable DoctorVisitPlanViewModel viewModel);

}
