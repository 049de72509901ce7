/*
 * Binds one product row of an order summary report, taking the amount, count and product name from
 * a DoctorOrderProductSummaryReportDTO set through setReport or setVariable. The layout has no
 * observed fields, so setReport and invalidateAll are the only ways to mark it dirty.
 * executeBindings reads the whole report once per pass and writes all three text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.binding.BindingAdapters;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;
import com.dalveno.generic.dto.ProductDTO;

public class ProductOrderSummaryBinding extends ProductSummaryReportBinding {

    /**
     * No includes and no id lookups: all four slots come from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rootLayout;
    /**
     * Dirty bits are 1 for a new report and 2 for a full invalidate; both are covered by the
     * single 0x3 mask.
     */
    private long dirtyFlags = -1L;

    public ProductOrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ProductOrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed; slots 3, 2 and 1 become
        // titleView, quantityView and amountView.
        super(bindingComponent, view, 0, (TextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        quantityView.setTag(null);
        amountView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setReport(DoctorOrderProductSummaryReportDTO report) {
        // mReport is declared in the superclass.
        this.mReport = report;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 284 is the id that setVariable accepts for the report.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorOrderProductSummaryReportDTO report = this.mReport;
        Double reportGetAmount = null;
        ProductDTO reportGetProduct = null;
        String productName = null;
        Integer reportGetCount = null;

        // With a null report all four values stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (report != null) {
                    // read report.getCount()
                    reportGetCount = report.getCount();
                    // read report.getAmount()
                    reportGetAmount = report.getAmount();
                    // read report.getProduct()
                    reportGetProduct = report.getProduct();
                }


                    // read report.getProduct().getName()
                    if (reportGetProduct != null) {
                        // Null-checked separately because a report may carry no product.
                        productName = reportGetProduct.getName();
                    }
            }
        // Uses the same mask as the block above, so the three views are written exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setAmount(this.titleView, reportGetAmount);
                BindingAdapters.setCount(this.quantityView, reportGetCount);
                TextBindingAdapters.setText(this.amountView, productName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 overlaps 0x3, so the first pass after construction writes the views even
            // before a report is set.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setReport((DoctorOrderProductSummaryReportDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
