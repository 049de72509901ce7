/*
 * Abstract binding for a layout with a LinearLayout root and a UserLeaveDTO variable, which a
 * concrete subclass stores in the protected leave field through setUserLeave.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.UserLeaveDTO;

public abstract class UserLeaveBinding extends ViewDataBinding {
  public final LinearLayout root;

  protected UserLeaveDTO leave;

  protected UserLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setUserLeave(UserLeaveDTO leave);
}
