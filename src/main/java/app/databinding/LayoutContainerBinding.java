/*
 * Abstract base for a binding that exposes one linear layout and declares a ReportRecord as its
 * bindable value; the field is customerData while the abstract setter is setCustomer.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ReportRecord;

public abstract class LayoutContainerBinding extends ViewDataBinding {
  @NonNull public final LinearLayout listLayout;
  protected ReportRecord customerData;

  protected LayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }

  public abstract void setCustomer(@Nullable ReportRecord customer);
}
