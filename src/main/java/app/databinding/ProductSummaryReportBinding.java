/*
 * Abstract binding base holding title, quantity and amount text views and a bindable
 * DoctorOrderProductSummaryReportDTO, which a subclass takes through setReport.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;

public abstract class ProductSummaryReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView amountView;

  @Bindable
  protected DoctorOrderProductSummaryReportDTO mReport;

  /**
   * All three view parameters are TextViews, so the subclass must pass them in title, quantity,
   * amount order, because a swap still compiles.
   */
  protected ProductSummaryReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView quantityView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.quantityView = quantityView;
    this.amountView = amountView;
  }

  public abstract void setReport(@Nullable DoctorOrderProductSummaryReportDTO report);
}
