/*
 * Binds an OrderRecord to a card. The street goes into an address line and the city into a plain
 * text. A code line shows either the record's region or its source, depending on a stored boolean
 * setting. Bit 1 marks a new record and bit 2 a full refresh. Bits 4 and 8 are set only inside
 * executeBindings, to pick whether the source or the region is read. The setting is read from the
 * root view's context on each pass that rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.model.OrderRecord;

public class ChemistItemBinding extends ProductItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView chemistCard;
    private long mDirtyFlags = -1L;

    static {
        // Only the image view is found by id, in slot 4; slots 1 to 3 are the texts and slot 0 is
        // the card.
        sViewsWithIds.put(R.id.iv_chemist, 4);
    }

    public ChemistItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChemistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.chemistCard = (CardView) bindings[0];
        this.chemistCard.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; mask 3 in executeBindings covers it together with the
            // record bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProductItem(OrderRecord ProductItem) {
        this.mProductItem = ProductItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String code;
        String address;
        String code2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderRecord productItem = this.mProductItem;
        // Example: setProductItem sets bit 1, so 1 & 3 is non-zero and all three texts rebind;
        // when neither bit is set, address, city and code all stay null and no view is touched.
        long flag_2 = 3 & dirtyFlags;
        if (flag_2 != 0) {
            String city = null;
            String address2 = null;
            boolean showRegionAsCode = SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.SHOW_CUSTOMER_SECONDARY_CODE_AS_DEFAULT);
            if (flag_2 != 0) {
                // Bit 8 requests the region and bit 4 the source; these bits live only in the
                // local copy, steer the two lookups below and are never stored back into
                // mDirtyFlags.
                if (showRegionAsCode) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (productItem != null) {
                address2 = productItem.getStreet();
                city = productItem.getCity();
            }
            address = address2;
            code = city;
        } else {
            address = null;
            code = null;
        }
        String source = null;
        // With a null record, both source and region stay null even when their bit is set.
        if ((4 & dirtyFlags) != 0) {
            source = productItem != null ? productItem.getSource() : null;
        }
        String region = null;
        if ((8 & dirtyFlags) != 0) {
            region = productItem != null ? productItem.getRegion() : null;
        }
        long flag_3 = dirtyFlags & 3;
        if (flag_3 != 0) {
            // Picks between the region and the source fetched above under the matching bit; the
            // value that was not fetched stays null.
            boolean showRegionAsCode2 = SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.SHOW_CUSTOMER_SECONDARY_CODE_AS_DEFAULT);
            code2 = showRegionAsCode2 ? region : source;
        } else {
            code2 = null;
        }
        if (flag_3 != 0) {
            TextView textView = this.nameText;
            String title = textView.getResources().getString(R.string.common_address_tv);
            // The address and code lines fill a string-resource template with their value, while
            // the city is bound as plain text.
            TextViewBinder.bindTemplateString(textView, title, address);
            TextView textView2 = this.priceText;
            String title2 = textView2.getResources().getString(R.string.common_code_tv);
            TextViewBinder.bindTemplateString(textView2, title2, code2);
            TextViewBinder.bindText(this.stockText, code);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 33 is the only id accepted; any other id returns false.
        if (33 == variableId) {
            setProductItem((OrderRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
