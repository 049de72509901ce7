/*
 * Binds an OrderRecord into a detail layout of fourteen text views, two linear layouts and an
 * image. Each labelled field is filled from a string resource template and one item value. setItem
 * marks 0x1 and invalidateAll marks 0x4. executeBindings derives 0x8/0x10 from the VIEW_GEO_MARKET
 * permission and 0x20/0x40 from the secondary code setting, then reads only the values those bits
 * select. The visibility of the secondary layout and of the credit limit view depends only on a
 * permission and a setting, and is recomputed only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.model.OrderRecord;
import app.util.CommonUtils;
import com.dalveno.seliconPlus.everest.R;

public class CustomerDetailBinding extends ProfileDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image is found by id, in slot 16; slots 0 to 15 come from layout tags.
        sViewsWithIds.put(R.id.iv_chemist, 16);
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout secondaryLayout;
    /**
     * All bits set until the constructor calls invalidateAll, which assigns 0x4.
     */
    private long dirtyFlags = -1L;
    public CustomerDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 17 is the size of the bindings array, slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CustomerDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[11];
        this.secondaryLayout.setTag(null);
        this.mNameView.setTag(null);
        this.mCodeView.setTag(null);
        this.mPhoneView.setTag(null);
        this.mEmailView.setTag(null);
        this.mAddressView.setTag(null);
        this.mCityView.setTag(null);
        this.mStateView.setTag(null);
        this.mCountryView.setTag(null);
        this.mZipView.setTag(null);
        this.mTypeView.setTag(null);
        this.mStatusView.setTag(null);
        this.mDateView.setTag(null);
        this.mUpdatedView.setTag(null);
        this.mNoteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void setItem(OrderRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property 33 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean Flag) {
        // Stores the flag only: no bit is set, no rebind is requested, and executeBindings never
        // reads mFlag.
        this.mFlag = Flag;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderRecord item = mItem;
        String itemDistributionRoute;
        String itemDistrict;
        String itemUnion;
        String itemThana;
        boolean itemMobileNotEmpty;
        Double itemDiscount;
        String itemSubSegment;
        String itemChemistType;
        String itemMobile;
        String itemDivision;
        String itemMarket;
        String itemName;
        String itemAddress;
        String itemGeoMarket;
        // A new item or a full refresh reads every field; a null item leaves all of them null and
        // itemMobileNotEmpty false.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x10 / 0x8: geo market may or may not be viewed
            if ((dirtyFlags & 0x5L) != 0) {
                if (PermissionUtils.hasPermission(getRoot().getContext(), Permission.VIEW_GEO_MARKET)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // 0x40 / 0x20: the secondary or the primary customer code is shown
            if ((dirtyFlags & 0x5L) != 0) {
                if (SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.SHOW_CUSTOMER_SECONDARY_CODE_AS_DEFAULT)) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (item != null) {
                itemDistributionRoute = item.getNote();
                itemDistrict = item.getLocale();
                itemUnion = item.getPath();
                itemThana = item.getHost();
                itemDiscount = item.getDiscount();
                itemSubSegment = item.getTitle();
                itemChemistType = item.getPrefix();
                itemMobile = item.getComment();
                itemDivision = item.getTimezone();
                itemMarket = item.getCode();
                itemName = item.getCity();
                itemAddress = item.getStreet();
            } else {
                itemUnion = null;
                itemThana = null;
                itemDistributionRoute = null;
                itemDistrict = null;
                itemDiscount = null;
                itemSubSegment = null;
                itemChemistType = null;
                itemMobile = null;
                itemDivision = null;
                itemMarket = null;
                itemName = null;
                itemAddress = null;
            }
            // joinParts combines the union, thana and district values into the geo market text,
            // whose emptiness decides its visibility below.
            itemGeoMarket = CommonUtils.joinParts(itemUnion, itemThana, itemDistrict);
            itemMobileNotEmpty = CommonUtils.isNotEmpty(itemMobile);
        } else {
            itemUnion = null;
            itemThana = null;
            itemDistributionRoute = null;
            itemDistrict = null;
            itemGeoMarket = null;
            itemDiscount = null;
            itemSubSegment = null;
            itemChemistType = null;
            itemMobile = null;
            itemDivision = null;
            itemMarket = null;
            itemName = null;
            itemAddress = null;
            itemMobileNotEmpty = false;
        }
        // Emptiness is tested only when 0x10 shows the permission is granted; otherwise the result
        // stays false.
        boolean itemGeoMarketNotEmpty = (dirtyFlags & 0x10L) != 0 ? CommonUtils.isNotEmpty(itemGeoMarket) : false;
        // Source is read only for 0x20 (setting off) and region only for 0x40 (setting on), so
        // only the shown code is fetched.
        String itemSource = (dirtyFlags & 0x20L) != 0 && item != null ? item.getSource() : null;
        String itemRegion = (dirtyFlags & 0x40L) != 0 && item != null ? item.getRegion() : null;
        boolean geoMarketVisible;
        String itemCode;
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, with VIEW_GEO_MARKET granted and a non-empty joined value,
            // geoMarketVisible is true; without the permission it is false whatever the value.
            geoMarketVisible = PermissionUtils.hasPermission(getRoot().getContext(), Permission.VIEW_GEO_MARKET) ? itemGeoMarketNotEmpty : false;
            itemCode = SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.SHOW_CUSTOMER_SECONDARY_CODE_AS_DEFAULT) ? itemRegion : itemSource;
        } else {
            itemCode = null;
            geoMarketVisible = false;
        }

        // visibility binding
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh: the secondary layout shows when the geo market
            // permission is missing, and the credit limit view follows its setting. A setItem call
            // alone (0x1) leaves both as they are.
            TextViewBinder.setVisibilityByFlag(this.secondaryLayout, !PermissionUtils.hasPermission(getRoot().getContext(), Permission.VIEW_GEO_MARKET));
            TextViewBinder.setVisibilityByFlag(this.mEmailView, SettingsUtils.getBooleanSetting(getRoot().getContext(), SettingKey.CREDIT_LIMIT_REQUIRED_FOR_CUSTOMER));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.bindOptionalTemplateObject(this.mNameView, this.mNameView.getResources().getString(R.string.common_address_tv), itemAddress);
            TextViewBinder.bindOptionalTemplateObject(this.mCodeView, this.mCodeView.getResources().getString(R.string.chemist_type_tv), itemChemistType);
            TextViewBinder.bindOptionalTemplateObject(this.mPhoneView, this.mPhoneView.getResources().getString(R.string.common_code_tv), itemCode);
            // The credit limit text is built with bindTemplateNumber from the Double discount
            // value, which is null for a null item.
            TextViewBinder.bindTemplateNumber(this.mEmailView, this.mEmailView.getResources().getString(R.string.credit_limit_tv), itemDiscount);
            TextViewBinder.bindOptionalTemplateObject(this.mAddressView, this.mAddressView.getResources().getString(R.string.distribution_route_tv), itemDistributionRoute);
            TextViewBinder.bindOptionalTemplateObject(this.mCityView, this.mCityView.getResources().getString(R.string.district_tv), itemDistrict);
            TextViewBinder.bindOptionalTemplateObject(this.mStateView, this.mStateView.getResources().getString(R.string.division_tv), itemDivision);
            // mCountryView gets its visibility from the permission and emptiness test, then its
            // text from the joined geo market value.
            TextViewBinder.setVisibilityByFlag(this.mCountryView, geoMarketVisible);
            TextViewBinder.bindTemplateObject(this.mCountryView, this.mCountryView.getResources().getString(R.string.geo_market_tv), itemGeoMarket);
            TextViewBinder.bindOptionalTemplateObject(this.mZipView, this.mZipView.getResources().getString(R.string.common_market_tv), itemMarket);
            // mTypeView takes the link style only when the mobile value is non-empty, then gets
            // the mobile text.
            TextViewBinder.bindLinkStyle(this.mTypeView, itemMobileNotEmpty);
            TextViewBinder.bindOptionalTemplateObject(this.mTypeView, this.mTypeView.getResources().getString(R.string.common_mobile_tv), itemMobile);
            // The city value is bound as plain text, without a template.
            TextViewBinder.bindText(this.mStatusView, itemName);
            TextViewBinder.bindTemplateObject(this.mDateView, this.mDateView.getResources().getString(R.string.sub_segment_tv), itemSubSegment);
            TextViewBinder.bindOptionalTemplateObject(this.mUpdatedView, this.mUpdatedView.getResources().getString(R.string.thana_tv), itemThana);
            TextViewBinder.bindOptionalTemplateObject(this.mNoteView, this.mNoteView.getResources().getString(R.string.union_tv), itemUnion);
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
                // 0x4 alone suffices because every mask that writes views contains it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 33 is the only id accepted, so setFlag cannot be reached through setVariable.
        if (33 == variableId) {
            setItem((OrderRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
