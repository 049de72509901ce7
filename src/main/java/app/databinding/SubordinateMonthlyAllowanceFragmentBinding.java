package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.monthlyallowance.LoadingViewModel;

/**
 * Abstract binding for the subordinate monthly allowance screen; the concrete subclass holds the
 * view model binding.
 */
public abstract class SubordinateMonthlyAllowanceFragmentBinding extends ViewDataBinding {
  public final FrameLayout allowanceContainer;

  public final ImageView allowanceImage;

  public final ConstraintLayout allowanceLayout;

  public final TextView allowanceTitle;

  protected LoadingViewModel mViewModel;

  protected SubordinateMonthlyAllowanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout allowanceContainer, ImageView allowanceImage,
      ConstraintLayout allowanceLayout, TextView allowanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowanceContainer = allowanceContainer;
    this.allowanceImage = allowanceImage;
    this.allowanceLayout = allowanceLayout;
    this.allowanceTitle = allowanceTitle;
  }

  public abstract void setViewModel(LoadingViewModel viewModel);

  /**
   * Uses the app-wide default binding component.
   */
  public static SubordinateMonthlyAllowanceFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubordinateMonthlyAllowanceFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast holds only when the layout resource produces this binding type.
    return (SubordinateMonthlyAllowanceFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.subordinate_monthly_allowance_fragment, root, attachToRoot, component);
  }
}
