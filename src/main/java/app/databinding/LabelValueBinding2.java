/*
 * Base type for a label/value row laid out against a ConstraintLayout Guideline. It keeps the
 * guideline and the two TextViews that a subclass constructor hands in. It declares setters for
 * the title and the value, with matching protected fields, for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding2 extends ViewDataBinding {

    public abstract void setTitle(@Nullable String title);

    public abstract void setValue(@Nullable String value);

    @Nullable
    public final androidx.constraintlayout.widget.Guideline guideline;
    @Nullable
    public final android.widget.TextView labelText;
    @Nullable
    public final android.widget.TextView valueText;

    /**
     * Both strings may be null, since the abstract setters accept null.
     */
    protected String title;
    protected String value;

    protected LabelValueBinding2(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull androidx.constraintlayout.widget.Guideline guideline,
            @NonNull TextView labelText,
            @NonNull TextView valueText) {
        super(bindingComponent, root, localFieldCount);

        this.guideline = guideline;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
