/*
 * Abstract data-binding base for a layout with three text labels and one int count variable. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and keeps the labels, and a concrete subclass implements setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {

    // fields
    public final TextView countLabelOne;
    public final TextView countLabelTwo;
    public final TextView countLabelThree;
    // variables
    protected int count;

    protected CountBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView countLabelOne,
            TextView countLabelTwo,
            TextView countLabelThree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countLabelOne = countLabelOne;
        this.countLabelTwo = countLabelTwo;
        this.countLabelThree = countLabelThree;
    }

    // setter
    public abstract void setCount(int count);
}
