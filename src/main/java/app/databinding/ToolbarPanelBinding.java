/*
 * Base binding pairing an included toolbar binding with an included button panel binding. A
 * subclass passes in both and implements setModel for the TaDaClaimViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tadaclaim.TaDaClaimViewModel;

public abstract class ToolbarPanelBinding extends ViewDataBinding {

    public final app.databinding.ImageLabelBinding toolbar;
    public final app.databinding.ButtonBarBinding buttonPanel;

    protected TaDaClaimViewModel model;

    protected ToolbarPanelBinding(Object object, View root, int localFieldCount, app.databinding.ImageLabelBinding toolbar, app.databinding.ButtonBarBinding buttonPanel) {
        super(object, root, localFieldCount);
        this.toolbar = toolbar;
        this.buttonPanel = buttonPanel;
    }

    public abstract void setModel(TaDaClaimViewModel Model);

}
