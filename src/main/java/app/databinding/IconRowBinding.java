/*
 * Holds the view references for a row of three icons, a container and two text lines. A concrete
 * binding passes them to the constructor, which assigns each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The three ImageView arguments share a type and are matched by position, so their order must
   * follow the declaration.
   */
  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout container,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
