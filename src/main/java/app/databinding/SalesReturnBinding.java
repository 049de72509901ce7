/*
 * Binds eight values for a sales return line to a row of text views and a divider. Each setter
 * stores its value, ORs its own bit (unit 0x1 through total 0x80) into the dirty flags and
 * schedules a rebind, and invalidateAll sets 0x100. executeBindings copies and clears the flags
 * under the lock, then runs one block per variable. Each block is guarded by that variable's bit
 * plus 0x100, so a change to one value touches only its view. The value string is wrapped in a
 * bracket template before it is set on totalText; the other values go through TextViewBinder
 * helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SalesReturnBinding extends SummaryCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no expressions, so they fill slots 9 to 11 by id. Slots 0
        // to 8 have their tags cleared below, which makes twelve slots in all.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.chip_bonus, 9);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_quantity, 10);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_bonus, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * valueView and reasonView are bound here but are not passed to the superclass, so they are
     * kept as local fields.
     */
    @NonNull
    private final TextView valueView;
    @NonNull
    private final TextView reasonView;

    public SalesReturnBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SalesReturnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its own parameter order. Slots 0, 6 and 7 are not passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[6];
        this.valueView.setTag(null);
        this.reasonView = (android.widget.TextView) bindings[7];
        this.reasonView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.totalText.setTag(null);
        this.targetText.setTag(null);
        this.achievedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies outside all eight variable bits, and every block in
                // executeBindings includes it, so a full refresh rebinds every view.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id maps to one setter. Id 212 casts the value to boolean, the three Double
        // ids accept null, and any other id returns false.
        if (20 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setTotal((java.lang.Double) variable);
        }
        else if (38 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setTarget((java.lang.Double) variable);
        }
        else if (163 == variableId) {
            setAchieved((java.lang.Double) variable);
        }
        else if (169 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Every setter follows the same pattern: store the field, OR the bit under the lock,
        // notify by id, then schedule a pass. The bits do not follow the id order; for example,
        // label (id 20) uses 0x2 while unit (id 142) uses 0x1.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Double Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.unit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setTarget(@Nullable java.lang.Double Target) {
        this.target = Target;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setAchieved(@Nullable java.lang.Double Achieved) {
        this.achieved = Achieved;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are read on every pass, and the masks below decide which of them are applied.
        java.lang.String Unit = this.unit;
        java.lang.String Label = this.label;
        java.lang.String Value = this.value;
        boolean Enabled = this.enabled;
        java.lang.Double Target = this.target;
        java.lang.Double Achieved = this.achieved;
        java.lang.String Subtitle = this.subtitle;
        java.lang.Double Total = this.total;
        // value wrapped in the bracket template
        java.lang.String BracketedValue = null;

        // For example, after setValue alone, dirtyFlags is 0x4 and 0x4 & 0x104 is nonzero, so the
        // bracketed text is built. After setUnit alone, 0x1 & 0x104 is 0, so BracketedValue stays
        // null and is also not applied.
        if((dirtyFlags & 0x104L) != 0) {
                // Uses the root's context for formatting but the totalText resources for the
                // template.
                BracketedValue = app.util.UiHelper.formatWithText(getRoot().getContext(), this.totalText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_bracket_value), Value);
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {

            // The enabled flag controls only the divider's visibility.
            app.binding.TextViewBinder.setVisibilityByFlag(this.divider, Enabled);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // target is rendered into valueView, which is a local field, not into targetText.
            app.binding.TextViewBinder.bindAmountLabel(this.valueView, Target);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            app.binding.TextViewBinder.bindTemplateString(this.reasonView, this.reasonView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.return_reason_tv), Subtitle);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // labelText receives the label through bindOptionalTemplate with the batch template
            // string.
            app.binding.TextViewBinder.bindOptionalTemplate(this.labelText, this.labelText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.sales_return_bach_colon), Label);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // total is rendered in words into valueText.
            app.binding.TextViewBinder.bindAmountInWords(this.valueText, Total);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // This block shares the 0x104 guard with the computation above, so it always writes a
            // value computed in this same pass.
            this.totalText.setText(BracketedValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // unit is written to targetText.
            app.binding.TextViewBinder.bindText(this.targetText, Unit);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // achieved is written to achievedText.
            app.binding.TextViewBinder.bindAmountLabel(this.achievedText, Achieved);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): label
        flag 2 (0x4L): value
        flag 3 (0x8L): enabled
        flag 4 (0x10L): target
        flag 5 (0x20L): achieved
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): total
        flag 8 (0x100L): null
    flag mapping end*/
}
