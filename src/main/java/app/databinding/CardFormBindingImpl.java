/*
 * Binds a card-style input form: a text field edited in both directions, a caption, an error text,
 * three icons and a submit button whose visibility follows boolean variables. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose mask matches.
 * A full invalidation sets bit 0x80, which every mask includes, so the first pass after
 * construction writes every view and attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.TextViewBinder;

public class CardFormBindingImpl extends TextInputFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private androidx.databinding.InverseBindingListener inputFieldtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            CardFormBindingImpl binding = CardFormBindingImpl.this;
            java.lang.String label = binding.mHint;
            if (binding != null) {
                binding.setLabel(callbackArg_0);
            }
        }
    };

    public CardFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated tree; slots 2 to 7 go to the base
        // class in the order below, and slots 0 and 1 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextInputEditText) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        // Once a view is mapped its tag is cleared, and the root is then tagged with this binding.
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.iconClear.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mHint = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mChecked = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mVisible = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mLabel = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: bits set by a setter while views are being written
        // stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.mHint;
        java.lang.String text = this.mText;
        boolean enabled = this.mEnabled;
        boolean visible = this.mVisible;
        java.lang.String label = this.mLabel;
        boolean checked = this.mChecked;

        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.submitButton, visible);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, hint);
        }
        // Runs only on a full refresh (0x80), so the watcher is installed once rather than on
        // every change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldtextAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.iconLeft, enabled);
        }
        // Example: after setVisible(true) only 0x20 is set, 0x20 & 0xa0 is nonzero, and iconRight
        // and iconClear are updated together.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.iconRight, checked);
            TextViewBinder.setVisibilityByFlag(this.iconClear, checked);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBinder.bindText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBinder.bindText(this.errorText, text);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each known property id to its setter; an unknown id changes nothing and returns
        // false. For the boolean ids the argument is unboxed, so passing null fails with a
        // NullPointerException.
        if (30 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (79 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (206 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (257 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
