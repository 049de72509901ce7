/*
 * Abstract data-binding base for a ConstraintLayout with two text views. It keeps the three view
 * references and declares no bindable variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding4 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView firstText, secondText;


    protected TextPairBinding4(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
