/*
 * Binds a Chamber model to a card with six text views and one image view. setItem stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the model, formats
 * each field through UiHelper with a string resource, and writes the results to the views.
 * mDirtyFlags is the state the setters and executeBindings share. It is read and cleared under the
 * object's lock, so a change made during a pass sets fresh bits for the next one. The constructor
 * ends with invalidateAll, whose bit 0x2 makes the first pass fill every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

/**
 * Adds the root container and six text views to the image view and item field inherited from
 * ImageItemBinding5.
 */
public class ChamberInfoBinding extends ImageItemBinding5 {
    /**
     * With no included layouts and no views looked up by id, mapBindings finds all eight views by
     * the tags they carry in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mContainer;
    private final android.widget.TextView mTitle;
    private final android.widget.TextView mChamberType;
    private final android.widget.TextView mChamberPhone;
    private final android.widget.TextView mAddress;
    private final android.widget.TextView mPracticeDayCount;
    private final android.widget.TextView mComment;

    public ChamberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: 0 is the container, 1 to 6 are the text views in the order
        // assigned below, and 7 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChamberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local fields means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing each tag after mapping leaves the views' tags free once their slots are known.
        this.imageView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mChamberType = (android.widget.TextView) bindings[2];
        this.mChamberType.setTag(null);
        this.mChamberPhone = (android.widget.TextView) bindings[3];
        this.mChamberPhone.setTag(null);
        this.mAddress = (android.widget.TextView) bindings[4];
        this.mAddress.setTag(null);
        this.mPracticeDayCount = (android.widget.TextView) bindings[5];
        this.mPracticeDayCount.setTag(null);
        this.mComment = (android.widget.TextView) bindings[6];
        this.mComment.setTag(null);
        // Attaching this binding to the root lets it be looked up again from the view.
        setRootTag(root);
        // Runs last, because the pass it schedules touches every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, but 0x2 alone falls inside the 0x3 mask in
                // executeBindings, so every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row cost
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a new instance reports pending work until
            // its first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(app.model.Chamber Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later changes inside a Chamber reach the views only when
        // setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one model for the whole pass even if setItem runs concurrently.
        app.model.Chamber item = this.item;
        java.lang.String textUtilsFormatContextComponentMCommentResourcesGetStringComment_tvItemComment;
        java.lang.String textUtilsFormatContextComponentMChamberPhoneResourcesGetStringChamber_phone_tvItemPhoneNo;
        java.lang.String textUtilsFormatContextComponentMAddressResourcesGetStringCommon_address_tvItemAddress;
        java.lang.String uiHelperTextOrDummyContextItemChamberName;
        int itemVisitingChargeNotNull;
        java.lang.String textUtilsFormatContextComponentMChamberTypeResourcesGetStringChamber_type_tvItemChamberType;
        java.lang.String textUtilsFormatContextComponentMPracticeDayCountResourcesGetStringChamberPracticeDayCount_tvItemPracticeDayCount;

        // 0x3 covers bit 0x1 (item set) and bit 0x2 (full invalidate); either one recomputes every
        // displayed value.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemComment;
                java.lang.Integer itemPracticeDayCount;
                java.lang.Double itemVisitingCharge;
                java.lang.String itemPhoneNo;
                java.lang.String itemAddress;
                java.lang.String itemChamberName;
                java.lang.String itemChamberType;

                if (item != null) {
                    itemComment = item.getComment();
                    itemPracticeDayCount = item.getPracticeDayCount();
                    itemPhoneNo = item.getPhoneNo();
                    itemAddress = item.getAddress();
                    itemChamberName = item.getChamberName();
                    // Despite the variable name, this holds the latitude, and only whether it is
                    // null is used, at the NotNull test below.
                    itemVisitingCharge = item.getLatitude();
                    itemChamberType = item.getChamberType();
                } else {
                    itemChamberType = null;
                    itemPhoneNo = null;
                    itemAddress = null;
                    itemChamberName = null;
                    itemComment = null;
                    itemPracticeDayCount = null;
                    itemVisitingCharge = null;
                }

                // Each labelled field pairs a string resource, fetched through the target view's
                // resources, with the raw value, using the root view's context.
                textUtilsFormatContextComponentMCommentResourcesGetStringComment_tvItemComment = app.util.UiHelper.formatWithText(getRoot().getContext(), mComment.getResources().getString(R.string.comment_tv), itemComment);
                // safeUnbox turns a null count into 0, so a missing practice day count reaches the
                // formatter as 0.
                int itemPracticeDayCountInt0 = ViewDataBinding.safeUnbox(itemPracticeDayCount);
                textUtilsFormatContextComponentMChamberPhoneResourcesGetStringChamber_phone_tvItemPhoneNo = app.util.UiHelper.formatWithText(getRoot().getContext(), mChamberPhone.getResources().getString(R.string.chamber_phone_tv), itemPhoneNo);
                textUtilsFormatContextComponentMAddressResourcesGetStringCommon_address_tvItemAddress = app.util.UiHelper.formatWithText(getRoot().getContext(), mAddress.getResources().getString(R.string.common_address_tv), itemAddress);
                // The title has no label resource; the name goes straight to textOrDummy.
                uiHelperTextOrDummyContextItemChamberName = app.util.UiHelper.textOrDummy(getRoot().getContext(), itemChamberName);
                itemVisitingChargeNotNull = (itemVisitingCharge) != null ? 1 : 0;
                textUtilsFormatContextComponentMChamberTypeResourcesGetStringChamber_type_tvItemChamberType = app.util.UiHelper.formatWithText(getRoot().getContext(), mChamberType.getResources().getString(R.string.chamber_type_tv), itemChamberType);

                // Local dirtyFlags gains 0x8 when a latitude exists, or 0x4 when it does
                // not; these bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemVisitingChargeNotNull != 0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The count is passed as the unboxed int, not the nullable Integer.
                textUtilsFormatContextComponentMPracticeDayCountResourcesGetStringChamberPracticeDayCount_tvItemPracticeDayCount = app.util.UiHelper.formatWithOrDummy(getRoot().getContext(), mPracticeDayCount.getResources().getString(R.string.chamber_practice_day_count_tv), itemPracticeDayCountInt0);
        } else {
            // These nulls are never written to the views, because bindFlags is then 0 and the
            // setText block is skipped.
            textUtilsFormatContextComponentMCommentResourcesGetStringComment_tvItemComment = null;
            textUtilsFormatContextComponentMPracticeDayCountResourcesGetStringChamberPracticeDayCount_tvItemPracticeDayCount = null;
            textUtilsFormatContextComponentMChamberTypeResourcesGetStringChamber_type_tvItemChamberType = null;
            textUtilsFormatContextComponentMChamberPhoneResourcesGetStringChamber_phone_tvItemPhoneNo = null;
            textUtilsFormatContextComponentMAddressResourcesGetStringCommon_address_tvItemAddress = null;
            uiHelperTextOrDummyContextItemChamberName = null;
            itemVisitingChargeNotNull = 0;
        }
        // the map image is shown only when both the latitude and the longitude are present
        boolean itemImageUrlNotNull = (dirtyFlags & 0x8L) != 0 ? (item != null ? item.getLongitude() : null) != null : false;
        long bindFlags = dirtyFlags & 0x3L;
        // Guards the case where no rebind bit is set or the latitude is null, so a stale 0x8 cannot
        // leave the image visible.
        if (bindFlags == 0 || itemVisitingChargeNotNull == 0) {
            itemImageUrlNotNull = false;
        }
        // All seven views are written together or not at all. A pass with neither bit 0x1 nor 0x2
        // leaves them untouched.
        if (bindFlags != 0) {

            app.binding.TextViewBinder.setVisibilityByFlag(this.imageView, itemImageUrlNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, uiHelperTextOrDummyContextItemChamberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mChamberType, textUtilsFormatContextComponentMChamberTypeResourcesGetStringChamber_type_tvItemChamberType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mChamberPhone, textUtilsFormatContextComponentMChamberPhoneResourcesGetStringChamber_phone_tvItemPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddress, textUtilsFormatContextComponentMAddressResourcesGetStringCommon_address_tvItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPracticeDayCount, textUtilsFormatContextComponentMPracticeDayCountResourcesGetStringChamberPracticeDayCount_tvItemPracticeDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mComment, textUtilsFormatContextComponentMCommentResourcesGetStringComment_tvItemComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.latitude == null
        flag 3 (0x8L): item.latitude != null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 284 is accepted; a value of another type fails the Chamber cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((app.model.Chamber) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
