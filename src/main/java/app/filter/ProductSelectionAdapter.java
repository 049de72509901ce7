/*
 * Binds product records to rows that each show a styled title and a quantity field, and writes the
 * typed quantities into a map keyed by parent id. The map may come from the caller, so quantities
 * entered earlier reappear when rows bind. After every edit the whole map is passed to the
 * listener. `setProducts` replaces the list and redraws all rows, which then rebind from the map.
 */
package app.filter;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.InputFormBinding;

import app.model3.ProductRecord;

/**
 * Shows a list of products to the user. The user can select the quantity for various products.
 */
public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ProductViewHolder> {
    private List<ProductRecord> products;
    private Context context;
    /**
     * Keyed by each product's parent id, and the stored record's rank holds the chosen quantity.
     * When the caller passes a map, this adapter writes directly into it.
     */
    private Map<Long, ProductRecord> quantities;
    private QuantityChangeListener listener;
    /**
     * Set during each bind to the stored entry of the row being bound, and read only within that
     * same bind.
     */
    private ProductRecord currentProduct = null;

    public ProductSelectionAdapter(Context context, Map<Long, ProductRecord> quantities, QuantityChangeListener listener) {
        this.products = new ArrayList<>();
        this.context = context;
        this.quantities = quantities;
        this.listener = listener;
        if (this.quantities == null) {
            this.quantities = new LinkedHashMap<>();
        }
    }

    /**
     * The result reads title, two spaces, then the subtitle in brackets. For title "Aspirin" and
     * subtitle "100mg" it gives "Aspirin  (100mg)": characters 0 to 7 take the given color at
     * 14dp, and the rest is gray at 11dp.
     */
    private SpannableStringBuilder buildLabel(ProductRecord item, @ColorRes int colorId) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getTitle());
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), 0, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The start is taken before the spaces are added, so the gray, smaller style also covers
        // the gap before the bracket.
        int start = builder.length();
        builder.append(" ");
        builder.append(" (" + item.getSubtitle() + ")");
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextGray)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(11, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Moves focus to the row's quantity field and asks for the soft keyboard, which is shown only
     * if the input method service is available.
     */
    private void focusQuantity(ProductViewHolder holder, View v) {
        holder.binding.inputText.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(holder.binding.inputText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, int position) {
        final ProductRecord item = products.get(position);
        holder.binding.setViewModel(item);
        holder.binding.executePendingBindings();
        holder.setIsRecyclable(false);
        if (item != null) {
            holder.itemView.setTag(item.getParentId());
            currentProduct = this.quantities.get(item.getParentId());
            // A quantity is shown only when the stored rank is positive. A rank of 3 shows "3",
            // while a missing entry, a null rank or 0 leaves the field blank.
            String existingQuantity = (currentProduct != null && currentProduct.getRank() != null && currentProduct.getRank() > 0) ? String.valueOf(currentProduct.getRank()) : "";
            holder.binding.inputText.setText(existingQuantity);
            holder.binding.labelText.setVisibility(CommonUtils.isNotEmpty(item.getUrl()) ? View.VISIBLE : View.GONE);
            // Featured items get a black title and all others the primary color.
            @ColorRes int colorResId = CommonUtils.isTrue(item.isFeatured()) ? R.color.colorTextBlack : R.color.colorPrimary;
            holder.binding.hintText.setText(buildLabel(item, colorResId));
            holder.itemView.setOnClickListener(v -> focusQuantity(holder, v));
        }
        // Every edit rewrites this product's entry in the map. The listener is called from
        // `afterTextChanged`, which runs after `onTextChanged`, so it receives the map already
        // updated.
        holder.binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String quantity = s.toString();
                // An empty field, or text that is not a whole number an int can hold, counts as
                // rank 0.
                int rank = CommonUtils.parseIntSafe(quantity);
                if (item != null) {
                    // Keep the id of the entry already stored for this product
                    ProductRecord existingProduct = quantities.get(item.getParentId());
                    // Copying the stored entry's id onto the bound item keeps that id when the
                    // item replaces the entry in the map.
                    if (existingProduct != null) {
                        item.setId(existingProduct.getId());
                    }
                    item.setRank(rank);
                    // The bound item itself is stored, so clearing the field records rank 0 rather
                    // than removing the entry.
                    quantities.put(item.getParentId(), item);
                    // Quantities above 999 are still stored in the map; the field only shows a
                    // validation message.
                    if (rank > 999) {
                        holder.binding.inputText.setEnabled(true);
                        holder.binding.inputText.setError(context.getResources().getString(R.string.rx_survey_product_quantity_validation));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onQuantitiesChanged(quantities);
                }
            }
        });
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InputFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.multiple_product_selection_list_item, parent, false);
        return new ProductViewHolder(binding);
    }

    /**
     * A null list is treated as empty.
     */
    public void setProducts(List<ProductRecord> productList) {
        this.products = productList;
        if (products == null) {
            this.products = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        InputFormBinding binding;

        public ProductViewHolder(InputFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
