/*
 * Shows invoices as clickable rows in a RecyclerView and lets a text query narrow them.
 * setAllInvoices stores the full list and shows all of it. The InvoiceFilter then searches that
 * full list and publishes the matches through setInvoices, which swaps the displayed list and
 * redraws it. Each row shows a status title, the user's name and code, and a due amount coloured
 * red or green. Tapping a row navigates to the invoice details destination with the invoice id,
 * and the last row gets an extra bottom margin.
 */
package app.invoice;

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
import androidx.navigation.Navigation;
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

import app.enums.ShipmentStatus;
import app.databinding.InvoiceListItemBinding4;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> implements Filterable {

    /**
     * The list currently on screen, either all invoices or a filtered subset; setInvoices never
     * leaves it null.
     */
    private List<InvoiceListDto> invoices = new ArrayList<>();
    private Context context;
    /**
     * The unfiltered source that every filter run searches; until setAllInvoices is called it is
     * empty, so filtering finds nothing.
     */
    private List<InvoiceListDto> allInvoices = new ArrayList<>();
    /**
     * Created by getFilter on first use and reused afterwards, so repeated filter calls share one
     * instance.
     */
    private InvoiceListAdapter.InvoiceFilter filter;

    public InvoiceListAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Picks the display name of the ShipmentStatus whose name equals the status and inserts it
     * into the status string resource. A status matching none of the three constants yields that
     * resource with empty text.
     */
    private String getStatusText(Context context, String status) {
        String text = "";
        if (CommonUtils.isEqual(status, ShipmentStatus.IN_DELIVERY.name())) {
            text = ShipmentStatus.IN_DELIVERY.getDisplayName();
        } else if (CommonUtils.isEqual(status, ShipmentStatus.DELIVERED.name())) {
            text = ShipmentStatus.DELIVERED.getDisplayName();
        } else if (CommonUtils.isEqual(status, ShipmentStatus.REJECTED.name())) {
            text = ShipmentStatus.REJECTED.getDisplayName();
        }
        return UiHelper.formatResourceWithText(context, R.string.common_order_status_tv, text);
    }

    /**
     * Static, so it can be called without an adapter. A null user makes both name and code null,
     * and each value goes through UiHelper.textOrDummy before filling the two placeholders of the
     * name-and-code resource.
     */
    public static String getUserText(Context context, InvoiceListDto.UserDto user) {
        String name = user != null ? user.getName() : null;
        String code = user != null ? user.getCode() : null;
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name), UiHelper.textOrDummy(context, code));
    }

    /**
     * The nav host view is found through the activity's views, so nothing happens when the context
     * is not an Activity. The details destination receives the invoice id under the "ID" key.
     */
    private void openDetails(InvoiceListDto item, View view) {
        if (context instanceof Activity) {
            Bundle args = new Bundle();
            args.putLong("ID", item.getId());
            Navigation.findNavController(
                            (((Activity) context).findViewById(R.id.my_nav_host_fragment)))
                    .navigate(R.id.dest_dms_invoice_details_for_dp, args);
        }
    }

    /**
     * Only the last position gets the margin_bottom_above_floating_add_button dimension; every
     * other row is set back to 0 because a recycled holder may still carry the margin it had as
     * the last row. With 5 invoices, position 4 gets the dimension and positions 0 to 3 get 0.
     */
    private void updateBottomMargin(int position, InvoiceViewHolder holder) {
        boolean isLastItem = position == invoices.size() - 1;
        // The cast expects the bound layout view to carry RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.layout.getLayoutParams();
        if (isLastItem) {
            params.bottomMargin = context.getResources()
                    .getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.layout.setLayoutParams(params);
    }


    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        InvoiceListItemBinding4 binding;

        public InvoiceViewHolder(InvoiceListItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class InvoiceFilter extends Filter {

        /**
         * A query matches on the chemist name, the user's name or code, the created-at time
         * reformatted by DateUtils, or the formatted net payable amount; the checks stop at the
         * first hit. A null invoice never matches.
         */
        private boolean matches(InvoiceListDto invoice, String query) {
            if (invoice == null) return false;
            if (invoice.getChemist() != null && CommonUtils.contains(invoice.getChemist().getName(), query))
                return true;
            if (invoice.getUser() != null) {
                if (CommonUtils.contains(invoice.getUser().getName(), query)) return true;
                if (CommonUtils.contains(invoice.getUser().getCode(), query)) return true;
            }
            if (CommonUtils.contains(DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(invoice.getCreatedAt())), query)) return true;
            if (CommonUtils.contains(AmountFormatter.format(invoice.getNetPayable()), query)) return true;
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // An empty or null query returns the full list itself, not a copy, so clearing the
            // search shows every invoice again.
            if (charSequence == null || charSequence.length() == 0) {
                filterResults.values = InvoiceListAdapter.this.allInvoices;
                filterResults.count = InvoiceListAdapter.this.allInvoices.size();
            } else {
                // The query is passed on as typed, with no trimming or lowercasing in this method.
                String query = charSequence.toString();
                List<InvoiceListDto> filteredList = new ArrayList<>();
                for (InvoiceListDto invoice : InvoiceListAdapter.this.allInvoices) {
                    if (matches(invoice, query)) filteredList.add(invoice);
                }
                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            //noinspection unchecked
            setInvoices((List<InvoiceListDto>) results.values);
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new InvoiceFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceListAdapter.InvoiceViewHolder holder, int position) {
        // Runs on every bind, so a recycled holder always gets the margin for its new position.
        updateBottomMargin(position, holder);

        InvoiceListDto item = invoices.get(position);
        holder.binding.setInvoice(item);
        String subtitle = getUserText(context, item.getUser());
        holder.binding.setSubtitle(subtitle);
        String title = getStatusText(context, item.getStatus());
        holder.binding.setTitle(title);
        // Applies the bound values now rather than on the next frame, before the amount text is
        // set directly below.
        holder.binding.executePendingBindings();
        // A null due amount clears the amount text, so a recycled row never keeps the previous
        // invoice's value. Zero or a negative amount counts as paid.
        if(item.getDueAmount() != null) {
            if(item.getDueAmount() > 0.0) {
                holder.binding.amountText.setText(UiHelper.formatResource(context, R.string.invoice_due_tk_tv, item.getDueAmount()));
                holder.binding.amountText.setTextColor(this.context.getResources().getColor(R.color.colorRed));
            } else {
                holder.binding.amountText.setText(R.string.invoice_due_paid);
                holder.binding.amountText.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
            }
        } else {
            holder.binding.amountText.setText("");
        }

        // The lambda captures this row's item, so a click opens the invoice the row showed when it
        // was bound.
        holder.itemView.setOnClickListener(v -> openDetails(item, v));
    }

    @NonNull
    @Override
    public InvoiceListAdapter.InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attach leaves adding the row to the RecyclerView itself.
        InvoiceListItemBinding4 binding = (InvoiceListItemBinding4) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.invoice_for_dp_list_item, viewGroup, false);
        return new InvoiceListAdapter.InvoiceViewHolder(binding);
    }

    private void setInvoices(List<InvoiceListDto> invoices) {
        this.invoices = invoices;
        if (this.invoices == null) {
            this.invoices = new ArrayList<>();
        }
        // Rebinds every visible row with no diffing, so each published filter result redraws the
        // whole list.
        notifyDataSetChanged();
    }

    /**
     * Replaces the search source and shows it unfiltered, so any filtered view on screen is
     * dropped until the filter runs again.
     */
    public void setAllInvoices(List<InvoiceListDto> allInvoices) {
        this.allInvoices = allInvoices;
        if (this.allInvoices == null) {
            this.allInvoices = new ArrayList<>();
        }
        setInvoices(allInvoices);
    }

}
