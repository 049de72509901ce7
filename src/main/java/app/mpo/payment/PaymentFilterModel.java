/*
 * Observable filter state for the payment-collection list: date range, MPO, market and approval
 * filter string. Each setter notifies data binding only when the value changes; dates, MPO and
 * market are compared by reference, the approval string through CommonUtils.isEqual.
 */
package app.mpo.payment;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;
import app.util.CommonUtils;

import com.dalveno.generic.dto.MpoListDTO;

import java.util.Calendar;

public class PaymentFilterModel extends BaseObservable {

    private Calendar fromDate;
    private Calendar toDate;
    private MpoListDTO mpo;
    private String approveFilter;
    private ShipmentRecord market;

    /**
     * Shallow copy: null gives null, and the new object shares the same Calendar, MPO and market
     * objects, so changing a Calendar in place shows in both, while a setter call on one leaves
     * the other untouched.
     */
    public static PaymentFilterModel copy(PaymentFilterModel filter) {
        if (filter == null) {
            return null;
        }
        PaymentFilterModel output = new PaymentFilterModel();
        output.fromDate = filter.getFromDate();
        output.toDate = filter.getToDate();
        output.market = filter.getMarket();
        output.mpo = filter.getMpo();
        output.approveFilter = filter.getApproveFilter();
        return output;
    }

    public PaymentFilterModel() {
        super();
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public MpoListDTO getMpo() {
        return mpo;
    }

    public String getApproveFilter() {
        return approveFilter;
    }

    public void setFromDate(Calendar fromDate) {
        // Reference comparison: a new Calendar holding the same date still counts as a change and
        // notifies.
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(245);
        }
    }

    public void setMarket(ShipmentRecord market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(131);
        }
    }

    public void setToDate(Calendar toDate) {
        if (this.toDate != toDate) {
            this.toDate = toDate;
            notifyPropertyChanged(75);
        }
    }

    public void setMpo(MpoListDTO mpo) {
        if (this.mpo != mpo) {
            this.mpo = mpo;
            notifyPropertyChanged(273);
        }
    }

    public void setApproveFilter(String approveFilter) {
        // Value comparison, so setting an equal string again sends no notification.
        if (!CommonUtils.isEqual(this.approveFilter, approveFilter)) {
            this.approveFilter = approveFilter;
            notifyPropertyChanged(246);
        }
    }
}
