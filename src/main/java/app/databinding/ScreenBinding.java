/*
 * Abstract binding base for a filter screen with four included filter bindings, two fragment
 * containers and an included checkbox bar, holding a DoctorFilterViewModel that subclasses store
 * and bind in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.doctor.DoctorFilterViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
  protected DoctorFilterViewModel viewModel;

  /**
   * filterTop and filterSpinner are both SpinnerFieldBinding, so only the constructor's argument
   * order tells them apart.
   */
  public final SpinnerFieldBinding filterTop;

  public final SpinnerBinding filterStatus;

  public final ActionButtonBinding filterApproval;

  public final SpinnerFieldBinding filterSpinner;

  public final FragmentContainerView leftFragment;

  public final FragmentContainerView rightFragment;

  public final CheckBoxItemBinding4 extraBar;

  /**
   * The two FragmentContainerViews also share a type, so their order matters just as the spinner
   * fields' order does.
   */
  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerFieldBinding filterTop, SpinnerBinding filterStatus,
      ActionButtonBinding filterApproval, SpinnerFieldBinding filterSpinner,
      FragmentContainerView leftFragment, FragmentContainerView rightFragment,
      CheckBoxItemBinding4 extraBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTop = filterTop;
    this.filterStatus = filterStatus;
    this.filterApproval = filterApproval;
    this.filterSpinner = filterSpinner;
    this.leftFragment = leftFragment;
    this.rightFragment = rightFragment;
    this.extraBar = extraBar;
  }

  public abstract void setViewModel(DoctorFilterViewModel viewModel);
}
