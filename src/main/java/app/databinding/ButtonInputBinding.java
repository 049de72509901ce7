/*
 * Abstract binding for a row with a button, a text input and their container, driven by a
 * TourPlanViewModel set through setPresenter. A subclass implements the setter to store the model
 * and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.tadaclaim.TourPlanViewModel;

public abstract class ButtonInputBinding extends ViewDataBinding {
  public final Button button;
  public final TextInputEditText textInput;
  public final LinearLayout container;

  /**
   * Held for the subclass's bindings and set only through setPresenter.
   */
  protected TourPlanViewModel presenter;

  protected ButtonInputBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button button,
      final TextInputEditText textInput, final LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textInput = textInput;
    this.container = container;
  }

  public abstract void setPresenter(final TourPlanViewModel presenter);

}
