package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorOrderDTO;

/**
 * Holds a single root layout for one doctor order; the row content comes from the bound order DTO.
 */
public abstract class DoctorOrderBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected DoctorOrderDTO mDoctorOrder;

  protected DoctorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Stores the order DTO; the subclass decides how the row looks when it is null.
   */
  public abstract void setDoctorOrder(DoctorOrderDTO DoctorOrder);
}
