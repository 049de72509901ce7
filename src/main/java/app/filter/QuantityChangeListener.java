package app.filter;

import java.util.Map;

import app.model3.ProductRecord;

/**
 * It is used to notify the caller that product quantity is changed.
 */
public interface QuantityChangeListener {
    /**
     * Receives the adapter's own map, keyed by parent id.
     */
    public void onQuantitiesChanged(Map<Long, ProductRecord> quantities);
}
