/*
 * Holds the views of a claim summary layout as final fields: an included button bar, a divider,
 * two containers and eleven text labels. It also holds three bindable variables. A concrete
 * subclass passes every view into the constructor and implements the setters for the claim date,
 * user role and summary view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.ApproveOrderViewModel;

public abstract class ClaimSummaryBinding extends ViewDataBinding {
  public final ButtonBarBinding headerInclude;

  public final View divider;

  public final LinearLayout containerBottom;

  public final LinearLayout containerTop;

  public final TextView labelCode;

  public final TextView labelCoveredDistance;

  public final TextView labelDailyAllowance;

  public final TextView labelDate;

  public final TextView labelDcrAllowance;

  public final TextView labelEmployee;

  public final TextView labelForwardedBy;

  public final TextView labelHolidayAllowance;

  public final TextView labelMileage;

  public final TextView labelRole;

  public final TextView labelTotal;

  /**
   * Protected slots that the subclass setters fill; they stay null until a setter runs.
   */
  protected String mClaimDate;

  protected String mUserRole;

  protected ApproveOrderViewModel mSummary;

  protected ClaimSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding headerInclude, View divider, LinearLayout containerBottom,
      LinearLayout containerTop, TextView labelCode, TextView labelCoveredDistance,
      TextView labelDailyAllowance, TextView labelDate, TextView labelDcrAllowance,
      TextView labelEmployee, TextView labelForwardedBy, TextView labelHolidayAllowance,
      TextView labelMileage, TextView labelRole, TextView labelTotal) {
    // Only the component, root and local field count go to ViewDataBinding. Each view reference is
    // then kept as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.divider = divider;
    this.containerBottom = containerBottom;
    this.containerTop = containerTop;
    this.labelCode = labelCode;
    this.labelCoveredDistance = labelCoveredDistance;
    this.labelDailyAllowance = labelDailyAllowance;
    this.labelDate = labelDate;
    this.labelDcrAllowance = labelDcrAllowance;
    this.labelEmployee = labelEmployee;
    this.labelForwardedBy = labelForwardedBy;
    this.labelHolidayAllowance = labelHolidayAllowance;
    this.labelMileage = labelMileage;
    this.labelRole = labelRole;
    this.labelTotal = labelTotal;
  }

  /**
   * Each setter is left to the subclass to implement.
   */
  public abstract void setClaimDate(String claimDate);

  public abstract void setUserRole(String userRole);

  public abstract void setSummary(ApproveOrderViewModel summary);
}
