/*
 * Binds a map screen's progress bar to a loading flag. setLoading sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the lock and, when either bit is set,
 * writes the bar's visibility from the negation of loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class MapFragmentBinding extends ProgressBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public MapFragmentBinding(DataBindingComponent bindingComponent, View rootNode) {
        // Two slots: 0 the root RelativeLayout, 1 the progress bar handed to the superclass.
        this(bindingComponent, rootNode, ViewDataBinding.mapBindings(bindingComponent, rootNode, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private MapFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the visibility write on the first pass even if setLoading is never
            // called.
            dirtyFlags = 0x2L;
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
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean loading = this.loading;

        boolean notLoading = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // The bar's visibility is given !loading, e.g. loading true passes false to
                // setVisible.
                notLoading = !loading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBinder.setVisible(progressBar, notLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            // The Boolean is unboxed into setLoading's primitive parameter.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
