/*
 * Abstract binding base holding a title, an enabled flag and a PaymentDto; subclasses implement
 * the three setters to store these values and bind them to their layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.PaymentDto;

public abstract class PaymentBinding extends ViewDataBinding {
  protected String mTitle;

  protected boolean mEnabled;

  protected PaymentDto mPayment;

  protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setEnabled(boolean enabled);

  public abstract void setPayment(PaymentDto payment);
}
