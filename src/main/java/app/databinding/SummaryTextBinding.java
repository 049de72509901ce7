/*
 * Abstract binding for three label/value text view pairs, carrying an OrderManageViewModel summary
 * that subclasses bind through setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderManageViewModel;

public abstract class SummaryTextBinding extends ViewDataBinding {

  protected OrderManageViewModel mSummary;

  public final TextView labelOne;

  public final TextView valueOne;

  public final TextView labelTwo;

  public final TextView valueTwo;

  public final TextView labelThree;

  public final TextView valueThree;

  /**
   * All six arguments are TextViews, so only their order decides which view becomes which label or
   * value field.
   */
  protected SummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView valueOne, TextView labelTwo, TextView valueTwo,
      TextView labelThree, TextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
  }

  public abstract void setSummary(OrderManageViewModel summary);
}
