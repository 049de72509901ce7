/*
 * Binds a day cell, a LinearLayout that holds a TextView, to a FilterState model, and offers
 * static inflate helpers. The three-argument inflate fills in the default binding component and
 * passes everything to the four-argument form. That form inflates weekend_calendar_day_layout
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model3.FilterState;

import com.dalveno.seliconPlus.everest.R;

public abstract class WeekendCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView dayLabel;

  /**
   * The model stays null until a subclass setter stores one.
   */
  @Bindable
  protected FilterState mViewModel;

  protected WeekendCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayLayout, TextView dayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLayout = dayLayout;
    this.dayLabel = dayLabel;
  }

  /**
   * The attach flag decides whether the inflated view is added to parent, as with LayoutInflater;
   * parent is still used for the layout parameters.
   */
  @NonNull
  public static WeekendCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attach) {
    // DataBindingUtil.getDefaultComponent supplies the component, so callers need no component of
    // their own.
    return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use 
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default binding component.
   */
  @NonNull
  @Deprecated
  public static WeekendCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attach, @Nullable Object component) {
    // The cast relies on the layout resource producing a binding of this class; inflateInternal
    // chooses the concrete binding from the layout.
    return 
    (WeekendCalendarDayBinding)inflateInternal(inflater, R.layout.weekend_calendar_day_layout, parent, attach, component);
  }

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable FilterState viewModel);
}
