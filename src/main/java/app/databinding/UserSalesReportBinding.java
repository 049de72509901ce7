/*
 * Holds no view fields, only a MarketUserWiseSalesReportDto.UserDto variable that a concrete
 * subclass binds through setUser.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;

public abstract class UserSalesReportBinding extends ViewDataBinding {

  /**
   * Null until setUser is called on the concrete subclass.
   */
  protected MarketUserWiseSalesReportDto.UserDto user;

  protected UserSalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable MarketUserWiseSalesReportDto.UserDto user);
}
