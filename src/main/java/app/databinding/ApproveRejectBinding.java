/*
 * Binds an OrderRecord and a boolean flag onto a layout of eleven mapped views, including an
 * image, two buttons and several text views. Each setter stores its value in the inherited field,
 * ORs a bit into dirtyFlags and requests a rebind: 0x1 for the flag and 0x2 for the item, while
 * invalidateAll sets 0x4. executeBindings then takes and clears those bits. It derives 0x8/0x10
 * from a setting that picks the customer code and 0x20/0x40 from the flag. Only the values those
 * bits select are pushed into the views. Every access to dirtyFlags is synchronized on the
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.model.OrderRecord;
import app.util.UiHelper;
import com.dalveno.seliconPlus.everest.R;

public class ApproveRejectBinding extends DialogActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by layout tag, each mapped to its slot in the bindings array;
     * slots 8 to 10 hold the image and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_chemist, 8);
        sViewsWithIds.put(R.id.btn_approve, 9);
        sViewsWithIds.put(R.id.btn_reject, 10);
    }
    // views
    private final TextView subSegmentView;
    private final TextView nameView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    public ApproveRejectBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ApproveRejectBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 3 and 6 are not passed to the superclass and are kept in this class's own fields
        // below.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.mLeftLayout.setTag(null);
        this.mRightLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.subSegmentView = (android.widget.TextView) bindings[6];
        this.subSegmentView.setTag(null);
        this.mTitleView.setTag(null);
        this.mMessageView.setTag(null);
        this.mDetailView.setTag(null);
        this.mFooterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setItem(OrderRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the pending bits under the lock, so a setter called while views
            // are being written leaves fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Flag = mFlag;
        OrderRecord item = mItem;
        String itemMarket;
        String itemSubSegment;
        String itemNameText;
        String itemAddress;
        String itemChemistType;
        // A new item (0x2) or a full refresh (0x4) reads every item field; a null item makes each
        // of them null.
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x10 / 0x8: the secondary or the primary customer code is shown
            if ((dirtyFlags & 0x6L) != 0) {
                if (SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.SHOW_CUSTOMER_SECONDARY_CODE_AS_DEFAULT)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            String itemName;
            if (item != null) {
                itemMarket = item.getCode();
                itemSubSegment = item.getTitle();
                itemAddress = item.getStreet();
                itemName = item.getCity();
                itemChemistType = item.getPrefix();
            } else {
                itemMarket = null;
                itemName = null;
                itemSubSegment = null;
                itemAddress = null;
                itemChemistType = null;
            }
            itemNameText = UiHelper.formatName(getRoot().getContext(), itemName);
        } else {
            itemNameText = null;
            itemAddress = null;
            itemMarket = null;
            itemChemistType = null;
            itemSubSegment = null;
        }
        // 0x40 / 0x20: the flag is set or not
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x7L) != 0) {
            if (Flag) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        boolean leftLayoutVisible = false;
        String itemRegion;
        String itemSource;
        boolean itemPaidBooleanFlag;
        // 0x58 covers 0x8, 0x10 and 0x40: region is read only for 0x10, source only for 0x8, and
        // paid only when the flag is true; safeUnbox turns a null paid into false.
        if ((dirtyFlags & 0x58L) != 0) {
            itemRegion = (dirtyFlags & 0x10L) != 0 && item != null ? item.getRegion() : null;
            itemSource = (dirtyFlags & 0x8L) != 0 && item != null ? item.getSource() : null;
            itemPaidBooleanFlag = (dirtyFlags & 0x40L) != 0 ? ViewDataBinding.safeUnbox(item != null ? item.getPaid() : null) : false;
        } else {
            itemPaidBooleanFlag = false;
            itemSource = null;
            itemRegion = null;
        }
        String itemCode;
        if ((dirtyFlags & 0x6L) != 0) {
            // With the setting on, 0x10 was set, so itemRegion becomes the code and itemSource
            // stays null; with it off, the reverse.
            itemCode = SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.SHOW_CUSTOMER_SECONDARY_CODE_AS_DEFAULT) ? itemRegion : itemSource;
        } else {
            itemCode = null;
        }
        // The left layout is visible only when the flag and the item's paid value are both true; a
        // null item leaves it hidden.
        if ((dirtyFlags & 0x7L) != 0 && Flag) {
            leftLayoutVisible = itemPaidBooleanFlag;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.mLeftLayout, leftLayoutVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.bindOptionalTemplateObject(this.nameView, this.nameView.getResources().getString(R.string.common_address_tv), itemAddress);
            TextViewBinder.bindOptionalTemplateObject(this.subSegmentView, this.subSegmentView.getResources().getString(R.string.sub_segment_tv), itemSubSegment);
            TextViewBinder.bindOptionalTemplateObject(this.mTitleView, this.mTitleView.getResources().getString(R.string.chemist_type_tv), itemChemistType);
            TextViewBinder.bindOptionalTemplateObject(this.mMessageView, this.mMessageView.getResources().getString(R.string.common_code_tv), itemCode);
            TextViewBinder.bindOptionalTemplateObject(this.mDetailView, this.mDetailView.getResources().getString(R.string.common_market_tv), itemMarket);
            TextBindingAdapter.setText(this.mFooterView, itemNameText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because every mask that writes
                // views contains it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id but 112 and 284; the value for 112 must be a non-null Boolean,
        // since it is unboxed.
        if (112 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (284 == variableId) {
            setItem((OrderRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
