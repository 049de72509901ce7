/*
 * Abstract binding for an image inside a container layout, keeping a title string, a quarterly
 * market product target item and a target achievement category that subclasses receive through
 * three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.salestarget.ui.MarketProductTargetInQuarterViewModel;
import app.salestarget.ui.TargetAchievementViewModel;

public abstract class ItemImageBinding2 extends ViewDataBinding {

  protected String mTitle;

  protected MarketProductTargetInQuarterViewModel mItem;

  protected TargetAchievementViewModel mCategory;

  public final ImageView image;

  public final LinearLayout container;

  /**
   * Only the image and container views are stored here; the three data fields stay null until
   * their setters are called.
   */
  protected ItemImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  public abstract void setTitle(String title);

  public abstract void setItem(MarketProductTargetInQuarterViewModel item);

  public abstract void setCategory(TargetAchievementViewModel category);
}
