/*
 * Declares the views of a report filter layout and seven bindable values: two flags and five
 * nullable Double figures. Subclasses implement a setter for each of the seven values. The
 * constructor passes the root and local field count to ViewDataBinding and keeps fourteen view
 * references, including an AutoCompleteTextView search field and labels for minimum, maximum and
 * average.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReportFilterBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rangeLayout;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView averageLabel;

  @NonNull
  public final TextView footerText;

  /**
   * Primitive flags, so both start as false until their setters run.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected boolean expanded;

  @Bindable
  protected Double minValue;

  @Bindable
  protected Double maxValue;

  @Bindable
  protected Double averageValue;

  @Bindable
  protected Double totalValue;

  @Bindable
  protected Double balanceValue;

  /**
   * Each view parameter is stored in the field of the same name; no view is read or changed here.
   */
  protected ReportFilterBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, LinearLayout rangeLayout, LinearLayout categoryLayout,
      LinearLayout dateLayout, LinearLayout amountLayout, AutoCompleteTextView searchInput,
      TextView titleText, TextView subtitleText, TextView valueText, TextView minLabel,
      TextView maxLabel, TextView averageLabel, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.rangeLayout = rangeLayout;
    this.categoryLayout = categoryLayout;
    this.dateLayout = dateLayout;
    this.amountLayout = amountLayout;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.averageLabel = averageLabel;
    // The last field is set here, and nothing else runs after the assignments.
    this.footerText = footerText;
  }

  /**
   * Setter for selected.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Setter for expanded.
   */
  public abstract void setExpanded(boolean expanded);

  /**
   * Setter for minValue.
   */
  public abstract void setMinValue(@Nullable Double minValue);

  /**
   * Setter for maxValue.
   */
  public abstract void setMaxValue(@Nullable Double maxValue);

  /**
   * Setter for averageValue.
   */
  public abstract void setAverageValue(@Nullable Double averageValue);

  /**
   * Setter for totalValue.
   */
  public abstract void setTotalValue(@Nullable Double totalValue);

  /**
   * Setter for balanceValue.
   */
  public abstract void setBalanceValue(@Nullable Double balanceValue);
}
