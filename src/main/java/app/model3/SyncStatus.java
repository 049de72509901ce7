/*
 * Holds a last-sync Calendar together with lists of product brands and doctors. The Calendar is
 * stored by reference with no clone, so changing the instance passed to setLastSyncDate, or the
 * one returned by getLastSyncDate, changes this object's date too.
 */
package app.model3;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.ProductBrandDTO;

import java.util.Calendar;
import java.util.List;

public class SyncStatus {

    private Calendar lastSyncDate;

    private List<ProductBrandDTO> brands;

    private List<DoctorDTO> doctors;

    public List<ProductBrandDTO> getBrands() {
        return brands;
    }

    public Calendar getLastSyncDate() {
        return lastSyncDate;
    }

    public List<DoctorDTO> getDoctors() {
        return doctors;
    }

    public void setBrands(List<ProductBrandDTO> brands) {
        this.brands = brands;
    }

    public void setLastSyncDate(Calendar lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public void setDoctors(List<DoctorDTO> doctors) {
        this.doctors = doctors;
    }
}
