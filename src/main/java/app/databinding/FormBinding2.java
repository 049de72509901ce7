/*
 * Abstract binding for a form layout with a save button, two included image-label sections, name
 * and phone text inputs, and a nullable view-model variable. Subclasses implement setForm, the
 * public route to the protected form field, and the view references are final once the constructor
 * has set them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.summary.CompetitorBrandViewModel;

public abstract class FormBinding2 extends ViewDataBinding {

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageLabelBinding startSection;

  @NonNull
  public final ImageLabelBinding endSection;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  protected CompetitorBrandViewModel form;

  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ImageLabelBinding startSection, ImageLabelBinding endSection,
      TextInputEditText nameInput, TextInputEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.startSection = startSection;
    this.endSection = endSection;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
  }

  public abstract void setForm(@Nullable CompetitorBrandViewModel form);
}
