/*
 * Binds a SettingsViewModel into a settings screen of three checkboxes and five text views inside
 * a ScrollView; six buttons are found by id and handed to the superclass, but none is bound here.
 * setModel stores the model, sets flag 0 and requests a rebind, and executeBindings then reads all
 * eight values from the model in one go and pushes them to the views. No field is observed, so a
 * change inside the model shows only after setModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public class SyncSettingsBinding extends DialogButtonsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six buttons are looked up by id into slots 9 to 14; slots 1 to 8 come from binding
        // tags and slot 0 is the root ScrollView.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_sync, 9);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_update, 10);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_check_update, 11);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_check_internet, 12);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_check_my_location, 13);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btnUploadLog, 14);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public SyncSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyncSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; slots go in the superclass's parameter
        // order, so the buttons are passed as 12, 13, 11, 9, 10, 14 rather than by slot number.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only the eight bound views and the root get their binding tags cleared; the buttons were
        // found by id, not by tag.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is inside the 0x3 mask, so the first pass reads the model even if
                // setModel was never called.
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
    public void setModel(@Nullable SettingsViewModel Model) {
        // Example: setModel(null) sets flag 0; the next pass finds 0x1 & 0x3 non-zero, skips the
        // reads, unchecks all three boxes and passes null to all five texts.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 284, the id setVariable maps to this setter.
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
            // Taking and clearing the flags in one locked step keeps a setModel that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false and null, are what the views get when the model is null.
        boolean modelFirstChecked = false;
        java.lang.String modelThirdText = null;
        boolean modelThirdChecked = false;
        java.lang.String modelFourthText = null;
        java.lang.String modelFifthText = null;
        boolean modelSecondChecked = false;
        java.lang.String modelSecondText = null;
        java.lang.String modelFirstText = null;
        SettingsViewModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isFirstChecked()
                    modelFirstChecked = model.isFirstChecked();
                    // read model.getThirdText()
                    modelThirdText = model.getThirdText();
                    // read model.isThirdChecked()
                    modelThirdChecked = model.isThirdChecked();
                    // read model.getFourthText()
                    modelFourthText = model.getFourthText();
                    // read model.getFifthText()
                    modelFifthText = model.getFifthText();
                    // read model.isSecondChecked()
                    modelSecondChecked = model.isSecondChecked();
                    // read model.getSecondText()
                    modelSecondText = model.getSecondText();
                    // read model.getFirstText()
                    modelFirstText = model.getFirstText();
                }
        }
        // Both blocks test the same mask, so the reads and the view updates always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged box fires no listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, modelFirstChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, modelSecondChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, modelThirdChecked);
            // TextViewBindingAdapter.setText skips a view whose text already matches the new
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, modelFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, modelSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, modelThirdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, modelFourthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, modelFifthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only variable id accepted; anything else returns false.
        if (284 == variableId) {
            setModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
