/*
 * Abstract base for a layout binding that exposes one button and declares two bindable values, an
 * item model and an enabled flag, held in protected fields; a concrete subclass must implement
 * both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ItemModel;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull public final Button actionButton;
  protected ItemModel itemModel;

  protected boolean enabledFlag;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);

  public abstract void setEnabled(boolean enabled);
}
