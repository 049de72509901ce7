/*
 * Holds the views of a balance layout, a root ConstraintLayout with two guidelines and ten labels,
 * and declares five setters for a ChemistBalanceDetailsDto and four amounts. The setters are
 * abstract, so an implementing subclass decides how each value reaches the labels, and the
 * protected fields let it keep the last value given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ChemistBalanceDetailsDto;

public abstract class ChemistBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final TextView label6Text;

  @NonNull
  public final TextView label7Text;

  @NonNull
  public final TextView label8Text;

  @NonNull
  public final TextView label9Text;

  @NonNull
  public final TextView label10Text;

  protected Double mDueAmount;

  protected ChemistBalanceDetailsDto mBalanceDetails;

  protected Double mPendingAmount;

  protected Double mReturnAmount;

  protected Double mPaidAmount;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * each view argument is stored in the public field of the same name.
   */
  protected ChemistBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline,
      TextView label1Text, TextView label2Text, TextView label3Text, TextView label4Text,
      TextView label5Text, TextView label6Text, TextView label7Text, TextView label8Text,
      TextView label9Text, TextView label10Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.label6Text = label6Text;
    this.label7Text = label7Text;
    this.label8Text = label8Text;
    this.label9Text = label9Text;
    this.label10Text = label10Text;
  }

  /**
   * Abstract like the other four setters; callers may pass null to any of them, and the subclass
   * must cope with that.
   */
  public abstract void setDueAmount(@Nullable Double dueAmount);

  public abstract void setBalanceDetails(@Nullable ChemistBalanceDetailsDto balanceDetails);

  public abstract void setPendingAmount(@Nullable Double pendingAmount);

  public abstract void setReturnAmount(@Nullable Double returnAmount);

  public abstract void setPaidAmount(@Nullable Double paidAmount);
}
