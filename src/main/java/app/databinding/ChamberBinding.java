/*
 * Holds the cancel and save buttons, an image view and a loader for a chamber details screen. It
 * declares setChamber for a view model, which a concrete subclass keeps in the protected chamber
 * field and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.ui.doctor.chamber.ChamberDetailsViewModel;

public abstract class ChamberBinding extends ViewDataBinding {

    protected ChamberBinding(Object bindingComponent, View root, int localFieldCount
            , Button cancelButton
            , Button saveButton
            , ThreeIconBinding loaderView
            , ImageView imageView
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
        // fields from it; the views are stored after this call.
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.loaderView = loaderView;
        this.imageView = imageView;
    }

    protected ChamberDetailsViewModel chamber;
    public abstract void setChamber(ChamberDetailsViewModel chamber);
    // views
    public final Button cancelButton;
    public final Button saveButton;
    public final ThreeIconBinding loaderView;
    public final ImageView imageView;
}
