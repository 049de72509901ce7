/*
 * Abstract binding for a market user's sales report row. It holds two guidelines, a container and
 * six value TextViews, and declares setReport for a MarketUserWiseSalesReportDto that a concrete
 * subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SalesReportBinding extends ViewDataBinding {

    /**
     * The guidelines are ConstraintLayout helpers that divide the row. They show no data.
     */
    public final androidx.constraintlayout.widget.Guideline firstGuideline;
    public final androidx.constraintlayout.widget.Guideline secondGuideline;
    public final android.widget.LinearLayout container;
    /**
     * The six value views are named only by position. Which report value each one shows is decided
     * by the subclass that binds mReport.
     */
    public final android.widget.TextView firstValueView;
    public final android.widget.TextView secondValueView;
    public final android.widget.TextView thirdValueView;
    public final android.widget.TextView fourthValueView;
    public final android.widget.TextView fifthValueView;
    public final android.widget.TextView sixthValueView;
    // variables
    protected com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto mReport;
    /**
     * Each view is stored in parameter order in a final field, so a subclass must pass all nine
     * views in this order.
     */
    protected SalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline firstGuideline
        , androidx.constraintlayout.widget.Guideline secondGuideline
        , android.widget.LinearLayout container
        , android.widget.TextView firstValueView
        , android.widget.TextView secondValueView
        , android.widget.TextView thirdValueView
        , android.widget.TextView fourthValueView
        , android.widget.TextView fifthValueView
        , android.widget.TextView sixthValueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.container = container;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
        this.thirdValueView = thirdValueView;
        this.fourthValueView = fourthValueView;
        this.fifthValueView = fifthValueView;
        this.sixthValueView = sixthValueView;
    }
    public abstract void setReport(com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto Report);

}
