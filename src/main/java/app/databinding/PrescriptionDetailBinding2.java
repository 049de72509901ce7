/*
 * Base binding for a titled section whose content sits in a LinearLayout; its one variable is a
 * SampleStockUsageViewModel that subclasses store through setPrescriptionDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.samplestock.SampleStockUsageViewModel;

public abstract class PrescriptionDetailBinding2 extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    public final TextView titleText;
    // variables
    protected SampleStockUsageViewModel mPrescriptionDetail;

    /**
     * Stores the two views; the superclass keeps the root and sizes its observable slots from
     * localFieldCount.
     */
    protected PrescriptionDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
    public abstract void setPrescriptionDetail(SampleStockUsageViewModel PrescriptionDetail);
}
