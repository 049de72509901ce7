/*
 * Binds a thumbnail item whose title and subtitle strings are set through setTitle and
 * setSubtitle, or through setVariable by id. Each setter stores its value, sets its own dirty bit
 * and schedules a rebind. executeBindings then copies the subtitle into titleView and the title
 * into label, each only when its own bit or the full-invalidate bit is set. The image view is
 * found by id and is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class ImageThumbnailBinding extends ImageTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout container;
    private final TextView titleView;

    /**
     * Bits: 1 means the subtitle was set, 2 the title was set, and 4 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts; only iv_image is located by id, at slot 3.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    public ImageThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds
        ));
    }

    private ImageThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (TextView) bindings[1]
        );
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        label.setTag(null);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;

        // Mask 5 is bits 1 and 4. For example, after setTitle the bits are 2: 2 & 5 = 0, so
        // titleView is untouched, while 2 & 6 = 2 rebinds label.
        if ((dirtyFlags & 5) != 0) {
            // titleView receives the subtitle, not the title.
            TextViewBinder.bindText(titleView, subtitle);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBinder.bindText(label, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 142 and 173 reach the typed setters and any other id returns false; a non-String
        // value throws ClassCastException.
        if (142 == variableId) {
            setTitle((String) variable);
        }
        else if (173 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
