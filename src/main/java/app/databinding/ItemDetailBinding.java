/*
 * Binds one LabeledCount item into two text views: its label into nameTv and its count into
 * countTv. setItem, or setVariable with id 284, stores the item, sets a dirty bit and requests a
 * rebind. executeBindings then reads the item and writes both views in one step.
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

import app.binding.TextViewBinder;
import app.model3.LabeledCount;

public class ItemDetailBinding extends SingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameTv;
    @NonNull
    private final TextView countTv;
    // dirty flag
    private  long dirtyFlags = -1;

    public ItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 and 2 the two text views, with no includes and
        // no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag(null);
        this.countTv = (TextView) bindings[2];
        this.countTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means full rebind and 0x1 a new item. Both views use mask 0x3, so either bit
            // rebinds them.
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
    public void setItem(@Nullable LabeledCount Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        int itemCount = 0;
        LabeledCount item = this.item;


        // A null item still reaches the binders, with a null label and a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindTextValue(this.nameTv, itemLabel);
            TextViewBinder.bindIntegerText(this.countTv, itemCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((LabeledCount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
