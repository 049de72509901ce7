/*
 * Holds the views of an order form: an image, a search input, a title, left and right layouts,
 * five labels, an auto-complete field and an included SummaryTextBinding, plus the
 * OrderManageViewModel variable. Concrete subclasses bind the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderManageViewModel;

public abstract class FormFieldsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final AutoCompleteTextView autoComplete;

  @NonNull
  public final TextView labelThree;

  /**
   * A nested binding for an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final SummaryTextBinding toolbar;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  protected OrderManageViewModel viewModel;

  /**
   * Stores the views that the subclass's mapBindings call finds, in the order given. The super
   * call passes the local field count the subclass needs for observed values.
   */
  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText searchInput, TextView titleText, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView labelOne, TextView labelTwo,
      AutoCompleteTextView autoComplete, TextView labelThree, SummaryTextBinding toolbar,
      TextView labelFour, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.autoComplete = autoComplete;
    this.labelThree = labelThree;
    this.toolbar = toolbar;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  public abstract void setViewModel(@Nullable OrderManageViewModel viewModel);
}
