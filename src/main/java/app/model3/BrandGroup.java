package app.model3;

import com.dalveno.generic.dto.ProductBrandDTO;

import java.util.List;

/**
 * One product brand of a visit plan with the doctors planned for it, one entry per day.
 */
public class BrandGroup {

    private ProductBrandDTO brand;
    private List<SyncStatus> syncStatuses;

    public ProductBrandDTO getBrand() {
        return brand;
    }

    public void setBrand(ProductBrandDTO brand) {
        this.brand = brand;
    }

    public List<SyncStatus> getSyncStatuses() {
        return syncStatuses;
    }

    public void setSyncStatuses(List<SyncStatus> syncStatuses) {
        this.syncStatuses = syncStatuses;
    }
}
