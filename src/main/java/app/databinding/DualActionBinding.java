/*
 * Abstract binding holder for a layout with a Button between two ImageLabelBinding sections, left
 * and right, plus a nullable SurveyAnswerViewModel that a concrete subclass binds through
 * setDataModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.survey.SurveyAnswerViewModel;

public abstract class DualActionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.ImageLabelBinding leftSection;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final app.databinding.ImageLabelBinding rightSection;
    // variables
    @Nullable
    protected SurveyAnswerViewModel dataModel;

    protected DualActionBinding(Object bindingComponent, View root, int localFieldCount, app.databinding.ImageLabelBinding leftSection, Button actionButton, app.databinding.ImageLabelBinding rightSection) {
        super(bindingComponent, root, localFieldCount);

        this.leftSection = leftSection;
        this.actionButton = actionButton;
        this.rightSection = rightSection;
    }

    public abstract void setDataModel(@Nullable SurveyAnswerViewModel dataModel);
}
