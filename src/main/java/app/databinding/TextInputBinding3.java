/*
 * Binds two strings to a text input: one becomes the edit text and the other the floating hint of
 * its TextInputLayout. Each setter stores into the field with the other name and sets the dirty
 * bit listed for that field. So setHint drives the edit text and setSearchText drives the layout
 * hint. On the first full pass a text watcher is attached. Its listener sends typed text back
 * through setHint, and the next pass writes that text into the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;

public class TextInputBinding3 extends SearchFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardContainer;
    private final TextInputLayout inputLayout;
    // 0x1 hint, 0x2 searchText, 0x4 rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // writes text typed into the field back into the binding
    private InverseBindingListener inputTextChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is passed to setHint, which stores it in searchText and sets bit 0x2.
            java.lang.String callbackArg0 = TextBindingAdapter.getText(inputField);
            TextInputBinding3 binding = TextInputBinding3.this;
            java.lang.String searchText = binding.searchText;
            if (binding != null) {
                binding.setHint(callbackArg0);
            }
        }
    };
    
    public TextInputBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            );
        this.inputField.setTag(null);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setHint(String hint) {
        // Stored in searchText, so this value becomes the edit text on the next pass.
        this.searchText = hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setSearchText(String searchText) {
        // Stored in hint, so this value becomes the layout's hint on the next pass.
        this.hint = searchText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        java.lang.String searchText = this.searchText;

        // 0x6 is the searchText bit or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.bindText(this.inputField, searchText);
        }
        // The watcher is attached only on a full rebind, so each invalidation adds one listener
        // and a text change adds none.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.bindTextWatcher(this.inputField, null, null, null, inputTextChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.inputLayout.setHint(hint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 100 and 257 map to the two setters. Any other id returns false.
        if (100 == variableId) {
            setHint((String) variable);
        }
        else if (257 == variableId) {
            setSearchText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
