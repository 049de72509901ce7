/*
 * Binds a selected flag and a label string to a card: selected sets the image view's visibility,
 * and label goes to the status text. Each setter sets its own dirty bit and requests a rebind, so
 * executeBindings rewrites only the view whose input changed. Bit 0x4 from invalidateAll lies
 * inside both masks and so rewrites both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StatusCardBinding extends ImageLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The data layout has no binding tag and is found by id into slot 3; slot 0 is the card, 1
        // the status text and 2 the image.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_data, 3);
    }
    // views
    private final androidx.cardview.widget.CardView mCard;
    private final android.widget.TextView mStatusText;

    public StatusCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.mCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mCard.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[1];
        this.mStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both 0x5 and 0x6, so one full invalidate rewrites both views.
                mDirtyFlags = 0x4L;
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
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 186 sent to listeners is the same id setVariable matches for this value.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        java.lang.String label = mLabel;
        // 0x5 is selected or full invalidate. For example, after only setLabel the flags are 0x2:
        // 0x2 & 0x5 is 0, so the image is left alone, while 0x2 & 0x6 is nonzero, so the text is
        // written.
        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.TextViewBinder.setVisibilityByFlag(this.imageView, selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.TextViewBinder.setTextValue(this.mStatusText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            // The value for id 186 must be a non-null Boolean, since it is unboxed into
            // setSelected's boolean parameter.
            setSelected((Boolean) variable);
        }
        else if (257 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            // Any id other than 186 or 257 returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
