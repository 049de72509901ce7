/*
 * Binds a text label and two boolean flags onto a constraint row holding a text view and two
 * icons. Each setter stores its value, sets one dirty bit, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set. The constructor calls invalidateAll, so the first pass binds all three
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class ImageTextItemBinding extends ConstraintImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_IDS;

    static {
        INCLUDES = null;
        SPARSE_IDS = null;
    }

    /**
     * Bit 0x1 is the text, 0x2 checked, 0x4 expanded and 0x8 a full refresh; the starting value of
     * -1 is replaced by 8 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ImageTextItemBinding(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots by layout position: 0 container, 1 left icon, 2 text view,
        // 3 right icon; no included layouts or id-only views exist here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_IDS));
    }

    private ImageTextItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );

        this.leftIcon.setTag(null);

        this.rightIcon.setTag(null);

        this.container.setTag(null);

        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough because every mask in executeBindings includes that bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 113 is the same id setVariable routes to setChecked.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setText(String label) {
        this.text = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.text;
        boolean checked = this.checked;
        boolean expanded = this.expanded;

        // For example, after only setText the flags are 0x1: 0x9 and 0x1 is nonzero, while 0xa and
        // 0xc give zero, so just the text view is rebound.
        long dirtyFlags2 = dirtyFlags & 0x9L;
        long dirtyFlags3 = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.leftIcon, checked);
        }
        if ((dirtyFlags3) != 0) {
            TextViewBinder.setInvisibleUnlessApproved(this.rightIcon, expanded);
        }
        if ((dirtyFlags2) != 0) {
            TextViewBinder.bindStringOrHide(this.textView, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a null for id 113 or 120 fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (113 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (120 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (142 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
