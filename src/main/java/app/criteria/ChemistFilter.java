package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import app.model.ContactRecord;
import app.model.ShipmentRecord;
import app.model.StatusRecord;

/**
 * Filter of the chemist list: approval status, market, chemist type and sub-segments.
 */
public class ChemistFilter extends BaseObservable {
    private String approveFilter;
    private ShipmentRecord market;
    private ContactRecord chemistType;
    private List<StatusRecord> subSegments;

    /**
     * A working copy for the filter dialog; a null filter gives an empty one.
     */
    public static ChemistFilter copyOf(ChemistFilter filter) {
        ChemistFilter copy = new ChemistFilter();
        if (filter != null) {
            copy.approveFilter = filter.approveFilter;
            copy.market = filter.market;
            copy.chemistType = filter.chemistType;
            copy.subSegments = filter.subSegments == null ? null : new ArrayList<>(filter.subSegments);
        }
        return copy;
    }

    public String getApproveFilter() {
        return approveFilter;
    }

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    /**
     * The filter dialog names the approval status the status.
     */
    public String getStatus() {
        return approveFilter;
    }

    public void setStatus(String status) {
        this.approveFilter = status;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public void setMarket(ShipmentRecord market) {
        this.market = market;
    }

    public ContactRecord getChemistType() {
        return chemistType;
    }

    public void setChemistType(ContactRecord chemistType) {
        this.chemistType = chemistType;
    }

    public List<StatusRecord> getSubSegments() {
        return subSegments;
    }

    public void setSubSegments(List<StatusRecord> subSegments) {
        this.subSegments = subSegments;
    }
}
