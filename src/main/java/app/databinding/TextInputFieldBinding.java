/*
 * Binds a text value two ways into a TextInputEditText inside a TextInputLayout, with a separate
 * hint. setText (id 100) stores the value and sets bit 2, setHint (id 257) stores the hint and
 * sets bit 1, and invalidateAll sets bit 4. executeBindings writes the text, attaches the text
 * watcher and sets the hint according to those bits. Edits made in the field travel back through
 * inverseListener into setText, which marks the text dirty again and schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputFieldBinding extends AbstractTextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    /**
     * Receives text-change callbacks from the watcher that is attached on a full rebind.
     */
    private InverseBindingListener inverseListener;
    // views
    @NonNull
    private final TextInputLayout inputLayout;

    /**
     * The hint is held here, while the text value lives in the superclass field inputValue.
     */
    private String hint;
    // dirty flag
    private long dirtyFlags = -1;

    {
        // writes the edited text back into the bound text variable
        inverseListener =
                new InverseBindingListener() {
                    @Override
                    public void onChange() {
                        // Reads the editor's current content as a string and stores it through
                        // setText, so the bound variable follows each edit.
                        String text = TextViewBindingAdapter.getTextString(textInput);
                        String inputValue = TextInputFieldBinding.this.inputValue;
                        if (TextInputFieldBinding.this != null) {
                            TextInputFieldBinding.this.setText(text);
                        }
                    }
                };
    }

    public TextInputFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the editor, passed to the superclass; slots 0 and 1 are the card and the input
        // layout.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2]);
        this.textInput.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in all three masks, so the text, the watcher and the hint are all
            // applied.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setText(@Nullable String value) {
        this.inputValue = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String value) {
        this.hint = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hintText = this.hint;
        String inputValue = this.inputValue;
        if ((dirtyFlags & 6) != 0) {
            // Mask 6 means the text changed or a full rebind is due.
            TextViewBindingAdapter.setText(this.textInput, inputValue);
        }
        if ((4 & dirtyFlags) != 0) {
            // The watcher is attached only when bit 4 is set, never on a plain text or hint
            // change.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.inverseListener);
        }
        // Mask 5 means the hint changed or a full rebind is due.
        if ((dirtyFlags & 5) != 0) {
            this.inputLayout.setHint(hintText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setText((String) variable);
        }
        else if (257 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
