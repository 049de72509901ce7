/*
 * Binds one AlphaOrder to a row of four text views: the title, the code placed into a string
 * template, the date and the numeric value, each formatted by TextViewBinder. setModel and
 * invalidateAll only raise dirty bits and request a rebind. The views change later, in
 * executeBindings, which takes and clears the bits under the object lock. Bit 0x1 means the model
 * changed and bit 0x2 means rebind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.AlphaOrder;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class CodeDateItemBinding extends SingleLayoutBinding7 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Views
    private final TextView dateText;
    private final TextView titleText;
    private final TextView codeText;
    private final TextView valueText;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Constructor to access views
     *
     * @param _bindingComponent Component
     * @param _root             Root
     */
    public CodeDateItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // Asks mapBindings for a five-slot view array. With both tables null there are no included
        // layouts and no id-only views, so slot 0 holds the root layout and slots 1 to 4 hold the
        // text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor to access views
     *
     * @param _bindingComponent Component
     * @param _root             Root
     * @param _bindings         Bindings
     */
    private CodeDateItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) _bindings[1];
        this.titleText.setTag(null);
        this.codeText = (TextView) _bindings[2];
        this.codeText.setTag(null);
        this.dateText = (TextView) _bindings[3];
        this.dateText.setTag(null);
        this.valueText = (TextView) _bindings[4];
        this.valueText.setTag(null);
        setRootTag(_root);
        // Called last so that all four views are assigned before the first scheduled pass reads
        // them.
        invalidateAll();
    }

    /**
     * Sets model
     *
     * @param model Model
     */
    @Override
    public void setModel(AlphaOrder model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 284 is the same id that setVariable routes to this method.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // This binding registers no observables, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setModel that lands during the pass sets
            // a fresh bit and triggers another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlphaOrder model = this.model;
        Calendar modelDate = null;
        String modelCode = null;
        String modelTitle = null;
        Double modelValue = null;
        // Mask 0x3 joins the model bit and the rebind-all bit. After invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is nonzero, so the views are bound even with no model and receive
        // nulls.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (model != null) {
                modelDate = model.getDate();
                modelCode = model.getCode();
                modelTitle = model.getTitle();
                modelValue = model.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBinder.bindTitle(this.titleText, modelTitle);
            TextViewBinder.bindTemplateString(this.codeText, codeText.getResources().getString(R.string.common_code_tv), modelCode);
            TextViewBinder.bindFormattedDate(this.dateText, modelDate);
            TextViewBinder.bindFormattedNumber(this.valueText, modelValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already forces every view to refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setModel((AlphaOrder) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
