/*
 * Abstract binding for a layout that exposes one LinearLayout container and holds one bindable
 * view-model variable. The constructor only hands the component, root and local field count to
 * ViewDataBinding and stores the container. A concrete subclass must implement setCallback.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.samplestock.SampleStockAllocationListViewModel;

public abstract class CallbackContainerBinding extends ViewDataBinding {

  @NonNull public final LinearLayout container;
  @Bindable protected SampleStockAllocationListViewModel mCallback;

  protected CallbackContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCallback(@Nullable SampleStockAllocationListViewModel callback);
}
