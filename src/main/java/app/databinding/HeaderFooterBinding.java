/*
 * Abstract binding base with no bound variables that only exposes two included bindings, a
 * PairedSlotBindingBase header and an ActionButtonBinding footer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {
  public final PairedSlotBindingBase header;

  public final ActionButtonBinding footer;

  protected HeaderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PairedSlotBindingBase header, ActionButtonBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
  }
}
