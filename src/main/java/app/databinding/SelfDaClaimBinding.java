/*
 * Abstract base holding three text views and two bindable values, a heading string and a
 * SelfDaClaimListDTO, which subclasses set through setTitle and setSelfDaClaim. The constructor
 * only forwards the component, root and field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;

public abstract class SelfDaClaimBinding extends ViewDataBinding {

    protected String heading;

    protected SelfDaClaimListDTO selfDaClaim;

    public final TextView titleView2;
    public final TextView amountView;
    public final TextView dateView;

    protected SelfDaClaimBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView2,
            TextView amountView,
            TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView2 = titleView2;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    /**
     * setTitle takes the value that is held in heading, so the setter name and the field name
     * differ.
     */
    public abstract void setTitle(String heading);

    public abstract void setSelfDaClaim(SelfDaClaimListDTO selfDaClaim);}
