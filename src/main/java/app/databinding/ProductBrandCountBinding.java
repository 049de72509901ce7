/*
 * Shows one ProductBrandOrRxDcrCalendarDTO as two labels: its count in startLabel and its product
 * brand's name in endLabel. setCalendarData, or setVariable with id 284, stores the object, marks
 * bit 0x1 dirty and requests a rebind. executeBindings later reads the values and passes them to
 * the binding adapters. No LiveData or observable field is watched, so a change inside the same
 * DTO shows only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.binding.BindingAdapters;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;

public class ProductBrandCountBinding extends CalendarTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;

    public ProductBrandCountBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root linear layout at 0 and the two labels at 1 and 2. With no id
        // table, all three are found through the layout's binding tags, which the constructor then
        // clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductBrandCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startLabel.setTag(null);
        this.endLabel.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; together with the 0x1 data bit, any pending work
            // falls inside the 0x3 mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCalendarData(ProductBrandOrRxDcrCalendarDTO calendarData) {
        this.calendarData = calendarData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBrandOrRxDcrCalendarDTO calendarData = this.calendarData;

        Integer calendarDataCount = null;
        ProductBrandDTO calendarDataProductBrand = null;
        String calendarDataProductBrandName = null;

        // A null calendarData leaves both the count and the name null, and a null product brand
        // leaves the name null; these nulls are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {


            if (calendarData != null) {
                // read calendarData.count
                calendarDataCount = calendarData.getCount();
                // read calendarData.productBrand
                calendarDataProductBrand = calendarData.getProductBrand();
            }


            if (calendarDataProductBrand != null) {
                // read calendarData.productBrand.name
                calendarDataProductBrandName = calendarDataProductBrand.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a DTO with count 7 and a brand named X passes 7 to startLabel and X to
            // endLabel.
            BindingAdapters.bindIntegerText(this.startLabel, calendarDataCount);
            TextBindingAdapters.bindText(this.endLabel, calendarDataProductBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setCalendarData((ProductBrandOrRxDcrCalendarDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
