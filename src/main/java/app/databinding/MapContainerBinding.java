/*
 * Controls the progress bar of a map screen from one loading flag. setLoading stores the flag and
 * requests a rebind, and executeBindings passes the negated flag to the progress bar's visibility
 * helper. The map container view is found by id and handed to the superclass without any binding.
 */
package app.databinding;

import android.util.SparseIntArray;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class MapContainerBinding extends bindings.VisitMapFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // R.id.map is placed in slot 2 so that the map view is found even though nothing binds to
        // it.
        VIEWS_WITH_IDS.put(R.id.map, 2);
    }

    // views
    private final android.widget.RelativeLayout mapContainer;

    /**
     * Bit 0x1 is loading, and 0x2 is the full refresh that invalidateAll sets.
     */
    private long dirtyFlags = -1L;

    public MapContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private MapContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // initialize components
        this.mapContainer = (android.widget.RelativeLayout) bindings[0];
        this.mapContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners get id 130, the same id setVariable accepts for this flag.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean loadingNot = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read !loading
            loadingNot = !loading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.progressBar, loadingNot);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            // A null value throws NullPointerException when unboxed for the primitive setter, and
            // a non-Boolean value fails the cast.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
