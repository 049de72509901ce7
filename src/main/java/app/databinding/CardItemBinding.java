/*
 * Binds a card layout's views to the title, count and enabled values held in the superclass. The
 * constructor maps four views, clears their tags and calls invalidateAll to mark a full rebind.
 * executeBindings then takes and clears the dirty flags under the object's lock. It updates only
 * the views whose bits are set, and invalidateAll shares mDirtyFlags under the same lock.
 */
package app.databinding;

import app.binding.TextViewBinder;

public class CardItemBinding extends SummaryBinding4 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView amountText;

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings gathers four views of the layout into an array indexed 0 to 3, which the
        // private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Each view has its tag cleared once it is held in a field, and setRootTag then ties the
        // root to this binding.
        this.container.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.title;
        java.lang.Integer count = this.count;
        boolean color = this.enabled;
        // Bits 0x4 and 0x8 both feed the container gravity, so a change of enabled or a full
        // invalidation recomputes it.
        long dirtyFlagsColor = dirtyFlags & 0xcL;
        int containerGravity;

        if (dirtyFlagsColor != 0) {
            if (dirtyFlagsColor != 0) {
                dirtyFlags |= color ? 0x20L : 0x10L;
            }
            // read color ? Gravity.START : Gravity.END
            containerGravity = (color) ? (0x800003) : (0x800005);
        }
        else {
            containerGravity = 0;
        }
        // invalidateAll sets only 0x8, but 0x8 lies in each of the masks 0xc, 0x9 and 0xa, so a
        // full invalidation refreshes all three views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setGravity(containerGravity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.amountText.setText(text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.bindIntegerText(this.label, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): count
        flag 2 (0x4L): color
        flag 3 (0x8L): null
        flag 4 (0x10L): color is false
        flag 5 (0x20L): color is true
    flag mapping end
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gets false here, so nothing can be set through this generic entry
        // point.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
