package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.ProductHelper;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SampleStockUsageReportDTO;

public class SampleStockUsageItemBinding extends StockUsageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView productNameView;
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;

    public SampleStockUsageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SampleStockUsageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Slot 1 is kept here rather than in the base class and receives the product display name.
        this.productNameView = (TextView) bindings[1];
        this.productNameView.setTag(null);
        this.quantityText.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.unitText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (4) is the full-rebind bit; bit 0 is the title and bit 1 the report.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setReport(@Nullable SampleStockUsageReportDTO reportDto) {
        this.report = reportDto;
        synchronized (this) {
            this.dirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Double bindedReportDtoAllocated = null;
        Double bindedReportDtoRemaining = null;
        Double bindedReportDtoUsed = null;
        String bindedTitle = this.title;
        SampleStockUsageReportDTO bindedReportDto = this.report;
        ProductDTO bindedReportDtoProduct = null;
        String productDisplayName = null;

        // 0x6 is bits 1 and 2: a new report or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            if (bindedReportDto != null) {
                // read reportDto.allocated
                bindedReportDtoAllocated = bindedReportDto.getAllocated();
                // read reportDto.remaining
                bindedReportDtoRemaining = bindedReportDto.getRemaining();
                // read reportDto.product
                bindedReportDtoProduct = bindedReportDto.getProduct();
                // read reportDto.used
                bindedReportDtoUsed = bindedReportDto.getUsed();
            }
            // Called even when the report is null, so the helper receives a null product in that
            // case.
            productDisplayName = ProductHelper.getProductDisplayName(getRoot().getContext(), bindedReportDtoProduct);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBinder.bindText(this.productNameView, productDisplayName);
            // The allocated, remaining and used values go to the quantity, amount and unit views
            // respectively.
            TextViewBinder.bindAmountInWords(this.quantityText, bindedReportDtoAllocated);
            TextViewBinder.bindAmountInWords(this.amountText, bindedReportDtoRemaining);
            TextViewBinder.bindAmountInWords(this.unitText, bindedReportDtoUsed);
        }
        // 0x5 is bits 0 and 2, so only a title change or full rebind updates the balance view with
        // the title.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBinder.bindText(this.balanceText, bindedTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (160 == variableId) {
            setTitle((String) variable);
        }
        else if (284 == variableId) {
            setReport((SampleStockUsageReportDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
