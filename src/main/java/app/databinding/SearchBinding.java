/*
 * Abstract binding base holding an included toolbar binding of type DialogButtonsBinding2, a frame
 * container, an icon and an appcompat SearchView, plus a bindable DoctorPermissionViewModel set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.DoctorPermissionViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final DialogButtonsBinding2 includedToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected DoctorPermissionViewModel viewModel;

  /**
   * The subclass hands over the views it has already located; all four are kept as final
   * references, and includedToolbar is a binding object, not a plain view.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogButtonsBinding2 includedToolbar, FrameLayout container, ImageView iconView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.container = container;
    this.iconView = iconView;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable DoctorPermissionViewModel viewModel);
}
