package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;

/**
 * Base for a tour plan accompany row with a spinner and label bound to an accompany DTO.
 */
public abstract class TourPlanAccompanyBinding extends ViewDataBinding {
  public final Spinner accompanySpinner;

  public final TextView labelText;

  public final LinearLayout rootLayout;

  protected TourPlanAccompanyWithDTO mAccompany;

  /**
   * Note rootLayout comes first in the parameters but is assigned last; callers must pass views in
   * this parameter order.
   */
  protected TourPlanAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Spinner accompanySpinner, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanySpinner = accompanySpinner;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
  }

  public abstract void setAccompany(TourPlanAccompanyWithDTO accompany);
}
