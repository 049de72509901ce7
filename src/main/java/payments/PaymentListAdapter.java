package payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentBinding;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists payments with a text filter; filteredPayments holds the full unfiltered list and payments
 * holds what is shown.
 */
public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentViewHolder> implements Filterable {
    private List<PaymentDto> payments = new ArrayList<>();
    private List<PaymentDto> filteredPayments = new ArrayList<>();
    private Context context;
    private boolean showDetails = true;
    private PaymentFilter filter;

    /**
     * Constructor
     *
     * @param context context (see {@link Context})
     */
    public PaymentListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns {@code name} with {@code code} enclosed inside a parentheses
     *
     * @param context context
     * @param user    UserDto
     * @return name (code)
     */
    public static String formatNameAndCode(Context context, PaymentDto.UserDto user) {
        // A null user still yields a formatted string, with textOrDummy filling both parts.
        String name = null;
        String code = null;
        if (user != null) {
            name = user.getName();
            code = user.getCode();
        }
        return String.format(
                Locale.US,
                context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name),
                UiHelper.textOrDummy(context, code)
        );
    }

    /**
     * Open details
     *
     * @param payment payment
     * @param view    view
     */
    private void openDetails(PaymentDto payment, View view) {
        // Navigation needs the activity's nav host view, so clicks do nothing when the adapter was
        // built with a non-activity context.
        if (!(context instanceof Activity)) return;
        Bundle data = new Bundle();
        // putLong unboxes the id, so a payment with a null id throws here.
        data.putLong("ID", payment.getId());
        Navigation.findNavController(
                ((Activity) context).findViewById(R.id.my_nav_host_fragment)
        ).navigate(
                R.id.dest_dms_payment_details,
                data
        );
    }


    /**
     * Update visible item
     *
     * @param visibleList visibleList
     */
    private void updateVisiblePayments(List<PaymentDto> visibleList) {
        payments = visibleList;
        // Kept non-null so getItemCount and onBindViewHolder need no null checks.
        if (payments == null) payments = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Returns a filter that can be used to constrain data with a filtering
     * pattern.
     * <p>
     * This method is usually implemented by {@link Adapter}
     * classes.
     *
     * @return a filter used to constrain data
     */
    @Override
    public Filter getFilter() {
        if (filter == null) filter = new PaymentFilter();
        return filter;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return payments.size();
    }


    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link PaymentViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param holder   The PaymentViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        PaymentDto payment = payments.get(position);
        holder.binding.setPayment(payment);
        holder.binding.setEnabled(showDetails);
        // Forces the binding to run now so the row shows the new payment before it is recycled or
        // redrawn.
        holder.binding.executePendingBindings();
        String title = formatNameAndCode(context, payment.getUser());
        holder.binding.setTitle(title);
        holder.itemView.setOnClickListener(view -> openDetails(payment, view));
    }


    /**
     * Called when RecyclerView needs a new {@link PaymentViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(PaymentViewHolder, int)
     */
    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.dms_payment_list_item,
                parent,
                false
        );
        return new PaymentViewHolder(binding);
    }

    /**
     * Update on change
     *
     * @param paymentList paymentList
     */
    public void setPaymentList(List<PaymentDto> paymentList) {
        // Replaces the full list and shows all of it, discarding any filter currently applied
        // until the filter is run again.
        filteredPayments = paymentList;
        if (filteredPayments == null) filteredPayments = new ArrayList<>();
        updateVisiblePayments(paymentList);
    }

    /**
     * Setter for showDetails
     *
     * @param showDetails showDetails
     */

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }


    /**
     * ViewHolder to keep the references to the item's views
     */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        PaymentBinding binding;

        /**
         * Constructor
         *
         * @param binding binding
         */
        public PaymentViewHolder(PaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Class to filter payment list
     */
    public class PaymentFilter extends Filter {
        /**
         * Method to invoke filtering in a background thread
         *
         * @param constraint The constraint used to filter the data
         * @return Filter result
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            List<PaymentDto> visibleList;
            // An empty or null constraint shows the whole list as is, without copying it.
            if (constraint == null || constraint.length() == 0) {
                visibleList = filteredPayments;
            } else {
                visibleList = new ArrayList<>();
                String term = constraint.toString();
                List<PaymentDto> fullList = filteredPayments;
                for (PaymentDto payment : fullList) {
                    if (matches(payment, term)) visibleList.add(payment);
                }
            }
            result.values = visibleList;
            result.count = visibleList.size();
            return result;
        }

        private boolean matches(PaymentDto payment, String term) {
            if (payment == null) return false;
            if (payment.getChemist() != null &&
                    CommonUtils.contains(payment.getChemist().getName(), term)
            ) return true;
            if (payment.getUser() != null) {
                if (CommonUtils.contains(payment.getUser().getName(), term)) {
                    return true;
                }
                if (CommonUtils.contains(payment.getUser().getCode(), term)) {
                    return true;
                }
            }
            // Matches both the raw paidAt text and its formatted 12-hour form, so searches typed
            // either way find the payment.
            if (CommonUtils.contains(payment.getPaidAt(), term)) {
                return true;
            }
            return CommonUtils.contains(
                    DateUtils.formatDateTime12Parsed(payment.getPaidAt()),
                    term);
        }

        /**
         * Method to publish the filter results in the UI thread
         *
         * @param constraint Used to identify the filter
         * @param results    Results to publish on UI
         */
        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; a null result becomes an empty list in
            // updateVisiblePayments.
            updateVisiblePayments((List<PaymentDto>) results.values);
        }
    }
}
