/*
 * Binding base for a layout that nests a button-bar binding and has approve, reject and cancel
 * buttons inside a linear layout. It keeps the view references and three bindable values, and
 * leaves the three setters to a concrete subclass, which decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.survey.SurveyDetailViewModel;

public abstract class AbstractApprovalButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBarBinding filterTop;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * enabled, visible and selectedItem are protected so that a subclass's setters can store them.
   * Nothing in this class reads them.
   */
  protected boolean enabled;

  protected boolean visible;

  protected SurveyDetailViewModel selectedItem;

  /**
   * localFieldCount_ is the number of observable slots that ViewDataBinding reserves for the
   * subclass. The given views are stored unchanged in the public final fields.
   */
  protected AbstractApprovalButtonsBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final ButtonBarBinding filterTop, @NonNull final Button approveButton,
      @NonNull final Button rejectButton, @NonNull final Button cancelButton,
      @NonNull final LinearLayout buttonLayout) {
    super(bindingComponent, root_, localFieldCount_);
    this.filterTop = filterTop;
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
  }

  public abstract void setEnabled(final boolean enabled);

  public abstract void setVisible(final boolean visible);

  public abstract void setSelectedItem(
      @Nullable final SurveyDetailViewModel selectedItem);
}
