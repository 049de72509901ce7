/*
 * Binds one checkbox and its text label to a VisitPlan item, a label string and three flags; the
 * subclass implements the setters and decides how each value reaches the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model3.VisitPlan;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView label;

  protected VisitPlan mItem;

  protected String mLabel;

  /**
   * These boxed Boolean flags can be null, unlike mChecked, which is false until setChecked is
   * called.
   */
  protected Boolean mFlagA;

  protected boolean mChecked;

  protected Boolean mFlagB;

  protected CheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  public abstract void setItem(VisitPlan item);

  public abstract void setLabel(String label);

  public abstract void setFlagA(Boolean flagA);

  public abstract void setChecked(boolean checked);

  public abstract void setFlagB(Boolean flagB);
}
