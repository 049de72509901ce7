/*
 * Abstract base for a detail row binding that exposes eleven views (seven text views for name,
 * title, subtitle, count, amount, price and total, a separator, an icon and two linear layouts)
 * and declares nine bindable values in protected fields. Each value has an abstract setter that a
 * concrete subclass must implement; nothing here reads the fields or writes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailFormBinding extends ViewDataBinding {
  @NonNull public final TextView nameView;
  @NonNull public final View separatorView;
  @NonNull public final ImageView iconView;
  @NonNull public final LinearLayout containerLayout;
  @NonNull public final LinearLayout detailLayout;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  @NonNull public final TextView countView;
  @NonNull public final TextView amountView;
  @NonNull public final TextView priceView;
  @NonNull public final TextView totalView;
  protected String nameText;

  /**
   * The Double values are boxed, so each may be null, unlike the two boolean flags, which start
   * false.
   */
  protected Double latitudeValue;

  protected String codeText;

  protected String addressText;

  protected Double quantityValue;

  protected Double amountValue;

  protected String titleText;

  protected boolean activeFlag;

  protected boolean selectedFlag;

  /**
   * Every view argument is stored as given in a final field; the binding component, root and local
   * field count go to ViewDataBinding. Seven arguments are TextViews and two are LinearLayouts, so
   * their order must match the parameter list or views are silently crossed.
   */
  protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, View separatorView, ImageView iconView, LinearLayout containerLayout,
      LinearLayout detailLayout, TextView titleView, TextView subtitleView, TextView countView,
      TextView amountView, TextView priceView, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.separatorView = separatorView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.detailLayout = detailLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.amountView = amountView;
    this.priceView = priceView;
    this.totalView = totalView;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setLatitude(@Nullable Double latitude);

  public abstract void setCode(@Nullable String code);

  public abstract void setAddress(@Nullable String address);

  public abstract void setQuantity(@Nullable Double quantity);

  public abstract void setAmount(@Nullable Double amount);

  public abstract void setTitle(@Nullable String title);

  public abstract void setActive(boolean active);

  public abstract void setSelected(boolean selected);
}
