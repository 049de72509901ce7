/*
 * Exposes the bindings of a filter header made of a paired-slot filter, a spinner filter and a top
 * action button, together with the FragmentContainerView that hosts the screen content below them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FilterHostBinding2 extends ViewDataBinding {
  @NonNull
  public final PairedSlotBindingBase leftFilter;

  @NonNull
  public final SpinnerBinding spinnerFilter;

  @NonNull
  public final ActionButtonBinding topFilter;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Each child binding is stored as it is passed in; this class registers no observation slots of
   * its own.
   */
  protected FilterHostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PairedSlotBindingBase leftFilter, SpinnerBinding spinnerFilter, ActionButtonBinding topFilter,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFilter = leftFilter;
    this.spinnerFilter = spinnerFilter;
    this.topFilter = topFilter;
    this.fragmentContainer = fragmentContainer;
  }
}
