/*
 * Abstract binding for a screen with a top action-button include, a spinner-field include and a
 * fragment container, carrying a FieldForceViewModel that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.fieldforce.FieldForceViewModel;

public abstract class FragmentFilterBinding extends ViewDataBinding {

  public final ActionButtonBinding topFilterLayout;

  public final FragmentContainerView fragmentContainer;

  public final SpinnerFieldBinding spinnerFilterLayout;

  protected FieldForceViewModel mViewModel;

  /**
   * The include bindings arrive already built and are stored as they are; the base class receives
   * only the local field count.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding topFilterLayout, FragmentContainerView fragmentContainer,
      SpinnerFieldBinding spinnerFilterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFilterLayout = topFilterLayout;
    this.fragmentContainer = fragmentContainer;
    this.spinnerFilterLayout = spinnerFilterLayout;
  }

  public abstract void setViewModel(FieldForceViewModel viewModel);
}
