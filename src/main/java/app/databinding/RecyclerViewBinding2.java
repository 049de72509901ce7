/*
 * Abstract binding base pairing a header of type CardSummaryBindingBase with a RecyclerView, and
 * holding a bindable PaymentListViewModel that a subclass takes through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payments.PaymentListViewModel;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
  @NonNull
  public final CardSummaryBindingBase headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * Stores both references as final; the header is a binding object, not a plain view.
   */
  protected RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardSummaryBindingBase headerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);
}
