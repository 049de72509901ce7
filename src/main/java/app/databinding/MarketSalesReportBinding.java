/*
 * Abstract binding base for a sales report layout. It holds a report DTO and start and end
 * Calendar values in protected fields, set through abstract setters that subclasses implement. It
 * also exposes two linear layouts and two text views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;

import java.util.Calendar;

public abstract class MarketSalesReportBinding extends ViewDataBinding {

    protected MarketUserWiseSalesReportDto report;

    protected Calendar startDate;

    protected Calendar endDate;

    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public final TextView startView;
    public final TextView endView;

    /**
     * Subclasses pass the four views in layout, layout, text, text order, and the two lists are
     * stored in that same start-then-end order.
     */
    protected MarketSalesReportBinding(Object bindingComponent, View root, int localFieldCount,
                                       LinearLayout startLayout, LinearLayout endLayout, TextView startView,
                                       TextView endView) {
        super(bindingComponent, root, localFieldCount);
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.startView = startView;
        this.endView = endView;
    }

    public abstract void setReport(MarketUserWiseSalesReportDto report);

    public abstract void setStartDate(Calendar startDate);

    public abstract void setEndDate(Calendar endDate);

}
