/*
 * Abstract binding base for a form with a save button between two included ImageLabelBinding
 * layouts, holding a FormViewModel that subclasses store and bind in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.survey2.FormViewModel;

public abstract class SimpleFormBinding extends ViewDataBinding {
  protected FormViewModel viewModel;

  public final ImageLabelBinding header;

  public final Button saveButton;

  public final ImageLabelBinding footer;

  /**
   * header and footer share one type, so the subclass's argument order decides which included
   * layout fills each field.
   */
  protected SimpleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding header, Button saveButton, ImageLabelBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.saveButton = saveButton;
    this.footer = footer;
  }

  public abstract void setViewModel(FormViewModel viewModel);
}
