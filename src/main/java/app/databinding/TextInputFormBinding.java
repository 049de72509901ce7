/*
 * Holds a text input form's views, an input field, three icons, an error text and a submit button,
 * and declares setters for label, text, hint and three boolean states.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final TextView errorText;

  /**
   * The three String fields start null and the three boolean fields start false until their
   * setters run; the implementing subclass can read them when binding.
   */
  protected String mLabel;

  protected String mText;

  protected String mHint;

  protected boolean mVisible;

  protected boolean mChecked;

  protected boolean mEnabled;

  protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText inputField, ImageView iconLeft, ImageView iconRight,
      ImageView iconClear, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconClear = iconClear;
    this.errorText = errorText;
  }

  public abstract void setLabel(@Nullable String label);

  /**
   * Primitive boolean parameter, so unlike the String setters null cannot be passed here.
   */
  public abstract void setEnabled(boolean enabled);

  public abstract void setText(@Nullable String text);

  public abstract void setVisible(boolean visible);

  public abstract void setChecked(boolean checked);

  public abstract void setHint(@Nullable String hint);
}
