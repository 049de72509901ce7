/*
 * Declares the view references for a row layout with one button, one image and two text views. A
 * concrete binding subclass passes these views to the constructor, and they stay fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
