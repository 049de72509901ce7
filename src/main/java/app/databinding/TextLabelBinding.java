package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.PreviousPerformanceViewModel;

/**
 * Binds one TextView to a text string and a PreviousPerformanceViewModel, which subclasses store
 * through the two abstract setters.
 */
public abstract class TextLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Both values are nullable, as the setter parameters show.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected PreviousPerformanceViewModel mViewModel;

  /**
   * Only the label view is kept; text is applied by whichever subclass rebinds it.
   */
  protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Setter for text.
   */
  public abstract void setText(@Nullable String text);

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable PreviousPerformanceViewModel viewModel);
}
