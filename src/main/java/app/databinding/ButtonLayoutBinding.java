/*
 * Abstract binding base that holds a button, a content frame and an included three-icon binding.
 * The subclass constructor supplies all three after the layout's views have been mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout contentLayout;

  public final ThreeIconBinding imageAddLayout;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout contentLayout, ThreeIconBinding imageAddLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageAddLayout = imageAddLayout;
  }
}
