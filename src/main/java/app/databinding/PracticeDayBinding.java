/*
 * Binds one Chamber item to a practice-day row. The item's lower and upper limits choose whether
 * titleText or iconImage is shown. Its currency label both fills valueFour and decides whether
 * mLlPractice is visible, while its label and description fill valueOne and valueTwo. setItem sets
 * bit 0x1 and requests a rebind; bit 0x2 marks a full refresh, and either bit rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.model.Chamber;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

public class PracticeDayBinding extends InvoiceItemBinding2  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final LinearLayout mLlPractice;
    private long mDirtyFlags;

    static {
        INCLUDE = null;
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // Slots 7 and 8 are found by these ids; the container root is slot 0, and the constructor
        // casts each slot to a fixed type.
        VIEW_ID_SPARSE_ARRAY.put(R.id.tv_chamber_type, 7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tv_practice_day, 8);
    }

    public PracticeDayBinding(final DataBindingComponent bindingComponent, final View root) {
        // 9 is the bindings array length (slots 0 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private PracticeDayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No local fields are observed, so a change inside a Chamber appears only after setItem is
        // called again.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.mLlPractice = (LinearLayout) bindings[4];
        this.mLlPractice.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueFour.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x2) is the full-refresh bit; the 0x3 mask in executeBindings includes it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull = false;
        boolean invoiceItemGetLowerLimitJavaLangObjectNull = false;
        boolean dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull2 = false;
        String dataGetCurrencyLabel = null;
        Double dataGetLowerLimit = null;
        String dataGetLabel = null;
        Double dataGetUpperLimit = null;
        String dataGetDescription = null;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setItem during binding
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Chamber thirdPropInvoiceItem = this.item;
        // 0x3 covers the item bit (1) and the full-refresh bit (2).
        final long itemDirty = dirtyFlags & 0x3L;
        if (itemDirty != 0x0L) {
            // With a null item, every getter result stays null and the nulls are passed on to the
            // checks and binders below.
            if (thirdPropInvoiceItem != null) {
                dataGetCurrencyLabel = thirdPropInvoiceItem.getCurrencyLabel();
                dataGetLowerLimit = thirdPropInvoiceItem.getLowerLimit();
                dataGetUpperLimit = thirdPropInvoiceItem.getUpperLimit();
                dataGetLabel = thirdPropInvoiceItem.getLabel();
                dataGetDescription = thirdPropInvoiceItem.getDescription();
            }
            // Despite its name, this holds the isEmptyText result for the currency label; its
            // negation below drives mLlPractice.
            final boolean titleTextSetVisibilityJavaLangBooleanTrue = CommonUtils.isEmptyText(dataGetCurrencyLabel);
            // The first flag is isAmountValid(lower, upper) and the second is its negation. For
            // example, a true result shows titleText and hides iconImage, and a false result does
            // the reverse.
            dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull = CommonUtils.isAmountValid(dataGetLowerLimit, dataGetUpperLimit);
            dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull2 = !dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull;
            invoiceItemGetLowerLimitJavaLangObjectNull = !titleTextSetVisibilityJavaLangBooleanTrue;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBinder.setVisibilityByFlag(this.titleText, dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull);
            TextViewBinder.setVisibilityByFlag(this.iconImage, dataUpperLimitIsAmountValidJavaLangObjectInvoiceItemGetLowerLimitJavaLangObjectInvoiceItemGetUpperLimitOrJavaLangObjectInvoiceItemGetLowerLimitAndInvoiceItemGetUpperLimitIsGreaterThanDoubleIsNanNegativeNumberPositiveNumberNull2);
            // mLlPractice is shown only when isEmptyText reports the currency label as not empty.
            TextViewBinder.setVisibilityByFlag(this.mLlPractice, invoiceItemGetLowerLimitJavaLangObjectNull);
            TextViewBinder.bindCurrencyLabel(this.valueOne, dataGetLabel);
            TextViewBinder.bindPlainText(this.valueTwo, dataGetDescription);
            // The currency label is set as raw text here, while valueOne goes through
            // bindCurrencyLabel.
            this.valueFour.setText(dataGetCurrencyLabel);
        }
    }

    @Override
    public void setItem(@Nullable final Chamber Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 284 is the same id that setVariable routes to setItem.
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((Chamber) variable);
        }
        else {
            // Any id other than 284 is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }
}
