/*
 * Holds the views of a two-button bar for a data-bound layout. Binding its one boolean variable is
 * left to a subclass through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button positiveButton;
  @NonNull
  public final Button negativeButton;
  // the same two buttons under the names the approval screens use
  @NonNull
  public final Button approveButton;
  @NonNull
  public final Button rejectButton;
  // variables
  protected boolean checked;

  /**
   * The aliases are assigned from the same two arguments, so approveButton and positiveButton
   * always refer to one Button, as do rejectButton and negativeButton.
   */
  protected ButtonBarBinding(Object bindingComponent, View _root,
      int _localFieldCount, Button positiveButton,
      Button negativeButton) {
    super(bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.approveButton = positiveButton;
    this.rejectButton = negativeButton;
  }

  public abstract void setChecked(boolean checked);
}
