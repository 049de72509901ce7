/*
 * Abstract item binding with one image view, fixed at construction, and a bindable ShipmentRecord
 * that subclasses assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ShipmentRecord;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ShipmentRecord item;

  protected ImageItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
