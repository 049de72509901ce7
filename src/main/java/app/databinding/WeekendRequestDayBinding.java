package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.weekend.ListState;

import com.dalveno.seliconPlus.everest.R;

/**
 * Binding for one day cell of the weekend request calendar, bound to a ListState value.
 */
public abstract class WeekendRequestDayBinding extends ViewDataBinding {
  protected ListState mDay;

  public final LinearLayout rootLayout;

  public final TextView dayText;

  protected WeekendRequestDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dayText = dayText;
  }

  public static WeekendRequestDayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters set through DataBindingUtil
    // apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekendRequestDayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Always inflates the weekend request calendar day layout; the component argument only selects
    // which binding adapters are used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.weekend_request_add_calendar_day_layout, root, attachToRoot, component);
  }

  public abstract void setDay(ListState day);
}
