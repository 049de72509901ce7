/*
 * Binding base around a single TextInputEditText. It has two string fields, and only inputValue is
 * exposed through a getter here, while setText and setHint are left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractTextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInput;

  protected String inputValue;

  /**
   * text is a protected field for the subclass's setText. No field in this class keeps the hint.
   */
  protected String text;

  protected AbstractTextInputBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final TextInputEditText textInput) {
    super(bindingComponent, root_, localFieldCount_);
    this.textInput = textInput;
  }

  /**
   * Returns inputValue, the text that setText or an edit of the field last stored, or null.
   */
  public String getInputValue() {
    return inputValue;
  }

  public abstract void setText(@Nullable final String text);

  public abstract void setHint(@Nullable final String hint);
}
