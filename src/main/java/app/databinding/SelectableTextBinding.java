/*
 * Binds a title and a selected flag, both inherited fields, to a row holding a text view and two
 * image views. Both images take the same selected value, so they always show or hide together. The
 * title goes through TextBindingAdapter rather than TextViewBinder. mDirtyFlags is private, and in
 * this class only invalidateAll gives it a nonzero value after construction. Its bit 0x8 lies in
 * both masks, so the views refresh on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

public class SelectableTextBinding extends ImageItemBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view in this layout is found through its binding tag,
        // in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView textView;
    private long mDirtyFlags = -1L;

    public SelectableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: container at 0, text view at 1, and the two images at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container.setTag(null);
        // textView exists only in this class, while the images and container are parent fields set
        // by the super call.
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean selected = this.selected;
        // Masks 0xc and 0x9 both include 0x8. For example, right after invalidateAll, dirtyFlags
        // is 0x8, so both the visibility and the text branches run.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBinder.setVisible(this.leftImage, selected);
            TextViewBinder.setVisible(this.rightImage, selected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
