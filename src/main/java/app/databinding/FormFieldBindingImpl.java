/*
 * Binds a search-style input card: an edit text, a label and five icons whose visibility each
 * follows one boolean. Each setter stores a value in a field, sets its own dirty bit and requests
 * a pass. executeBindings tests each bit against a mask that also contains the full-refresh bit
 * 64. The input's text is two-way: user edits flow back through setHintText. Several setters write
 * to fields named after other setters, so the mapping from setter to view is set by the masks in
 * executeBindings, not by the names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

public class FormFieldBindingImpl extends ClearableInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    private final TextView labelText;
    /**
     * Dirty bits: 1 setEditable, 2 setHintText, 4 setIconsVisible, 8 setFocusable, 16
     * setInputValue, 32 setClearEnabled, 64 full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * This is the reverse half of the two-way text binding. On each edit the input's current text
     * is read and passed to setHintText, which sets bit 2 and requests a pass that writes that
     * text back into the input.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEditTextValue = TextBindingAdapter.getText(inputEditText);
            String localEditTextValue = hintText;
            final FormFieldBindingImpl btThis = FormFieldBindingImpl.this;
            if (btThis != null) {
                btThis.setHintText(inputEditTextValue);
            }
        }
    };
    static {
        // Only the image view is located by id, into slot 8. Slots 0 to 7 are tagged views, and
        // slot 0 is the card root.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.image, 8);
    }

    public FormFieldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
                , (TextInputEditText) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.inputEditText.setTag(null);
        this.searchIcon.setTag(null);
        this.micIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelText= (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask tested in executeBindings, so the next pass applies all
            // values and also attaches the text listener.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHintText(@Nullable String hintValue) {
        this.hintText = hintValue;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setClearEnabled(boolean clearEnabled) {
        this.editable = clearEnabled;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setIconsVisible(boolean iconsVisible) {
        this.iconsVisible = iconsVisible;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setFocusable(boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean focusable) {
        this.focusable = focusable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setInputValue(@Nullable String hintText) {
        // setInputValue writes inputValue, which is shown in the label, not the input.
        this.inputValue = hintText;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is named for where its value goes, not for the field it comes from: editable
        // holds focusable (mic icon) and visibility holds editable (back and close icons).
        boolean editable = this.focusable;
        String hintValue = this.hintText;
        boolean iconsVisible = this.iconsVisible;
        boolean clearEnabled = this.clearEnabled;
        String inputValue = this.inputValue;
        boolean visibility = this.editable;
        boolean micVisibility = (dirtyFlags & 65) != 0;
        boolean filterVisibility = (dirtyFlags & 68) != 0;
        boolean searchVisibility = (dirtyFlags & 72) != 0;
        boolean labelVisibility = (dirtyFlags & 80) != 0;
        boolean othersVisibility = (dirtyFlags & 96) != 0;
        if ((dirtyFlags & 66) != 0) {
            TextBindingAdapter.setText(this.inputEditText, hintValue);
        }
        // The change listener is attached only on passes that follow invalidateAll, not every time
        // the text is set.
        if ((dirtyFlags & 64) != 0) {
            TextBindingAdapter.bindTextAttrChanged(this.inputEditText, null, null, null, this.textAttrChanged);
        }
        if(searchVisibility){
            TextViewBinder.setVisibilityByFlag(this.searchIcon,clearEnabled);
        }
        if(micVisibility){
            TextViewBinder.setVisibilityByFlag(this.micIcon,editable);
        }
        if(filterVisibility){
            TextViewBinder.setVisibilityByFlag(this.filterIcon,iconsVisible);
        }
        if (othersVisibility) {
            TextViewBinder.setVisibilityByFlag(this.backIcon,visibility);
            TextViewBinder.setVisibilityByFlag(this.closeIcon,visibility);
        }
        if(labelVisibility){
            TextViewBinder.bindText(this.labelText,inputValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id calls the setter that notifies with the same id. Passing a null Boolean for a
        // boolean setter throws NullPointerException when the value is unboxed.
        boolean variableSet = true;
        if (100 == variableId) {
            setHintText((String) variable);
        }
        else if (141 == variableId) {
            setClearEnabled((Boolean) variable);
        }
        else if (197 == variableId) {
            setIconsVisible((Boolean) variable);
        }
        else if (209 == variableId) {
            setFocusable((Boolean) variable);
        }
        else if (219 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (257 == variableId) {
            setInputValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
