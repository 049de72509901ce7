/*
 * Holds the checkbox and two text views of a selectable list row and declares setItem for binding
 * an EntityRef into them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected EntityRef mItem;

  /**
   * No setter is declared here for mEditable or mSelected; as primitive booleans both start false
   * until a subclass assigns them.
   */
  protected boolean mEditable;

  protected boolean mSelected;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(@Nullable EntityRef item);
}
