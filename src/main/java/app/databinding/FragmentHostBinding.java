/*
 * Holds a layout with three included bindings (header, filter and footer panels) and two fragment
 * containers, and declares setViewModel for a ChemistFilterViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.chemist.ui.ChemistFilterViewModel;

public abstract class FragmentHostBinding extends ViewDataBinding {
  /**
   * These three are bindings of included layouts, not views, so their own views are reached
   * through them.
   */
  @NonNull
  public final SpinnerFieldBinding headerPanel;

  @NonNull
  public final SpinnerBinding filterPanel;

  @NonNull
  public final ActionButtonBinding footerPanel;

  /**
   * Fragment hosts; the fragments placed in them are managed through a fragment manager, not
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final FragmentContainerView secondFragment;

  protected ChemistFilterViewModel mViewModel;

  protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerFieldBinding headerPanel, SpinnerBinding filterPanel, ActionButtonBinding footerPanel,
      FragmentContainerView firstFragment, FragmentContainerView secondFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPanel = headerPanel;
    this.filterPanel = filterPanel;
    this.footerPanel = footerPanel;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
  }

  public abstract void setViewModel(@Nullable ChemistFilterViewModel viewModel);
}
