/*
 * Shows one market row: the formatted name of a ShipmentRecord and its level, placed into the
 * market_level_tv text. setDetailData sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock and, when either bit is set, rebuilds both strings and
 * writes both views. Nothing is observed, so updates arrive only through the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.helper.NameCodeFormatter;
import app.model.ShipmentRecord;
import app.util.UiHelper;
import app.binding.TextViewBinder;

public class LeafMarketListItemBinding extends ItemSummaryBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    private long dirtyFlags;

    public LeafMarketListItemBinding(DataBindingComponent bindingComponent, View rootNode) {
        // mapBindings fills three slots: 0 the container, 1 the name text, 2 the value text; no
        // includes or extra ids are needed.
        this(bindingComponent, rootNode, ViewDataBinding.mapBindings(bindingComponent, rootNode, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private LeafMarketListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.dirtyFlags = -1L;
        this.itemContainer.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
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
            // 0x2 is the full-invalidation bit and is part of mask 0x3, so the first pass writes
            // both texts even before any record is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setDetailData(ShipmentRecord detailData) {
        this.detailData = detailData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The same id that setVariable checks below.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ShipmentRecord detailData = this.detailData;

        String name = null;
        String levelText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read NameCodeFormatter.format(detailData)
                name = NameCodeFormatter.format(detailData);
                // read detailData.getLevel()
                String level = detailData != null ? detailData.getLevel() : null;

                level = UiHelper.getDisplayText(getRoot().getContext(), level);

                // The display text is the format argument of market_level_tv.
                levelText = valueText.getResources().getString(R.string.market_level_tv, level);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBinder.setText(nameText, name);
                TextViewBinder.setText(valueText, levelText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 belongs to this layout; any other id returns false.
        if (284 == variableId) {
            setDetailData((ShipmentRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
