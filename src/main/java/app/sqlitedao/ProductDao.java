/*
 * Reads products from a local SQLite table named product. readProduct turns the current cursor row
 * into a ProductDTO. findProductById, findAllProducts and searchProducts each run a query into the
 * inherited cursor field, call readProduct for every row, and close the cursor and the database in
 * finally. Exceptions in all three are printed, and whatever was collected before the failure is
 * returned.
 */
package app.sqlitedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;

import java.util.ArrayList;
import java.util.List;

import database.BaseDao;

public class ProductDao extends BaseDao {

    public ProductDao(Context context) {
        super(context);
    }

    /**
     * Reads whatever row the inherited cursor points at, so callers must have moved it onto a row
     * first. Without a cursor it returns an empty ProductDTO. The product type becomes a nested
     * DTO holding only its id and name.
     */
    private ProductDTO readProduct() {
        ProductDTO product = new ProductDTO();
        if (this.cursor != null) {
            product.setId(getLong("id"));
            product.setName(getString("name"));
            product.setCode(getString("code"));
            ProductTypeDTO productType = new ProductTypeDTO();
            productType.setId(getLong("product_type"));
            productType.setProductTypeName(getString("product_type_name"));
            product.setProductType(productType);
            product.setPackSize(getString("pack_size"));
            product.setTradePrice(getDouble("trade_price"));
            product.setVat(getDouble("vat"));
        }
        return product;
    }

    public void deleteAll() {
        super.clearTable("product");
    }

    /**
     * Find product by id
     *
     * @param id id of product
     */
    public ProductDTO findProductById(Long id) {
        // A null id returns null without opening the database.
        if (id == null) return null;
        ProductDTO product = null;
        SQLiteDatabase db = this.getDatabase();
        this.cursor = db.query("product", null,
                "id=?",
                new String[]{id + ""},
                null, null, null);
        try {
            // If several rows share the id, the last one read wins. When no row matches, product
            // stays null.
            while (this.cursor.moveToNext()) {
                product = readProduct();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (this.cursor != null) {
                this.cursor.close();
            }
            db.close();
        }
        return product;
    }

    /**
     * Find all products
     *
     * @return list of all products
     */
    public List<ProductDTO> findAllProducts() {
        // The list starts empty, so an empty table or a failure on the first row yields an empty
        // list, not null.
        List<ProductDTO> products = new ArrayList<ProductDTO>();
        SQLiteDatabase db = this.getDatabase();
        this.cursor = db.query("product", null, null, null, null, null, null);
        try {
            while (this.cursor.moveToNext()) {
                ProductDTO p = readProduct();
                products.add(p);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (this.cursor != null) {
                this.cursor.close();
            }
            db.close();
        }
        return products;
    }

    /**
     * Find products matching the search criteria
     *
     * @return list of matching products
     */
    public List<ProductDTO> searchProducts(SearchCriteriaDTO search) {
        List<ProductDTO> products = new ArrayList<ProductDTO>();
        SQLiteDatabase db = getDatabase();
        try {
            String where = "";
            List<String> params = new ArrayList<String>();
            // Each non-null flag adds one condition through appendWhere and one argument in the
            // same order, keeping placeholders and arguments paired. A null search, or one with
            // neither flag set, leaves both the where text and the argument list empty.
            if (search != null) {
                if (search.getAvailableForPrimaryOrder() != null) {
                    where = appendWhere(where, "is_available_for_primary_order");
                    params.add(toQueryArg(search.getAvailableForPrimaryOrder()));
                }
                if (search.getAvailableForSecondaryOrder() != null) {
                    where = appendWhere(where, "is_available_for_secondary_order");
                    params.add(toQueryArg(search.getAvailableForSecondaryOrder()));
                }
            }
            this.cursor = db.query("product", null,
                    where, params.toArray(new String[0]), null, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            while (this.cursor.moveToNext()) {
                ProductDTO p = readProduct();
                products.add(p);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (this.cursor != null) {
                this.cursor.close();
            }
            db.close();
        }
        return products;
    }

}
