/*
 * Abstract binding for two buttons, keeping a UserVehicleDTO and editable and deletable flags that
 * subclasses set through three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.vehicle.UserVehicleDTO;

public abstract class UserVehicleButtonsBinding extends ViewDataBinding {

  protected UserVehicleDTO mUserVehicle;

  /**
   * Both flags are primitives and stay false until their setters run.
   */
  protected boolean mEditable;

  protected boolean mDeletable;

  public final Button primaryButton;

  public final Button secondaryButton;

  protected UserVehicleButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setUserVehicle(UserVehicleDTO userVehicle);

  public abstract void setEditable(boolean editable);

  public abstract void setDeletable(boolean deletable);
}
