/*
 * Abstract binding for a layout with a LinearLayout root and a TargetAchievementViewModel
 * variable; a concrete subclass hands in the root and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.salestarget.ui.TargetAchievementViewModel;

public abstract class OrderBinding2 extends ViewDataBinding {
  public final LinearLayout root;

  protected TargetAchievementViewModel viewModel;

  protected OrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(TargetAchievementViewModel viewModel);
}
