/*
 * Holds two text views and two string variables that a concrete subclass sets through
 * setFirstValue and setSecondValue.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * firstText is set by setFirstValue and secondText by setSecondValue; each stays null until its
   * setter runs.
   */
  protected String firstText;

  protected String secondText;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  public abstract void setFirstValue(@Nullable String firstText);

  public abstract void setSecondValue(@Nullable String secondText);
}
