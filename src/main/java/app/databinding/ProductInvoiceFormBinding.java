/*
 * Abstract binding for a product invoice form layout. The constructor receives the form's views,
 * including an included toolbar binding, and stores each in a public final field so screen code
 * can reach them directly. The only bound variable is a PrescriptionFormViewModel. It is kept in a
 * protected field and set through the abstract setViewModel. The _localFieldCount argument goes
 * straight to ViewDataBinding, which uses it to size its tracking of observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.filter.PrescriptionFormViewModel;

public abstract class ProductInvoiceFormBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding for an included layout rather than a view, so its views are
   * reached through that binding's own fields.
   */
  public final ImageLabelBinding toolbar;

  public final Button saveButton;

  public final Button cancelButton;

  public final CardView cardView;

  public final AutoCompleteTextView searchInput;

  /**
   * A Guideline draws nothing; it only positions other views inside a ConstraintLayout.
   */
  public final Guideline guideline;

  public final ImageView deleteIcon;

  public final ImageView editIcon;

  public final ImageView addIcon;

  public final ImageView removeIcon;

  public final ImageView productIcon;

  public final ImageView closeIcon;

  public final ImageView backIcon;

  public final ImageView refreshIcon;

  public final ImageView shareIcon;

  public final ImageView infoIcon;

  public final LinearLayout quantityLayout;

  public final LinearLayout productButton;

  public final LinearLayout priceLayout;

  public final LinearLayout taxLayout;

  public final FrameLayout progressContainer;

  public final Spinner unitSpinner;

  public final Spinner categorySpinner;

  public final Spinner brandSpinner;

  public final Spinner typeSpinner;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView totalText;

  public final TextView balanceText;

  public final TextView priceText;

  public final TextView discountText;

  public final TextView taxText;

  public final TextView remarksText;

  /**
   * Protected, so a subclass can read the view model when it binds views.
   */
  protected PrescriptionFormViewModel viewModel;

  /**
   * Arguments must arrive in the declared order. Many of them share a type, so swapping two
   * ImageViews or two TextViews would still compile but fill the wrong fields.
   */
  protected ProductInvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding toolbar, Button saveButton, Button cancelButton, CardView cardView,
      AutoCompleteTextView searchInput, Guideline guideline, ImageView deleteIcon,
      ImageView editIcon, ImageView addIcon, ImageView removeIcon, ImageView productIcon,
      ImageView closeIcon, ImageView backIcon, ImageView refreshIcon, ImageView shareIcon,
      ImageView infoIcon, LinearLayout quantityLayout, LinearLayout productButton,
      LinearLayout priceLayout, LinearLayout taxLayout, FrameLayout progressContainer,
      Spinner unitSpinner, Spinner categorySpinner, Spinner brandSpinner, Spinner typeSpinner,
      TextView titleText, TextView subtitleText, TextView totalText, TextView balanceText,
      TextView priceText, TextView discountText, TextView taxText, TextView remarksText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.searchInput = searchInput;
    this.guideline = guideline;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.addIcon = addIcon;
    this.removeIcon = removeIcon;
    this.productIcon = productIcon;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.refreshIcon = refreshIcon;
    this.shareIcon = shareIcon;
    this.infoIcon = infoIcon;
    this.quantityLayout = quantityLayout;
    this.productButton = productButton;
    this.priceLayout = priceLayout;
    this.taxLayout = taxLayout;
    this.progressContainer = progressContainer;
    this.unitSpinner = unitSpinner;
    this.categorySpinner = categorySpinner;
    this.brandSpinner = brandSpinner;
    this.typeSpinner = typeSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.remarksText = remarksText;
  }

  /**
   * Left abstract, so a subclass decides how a new view model is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(PrescriptionFormViewModel viewModel);
}
