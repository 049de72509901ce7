/*
 * Abstract binding base that exposes one TextView and holds a selected flag and a
 * DailySalesTargetDTO; subclasses implement both setters to store these values and bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DailySalesTargetDTO;

public abstract class DailySalesTargetBinding2 extends ViewDataBinding {
  /**
   * A Boolean wrapper, so unlike a primitive it can also hold null.
   */
  protected Boolean mSelected;

  protected DailySalesTargetDTO mDailySalesTarget;

  public final TextView targetText;

  protected DailySalesTargetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView targetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetText = targetText;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setDailySalesTarget(DailySalesTargetDTO dailySalesTarget);
}
