package app.productbrand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxRowBinding;
import app.mapper.ProductBrandMapper;
import app.model.ProductPrice;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checkbox list of product brands; a row is checked while a selected brand has the same id.
 */
public class ProductBrandAdapter extends RecyclerView.Adapter<ProductBrandAdapter.ItemViewHolder> {

    private final Context context;
    private final List<ProductPrice> allItems;
    private final List<ProductPrice> selectedItems;
    private List<ProductPrice> visibleItems;

    ProductBrandAdapter(Context context, List<ProductPrice> allItems, List<ProductPrice> selectedItems) {
        this.context = context;
        this.allItems = allItems != null ? allItems : new ArrayList<>();
        this.selectedItems = selectedItems;
        this.visibleItems = this.allItems;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBoxRowBinding binding;

        public ItemViewHolder(CheckBoxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.common_dialog_list_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ProductPrice item = visibleItems.get(position);
        holder.binding.setModel(ProductBrandMapper.toBrandOption(item));
        holder.binding.setChecked(true);
        holder.binding.executePendingBindings();
        // Set before attaching the new listener so the old one does not fire for the recycled row.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(indexOf(item) != -1);
        holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, isChecked));
        holder.itemView.setOnClickListener(view -> holder.binding.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * Shows the brands whose name holds the query, case-insensitively; an empty query shows all.
     */
    public void filter(String query) {
        if (!CommonUtils.hasText(query)) {
            visibleItems = allItems;
        } else {
            String lower = query.toLowerCase(Locale.getDefault());
            visibleItems = new ArrayList<>();
            for (ProductPrice item : allItems) {
                if (item != null && item.getCode() != null
                        && item.getCode().toLowerCase(Locale.getDefault()).contains(lower)) {
                    visibleItems.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    private void onItemChecked(ProductPrice item, boolean checked) {
        int pos = indexOf(item);
        if (checked && pos == -1) {
            selectedItems.add(item);
        } else if (!checked && pos != -1) {
            selectedItems.remove(pos);
        }
    }

    private int indexOf(ProductPrice item) {
        for (int i = 0; i < selectedItems.size(); i++) {
            ProductPrice selected = selectedItems.get(i);
            if (selected != null && item != null && CommonUtils.isSameId(selected.getProductId(), item.getProductId())) {
                return i;
            }
        }
        return -1;
    }
}
