/*
 * Shows invoices in a RecyclerView with a text search. It keeps two lists: allItems, the full set
 * given to setItems, and items, the subset currently shown. The search filter always scans
 * allItems and replaces items with its result. Each row binds the invoice, an MPO name-and-code
 * line and a status line, shows the due amount in red or a paid label in green, and opens the
 * invoice details screen on tap. Replacing data through setItems resets the shown rows to all
 * items without re-running an active search.
 */
package invoice.alpha;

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

import app.databinding.AlphaInvoiceItemBinding2;
import app.enums.ShipmentStatus;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlphaInvoiceListAdapter extends RecyclerView.Adapter<AlphaInvoiceListAdapter.InvoiceViewHolder>
        implements Filterable {
    /**
     * Rows currently shown; getItemCount and binding read this list, never allItems.
     */
    private List<AlphaInvoiceListDto> items;
    private List<AlphaInvoiceListDto> allItems;
    /**
     * The framework runs performFiltering on a worker thread and publishResults on the main
     * thread, so only the final list swap touches the UI.
     */
    public class InvoiceSearchFilter extends Filter {

        /**
         * An item matches when the search text appears, ignoring case, in the chemist name, the
         * MPO name or code, the creation time formatted as a 12-hour date-time, or the formatted
         * net payable. For example, searching 12 matches an invoice whose formatted net payable
         * contains 12 even if no name does.
         */
        private boolean matchesSearch(AlphaInvoiceListDto item, String search) {
            if (item == null) return false;
            if (item.getChemist() != null && CommonUtils.containsIgnoreCase(item.getChemist().getName(), search))
                return true;
            if (item.getMpo() != null) {
                if (CommonUtils.containsIgnoreCase(item.getMpo().getName(), search))
                    return true;
                if (CommonUtils.containsIgnoreCase(item.getMpo().getCode(), search))
                    return true;
            }
            if (CommonUtils.containsIgnoreCase(
                    DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getCreatedAt())),
                    search))
                return true;
            if (CommonUtils.containsIgnoreCase(AmountFormatter.format(item.getNetPayable()), search))
                return true;
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence search) {
            FilterResults results = new FilterResults();
            // Empty or null search text returns the full list object itself, not a copy.
            if (search == null || search.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                List<AlphaInvoiceListDto> list = new ArrayList<>();
                String text = search.toString();
                for (AlphaInvoiceListDto item : allItems) {
                    if (matchesSearch(item, text)) list.add(item);
                }
                results.values = list;
                results.count = list.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // results.values is always a list of invoices set in performFiltering, so this cast
            // holds.
            setVisibleItems((List<AlphaInvoiceListDto>) results.values);
        }
    }

    private InvoiceSearchFilter filterImpl;

    @Override
    public Filter getFilter() {
        // Created on first use and reused for every later search.
        if (filterImpl == null) {
            filterImpl = new InvoiceSearchFilter();
        }
        return filterImpl;
    }

    private Context context;

    public AlphaInvoiceListAdapter(Context context) {
        super();
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();
        this.context = context;
    }

    /**
     * Maps the status string, ignoring case, to one of three display names and formats it into the
     * status label. A status that matches none of the three gets an empty name.
     */
    private String getStatusText(Context context, String status) {
        return UiHelper.formatResourceWithText(
                context,
                R.string.common_order_status_tv,
                CommonUtils.isEqualIgnoreCase(status, ShipmentStatus.IN_DELIVERY.name())
                        ? ShipmentStatus.IN_DELIVERY.getDisplayName()
                        : CommonUtils.isEqualIgnoreCase(status, ShipmentStatus.DELIVERED.name())
                        ? ShipmentStatus.DELIVERED.getDisplayName()
                        : CommonUtils.isEqualIgnoreCase(status, ShipmentStatus.REJECTED.name())
                        ? ShipmentStatus.REJECTED.getDisplayName()
                        : "");
    }

    /**
     * Formats the MPO name and code into the name-and-code string with Locale.US, passing each
     * value through textOrDummy. A null MPO sends null for both.
     */
    public static  String getMpoText(Context context, AlphaInvoiceListDto.MpoDto mpo) {
        String display, code;
        display = mpo != null ? mpo.getName() : null;
        code = mpo != null ? mpo.getCode() : null;
        return String.format(
                Locale.US,
                context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, display),
                UiHelper.textOrDummy(context, code));
    }



    /**
     * Navigation needs an activity to find the nav host view, so taps do nothing when the adapter
     * was built with a non-activity context. The invoice id is passed under the ID key.
     */
    private void openInvoiceDetails(AlphaInvoiceListDto invoice, View view) {
        if ((context instanceof Activity)) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID", invoice.getId());
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                    .navigate(R.id.dest_alpha_invoice_details, bundle);
        }
    }

    /**
     * Only the last row gets the bottom margin that keeps it clear of the floating add button.
     * Every other row is reset to zero because recycled holders keep the margin from an earlier
     * bind.
     */
    private void applyItemMargin(int position, InvoiceViewHolder holder) {
        boolean isLast = items.size() - 1 == position;
        int margin = 0;
        // only the last item keeps space above the floating add button
        if (isLast)
            margin =
                    context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        RecyclerView.LayoutParams lp =
                (RecyclerView.LayoutParams) holder.binding.itemsLayout.getLayoutParams();
        lp.bottomMargin = margin;
        holder.binding.itemsLayout.setLayoutParams(lp);
    }

    /**
     * Null becomes an empty list so getItemCount never fails. The whole list is redrawn because no
     * diff is computed.
     */
    private void setVisibleItems(List<AlphaInvoiceListDto> items) {
        this.items = items;
        if (this.items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        applyItemMargin(position, holder);
        AlphaInvoiceListDto data = items.get(position);
        holder.binding.setAlphaInvoiceList(data);
        // The MPO text is passed to the invoiceDate binding variable and the status text to
        // invoiceNumber; the layout decides where each one appears.
        String invoiceDate = getMpoText(context, data.getMpo());
        holder.binding.setInvoiceDate(invoiceDate);
        String invoiceNumber = getStatusText(context, data.getStatus());
        holder.binding.setInvoiceNumber(invoiceNumber);
        // Applies the bound values now, so the row is complete before the manual text and colour
        // changes below and before it is drawn.
        holder.binding.executePendingBindings();
        // A due amount above zero is shown in red with its value; zero or less shows the paid
        // label in green.
        if (data.getDueAmount() > 0) {
            holder.binding.itemCountText.setText(
                    UiHelper.formatResource(
                            context, R.string.invoice_due_tk_tv, data.getDueAmount()));
                        holder.binding.itemCountText.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.binding.itemCountText.setText(R.string.invoice_due_paid);
            holder.binding.itemCountText.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        holder.itemView.setOnClickListener(view -> openInvoiceDetails(data, view));
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the view
        AlphaInvoiceItemBinding2 binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.alpha_invoice_list_item,
                        parent,
                        false);
        return new InvoiceViewHolder(binding);
    }

    /**
     * set all items and show them
     */
    public void setItems(List<AlphaInvoiceListDto> items) {
        // allItems holds the full set for searching. setVisibleItems gets the original argument
        // and turns a null into its own empty list.
        this.allItems = items;
        if (this.allItems == null) this.allItems = new ArrayList<>();
        setVisibleItems(items);
    }

    // holds the binding of one invoice list item
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        AlphaInvoiceItemBinding2 binding;

        public InvoiceViewHolder(AlphaInvoiceItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
