/*
 * Binds a calendar entry to a two-text row: the entry's count goes to firstText, and a display
 * name built from its product goes to secondText. setCalendar stores the value and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings swaps the dirty word
 * to zero under the lock and refreshes both texts when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.ProductHelper;

public class ProductCalendarBinding2 extends ProductCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view here is found through the layout's binding tags. mapBindings
     * fills three slots: 0 is the root LinearLayout, and 1 and 2 are the text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProductCalendarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCalendarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCalendar(@Nullable com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO Calendar) {
        this.calendar = Calendar;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO calendar = this.calendar;
        java.lang.String productHelperGetProductDisplayNameCalendarProduct = null;
        java.lang.Integer calendarCount = null;
        com.dalveno.generic.dto.ProductDTO calendarProduct = null;

        // With a null calendar the count and product stay null. bindIntegerText and
        // getProductDisplayName still run and receive those nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (calendar != null) {
                    // read calendar.count
                    calendarCount = calendar.getCount();
                    // read calendar.product
                    calendarProduct = calendar.getProduct();
                }
                // read ProductHelper.getProductDisplayName(calendar.product)
                productHelperGetProductDisplayNameCalendarProduct = ProductHelper.getProductDisplayName(getRoot().getContext(), calendarProduct);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindIntegerText(this.firstText, calendarCount);
            TextViewBinder.bindText(this.secondText, productHelperGetProductDisplayNameCalendarProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted. Other ids return false, so the caller can tell that the
        // variable was not applied.
        if (284 == variableId) {
            setCalendar((com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
