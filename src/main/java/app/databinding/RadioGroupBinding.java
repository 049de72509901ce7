/*
 * Keeps a typed reference to one RadioGroup; no layout variables are declared, so the selection is
 * read and set through that field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }
}
