/*
 * Base for a layout bound to one market product target and achievement item, kept in item. It has
 * no view fields, and the concrete subclass implements setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementDto;

public abstract class ProductTargetBinding
    extends ViewDataBinding {
  /**
   * Bind variables
   */
  protected MarketProductTargetAchievementDto item;

  /**
   * constructor
   */
  protected ProductTargetBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(MarketProductTargetAchievementDto item);
}
