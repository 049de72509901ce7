/*
 * Shows a list of ChemistWiseInvoiceSummaryDto rows in a RecyclerView through data binding.
 * onCreateViewHolder inflates one list-item binding per holder, onBindViewHolder hands that
 * binding the dto at the row's position, and setItems swaps the whole list and redraws every row.
 */
package app.invoicesummary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InvoiceSummaryBinding5;

import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ChemistWiseInvoiceSummaryAdapter
    extends RecyclerView.Adapter<ChemistWiseInvoiceSummaryAdapter.ViewHolder> {

  /**
   * Starts empty so the list shows zero rows before setItems; setItems keeps the caller's list
   * itself, not a copy.
   */
  private List<ChemistWiseInvoiceSummaryDto> items = new ArrayList<>();

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    final ChemistWiseInvoiceSummaryDto dto = items.get(position);
    holder.binding.setSummary(dto);
    // Applies the new dto at once, so a recycled row is not drawn with the previous item's values
    // until the next frame.
    holder.binding.executePendingBindings();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The final false leaves the row unattached, because RecyclerView adds it to the parent
    // itself.
    InvoiceSummaryBinding5 binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.chemist_wise_invoice_summary_list_item,
            parent,
            false);
    return new ViewHolder(binding);
  }

  public void setItems(List<ChemistWiseInvoiceSummaryDto> items) {
    this.items = items;
    // A null list becomes empty, so getItemCount returns 0 instead of failing.
    if (this.items == null) this.items = new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    InvoiceSummaryBinding5 binding;

    public ViewHolder(@NonNull InvoiceSummaryBinding5 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
