package app.binding;

import android.widget.TextView;

/**
 * The binding adapters under the name some bindings use.
 */
public class SpecialViewBinder5 extends BindingAdapters {

  public static void setValue(TextView view, String value) {
    setTextOrDummy(view, value);
  }

  public static void setAmountLabel(TextView view, Double amount) {
    setFormattedAmount(view, amount);
  }
}
