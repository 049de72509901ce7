/*
 * Shows an expandable list of product types in which each row, once opened, lists that type's
 * products. The constructor sorts the type names case-insensitively. getView binds a recycled row
 * through ViewHolder and wires its tap handlers. Opening a row inflates one child view per product
 * from productsByType, and closing it hides and clears them. A tap on a product is forwarded to
 * ProductSelectListener. Expanded state lives only in the row views, so getView collapses each row
 * it binds.
 */
package com.dalveno.generic.ui.product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.ProductHelper;
import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ProductTypeAdapter extends ArrayAdapter<String> {

    private Context context;
    private LayoutInflater inflater;
    private ProductSelectListener listener;
    /**
     * Sorted type names that drive getCount, getItem and the row order.
     */
    private List<String> productTypes;
    /**
     * Products per type name; addProductViews looks up a row's list with that row's type string as
     * the key.
     */
    private Map<String, List<ProductDTO>> productsByType;

    public ProductTypeAdapter(Context context, ProductSelectListener listener, List<String> objects, Map<String, List<ProductDTO>> productsByType) {
        super(context, R.layout.listitem_product_type, objects);
        this.context = context;
        this.listener = listener;
        this.productTypes = objects;
        this.productsByType = productsByType;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null list becomes empty, so getCount returns 0 instead of throwing.
        if (productTypes == null) {
            productTypes = new ArrayList<String>();
        }

        // Sorts in place, so a list passed by the caller is reordered too; for example "bolts",
        // "Anchors", "cables" come out as "Anchors", "bolts", "cables".
        Collections.sort(productTypes, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });
    }

    @Override
    public String getItem(int position) {
        return productTypes.get(position);
    }

    @Override
    public int getCount() {
        return productTypes.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id keeps pointing at the same type only while the sorted
        // list is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its child views looked up; a recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_product_type, null);
            holder = new ViewHolder();
            holder.typeName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.moreIcon = (ImageView) convertView.findViewById(R.id.iv_more);
            holder.lessIcon = (ImageView) convertView.findViewById(R.id.iv_less);
            holder.productList = (LinearLayout) convertView.findViewById(R.id.ll_product_list);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String productType = getItem(position);
        // A recycled view keeps the state of the row it showed before, so resetting visibility
        // here collapses rows that were expanded when they scrolled off. An empty or null type
        // name leaves the label hidden.
        holder.typeName.setVisibility(View.GONE);
        holder.productList.setVisibility(View.GONE);
        holder.moreIcon.setVisibility(View.VISIBLE);
        holder.lessIcon.setVisibility(View.GONE);
        if (CommonUtils.hasValue(productType)) {
            holder.typeName.setVisibility(View.VISIBLE);
            holder.typeName.setText(String.format("%s", productType));
        }
        // Listeners are set again on every bind so that they capture this position's type and
        // holder, not those of the row the recycled view showed before.
        holder.typeName.setOnClickListener(v -> onTypeNameClicked(holder, productType, v));
        holder.moreIcon.setOnClickListener(v -> onMoreClicked(holder, productType, v));
        holder.lessIcon.setOnClickListener(v -> onLessClicked(holder, v));

        return convertView;
    }

    private void addProductViews(LinearLayout productList, String productType) {
        // Clearing first keeps a repeated expansion from appending a second copy of the products.
        productList.removeAllViews();
        List<ProductDTO> products = this.productsByType.get(productType);

        for (ProductDTO product : products) {
            // Null entries are skipped so that one missing product does not stop the rest of the
            // list.
            if (product == null) {
                continue;
            }
            View productView = inflater.inflate(R.layout.listitem_product, null);

            TextView productNameView = productView.findViewById(R.id.tv_product_name);
            TextView productCodeView = productView.findViewById(R.id.tv_product_code);
            ImageView productImageView = productView.findViewById(R.id.iv_product);

            productNameView.setText(product.getName());
            productNameView.setTypeface(null, Typeface.NORMAL);
            productCodeView.setText(product.getCode());
            String imagePath = ProductHelper.getFirstImageUrl(product);
            // Loads the product's first image through Picasso, cropped to a circle, with the
            // default product icon shown while loading and on failure.
            Picasso
                    .get()
                    .load(CommonUtils.buildImageUrl(imagePath))
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_product))
                    .error(context.getResources().getDrawable(R.drawable.ic_product))
                    .transform(new CircleTransform())
                    .into(productImageView);

            // Each listener captures its own product, so the listener receives the entry for the
            // tapped view.
            productView.setOnClickListener((v) -> onProductClicked(product, v));

            productList.addView(productView);
        }
    }

    private void onProductClicked(ProductDTO product, View v) {
        if (listener != null) {
            listener.onProductSelected(product);
        }
    }

    /**
     * Behaves the same as a tap on the expand icon: swaps the icons, rebuilds the product views
     * and shows the list.
     */
    private void onTypeNameClicked(ViewHolder holder, String productType, View v) {
        holder.moreIcon.setVisibility(View.GONE);
        holder.lessIcon.setVisibility(View.VISIBLE);
        addProductViews(holder.productList, productType);
        holder.productList.setVisibility(View.VISIBLE);
    }

    private void onMoreClicked(ViewHolder holder, String productType, View v) {
        holder.moreIcon.setVisibility(View.GONE);
        holder.lessIcon.setVisibility(View.VISIBLE);
        addProductViews(holder.productList, productType);
        holder.productList.setVisibility(View.VISIBLE);
    }

    private static void onLessClicked(ViewHolder holder, View v) {
        holder.moreIcon.setVisibility(View.VISIBLE);
        holder.lessIcon.setVisibility(View.GONE);
        holder.productList.setVisibility(View.GONE);
        // Clearing the child views here means the next expansion rebuilds them from
        // productsByType.
        holder.productList.removeAllViews();
    }

    class ViewHolder {
        TextView typeName;
        ImageView moreIcon;
        ImageView lessIcon;
        LinearLayout productList;
    }

    /**
     * Implemented by the screen that hosts the list; with a null listener, product taps do
     * nothing.
     */
    public interface ProductSelectListener {

        void onProductSelected(ProductDTO product);
    }
}
