/*
 * Abstract data-binding base that only exposes one LinearLayout from its layout, with no binding
 * variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding6 extends ViewDataBinding {

    public final LinearLayout layout;

    protected SingleLayoutBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
