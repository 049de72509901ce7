/*
 * Holds the action button and fragment container of a layout bound to a MarketEditViewModel kept
 * in pageModel, with setPageModel left to the concrete subclass. The constructor forwards the
 * root, binding component and observable count to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import market.MarketEditViewModel;

public abstract class FragmentButtonBinding
    extends ViewDataBinding {
  /**
   * Variables
   */
  protected MarketEditViewModel pageModel;

  /**
   * Bind views
   */
  public final Button actionButton;

  /**
   * Fragment container
   */
  public final FragmentContainerView fragmentContainer;

  /**
   * constructor
   */
  protected FragmentButtonBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setPageModel(MarketEditViewModel pageModel);
}
