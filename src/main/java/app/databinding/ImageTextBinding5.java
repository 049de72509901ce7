/*
 * Abstract binding for a container with one icon, fed by a title string and a flagged boolean
 * through setters that a subclass implements. The constructor takes the icon before the container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView icon;

  protected String title;

  protected boolean flagged;

  protected ImageTextBinding5(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon,
      final LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }

  public abstract void setFlagged(final boolean flagged);

  public abstract void setTitle(final String title);

}
