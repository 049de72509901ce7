/*
 * Abstract binding for a form with a button, an icon, a spinner, title and subtitle texts, a
 * fragment container and two included SpinnerFieldBinding panels. It has two variables: a
 * PrescriptionSharedViewModel as selectedItem and a PrescriptionFilterViewModel as selectedFilter.
 * The subclass constructor hands the views in once, and they are exposed as public final fields.
 * Each variable has its own abstract setter writing its protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.PrescriptionFilterViewModel;
import app.viewmodel.PrescriptionSharedViewModel;

public abstract class SpinnerFormBinding4 extends ViewDataBinding {
  public final Button button;

  public final ImageView icon;

  public final FragmentContainerView container;

  /**
   * buttonsPanel and footerPanel are included bindings rather than plain views, so callers reach
   * their views through them.
   */
  public final SpinnerFieldBinding buttonsPanel;

  public final Spinner spinner;

  public final TextView titleText;

  public final TextView subtitleText;

  public final SpinnerFieldBinding footerPanel;

  protected PrescriptionSharedViewModel selectedItem;

  protected PrescriptionFilterViewModel selectedFilter;

  protected SpinnerFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, FragmentContainerView container,
      SpinnerFieldBinding buttonsPanel, Spinner spinner, TextView titleText, TextView subtitleText,
      SpinnerFieldBinding footerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.buttonsPanel = buttonsPanel;
    this.spinner = spinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerPanel = footerPanel;
  }

  public abstract void setSelectedItem(PrescriptionSharedViewModel selectedItem);

  public abstract void setSelectedFilter(PrescriptionFilterViewModel selectedFilter);
}
