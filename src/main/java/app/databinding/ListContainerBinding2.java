/*
 * Binds a single LinearLayout container to a DoctorOrderSummaryViewModel, which a subclass sets
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import doctororder.DoctorOrderSummaryViewModel;

public abstract class ListContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected DoctorOrderSummaryViewModel mViewModel;

  protected ListContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable DoctorOrderSummaryViewModel viewModel);
}
