/*
 * Holds the view references for one form row laid out in three linear rows. The row has an
 * autocomplete input, a leading image, a divider, and text views for title, value, hint, error,
 * caption, counter, prefix and suffix. The constructor only copies each view passed by a concrete
 * subclass into its public final field. Binding logic belongs to that subclass, which implements
 * setFormModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.OrderFormViewModel;

public abstract class FormItemBinding extends ViewDataBinding {
  public final AutoCompleteTextView autoCompleteView;

  public final TextView captionView;

  public final TextView counterView;

  public final View divider;

  public final TextView errorView;

  public final LinearLayout firstRow;

  public final TextView hintView;

  public final ImageView imageView;

  public final TextView prefixView;

  public final LinearLayout secondRow;

  public final TextView suffixView;

  public final TextView titleView;

  public final LinearLayout thirdRow;

  public final TextView valueView;

  /**
   * Starts as null; it is protected so subclasses can assign it through their setFormModel.
   */
  protected OrderFormViewModel mFormModel;

  protected FormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, AutoCompleteTextView autoCompleteView, TextView titleView,
      TextView valueView, TextView hintView, TextView errorView, TextView captionView,
      TextView counterView, TextView prefixView, TextView suffixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.autoCompleteView = autoCompleteView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.captionView = captionView;
    this.counterView = counterView;
    this.prefixView = prefixView;
    this.suffixView = suffixView;
  }

  public abstract void setFormModel(OrderFormViewModel formModel);
}
