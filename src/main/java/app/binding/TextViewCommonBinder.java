package app.binding;

import android.widget.TextView;

/**
 * The binding adapters under the name some bindings use.
 */
public class TextViewCommonBinder extends BindingAdapters {

  public static void setLabeledCount(TextView view, String label, Integer count) {
    setLabeledInteger(view, label, count);
  }

  public static void setAmount(TextView view, Double amount, String template) {
    setLabeledAmountOrZero(view, amount, template);
  }
}
