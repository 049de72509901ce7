/*
 * Abstract binding base that exposes a container layout and three text views as public final
 * fields, so holders of the binding reach them directly. Subclasses pass these views and their
 * local observable count through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView codeLabel;
    public final TextView degreeLabel;
    public final TextView stateLabel;

    protected FormBaseBinding(Object _bindingComponent, View _root,
    int _localFieldCount
    ,LinearLayout containerLayout
    ,TextView codeLabel
    ,TextView degreeLabel
    ,TextView stateLabel
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout ;
        this.codeLabel = codeLabel ;
        this.degreeLabel = degreeLabel ;
        this.stateLabel = stateLabel ;
    }
}
