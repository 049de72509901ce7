/*
 * Holds three text views for a per-product summary row, along with the summary object they show.
 * It declares setSummary, which a concrete binding implements to store the summary in mSummary;
 * the field starts null because the constructor leaves it unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DcrSummaryByProductDTO;

public abstract class DcrSummaryBinding extends ViewDataBinding {
  public final TextView productNameText;

  public final TextView quantityText;

  public final TextView amountText;

  protected DcrSummaryByProductDTO mSummary;

  protected DcrSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productNameText, TextView quantityText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productNameText = productNameText;
    this.quantityText = quantityText;
    this.amountText = amountText;
  }

  public abstract void setSummary(DcrSummaryByProductDTO Summary);
}
