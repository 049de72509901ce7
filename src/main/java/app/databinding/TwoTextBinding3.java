/*
 * Keeps typed references to a title TextView and a subtitle TextView; with no layout variables,
 * text is set on those fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  protected TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }
}
