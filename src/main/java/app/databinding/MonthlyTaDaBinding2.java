/*
 * Declares a binding with no direct view fields and one summary variable, which a concrete binding
 * stores in mSummary through setSummary.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;

public abstract class MonthlyTaDaBinding2 extends ViewDataBinding {
  protected MonthlyTaDaAndMileageSummaryDTO mSummary;

  protected MonthlyTaDaBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSummary(MonthlyTaDaAndMileageSummaryDTO Summary);
}
