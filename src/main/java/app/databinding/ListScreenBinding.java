/*
 * Abstract binding base for a form screen with an included app bar, three ThreeIconBinding panels,
 * a search input, three buttons, eight icons, six rows, five spinners and three texts, holding a
 * DcrFormViewModel. The subclass finds these views, passes them to the constructor in a fixed
 * order and implements setViewModel to store and bind the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.doctorvisit.ui.DcrFormViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's binding pass reads it directly.
   */
  protected DcrFormViewModel mViewModel;

  /**
   * An included layout's binding rather than a plain view, so it has its own variables and binding
   * pass.
   */
  public final ImageLabelBinding appBar;

  public final Button saveButton;

  public final Button cancelButton;

  public final Button deleteButton;

  /**
   * leftPanel, rightPanel and footerPanel share one binding type, so they are told apart only by
   * the position in which they are passed.
   */
  public final ThreeIconBinding leftPanel;

  public final TextInputEditText searchInput;

  public final ThreeIconBinding rightPanel;

  public final ImageView iconAdd;

  public final ImageView iconRemove;

  public final ImageView iconEdit;

  public final ImageView iconDelete;

  public final ImageView iconBack;

  public final ImageView iconNext;

  public final ImageView iconPrev;

  public final ImageView iconRefresh;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final ThreeIconBinding footerPanel;

  public final Spinner typeSpinner;

  public final Spinner statusSpinner;

  public final Spinner productSpinner;

  public final Spinner regionSpinner;

  public final Spinner unitSpinner;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView errorText;

  /**
   * Parameters must follow the subclass's order: eight ImageViews, six LinearLayouts, five
   * Spinners, three Buttons, three TextViews and three ThreeIconBindings share types, so a swap
   * compiles but wires the wrong view.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding appBar, Button saveButton, Button cancelButton, Button deleteButton,
      ThreeIconBinding leftPanel, TextInputEditText searchInput, ThreeIconBinding rightPanel,
      ImageView iconAdd, ImageView iconRemove, ImageView iconEdit, ImageView iconDelete,
      ImageView iconBack, ImageView iconNext, ImageView iconPrev, ImageView iconRefresh,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, ThreeIconBinding footerPanel, Spinner typeSpinner,
      Spinner statusSpinner, Spinner productSpinner, Spinner regionSpinner, Spinner unitSpinner,
      TextView titleText, TextView subtitleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.leftPanel = leftPanel;
    this.searchInput = searchInput;
    this.rightPanel = rightPanel;
    this.iconAdd = iconAdd;
    this.iconRemove = iconRemove;
    this.iconEdit = iconEdit;
    this.iconDelete = iconDelete;
    this.iconBack = iconBack;
    this.iconNext = iconNext;
    this.iconPrev = iconPrev;
    this.iconRefresh = iconRefresh;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.footerPanel = footerPanel;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.productSpinner = productSpinner;
    this.regionSpinner = regionSpinner;
    this.unitSpinner = unitSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }

  public abstract void setViewModel(DcrFormViewModel viewModel);
}
