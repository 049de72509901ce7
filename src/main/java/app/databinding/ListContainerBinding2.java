package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ixtebex.IxteBexSummaryViewModel;

/**
 * Base binding for a LinearLayout container tied to a IxteBexSummaryViewModel.
 */
public abstract class ListContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Null until setViewModel is called; subclasses must handle that.
   */
  @Bindable
  protected IxteBexSummaryViewModel mViewModel;

  protected ListContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable IxteBexSummaryViewModel viewModel);
}
