/*
 * Abstract binding for the monthly_weekend_request_list_item layout. It exposes the layout's
 * FlexboxLayout and holds a selected flag and a MonthlyWeekendListDto for subclasses to bind. The
 * three-argument inflate uses DataBindingUtil's default component and delegates to the
 * four-argument form, which inflates that layout through inflateInternal and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MonthlyWeekendItemBinding extends ViewDataBinding {

  public final FlexboxLayout flexLayout;

  protected boolean selected;

  protected MonthlyWeekendListDto item;

  protected MonthlyWeekendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexLayout = flexLayout;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setItem(MonthlyWeekendListDto item);

  public static MonthlyWeekendItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static MonthlyWeekendItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout producing a binding of this class; any other binding type
    // would throw ClassCastException.
    return (MonthlyWeekendItemBinding)inflateInternal(inflater, R.layout.monthly_weekend_request_list_item, root, attachToRoot, component
    );
  }
}
