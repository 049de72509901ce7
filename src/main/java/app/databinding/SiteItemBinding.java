/*
 * Binds a site list row. setItem stores a site in the superclass, sets a dirty bit and requests a
 * rebind. executeBindings reads six fields from the site and writes five of them as labelled text,
 * with each label taken from string resources, and writes the title as header text. All six views
 * share one mask, so any change rewrites every one of them.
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
import app.model.Site;

import com.dalveno.seliconPlus.everest.R;

public class SiteItemBinding extends ItemImageBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image at slot 7 is found by its ID; the other seven slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_site, 7);
    }

    // views
    private final TextView addressView;
    private final TextView ownerTypeView;
    // pending rebind bits: one per variable, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public SiteItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }


    private SiteItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (ImageView) objects[7]
                , (LinearLayout) objects[0]
                , (TextView) objects[5]
                , (TextView) objects[2]
                , (TextView) objects[4]
                , (TextView) objects[1]
        );
        // bind views
        this.rootLayout.setTag(null);
        // Slots 3 and 6 are not passed to the superclass, so this class keeps them itself. The
        // superclass view fields exist only after the super call, which is why their tags are
        // cleared here.
        this.addressView = (TextView) objects[3];
        this.addressView.setTag(null);
        this.ownerTypeView = (TextView) objects[6];
        this.ownerTypeView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(Site item) {
        super.itemData = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 284 is also the id that setVariable maps to setItem.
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
        Site item = this.itemData;
        String itemMarket = null;
        String itemSiteType = null;
        String itemCode = null;
        String itemOwnerType = null;
        String itemAddress = null;
        String itemTitle = null;

        // Bits are 0x1 item and 0x2 invalidateAll. The mask 0x3 covers both, so flags of 0x1 give
        // 0x1 & 0x3 = 0x1 and all six views are rewritten.
        final boolean dataBindingLongFalse = (dirtyFlags & 0x3L) != 0;
        if (dataBindingLongFalse) {

            // A null site leaves all six strings null, and each view is still rewritten with a
            // null value.
            if (item != null) {
                itemMarket = item.getMarket();
                itemSiteType = item.getSiteType();
                itemCode = item.getCode();
                itemOwnerType = item.getOwnerType();
                itemAddress = item.getAddress();
                itemTitle = item.getTitle();
            }

            // Each label is read from the view's own resources at bind time, so it follows the
            // current configuration.
            TextViewBinder.setLabeledText(this.addressView, this.addressView.getResources().getString(R.string.common_address_tv), itemAddress);
            TextViewBinder.setLabeledText(this.ownerTypeView, this.ownerTypeView.getResources().getString(R.string.site_owner_type_tv), itemOwnerType);
            TextViewBinder.setLabeledText(this.firstText, this.firstText.getResources().getString(R.string.site_type_tv), itemSiteType);
            TextViewBinder.setLabeledText(this.secondText, this.secondText.getResources().getString(R.string.common_code_tv), itemCode);
            TextViewBinder.setLabeledText(this.thirdText, this.thirdText.getResources().getString(R.string.common_market_tv), itemMarket);
            // Only the title uses setHeaderText, and it has no label.
            TextViewBinder.setHeaderText(this.fourthText, itemTitle);
        }
    }

    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit alone satisfies the 0x3 mask, so the constructor's call makes the first
            // pass fill every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((Site) variable);
        }
        else {
            // Any id other than 284 is refused with false.
            variableSet = false;
        }
        return variableSet;
    }
}
