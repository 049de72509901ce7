/*
 * Shows a CustomerProfile in three text views. setSummary stores the profile and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings fills the views from the profile whenever either
 * bit is dirty. No observable fields are registered, so a change inside a profile appears only
 * after setSummary or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.CustomerProfile;

import com.dalveno.seliconPlus.everest.R;

public class PaymentAmountBinding extends LinearSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final TextView mAmountView;

    public PaymentAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all located by tag: slot 0 is the container and slots 1 to 3 are the text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.mAmountView = (TextView) bindings[3];
        this.mAmountView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(CustomerProfile summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String amount;
        String cityName;
        String name;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomerProfile customerSummary = this.summary;
        // A null profile with a dirty bit still binds all three views, each with null.
        if ((dirtyFlags & 3L) == 0 || customerSummary == null) {
            amount = null;
            cityName = null;
            name = null;
        } else {
            // mAmountView receives the profile's city, the title receives the last name through
            // the bracket template, and the value view receives the first name.
            amount = customerSummary.getCity();
            cityName = customerSummary.getFirstName();
            name = customerSummary.getLastName();
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBinder.bindText(this.mAmountView, amount);
            TextViewBinder.bindTemplateString(this.titleView, this.titleView.getResources().getString(R.string.common_bracket_text), name);
            TextViewBinder.bindText(this.valueView, cityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and is in mask 3, so every view is set again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 284, the same id that setSummary notifies.
        if (284 == variableId) {
            setSummary((CustomerProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
