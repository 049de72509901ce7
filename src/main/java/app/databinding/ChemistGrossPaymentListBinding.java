/*
 * Abstract binding for a payment list screen: a RecyclerView, a ChipGroup with three chips and two
 * labels. It is fed by a gross amount and a ChemistGrossPaymentListViewModel that a subclass
 * renders through its setters. Callers create it with inflate, which goes through
 * ViewDataBinding.inflateInternal with the chemist_gross_payment_list_fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.location.selection.ChemistGrossPaymentListViewModel;

public abstract class ChemistGrossPaymentListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ChipGroup chipGroup;
  public final TextView labelOne;
  public final Chip chipOne;
  public final Chip chipTwo;
  public final TextView labelTwo;
  public final Chip chipThree;

  protected double grossAmount;

  protected ChemistGrossPaymentListViewModel paymentModel;

  /**
   * Parameters arrive in a different order from the fields: chipGroup and the three chips first,
   * then the list and the labels. A subclass must pass the views in this parameter order.
   */
  protected ChemistGrossPaymentListBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ChipGroup chipGroup,
      final Chip chipOne, final Chip chipTwo, final Chip chipThree,
      final RecyclerView recyclerView, final TextView labelOne,
      final TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.chipGroup = chipGroup;
    this.labelOne = labelOne;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.labelTwo = labelTwo;
    this.chipThree = chipThree;
  }

  public abstract void setGrossAmount(final double grossAmount);

  public abstract void setPaymentModel(final ChemistGrossPaymentListViewModel paymentModel);

  public static ChemistGrossPaymentListBinding inflate(final LayoutInflater inflater) {
    // Uses the DataBindingUtil default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChemistGrossPaymentListBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ChemistGrossPaymentListBinding>inflateInternal(inflater, R.layout.chemist_gross_payment_list_fragment, null, false, component);
  }
}
