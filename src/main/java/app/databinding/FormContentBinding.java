/*
 * Exposes the views of a chemist form: three text inputs, an avatar, a save button, two fragment
 * containers and six included layouts. Its layout variables are a ChemistFormViewModel and a
 * loading flag. The three SpinnerLayoutBinding fields are separate included instances of the same
 * layout type, so each one must be addressed through its own field. Binding the view model's
 * values into the inputs is done by a subclass through setViewModel and setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.chemist.ui.ChemistFormViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormContentBinding extends ViewDataBinding {
  public final Button saveButton;

  public final SpinnerLayoutBinding toolbarRow;

  public final AbstractTextInputBinding switchRow;

  public final SpinnerLayoutBinding footerRow;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final ThreeIconBinding actionBar;

  public final ImageView avatar;

  public final FragmentContainerView contentFragment;

  public final ImageLabelBinding headerRow;

  public final SpinnerLayoutBinding bottomRow;

  public final FragmentContainerView secondaryContent;

  protected ChemistFormViewModel mViewModel;

  /**
   * Stays false until setLoading is called; as a primitive it can never be null, unlike
   * mViewModel.
   */
  protected boolean mLoading;

  protected FormContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, SpinnerLayoutBinding toolbarRow, AbstractTextInputBinding switchRow,
      SpinnerLayoutBinding footerRow, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, ThreeIconBinding actionBar, ImageView avatar,
      FragmentContainerView contentFragment, ImageLabelBinding headerRow,
      SpinnerLayoutBinding bottomRow, FragmentContainerView secondaryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.toolbarRow = toolbarRow;
    this.switchRow = switchRow;
    this.footerRow = footerRow;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.actionBar = actionBar;
    this.avatar = avatar;
    this.contentFragment = contentFragment;
    this.headerRow = headerRow;
    this.bottomRow = bottomRow;
    this.secondaryContent = secondaryContent;
  }

  public abstract void setViewModel(ChemistFormViewModel viewModel);

  public abstract void setLoading(boolean loading);
}
