/*
 * Holds one LinearLayout container and the TargetAchievementViewModel variable that a concrete
 * subclass binds through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.salestarget.ui.TargetAchievementViewModel;

public abstract class SingleLayoutBinding4 extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  /**
   * Set only through setModel; it stays null until then.
   */
  protected TargetAchievementViewModel viewModel;

  protected SingleLayoutBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable TargetAchievementViewModel viewModel);
}
