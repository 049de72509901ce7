/*
 * Binds a market sales-summary card from a single report DTO. The card shows a market name with
 * its code, the market level and three amounts. setReport marks bit 1 and invalidateAll marks bit
 * 2. Both fall under mask 3, so any change recomputes every bound value from the report in one
 * pass. Static views with no expressions are still located through sViewsWithIds and handed to the
 * base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.binding.BindingAdapters;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;
import com.dalveno.seliconPlus.everest.R;

public class MarketSalesSummaryBinding extends SalesReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions have no tag, so their resource ids are mapped to array
     * slots 6 to 11 for mapBindings to fill.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_users, 6);
        sViewsWithIds.put(R.id.gl_start, 7);
        sViewsWithIds.put(R.id.gl_end, 8);
        sViewsWithIds.put(R.id.tv_net_payable_title, 9);
        sViewsWithIds.put(R.id.tv_paid_title, 10);
        sViewsWithIds.put(R.id.tv_due_title, 11);
    }
    // views
    private final CardView cardView;
    private final TextView marketNameText;
    private final TextView marketLevelText;
    // view status
    private long dirtyFlags = -1L;

    public MarketSalesSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the card at 0, the tagged views at 1 to 5, and the id-mapped views at
        // 6 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MarketSalesSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initializing
        super(bindingComponent, root, 0, (Guideline) bindings[8], (Guideline) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[4]);
        // binding view
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.marketNameText = (TextView) bindings[1];
        this.marketNameText.setTag(null);
        this.marketLevelText = (TextView) bindings[2];
        this.marketLevelText.setTag(null);
        // These three base-class views are the ones that bindAmountOrZero fills in
        // executeBindings.
        this.secondValueView.setTag(null);
        this.fourthValueView.setTag(null);
        this.sixthValueView.setTag(null);
        // setting root
        setRootTag(root);
        // invalidate view
        invalidateAll();
    }

    /**
     * Bit 1 marks the report as changed; notifyPropertyChanged tells observers of id 69.
     */
    @Override
    public void setReport(MarketUserWiseSalesReportDto report) {
        this.mReport = report;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock before reading mReport means a report set
        // during this pass triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getting variables
        final MarketUserWiseSalesReportDto report = this.mReport;
        // temporary variables
        String marketNameText = null;
        String marketLevelText = null;
        Double totalDueAmount = null;
        Double totalValue = null;
        Double totalPaidAmount = null;
        // computation based on conditions

        if ((dirtyFlags & 3) != 0) {
            // computing variable values
            // setting local variables
            totalPaidAmount = report != null ? report.getTotalPaidAmount() : null;
            totalDueAmount = report != null ? report.getTotalDueAmount() : null;
            // Every read is guarded, so a null report leaves all three amounts, the market and the
            // level null.
            MarketUserWiseSalesReportDto.MarketDto marketDto = (report != null) ? report.getMarket() : null;
            totalValue = report != null ? report.getTotalValue() : null;
            // fetching variable values
            // temporary variables
            MarketUserWiseSalesReportDto.MarketLevelDto marketLevelDTO = null;
            String code = null;
            String name = null;
            // A null market leaves the level, code and name null, while the amounts read above may
            // still be present.
            if (marketDto != null) {
                marketLevelDTO = marketDto.getMarketLevel();
                code = marketDto.getCode();
                name = marketDto.getName();
            }
            marketLevelText = (marketLevelDTO != null) ? marketLevelDTO.getName() : null;
            // For name "North" and code "N1" this gives "North (N1)". Java string concatenation
            // turns a null name or code into "null", so with no market the text is "null (null)".
            marketNameText = name + " (" + code + ")";
        }
        // view binding
        if ((dirtyFlags & 3) != 0) {
            // setting view values
            // text view values
            TextBindingAdapters.bindTextValue(this.marketNameText, marketNameText);
            TextBindingAdapters.bindTextValue(this.marketLevelText, marketLevelText);
            // compound view values
            BindingAdapters.bindAmountOrZero(this.secondValueView, totalDueAmount);
            BindingAdapters.bindAmountOrZero(this.fourthValueView, totalValue);
            BindingAdapters.bindAmountOrZero(this.sixthValueView, totalPaidAmount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only other bit in mask 3, so a full refresh runs the same path as
            // setReport.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 69 is accepted, and its value is cast to the report DTO type.
        boolean variableSet = true;
        if (69 == variableId) {
            setReport((MarketUserWiseSalesReportDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
