/*
 * Declares the views and bindable variables of one daily allowance expense row, leaving the
 * variable setters to a concrete subclass. The protected constructor receives the already inflated
 * root and its child views, passes the root, binding component and observable count to
 * ViewDataBinding, and keeps each child in a final public field so callers reach the views without
 * lookups. Subclasses store a row position and a daily expense record through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;

public abstract class AllowanceDetailsBinding
    extends ViewDataBinding {
  /**
   * Bind variables
   */
  protected Integer position;

  /**
   * Bind variables
   */
  protected MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto expenseRecord;

  /**
   * Bind views
   */
  public final Barrier barrier;

  /**
   * Bind views
   */
  public final ConstraintLayout contentLayout;

  /**
   * Bind views
   */
  public final View divider;

  /**
   * Bind views
   */
  public final LinearLayout row1;

  /**
   * Bind views
   */
  public final LinearLayout row2;

  /**
   * Bind views
   */
  public final LinearLayout row3;

  /**
   * Bind views
   */
  public final LinearLayout row4;

  /**
   * Bind views
   */
  public final LinearLayout row5;

  /**
   * Bind views
   */
  public final LinearLayout row6;

  /**
   * Bind views
   */
  public final TextView labelOne;

  /**
   * Bind views
   */
  public final TextView labelTwo;

  /**
   * Bind views
   */
  public final TextView labelThree;

  /**
   * Bind views
   */
  public final TextView labelFour;

  /**
   * Bind views
   */
  public final TextView labelFive;

  /**
   * constructor
   */
  protected AllowanceDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      Barrier barrier, ConstraintLayout contentLayout, View divider, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5,
      LinearLayout row6, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive) {
    // localFieldCount is the number of observable slots the subclass registers; ViewDataBinding
    // sizes its listener table from it.
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  /**
   * Implemented by the concrete subclass; this base only declares the protected field it writes.
   */
  public abstract void setPosition(Integer position);

  public abstract void setExpenseRecord(MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto expenseRecord);
}
