/*
 * Abstract binding for a single TextView fed by a subtitle string and a TourPlanDay.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model3.TourPlanDay;

public abstract class TextDataBinding extends ViewDataBinding {
  public final TextView valueText;

  protected String subtitle;

  protected TourPlanDay item;

  protected TextDataBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public abstract void setSubtitle(final String subtitle);

  /**
   * The setter for the TourPlanDay; its parameter shares the name item with the protected field.
   */
  public abstract void setDetail(final TourPlanDay item);

}
