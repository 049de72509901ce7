/*
 * Concrete binding that shows one site's details. It observes the LiveData<Site> exposed by the
 * bound SiteItem and rewrites the labelled text views, the card's visibility and the mobile link
 * style whenever the SiteItem or that LiveData's value changes. Three dirty bits drive this: 0x1
 * when the LiveData fires, 0x2 when setSite runs, and 0x4 for a full invalidation. executeBindings
 * snapshots and clears these bits under the lock, re-registers the observer, reads the current
 * Site and pushes each value through TextViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.model.Site;
import app.util.CommonUtils;
import com.dalveno.generic.ui.site.SiteItem;
import com.dalveno.seliconPlus.everest.R;

public class SiteDetailBinding extends SiteDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two ids have no expressions: R.id.iv_site maps to index 10 and
     * R.id.menu_fragment_container to index 11, and both go straight to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_site, 10);
        sViewsWithIds.put(R.id.menu_fragment_container, 11);
    }

    private long mDirtyFlags = -1;
    private final TextView mAddressView;
    private final TextView mOwnerTypeView;
    private final TextView mOwnerNameView;
    private final CardView mCardView;

    public SiteDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are filled: 0 to 9 are tagged views bound in this class, and 10 and 11 are
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SiteDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 1 reserves observable slot 0, which executeBindings and
        // onFieldChange use for the Site LiveData.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.ImageView) bindings[10],
                (android.widget.FrameLayout) bindings[11],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[1]
        );
        // Index 3 and indexes 7 to 9 are kept as private fields here; the superclass receives only
        // the views passed in the call above.
        mAddressView = (TextView) bindings[3];
        mAddressView.setTag(null);
        mOwnerTypeView = (TextView) bindings[7];
        mOwnerTypeView.setTag(null);
        mOwnerNameView = (TextView) bindings[8];
        mOwnerNameView.setTag(null);
        mCardView = (CardView) bindings[9];
        mCardView.setTag(null);
        scrollView.setTag(null);
        nameText.setTag(null);
        addressText.setTag(null);
        phoneText.setTag(null);
        emailText.setTag(null);
        codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit and lies inside the 0x7 mask, so every view is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSiteData((LiveData<Site>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSiteData(
            LiveData<Site> object,
            int fieldId
    ) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the Site LiveData as changed, and returning true tells the base
                // class that a rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored.
        return false;
    }


    @Override
    public void setSite(@Nullable SiteItem uiSetting) {
        // The SiteItem is stored before the dirty bit is set, so the next executeBindings sees it
        // when it reads this.site.
        this.site = uiSetting;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 284 is the same id that setVariable routes to this method.
        notifyPropertyChanged(284);
        // The view writes are not done here; they happen later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing SiteItem, LiveData or value clears the views
        // instead of leaving old text.
        String siteMobile = null;
        String siteAddress = null;
        String siteCode = null;
        boolean siteMobileNotEmpty = false;
        String siteType = null;
        String siteMarket = null;
        String siteOwnerName = null;
        String siteName = null;
        Boolean siteCardVisible = null;
        LiveData<Site> siteData = null;
        Site siteDataValue = null;
        com.dalveno.generic.ui.site.SiteItem site = this.site;
        String siteOwnerType = null;

        // Mask 0x7 covers all three bits; for example, a lone setSite sets 0x2, and 0x2 & 0x7 is
        // nonzero, so the values are read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (site != null) {
                siteData = site.getSite();
            }
            // This is called even when siteData is null, which drops slot 0's registration;
            // swapping the SiteItem therefore stops observing the old LiveData and starts
            // observing the new one.
            updateLiveDataRegistration(0, siteData);
            if (siteData != null) {
                siteDataValue = siteData.getValue();
            }

            if (siteDataValue != null) {
                siteOwnerType = siteDataValue.getOwnerType();
                siteOwnerName = siteDataValue.getOwnerName();
                siteAddress = siteDataValue.getAddress();
                siteCode = siteDataValue.getCode();
                siteType = siteDataValue.getSiteType();
                siteCardVisible = siteDataValue.getIsApproved();
                siteMobile = siteDataValue.getMobile();
                siteMarket = siteDataValue.getMarket();
                siteName = siteDataValue.getName();
            }

            // The CommonUtils.isNotEmpty result is kept so that bindLinkStyle below can use it.
            boolean siteMobileIsNotEmpty = CommonUtils.isNotEmpty(siteMobile);
            siteMobileNotEmpty = siteMobileIsNotEmpty;
            if ((dirtyFlags & 0x7L) != 0) {
                if (siteMobileIsNotEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // All views are rewritten together with no per-field check, so a change to any one Site
        // property redraws every view.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each label is looked up from string resources at bind time and passed to
            // setLabeledText separately from its value.
            TextViewBinder.setLabeledText(this.mAddressView, mAddressView.getResources().getString(R.string.common_address_tv), siteAddress);
            TextViewBinder.setLabeledText(this.mOwnerTypeView, mOwnerTypeView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.site_owner_type_tv), siteOwnerType);
            TextViewBinder.setLabeledText(this.mOwnerNameView, mOwnerNameView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.owner_name_tv), siteOwnerName);
            // siteCardVisible is a Boolean and is null when no Site is present; setVisible
            // receives that null unchanged.
            TextViewBinder.setVisible(this.mCardView, siteCardVisible);
            TextViewBinder.setLabeledText(this.nameText, nameText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.site_type_tv), siteType);
            TextViewBinder.setLabeledText(this.addressText, addressText.getResources().getString(R.string.common_code_tv), siteCode);
            TextViewBinder.setLabeledText(this.phoneText, phoneText.getResources().getString(R.string.common_market_tv), siteMarket);
            // emailText gets its link style from whether the mobile is non-empty before its
            // labelled mobile text is set.
            TextViewBinder.bindLinkStyle(this.emailText, siteMobileNotEmpty);
            TextViewBinder.setLabeledText(this.emailText, emailText.getResources().getString(R.string.common_mobile_tv), siteMobile);
            TextViewBinder.setText(this.codeText, siteName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only accepted id; any other id returns false and leaves site unchanged.
        if (284 == variableId) {
            setSite((SiteItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
