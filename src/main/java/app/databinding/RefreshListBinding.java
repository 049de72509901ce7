/*
 * Shows the size of a site list taken from a SiteListViewModel. setItem stores the view model and
 * sets bit 2. executeBindings then registers the model's getSites LiveData under local field 0, so
 * each new list emission calls onChangeData and sets bit 1. Both paths end with countText showing
 * the list size, or 0 when the model, the LiveData or its value is missing. On a full invalidate
 * the status row is also hidden and its text set to 0. The RecyclerView and the refresh text go to
 * the superclass and are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.model.Site;
import app.site.SiteListViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class RefreshListBinding extends RecyclerListBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two ids have no binding expressions and take slots 4 and 5.
        sViewsWithIds.put(R.id.tv_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout statusLayout;

    @NonNull
    private final TextView statusText;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots: 0 to 3 are the tagged views bound here, and 4 and 5 are the id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single LiveData. The RecyclerView in slot 5 and
        // the TextView in slot 4 must follow the superclass parameter order.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (android.widget.TextView) bindings[4]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        // invalidate all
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
            // Bit 4 is the full-invalidate mark; it is part of mask 7 and is the only bit in mask
            // 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field 0 is ever registered; the cast to LiveData<List<Site>> is unchecked.
                return onChangeData((LiveData<List<Site>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(LiveData<List<Site>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SiteListViewModel item) {
        // Only the superclass field is set, and executeBindings reads it back from there.
        super.mSelectedItem = item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = 0;
        List<Site> listItems = null;
        SiteListViewModel item = mSelectedItem;
        if ((dirtyFlags & 7) != 0) {
            // Example: setItem(null) leaves the flags at 2, so data is null, the old registration
            // is dropped, listItems is null and count stays 0, and countText shows 0.
            LiveData<List<Site>> data = (item != null) ? item.getSites() : null;
            updateLiveDataRegistration(0, data);
            listItems = (data != null) ? data.getValue() : null;
            // Example: a list of three sites gives count 3, which goes straight to countText.
            count = (listItems != null) ? listItems.size() : 0;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBinder.bindIntegerText(this.countText, count);
        }
        if ((dirtyFlags & 4) != 0) {
            // This runs only on a full invalidate, not on item or data changes, so this binding
            // never shows the status row again once it is hidden.
            TextViewBinder.setVisibilityByFlag(this.statusLayout, false);
            TextViewBinder.bindIntegerText(this.statusText, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false.
        if (284 == variableId) {
            setItem((SiteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
