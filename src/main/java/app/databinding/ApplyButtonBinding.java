/*
 * Declares the views and bindable state of a layout that has a submit Button inside a
 * LinearLayout, with enabled, visible and loading flags and an ActionViewModel. Subclasses supply
 * the four abstract setters. The constructor passes the root and the local field count to
 * ViewDataBinding and keeps both views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.expense.viewmodel.ActionViewModel;

public abstract class ApplyButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The enabled and visible fields lack the m prefix that mLoading and mViewModel use, but each of
   * them is still set through its own abstract setter.
   */
  @Bindable
  protected boolean enabled;

  @Bindable
  protected boolean visible;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected ActionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observation slots a subclass may register.
   */
  protected ApplyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.buttonContainer = buttonContainer;
  }

  /**
   * Setter for enabled.
   */
  public abstract void setEnabled(boolean enabled);

  /**
   * Setter for visible.
   */
  public abstract void setVisible(boolean visible);

  /**
   * Setter for loading.
   */
  public abstract void setLoading(boolean loading);

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable ActionViewModel viewModel);
}
