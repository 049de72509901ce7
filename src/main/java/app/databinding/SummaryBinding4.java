package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps a LinearLayout container and a TextView label with three bindable values: a count, a title
 * and an enabled flag. No setters are declared here, so only subclasses or classes in this package
 * can assign them.
 */
public abstract class SummaryBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  /**
   * The count is a boxed Integer and can be null, while enabled is a primitive that starts as
   * false.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected String title;

  @Bindable
  protected boolean enabled;

  protected SummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
