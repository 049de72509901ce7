/*
 * Abstract binding for a summary layout. It exposes an image view, a linear layout, an included
 * animation header binding and three text views. It also holds four nullable variables: a label, a
 * minimum and a maximum integer, and a view-model filter. Each variable is changed through its
 * abstract setter, which subclasses implement. The header arrives as a child binding rather than a
 * plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dms.ordersummary.OrderSummaryViewModel;

public abstract class SummaryBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LottieAnimationBinding headerSection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  protected String label;

  protected Integer minValue;

  protected Integer maxValue;

  protected OrderSummaryViewModel filter;

  protected SummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, LottieAnimationBinding headerSection, TextView titleText,
      TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.headerSection = headerSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setMinValue(@Nullable Integer minValue);

  public abstract void setMaxValue(@Nullable Integer maxValue);

  public abstract void setFilter(@Nullable OrderSummaryViewModel filter);
}
