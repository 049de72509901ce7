/*
 * Binds a card that holds a TextInputLayout and an edit field in both directions. One stored
 * string goes to the layout's hint and the other to the edit field's text, and an
 * InverseBindingListener copies typed text back. The setters set bit 0x1 (hint) or 0x2 (text) and
 * request a rebind. executeBindings reads and clears the mask under the lock. It sets the field's
 * text under 0x2 or the full-rebind bit 0x4 and the hint under 0x1 or 0x4, and attaches the text
 * watcher only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding2 extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 for the hint field, 0x2 for the text field and 0x4 for the full rebind that
     * invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    private final TextInputLayout inputLayout;
    private final CardView cardView;

    public TextInputBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 3, includes, viewsWithIds)
        );
    }

    private TextInputBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextInputEditText) bindings[2]);
        // input is slot 2, the layout slot 1 and the card root slot 0. There is no id map, so all
        // three are found through binding tags.
        input.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        inputLayout = (TextInputLayout) bindings[1];
        inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelHint = null;
        java.lang.String viewModelText = null;

        viewModelHint = hint;
        viewModelText = text;

        // The 0x6 mask makes this run when the text field changed or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(input, viewModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only under bit 0x4, so the watcher is installed on full invalidations and
            // not again after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(input, null,
                    null,
                    null,
                    textWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            inputLayout.setHint((viewModelHint));
        }
    }

    /**
     * setText stores into the hint field and sets 0x1, so its value reaches inputLayout.setHint.
     * 257 is the id that setVariable routes here.
     */
    @Override
    public void setText(java.lang.String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    /**
     * setHint stores into the text field and sets 0x2, so its value becomes the edit field's text.
     * The inverse listener below calls it with the typed text.
     */
    @Override
    public void setHint(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Pushes the text typed into the field back into the binding
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // Typing calls setHint, which sets 0x2 and requests a rebind that writes the same
            // string back to input. TextViewBindingAdapter.setText skips a write whose text is
            // unchanged, so no loop follows.
            TextInputBinding2 binding = TextInputBinding2.this;
            java.lang.String oldValue = binding.text;
            if (binding != null) {
                binding.setHint(textValue);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave variableSet false, so the caller knows this binding did not accept the
        // variable.
        boolean variableSet = true;
        if (257 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
