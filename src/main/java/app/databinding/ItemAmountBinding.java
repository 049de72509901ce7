/*
 * Binds a Chamber item to a list row with four child views. setItem stores the item and marks it
 * dirty. A later executeBindings pass reads the item's amount range, label and value and fills the
 * row. Dirty state is one long guarded by the binding's monitor: bit 0x1 marks a new item and 0x2
 * marks a full invalidation, and either bit triggers the whole rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.model.Chamber;
import app.util.CommonUtils;

public class ItemAmountBinding extends ListItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views into an array indexed by their tag slot. This
        // layout needs no includes and no id-only views, hence the two nulls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Setting every bit first makes the initial state fully dirty. invalidateAll below then
        // narrows the flags to 0x2, which still falls inside the 0x3 mask that executeBindings
        // tests.
        this.dirtyFlags = -1;
        // Clearing the tags used by mapBindings to locate each view, now that the view references
        // are held in fields.
        this.codeView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, since 0x2 alone means refresh everything. The
        // rebind request is made outside the lock.
        synchronized(this) {
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable Chamber Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 284 is the same variable id that setVariable routes to setItem.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setItem arriving during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Chamber item = this.item;
        // 0x3 joins the item bit and the full-refresh bit. For example, after invalidateAll alone
        // the flags are 0x2, and 0x2 & 0x3 is non-zero, so the row is still rebound.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        Double itemsAmountMax = null;
        String itemLabel;
        String itemValue;
        boolean amountsEqual;
        boolean amountsNotEqual;
        if (itemDirtyFlags != 0) {
            Double itemsAmountMin;
            if (item != null) {
                itemsAmountMax = item.getAmountMax();
                itemsAmountMin = item.getAmountMin();
                itemLabel = item.getLabel();
                itemValue = item.getValue();
            } else {
                itemsAmountMin = null;
                itemLabel = null;
                itemValue = null;
            }
            amountsEqual = CommonUtils.isEqual(itemsAmountMax, itemsAmountMin);
            amountsNotEqual = !amountsEqual;
        } else {
            // With no relevant bit set these defaults are never written to any view; they only
            // give the locals a definite value.
            amountsNotEqual = false;
            itemLabel = null;
            itemValue = null;
            amountsEqual = false;
        }
        if (itemDirtyFlags != 0) {
            // Exactly one of codeView and iconView is shown: codeView when min equals max,
            // iconView otherwise.
            BindingAdapters.setVisibilityByFlag(this.codeView, amountsEqual);
            BindingAdapters.setVisibilityByFlag(this.iconView, amountsNotEqual);
            BindingAdapters.setText(this.nameView, itemLabel);
            BindingAdapters.setText(this.statusView, itemValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 284 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((Chamber) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
