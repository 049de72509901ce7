/*
 * Abstract binding that holds no views, only three variables: a boxed Double amount, a boxed
 * Boolean enabled flag and a MarketProductTargetInQuarterDTO. Each has a setter declared for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductTargetBinding2 extends ViewDataBinding {

    // variables
    protected java.lang.Double mAmount;
    protected java.lang.Boolean mEnabled;
    protected com.dalveno.generic.dto.MarketProductTargetInQuarterDTO mTarget;
    protected ProductTargetBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAmount(java.lang.Double Amount);
    public abstract void setEnabled(java.lang.Boolean Enabled);
    public abstract void setTarget(com.dalveno.generic.dto.MarketProductTargetInQuarterDTO Target);

}
