/*
 * Shows delivery-person invoices in a RecyclerView and lets a text query narrow the list.
 * setInvoices stores one list as both the unfiltered source and the shown rows. InvoiceFilter
 * later builds a matching subset from the source and hands it back through setDisplayedInvoices,
 * the one place that swaps the shown list and redraws. Each bound row gets a status line, a
 * creator line, a due-or-paid amount in red or green, and a bottom margin on the last row only;
 * row clicks go to the registered OnInvoiceClickListener.
 */
package com.dalveno.generic.ui.dms.invoice.forDeliveryPerson;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.InvoiceListItemBinding2;

import app.enums.ShipmentStatus;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> implements Filterable {

    private Context context;
    private InvoiceFilter filter;
    /**
     * Set through setOnItemClickListener; while it is null, row clicks are ignored.
     */
    private OnInvoiceClickListener listener;

    /**
     * Rows currently on screen; getItemCount, binding and the last-row margin all read this list
     * and never sourceInvoices.
     */
    private List<InvoiceListDto> displayedInvoices2 = new ArrayList<>();
    /**
     * Full list from the last setInvoices call; the filter always searches this one, so clearing
     * the query brings every invoice back.
     */
    private List<InvoiceListDto> sourceInvoices = new ArrayList<>();

    // ─── Inner classes ───────────────────────────────────────────────────────

    public interface OnInvoiceClickListener {
        void onInvoiceSelected(InvoiceListDto invoice);
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        InvoiceListItemBinding2 binding;

        public InvoiceViewHolder(InvoiceListItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // ─── Constructor ─────────────────────────────────────────────────────────

    public InvoiceListAdapter(Context context) {
        this.context = context;
    }

    // ─── Text helpers ────────────────────────────────────────────────────────

    private String statusText(Context context, String status) {
        // Only the three listed ShipmentStatus names get a display name; any other or null status
        // leaves this empty, so the resource is formatted with empty text.
        String statusDisplayText = "";
        if (CommonUtils.isSameText(status, ShipmentStatus.IN_DELIVERY.name())) {
            statusDisplayText = ShipmentStatus.IN_DELIVERY.getDisplayName();
        } else if (CommonUtils.isSameText(status, ShipmentStatus.DELIVERED.name())) {
            statusDisplayText = ShipmentStatus.DELIVERED.getDisplayName();
        } else if (CommonUtils.isSameText(status, ShipmentStatus.REJECTED.name())) {
            statusDisplayText = ShipmentStatus.REJECTED.getDisplayName();
        }
        return UiHelper.formatResourceWithText(
                context, R.string.common_order_status_tv, statusDisplayText);
    }

    /**
     * Public and static so other code can format a user the same way; a null user, or a null name
     * or code, is passed through UiHelper.textOrDummy instead of a real value.
     */
    public static String userText(Context context, InvoiceListDto.UserDto user) {
        String name = null;
        String code = null;
        if (user != null) {
            name = user.getName();
            code = user.getCode();
        }
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name),
                UiHelper.textOrDummy(context, code));
    }

    // ─── Adapter overrides ───────────────────────────────────────────────────

    @Override
    public int getItemCount() {
        return displayedInvoices2.size();
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        // Runs on every bind because rows are recycled and the last position changes when the list
        // changes.
        updateItemMargin(position, holder);

        InvoiceListDto invoice = displayedInvoices2.get(position);
        holder.binding.setInvoice(invoice);

        // The binding's number slot is the "Created by" line and shows the user name and code; the
        // date slot below shows the status.
        String invoiceDateText = statusText(context, invoice.getStatus());
        holder.binding.setInvoiceDate(invoiceDateText);

        String invoiceNumberText = userText(context, invoice.getUser());
        holder.binding.setInvoiceNumber(invoiceNumberText);
        // Applies the pending binding values now instead of on the next frame, so the row has its
        // final content when it is drawn.
        holder.binding.executePendingBindings();

        // A null due amount clears the text so a recycled row shows no previous amount.
        if (invoice.getDueAmount() != null) {
            // Any positive due shows the amount in red; zero or a negative value counts as paid
            // and shows in green.
            if (invoice.getDueAmount() > 0) {
                holder.binding.titleText.setText(
                        UiHelper.formatResource(context, R.string.invoice_due_tk_tv, invoice.getDueAmount()));
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else {
                holder.binding.titleText.setText(R.string.invoice_due_paid);
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }
        } else {
            holder.binding.titleText.setText("");
        }

        // The listener is set on each bind so the lambda captures this row's current invoice, not
        // the one the recycled view held before.
        holder.itemView.setOnClickListener(v -> onItemClicked(invoice, v));
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InvoiceListItemBinding2 binding = DataBindingUtil.inflate(inflater,
                R.layout.invoice_dp_list_item_for_payment, parent, false);
        return new InvoiceViewHolder(binding);
    }

    @Override
    public Filter getFilter() {
        // Created on the first call and reused afterwards, so every query goes through the same
        // filter instance.
        if (filter == null) {
            filter = new InvoiceFilter();
        }
        return filter;
    }

    // ─── Public API ──────────────────────────────────────────────────────────

    public void setOnItemClickListener(OnInvoiceClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null input becomes an empty list in both fields; otherwise source and displayed refer to
     * the same list object until a filter publishes a new one.
     */
    public void setInvoices(List<InvoiceListDto> invoices) {
        this.sourceInvoices = invoices;
        if (invoices == null) this.sourceInvoices = new ArrayList<>();
        setDisplayedInvoices(invoices);
    }

    private void setDisplayedInvoices(List<InvoiceListDto> invoices) {
        this.displayedInvoices2 = invoices;
        if (invoices == null) this.displayedInvoices2 = new ArrayList<>();
        // Full redraw, since the new list can differ in any row.
        notifyDataSetChanged();
    }

    // ─── Private helpers ─────────────────────────────────────────────────────

    private void onItemClicked(InvoiceListDto invoice, View view) {
        // Clicks are dropped unless the adapter was built with an Activity context and a listener
        // has been registered.
        if (context instanceof Activity && listener != null) {
            listener.onInvoiceSelected(invoice);
        }
    }

    private void updateItemMargin(int position, InvoiceViewHolder holder) {
        // Example: with 5 shown rows, only position 4 is last and gets the extra space above the
        // floating add button; positions 0 to 3 are reset to 0 because a recycled view may still
        // carry the larger margin.
        boolean isLastItem = (displayedInvoices2.size() - 1 == position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.rootLayout.getLayoutParams();

        if (isLastItem) {
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.rootLayout.setLayoutParams(params);
    }

    // ─── Filter ──────────────────────────────────────────────────────────────

    public class InvoiceFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full source list itself rather than a copy.
            if (constraint != null && constraint.length() != 0) {
                List<InvoiceListDto> filteredInvoices = new ArrayList<>();
                String filter = constraint.toString();

                for (InvoiceListDto invoice : sourceInvoices) {
                    if (matchesQuery(invoice, filter)) {
                        filteredInvoices.add(invoice);
                    }
                }

                results.values = filteredInvoices;
                results.count = filteredInvoices.size();
            } else {
                results.values = sourceInvoices;
                results.count = sourceInvoices.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Assign to displayedInvoices2, never touch sourceInvoices
            setDisplayedInvoices((List<InvoiceListDto>) results.values);
        }

        /**
         * Checks fields in order and stops at the first hit: chemist name, user name, user code,
         * the created-at time reformatted by DateUtils, then net payable as formatted by
         * AmountFormatter. Matching is against this displayed text, so a query typed as a
         * formatted date or amount can match.
         */
        private boolean matchesQuery(InvoiceListDto invoice, String query) {
            // Null entries in the source list are skipped.
            if (invoice == null) return false;

            if (invoice.getChemist() != null
                    && CommonUtils.contains(invoice.getChemist().getName(), query)) return true;

            if (invoice.getUser() != null) {
                if (CommonUtils.contains(invoice.getUser().getName(), query)) return true;
                if (CommonUtils.contains(invoice.getUser().getCode(), query)) return true;
            }

            if (CommonUtils.contains(
                    DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(invoice.getCreatedAt())),
                    query)) return true;

            if (CommonUtils.contains(AmountFormatter.format(invoice.getNetPayable()), query)) return true;

            return false;
        }
    }
}
