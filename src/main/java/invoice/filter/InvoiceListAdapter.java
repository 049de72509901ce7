/*
 * Shows invoices in a RecyclerView and narrows them by typed text. setAllInvoices stores the full
 * list and also shows it. InvoiceFilter searches that full list in performFiltering, which
 * android.widget.Filter runs off the main thread, and publishResults swaps in the list that
 * getItemCount and onBindViewHolder read by position. Each bound row gets status and user text
 * through data binding, a due amount coloured red or green, an extra bottom margin when it is the
 * last row, and a click that navigates to the invoice details screen with the invoice id.
 */
package invoice.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InvoiceItemBinding;
import app.enums.ShipmentStatus;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Adapter for the invoice list */
public class InvoiceListAdapter
    extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>
    implements Filterable {

  /**
   * Rows currently shown, replaced by setAllInvoices or by filter results; the setters turn null
   * into an empty list, so getItemCount never sees null.
   */
  private List<InvoiceListDto> displayedInvoices = new ArrayList<>();
  /**
   * Source list searched by the filter; an empty constraint publishes this same list object, so
   * displayed and full lists can be one instance.
   */
  private List<InvoiceListDto> allInvoices = new ArrayList<>();
  private Context context;
  /**
   * Created on first getFilter call and reused afterwards.
   */
  private InvoiceFilter filter;

  public InvoiceListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return displayedInvoices.size();
  }

  @Override
  public void onBindViewHolder(
      InvoiceListAdapter.InvoiceViewHolder holder, final int position) {
    // Margin is set before binding and reset on every other row, because a recycled holder may
    // carry the last-row margin from an earlier position.
    bottomMargin(position, holder);
    InvoiceListDto item = displayedInvoices.get(position);
    holder.binding.setInvoice(item);
    String subText = formatUser(context, item.getUser());
    holder.binding.setSecondText(subText);
    String orderStatus = formatStatus(context, item.getStatus());
    holder.binding.setFirstText(orderStatus);
    // Evaluates the pending bindings now instead of on the next frame, so the row shows the new
    // invoice before the manual text changes below.
    holder.binding.executePendingBindings();
    // Get the current invoice, find the due amount and accordingly set the color.
    if (item.getDueAmount() != null) {
      // Example: a due amount of 150 is formatted into invoice_due_tk_tv in red; 0 or a negative
      // amount shows the paid text in green.
      if (item.getDueAmount() > 0) {
        holder.binding.invoiceText.setText(
            UiHelper.formatResource(
                context, R.string.invoice_due_tk_tv, item.getDueAmount()));
        holder.binding.invoiceText.setTextColor(
            context.getResources().getColor(R.color.colorRed));
      } else {
        holder.binding.invoiceText.setText(R.string.invoice_due_paid);
        holder.binding.invoiceText.setTextColor(
            context.getResources().getColor(R.color.colorGreen));
      }
    } else {
      // A null due amount clears the text so a recycled row shows no previous amount.
      holder.binding.invoiceText.setText("");
    }
    // handle row click event
    holder.itemView.setOnClickListener(v -> openInvoiceDetails(item, v));
  }

  /**
   * A null user, or a null name or code, falls back to UiHelper.textOrDummy for that part;
   * Locale.US keeps the format output the same on every device locale.
   */
  public static String formatUser(
      Context context, InvoiceListDto.UserDto user) {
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
        UiHelper.textOrDummy(context, code));
  }

  @Override
  public InvoiceListAdapter.InvoiceViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    InvoiceItemBinding binding =
        DataBindingUtil.inflate(
            inflater, R.layout.invoice_list_item, parent, false);
    return new InvoiceViewHolder(binding);
  }

  /**
   * Returns a filter that can be used to constrain data with a filtering pattern.
   *
   * <p>This method is usually implemented by {@link Adapter} classes.
   *
   * @return a filter used to constrain data
   */
  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new InvoiceFilter();
    }
    return filter;
  }

  /**
   * Only IN_DELIVERY, DELIVERED and REJECTED map to display names; any other or null status leaves
   * an empty string, which is still wrapped in the order-status resource.
   */
  private String formatStatus(Context context, String status) {
    String formatted = "";
    if (CommonUtils.textEquals(status, ShipmentStatus.IN_DELIVERY.name())) {
      formatted = ShipmentStatus.IN_DELIVERY.getDisplayName();
    } else if (CommonUtils.textEquals(status, ShipmentStatus.DELIVERED.name())) {
      formatted = ShipmentStatus.DELIVERED.getDisplayName();
    } else if (CommonUtils.textEquals(status, ShipmentStatus.REJECTED.name())) {
      formatted = ShipmentStatus.REJECTED.getDisplayName();
    }
    return UiHelper.formatResourceWithText(
        context, R.string.common_order_status_tv, formatted);
  }

  private void openInvoiceDetails(InvoiceListDto invoice, View v) {
    // Navigation needs an Activity to find the nav host view, so with any other context a row
    // click does nothing.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      Bundle bundle = new Bundle();
      bundle.putLong("ID", invoice.getId());
      NavController navController =
          Navigation.findNavController(
              activity.findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_dms_invoice_details, bundle);
    }
  }

  /**
   * Example: with 5 rows, position 4 gets the dimension that keeps it clear of the floating add
   * button and positions 0 to 3 get 0.
   */
  private void bottomMargin(int position, InvoiceViewHolder holder) {
    int size = displayedInvoices.size();
    boolean addMargin = ((size - 1) == position);
    ViewGroup.MarginLayoutParams params =
        (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
    if (addMargin) {
      params.bottomMargin =
          context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
    } else {
      params.bottomMargin = 0;
    }
    holder.binding.container.setLayoutParams(params);
  }

  /**
   * notifyDataSetChanged redraws every row, since the new list can differ anywhere from the old
   * one.
   */
  private void setDisplayedInvoices(List<InvoiceListDto> invoices) {
    this.displayedInvoices = invoices;
    if (this.displayedInvoices == null) {
      displayedInvoices = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * The original argument is passed on; a null is replaced again inside setDisplayedInvoices.
   */
  public void setAllInvoices(List<InvoiceListDto> invoices) {
    this.allInvoices = invoices;
    if (allInvoices == null) {
      allInvoices = new ArrayList<>();
    }
    setDisplayedInvoices(invoices);
  }

  /** View holder for an invoice row */
  public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
    InvoiceItemBinding binding;

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     *
     * @param binding binding
     */
    public InvoiceViewHolder(InvoiceItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /** Invoice filter */
  public class InvoiceFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      List<InvoiceListDto> filteredInvoices = new ArrayList<>();
      FilterResults result = new FilterResults();
      // Example: the constraint "ab" keeps each invoice whose chemist name, user name or code,
      // formatted creation date and time, or formatted net payable contains "ab".
      if (!(constraint == null || constraint.length() == 0)) {
        String constraintStr = constraint.toString();
        for (InvoiceListDto o : allInvoices) {
          if (matchesInvoice(o, constraintStr)) {
            filteredInvoices.add(o);
          }
        }
        result.values = filteredInvoices;
        result.count = filteredInvoices.size();
      } else {
        // A null or empty constraint resets the view to every invoice.
        result.values = allInvoices;
        result.count = allInvoices.size();
      }
      return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // results.values is always a List<InvoiceListDto> built in performFiltering, so the
      // unchecked cast holds.
      @SuppressWarnings("unchecked")
      List<InvoiceListDto> invoices = (List<InvoiceListDto>) results.values;
      setDisplayedInvoices(invoices);
    }

    private boolean matchesInvoice(InvoiceListDto invoice, String constraintStr) {
      if (invoice == null) {
        return false;
      }
      // Each test is OR-ed with short-circuit, so once one field matches the later ones are not
      // formatted or searched.
      boolean status = false;
      // chemist name
      if (invoice.getChemist() != null) {
        // The chemist and user checks are guarded, while the date and amount checks below always
        // run and are passed whatever the getters return.
        status = status || CommonUtils.containsText(invoice.getChemist().getName(), constraintStr);
      }
      // user
      if(invoice.getUser() != null) {
        status = status || CommonUtils.containsText(invoice.getUser().getName(), constraintStr);
        status = status || CommonUtils.containsText(invoice.getUser().getCode(), constraintStr);
      }

      // date & time
      status = status || CommonUtils.containsText(
          DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(invoice.getCreatedAt())),
          constraintStr);
      // amount
      status = status || CommonUtils.containsText(AmountFormatter.format(invoice.getNetPayable()), constraintStr);
      return status;
    }
  }
}
