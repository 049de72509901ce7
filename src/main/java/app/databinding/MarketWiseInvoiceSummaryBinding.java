/*
 * Abstract binding for the market-wise invoice summary screen. It exposes a guideline, a
 * container, a chip group, five text views and an included Lottie animation binding, with a
 * MarketWiseInvoiceSummaryViewModel as its bindable item. The static inflate methods build it from
 * the market_wise_invoice_summary_fragment layout; the three-argument form passes the default
 * binding component to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.flexbox.FlexboxLayout;

import app.invoicesummary.MarketWiseInvoiceSummaryViewModel;

public abstract class MarketWiseInvoiceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlexboxLayout chipGroup;

  /**
   * Nested binding for an included layout. Its own views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final LottieAnimationBinding includedSection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  /**
   * Protected bindable item that implementing subclasses read during binding. The public
   * setSummary accepts null.
   */
  @Bindable
  protected MarketWiseInvoiceSummaryViewModel item;

  protected MarketWiseInvoiceSummaryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline guideline, final LinearLayout container,
      final FlexboxLayout chipGroup, final LottieAnimationBinding includedSection, final TextView titleText,
      final TextView valueText, final TextView subtitleText, final TextView amountText, final TextView totalText) {
    // localFieldCount is passed straight through and sizes the observer slots ViewDataBinding
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.container = container;
    this.chipGroup = chipGroup;
    this.includedSection = includedSection;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.totalText = totalText;
  }

  public abstract void setSummary(@Nullable MarketWiseInvoiceSummaryViewModel summary);

  @NonNull
  public static MarketWiseInvoiceSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketWiseInvoiceSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The cast relies on the layout's generated binding extending this class. With attachToParent
    // true, the view is added to parent right away.
    return (MarketWiseInvoiceSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.market_wise_invoice_summary_fragment, parent, attachToParent, component);
  }
}
