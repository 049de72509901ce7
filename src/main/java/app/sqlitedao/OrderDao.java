/*
 * Stores order summaries in a local SQLite table named orders and reads them back. toContentValues
 * flattens one OrderSummary into a row, with order lines packed into three comma-joined columns
 * and campaign ids written through toListString. findOrders rebuilds summaries from those rows
 * using the same column names, so the two methods must change together. findSummary counts and
 * totals rows by the is_primary flag, and insertOrder and updateOrder write inside a transaction.
 * Each read and write method here opens the database through getDatabase and closes it in finally;
 * the read methods use the inherited cursor field.
 */
package app.sqlitedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.ProductCampaignDTO;
import com.dalveno.generic.dto.ProductDTO;

import java.util.ArrayList;
import java.util.List;

import app.model3.NumericPair;
import app.model3.OrderSummary;
import app.util.CommonUtils;
import database.BaseDao;

public class OrderDao extends BaseDao {

    public OrderDao(Context context) {
        super(context);
    }

    /**
     * Returns null for a null order, which insertOrder and updateOrder treat as nothing to write.
     * Each getter is bound to a fixed column, for example getCode to created_by and getTax to
     * latitude, and findOrders reads each column back into the matching setter. Renaming only one
     * side breaks the round trip.
     */
    private ContentValues toContentValues(OrderSummary order) {
        if (order == null) return null;
        ContentValues values = new ContentValues();
        // Distributor and customer ids are only put when present. On update an absent one leaves
        // the stored id unchanged; on insert the column is simply left out.
        if (order.getDistributor() != null) {
            values.put("distributor_id", order.getDistributor().getId());
        }
        if (order.getCustomer() != null) {
            values.put("customer_id", order.getCustomer().getId());
        }
        // is_primary comes from getPaid. findOrders reads it back with getBoolean, and both
        // finders match it against "1" or "0".
        values.put("is_primary", order.getPaid());
        List<OrderDetailsBaseDTO> oDetails = order.getOrderDetails();
        // A null or empty details list writes none of the three list columns, so an update keeps
        // the previously stored lines.
        if (oDetails != null && oDetails.size() > 0) {
            // product ids, quantities and discounts are stored as parallel comma-separated lists
            String idStr = "";
            String quantityStr = "";
            String discountStr = "";
            for (int i = 0; i < oDetails.size(); i++) {
                // The separator goes before every item but the first, which keeps the three lists
                // slot-aligned. For example, lines for product 5, a line with no product, then
                // product 9 give ids "5,,9", and the quantity and discount strings get the same
                // empty middle slot.
                if (i != 0) {
                    idStr += ",";
                    quantityStr += ",";
                    discountStr += ",";
                }
                OrderDetailsBaseDTO o = oDetails.get(i);
                // A line with no product still takes a slot, left empty in all three strings.
                // findOrders skips such blank slots when reading.
                if (o.getProduct() != null) {
                    idStr += o.getProduct().getId();
                    quantityStr += o.getQuantity();
                    discountStr += o.getDiscount();
                }
            }
            values.put("product_id_list", idStr);
            values.put("product_quantity_list", quantityStr);
            values.put("product_discount_list", discountStr);
        }
        // Null campaigns and campaigns without an id are dropped. The column is written even when
        // no id remains.
        List<Long> campaignIds = new ArrayList<Long>();
        if (CommonUtils.isNotEmpty(order.getCampaigns())) {
            for (ProductCampaignDTO c : order.getCampaigns()) {
                if (c != null && c.getId() != null) campaignIds.add(c.getId());
            }
        }
        values.put("campaign_list", toListString(campaignIds));
        values.put("additional_discount", order.getDiscount());
        values.put("adjustment", order.getTotal());
        values.put("total_amount", order.getPrice());
        values.put("created_by", order.getCode());
        values.put("created_at", order.getStatus());
        values.put("latitude", order.getTax());
        values.put("longitude", order.getNetAmount());
        values.put("payment_type", order.getRemark());
        values.put("comment", order.getCurrency());
        return values;
    }

    /**
     * @param id id of order
     */
    public void deleteById(Long id) {
        super.deleteRow("orders", id);
    }

    public void deleteAll() {
        super.clearTable("orders");
    }

    /**
     * Find list of orders by isPrimary
     *
     * @param isPrimary whether to load primary orders
     * @return list of orders
     */
    public List<OrderSummary> findOrders(boolean isPrimary) {
        List<OrderSummary> orders = new ArrayList<OrderSummary>();
        SQLiteDatabase db = this.getDatabase();
        // The flag is matched as the text "1" or "0", so rows are found only if is_primary holds 0
        // or 1.
        this.cursor = db.query("orders", null,
                "is_primary=?",
                new String[]{isPrimary ? "1" : "0"},
                null, null, null);
        try {
            while (this.cursor.moveToNext()) {
                // Each row becomes a new summary whose distributor and customer are placeholder
                // DTOs carrying only the stored id.
                OrderSummary s = new OrderSummary();
                s.setId(getLong("id"));
                DistributorDTO distributor = new DistributorDTO();
                distributor.setId(getLong("distributor_id"));
                s.setDistributor(distributor);
                CustomerDTO customer = new CustomerDTO();
                customer.setId(getLong("customer_id"));
                s.setCustomer(customer);
                s.setPaid(getBoolean(this.cursor, "is_primary"));
                String idStr = getString("product_id_list");
                String quantityStr = getString("product_quantity_list");
                String discountStr = getString("product_discount_list");
                List<OrderDetailsBaseDTO> oDetails = new ArrayList<OrderDetailsBaseDTO>();
                String[] productIds = CommonUtils.split(idStr);
                String[] quantities = CommonUtils.split(quantityStr);
                String[] discounts = CommonUtils.split(discountStr);
                // The same index i reads all three arrays, relying on the slot alignment kept by
                // toContentValues.
                for (int i = 0; i < productIds.length; i++) {
                    // Blank id slots, written for lines that had no product, are skipped, so no
                    // empty detail is created for them.
                    if (CommonUtils.hasText(productIds[i])) {
                        OrderDetailsBaseDTO detail = new OrderDetailsBaseDTO();
                        ProductDTO p = new ProductDTO();
                        try {
                            p.setId(Long.valueOf(productIds[i]));
                            detail.setProduct(p);
                        } catch (NumberFormatException ne) {
                            ne.printStackTrace();
                        }
                        // A blank quantity leaves the quantity unset, while text that does not
                        // parse becomes 1.0.
                        if (CommonUtils.hasText(quantities[i])) {
                            try {
                                detail.setQuantity(Double.valueOf(quantities[i]));
                            } catch (NumberFormatException ne) {
                                detail.setQuantity(1d);
                            }
                        }
                        // A blank discount stays unset, and an unparsable one becomes 0.0.
                        if (CommonUtils.hasText(discounts[i])) {
                            try {
                                detail.setDiscount(Double.valueOf(discounts[i]));
                            } catch (NumberFormatException ne) {
                                detail.setDiscount(0d);
                            }
                        }
                        oDetails.add(detail);
                    }
                }
                s.setOrderDetails(oDetails);
                List<ProductCampaignDTO> campaigns = new ArrayList<ProductCampaignDTO>();
                // Only campaign ids are restored; every other campaign field stays unset.
                List<Long> campaignIds = getLongList("campaign_list");
                if (CommonUtils.isNotEmpty(campaignIds)) {
                    for (Long id : campaignIds) {
                        ProductCampaignDTO c = new ProductCampaignDTO();
                        c.setId(id);
                        campaigns.add(c);
                    }
                }
                s.setCampaigns(campaigns);
                s.setDiscount(getDouble("additional_discount"));
                s.setTotal(getDouble("adjustment"));
                s.setPrice(getDouble("total_amount"));
                s.setCode(getString("created_by"));
                s.setStatus(getString("created_at"));
                s.setTax(getDouble("latitude"));
                s.setNetAmount(getDouble("longitude"));
                s.setRemark(getString("payment_type"));
                s.setCurrency(getString("comment"));
                orders.add(s);
            }
        } catch (Exception ne) {
            ne.printStackTrace();
        } finally {
            if (this.cursor != null) {
                this.cursor.close();
            }
            db.close();
        }
        return orders;
    }

    /**
     * Count and total amount of orders by isPrimary
     *
     * @param isPrimary whether to count primary orders
     * @return order count and total amount
     */
    public NumericPair findSummary(boolean isPrimary) {
        NumericPair pair = new NumericPair();
        SQLiteDatabase db = this.getDatabase();
        try {
            // The flag is written into the SQL as a literal 1 or 0, so no selection arguments are
            // needed. COUNT(*) gives 0 when no rows match.
            String query = "SELECT COUNT(*) AS order_count, SUM(total_amount) AS amount FROM orders WHERE is_primary="
                    + (isPrimary ? "1" : "0");
            this.cursor = db.rawQuery(query,null);
            // An aggregate query without GROUP BY returns exactly one row, so moveToFirst is not
            // checked. Any exception is swallowed, and the pair keeps the values its constructor
            // set.
            this.cursor.moveToFirst();
            // Column indexes follow the select list: 0 is order_count and 1 is amount.
            pair.setQuantity(this.cursor.getInt(0));
            pair.setWeight(this.cursor.getDouble(1));
        } catch (Exception ne) {
        } finally {
            if (this.cursor != null) {
                this.cursor.close();
            }
            db.close();
        }
        return pair;
    }

    /**
     * insert order
     *
     * @return id of order
     */
    public long insertOrder(OrderSummary order) {
        // A null order returns 0 without opening the database. Otherwise the result is the id from
        // SQLiteDatabase.insert, which is -1 when that call fails without throwing, or 0 if an
        // exception is caught first.
        if (order == null) return 0L;
        long orderId = 0L;
        SQLiteDatabase db = this.getDatabase();
        try {
            db.beginTransaction();
            ContentValues values = this.toContentValues(order);
            if (values != null) {
                orderId = db.insert("orders", null, values);
            }
            // endTransaction runs in finally, so the transaction is ended before close on every
            // path.
            db.setTransactionSuccessful();
        } catch (Exception ex){
            ex.printStackTrace();
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
        return orderId;
    }

    /**
     * update order
     *
     * @return number of rows updated
     */
    public int updateOrder(OrderSummary order) {
        // A null order returns 0 rows without touching the database.
        if (order == null) return 0;
        int rowsAffected = 0;
        SQLiteDatabase db = this.getDatabase();
        try {
            db.beginTransaction();
            ContentValues values = this.toContentValues(order);
            if (values != null) {
                // The row is matched on id, passed as the string form of order.getId(). The result
                // is the number of rows the update changed.
                rowsAffected = db.update("orders", values, "id=?",
                        new String[] { order.getId() + ""});
            }
            // Skipped when the update throws, so ending the transaction in finally rolls the
            // change back and 0 is returned.
            db.setTransactionSuccessful();
        } catch (Exception ex){
            ex.printStackTrace();
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
        return rowsAffected;
    }
}
