/*
 * Abstract binding for a header layout that nests two included bindings, an ActionButtonBinding
 * and a SpinnerFieldBinding, beside a container and a label. It renders a
 * LastLocationFilterViewModel set through setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.ui.LastLocationFilterViewModel;

public abstract class ContentHeaderBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own bindings, so callers reach their inner views through
   * header and footer.
   */
  public final ActionButtonBinding header;
  public final SpinnerFieldBinding footer;
  public final LinearLayout container;
  public final TextView label;

  protected LastLocationFilterViewModel summary;

  protected ContentHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ActionButtonBinding header,
      final SpinnerFieldBinding footer, final LinearLayout container,
      final TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.container = container;
    this.label = label;
  }

  public abstract void setSummary(final LastLocationFilterViewModel summary);

}
