/*
 * Declares the views and variable of a layout with an included ActionButtonBinding header and a
 * fragment container; a concrete subclass passes the views to the constructor and implements
 * setFilter for the protected filter field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FilterHostBinding extends ViewDataBinding {
  public final ActionButtonBinding header;

  public final FragmentContainerView fragmentContainer;

  protected market.MarketSelectionViewModel filter;

  protected FilterHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding header, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setFilter(market.MarketSelectionViewModel filter);
}
