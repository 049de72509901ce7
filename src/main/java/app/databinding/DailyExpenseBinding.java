/*
 * Abstract binding base that holds a DailyTaDaAndMonthlyExpenseDTO and leaves setDto, the way
 * callers supply that object, to each concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DailyTaDaAndMonthlyExpenseDTO;

public abstract class DailyExpenseBinding extends ViewDataBinding {

  protected DailyTaDaAndMonthlyExpenseDTO dto;

  protected DailyExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDto(DailyTaDaAndMonthlyExpenseDTO dto);
}
