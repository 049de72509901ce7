/*
 * Renders payments in a RecyclerView and lets the user search them by text. setPaymentList keeps a
 * full source list and shows it. The PaymentFilter scans that source and publishes matches through
 * displayPayments, which swaps the shown list and redraws. The source is kept apart from the shown
 * list, so an empty query brings back every payment. Tapping a row opens payment details through
 * the activity's navigation host.
 */
package payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentBinding2;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentViewHolder> implements Filterable {

  private List<PaymentDTO> payments = new ArrayList<>();
  private Context context;

  public PaymentListAdapter(Context context) {
    super();
    this.context = context;
  }

  /**
   * Only navigates when the adapter was built with an Activity context; otherwise a tap does
   * nothing. The activity's layout must contain my_nav_host_fragment.
   */
  private void openPaymentDetails(PaymentDTO paymentDTO, View view) {
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("PAYMENT_DETAILS_KEY", paymentDTO);
      NavController navController =
          Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_payment_details, bundle);
    }
  }

  @NonNull
  @Override
  public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    PaymentBinding2 binding =
        (PaymentBinding2)
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.payment_list_item,
                viewGroup,
                false);
    return new PaymentViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(final PaymentViewHolder viewHolder, int i) {
    final PaymentDTO paymentDTO = payments.get(i);
    viewHolder.binding.setPaymentData(paymentDTO);
    // Applies the binding at once, so a recycled row does not briefly show the previous payment.
    viewHolder.binding.executePendingBindings();
    // The listener is set again on every bind because holders are reused, and each lambda holds
    // the payment for its own position.
    viewHolder.itemView.setOnClickListener(v -> openPaymentDetails(paymentDTO, v));
  }

  @Override
  public int getItemCount() {
    return payments.size();
  }

  /**
   * Holder of Payment card data
   *
   */
  public static class PaymentViewHolder extends RecyclerView.ViewHolder {

    PaymentBinding2 binding;

    public PaymentViewHolder(PaymentBinding2 _binding) {
      super(_binding.getRoot());
      this.binding = _binding;
    }
  }

  // Region Search Feature
  private PaymentFilter filter; // search filter

  // source payments
  List<PaymentDTO> sourcePayments = new ArrayList<>();

  /** @see android.widget.Filterable#getFilter() */
  @Override
  public Filter getFilter() {
    // One Filter is created lazily and reused. Each new filter call on it cancels earlier requests
    // that have not yet run.
    if (filter == null) {
      filter = new PaymentFilter();
    }
    return filter;
  }

  /**
   * Set the source payments
   *
   * @param _paymentList
   */
  public void setPaymentList(List<PaymentDTO> _paymentList) {
    // Null becomes an empty list so the filter loop can always iterate. The new list is shown in
    // full even if a query is active; matching applies again only on the next filter call.
    this.sourcePayments = _paymentList;
    if (this.sourcePayments == null) {
      this.sourcePayments = new ArrayList<>();
    }
    displayPayments(_paymentList);
  }

  /**
   * Display List
   *
   * @param _payments
   */
  private void displayPayments(List<PaymentDTO> _payments) {
    this.payments = _payments;
    if (this.payments == null) {
      this.payments = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /** Filter helper methods */
  public class PaymentFilter extends Filter {

    /**
     * Check if the payment matches the search criteria
     *
     * @param _dto payment to check
     * @param _filterText filter text
     * @return true if the payment matches, false otherwise
     */
    private boolean matchesFilter(PaymentDTO _dto, String _filterText) {
      // Fields are tried in order and the first match returns true. The collection time is tried
      // both raw and formatted by formatDateTime12Parsed, so a query can match either form.
      if (_dto == null) {
        return false;
      }
      // filter using chemist's name
      if (_dto.getChemist() != null && CommonUtils.containsText(_dto.getChemist().getName(), _filterText)) {
        return true;
      }
      // filter using created by's name and code
      if (_dto.getCreatedBy() != null) {
        if (CommonUtils.containsText(_dto.getCreatedBy().getName(), _filterText)) {
          return true;
        }
        if (CommonUtils.containsText(_dto.getCreatedBy().getCode(), _filterText)) {
          return true;
        }
      }
      // filter using collection time
      if (CommonUtils.containsText(_dto.getCollectionTime(), _filterText)) {
        return true;
      }
      // filter using formatted collection time
      if (CommonUtils.containsText(DateUtils.formatDateTime12Parsed(_dto.getCollectionTime()), _filterText)) {
        return true;
      }
      return false;
    }

    /**
     * @see android.widget.Filter#performFiltering(CharSequence)
     */
    @Override
    protected FilterResults performFiltering(CharSequence _filterCharSequence) {
      FilterResults results = new FilterResults();
      // An empty or null query publishes the source list object itself, not a copy, so the shown
      // list and the source become the same list.
      if (_filterCharSequence == null || _filterCharSequence.length() == 0) { // No filter available
        results.values = sourcePayments;
        results.count = sourcePayments.size();
      } else {
        List<PaymentDTO> list = new ArrayList<>();
        String filterText = _filterCharSequence.toString();
        for (PaymentDTO dto : sourcePayments) {
          if (matchesFilter(dto, filterText)) {
            list.add(dto);
          }
        }
        results.values = list;
        results.count = list.size();
      }
      return results;
    }

    /**
     * @see android.widget.Filter#publishResults(CharSequence,
     *     android.widget.Filter.FilterResults)
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence _filterCharSequence, FilterResults _filterResults) {
      // Runs on the main thread after filtering. A null result becomes an empty list in
      // displayPayments.
      displayPayments((List<PaymentDTO>) _filterResults.values);
    }
  }

  // End Region
}
