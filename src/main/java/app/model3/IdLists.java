/*
 * Holds two lists of Long ids, brand ids and product ids; setters store the given list references,
 * and both getters return null until set.
 */
package app.model3;

import java.util.List;

public class IdLists {

    private List<Long> brandIds;

    private List<Long> productIds;

    public List<Long> getBrandIds() {
        return brandIds;
    }

    public List<Long> getProductIds() {
        return productIds;
    }

    public void setBrandIds(List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public void setProductIds(List<Long> productIds) {
        this.productIds = productIds;
    }
}
