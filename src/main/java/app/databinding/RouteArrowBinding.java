/*
 * Binds a single String title to the label of a route arrow row, made of a LinearLayout container,
 * a TextView and a down-arrow ImageView. setTitle stores the text, sets bit 0 and requests a
 * rebind. executeBindings then passes the title to TextViewBinder.bindText whenever bit 0 or the
 * full-rebind bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class RouteArrowBinding extends ImageTextBinding2 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The arrow image has no binding expression, so it is found by id in slot 2, after the
        // root container in slot 0 and the label in slot 1.
        viewIds.put(R.id.iv_route_arrow_down, 2);
    }

    private long mDirtyFlags = -1L;

    public RouteArrowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private RouteArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the positional order of ImageTextBinding2's constructor: image,
        // container, label.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.mContainer.setTag(null);
        this.mLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setTitle that arrives mid-pass
            // sets bit 0 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.mLabelView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 142 is accepted, which matches the id that setTitle notifies, and a non-String
        // value there fails the cast.
        if (142 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
