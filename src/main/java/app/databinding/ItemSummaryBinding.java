/*
 * Fills a list row from one ReportRecord. Its format string goes to nameText, its fromDate goes
 * through bindFormattedDate to dateText, and its maxValue goes through bindFormattedNumber to
 * amountText. badgeText is shown only when the unit is non-null. setCustomer stores the record,
 * sets a dirty bit and requests a rebind; executeBindings takes and clears the bits under the
 * object lock and rewrites all four views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.ReportRecord;

public class ItemSummaryBinding extends LayoutContainerBinding  {

    /**
     * Bits: 0x1 record, 0x2 full rebind; the value is -1 until invalidateAll runs in the
     * constructor.
     */
    private long dirtyFlags = -1;
    private final TextView amountText;
    private final TextView badgeText;
    private final TextView nameText;
    private final TextView dateText;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public ItemSummaryBinding(androidx.databinding.DataBindingComponent  bindingComponent,
            View root) {
        // Five slots: the LinearLayout at 0 and the four TextViews at 1 to 4, as read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemSummaryBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[4];
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2 so the next pass writes all four views even before a
            // record is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setCustomer(ReportRecord customerData) {

        this.customerData = customerData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 284 is the id setVariable routes to setCustomer.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean valueOfBadgeTextViewVisibility = false;
        java.lang.String valueOfFormat = null;
        java.util.Calendar valueOfFromDate = null;
        java.lang.Double valueOfMaxValue = null;
        app.model.ReportRecord customerData = this.customerData;
        java.lang.String valueOfUnit = null;


        // Either bit rewrites every view, because all four outputs come from the same record.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four values stay null: the views get null text, date and
                // number, and the badge is hidden.
                if (customerData != null) {
                    // read customerData.unit
                    valueOfUnit = customerData.getUnit();
                    // read customerData.fromDate
                    valueOfFromDate = customerData.getFromDate();
                    // read customerData.format
                    valueOfFormat = customerData.getFormat();
                    // read customerData.maxValue
                    valueOfMaxValue = customerData.getMaxValue();
                }


                // the badge is shown when customerData.unit is set
                valueOfBadgeTextViewVisibility = valueOfUnit != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a record with a null unit and maxValue 12.5 shows the formatted 12.5 and
            // hides badgeText; any non-null unit shows it.
            TextViewBinder.bindText(this.nameText, valueOfFormat);
            TextViewBinder.bindFormattedDate(this.dateText, valueOfFromDate);
            TextViewBinder.bindFormattedNumber(this.amountText, valueOfMaxValue);
            TextViewBinder.setVisibilityByFlag(this.badgeText, valueOfBadgeTextViewVisibility);
        }
    }

    /* flag mapping
        flag 0 (0x1L): customerData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setCustomer((ReportRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
