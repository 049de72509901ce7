/*
 * Holds the selected doctor, product and tab index in plain fields without LiveData, so changes
 * are not observed and callers read them back.
 */
package app.visitplan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class SelectionViewModel extends AndroidViewModel {
    private Long doctorId;
    /**
     * Starts on the first tab.
     */
    private int tabIndex = 0;
    private Long productId;
    private boolean enabled = true;

    public SelectionViewModel(Application application) {
        super(application);
    }

    public Long getProductId() {
        return productId;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }
}
