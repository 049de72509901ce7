/*
 * Backs a list of ProductDTO rows, each showing a name, a formatted code and a circular image
 * loaded by Picasso, and ranks those rows against a typed query. products is what the list shows
 * and allProducts is the full source. Both start as the same list. ProductNameFilter builds a new
 * list for products on each non-empty query, while an empty query points products back at
 * allProducts. getCount, getItem and getView all read products, so the visible rows follow the
 * last published filter result.
 */
package app.stock.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.ProductHelper;
import app.helper.ScoreAccumulator;
import app.model3.ScoredItem;
import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductArrayAdapter extends ArrayAdapter<ProductDTO> implements
        Filterable {

    private Context context;
    private LayoutInflater inflater;
    private List<ProductDTO> products;

    private ProductNameFilter filter;
    private List<ProductDTO> allProducts;

    /**
     * Caches a row's views in the convertView tag, so recycled rows skip findViewById.
     */
    class ItemViewHolder {
        ImageView icon;
        TextView nameText;
        TextView codeText;
    }

    public ProductArrayAdapter(Context context,
                               List<ProductDTO> objects) {
        super(context, R.layout.listitem_product, objects);
        this.context = context;
        this.products = objects;
        this.allProducts = objects;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes one shared empty list for both fields, so counting and filtering
        // never meet null.
        if (this.products == null) {
            this.products = this.allProducts = new ArrayList<>();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current filtered list, so it changes whenever filtering
        // reorders the rows.
        return position;
    }

    @Override
    public ProductDTO getItem(int position) {
        return products.get(position);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_product, null);

            holder = new ItemViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_product);
            holder.nameText = convertView.findViewById(R.id.tv_product_name);
            holder.codeText = convertView.findViewById(R.id.tv_product_code);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        final ProductDTO item = getItem(position);
        // Name, code and icon are reset first because a recycled row may still show another
        // product's values. Each text is shown again only when the new product has non-empty text
        // for it.
        holder.nameText.setVisibility(View.GONE);
        holder.codeText.setVisibility(View.GONE);
        holder.icon.setImageResource(R.drawable.ic_product);
        if (item != null) {
            String name = item.getName();
            if (name != null && name.length() > 0) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(String.format("%s", name));
            }
            String code = item.getCode();
            if (code != null && code.length() > 0) {
                holder.codeText.setVisibility(View.VISIBLE);
                // The code is passed to the product_code_tv string as its format argument.
                String template = convertView.getResources().getString(R.string.product_code_tv);
                holder.codeText.setText(String.format(template, code));
            }
            // Picasso shows ic_product while loading and on failure, and crops the result to a
            // circle through CircleTransform.
            Picasso.get()
                    .load(CommonUtils.buildUrl(ProductHelper.getFirstImageUrl(item)))
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_product))
                    .error(context.getResources().getDrawable(R.drawable.ic_product))
                    .transform(new CircleTransform())
                    .into(holder.icon);
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ProductNameFilter();
        }
        return filter;
    }

    public class ProductNameFilter extends Filter {

        /**
         * The score comes entirely from ScoreAccumulator over the name and code. A null product
         * gets whatever total an accumulator with nothing added reports.
         */
        private double scoreProduct(ProductDTO product, String[] queryWords) {

            ScoreAccumulator scoreAccumulator = new ScoreAccumulator(queryWords);

            if (product != null) {
                scoreAccumulator.accumulate(product.getName(), product.getCode());
            }
            return scoreAccumulator.getTotal();
        }

        @Override
        protected FilterResults performFiltering(CharSequence chars) {
            FilterResults results = new FilterResults();
            List<ProductDTO> items;
            // An empty or null query returns the full list itself, not a copy.
            if (chars == null || chars.length() == 0) {
                items = allProducts;
                results.values = items;
                results.count = items.size();
            } else {
                List<ScoredItem<ProductDTO>> queryItems = new ArrayList<>();
                // Words are split on single spaces, so "pa 500" gives two words, and a double
                // space adds an empty word between them.
                String[] words = chars.toString().split(" ");
                for (ProductDTO product : allProducts) {
                    final double score = scoreProduct(product, words);
                    // Only products scoring above 0.0 are kept; all others drop out of the
                    // results.
                    if (CommonUtils.isGreater(score, 0.0)) {
                        queryItems.add(new ScoredItem<>(product, score));
                    }
                }
                // The order follows ScoredItem's own comparison; ScoreAccumulator.valuesOf then
                // unwraps the products from the scored items.
                Collections.sort(queryItems);
                items = ScoreAccumulator.valuesOf(queryItems);
                results.values = items;
                results.count = items.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence chars, FilterResults results) {
            // Filter runs performFiltering on a worker thread and this method on the UI thread. A
            // null result becomes an empty list.
            products = (List<ProductDTO>) results.values;
            if (products == null) {
                products = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }
}
