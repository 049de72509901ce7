/*
 * Shows a chamber's details from a view model: name, type, phone, address and practice day count.
 * An image appears only when both coordinates exist, and the save and cancel buttons appear only
 * in edit mode. The included three-icon layout, held as loaderView, is registered as a contained
 * binding. Invalidation, pending checks, the lifecycle owner and each binding pass are passed on
 * to it, and its own changes arrive through onFieldChange as local field 0. setChamber sets bit
 * 0x2, and executeBindings recomputes all chamber-derived text and visibility when that bit or the
 * full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.generic.ui.doctor.chamber.ChamberDetailsViewModel;
import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.model.Chamber;
import util.DisplayTextUtil;

public class ChamberDetailFragmentBinding extends ChamberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollContainer;
    private final LinearLayout detailLayout;
    private final TextView phoneText;
    private final TextView typeText;
    private final TextView phoneValueText;
    private final TextView addressText;
    private final TextView practiceDayCountText;
    private final TextView practiceDayCountLabel;
    private final TextView chamberNameText;
    // 0x1 image add layout, 0x2 chamber, 0x4 rebind everything;
    // 0x8/0x10 and 0x20/0x40 record whether the latitude is present
    private long dirtyFlags = -1L;

    static {
        // The array has 13 slots. Slot 1, the detail layout, includes image_add_layout, whose
        // binding is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"image_add_layout"}, new int[]{12}, new int[]{R.layout.image_add_layout});

        sViewsWithIds = null;
    }
    
    public ChamberDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChamberDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the included binding watched in onFieldChange. Slots
        // 11, 10, 12 and 8 go to the superclass in the order its constructor expects.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (ThreeIconBinding) bindings[12]
            , (ImageView) bindings[8]
            );
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        // Links the included binding to this one as its container.
        this.setContainedBinding(loaderView);
        this.imageView.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.phoneValueText = (TextView) bindings[4];
        this.phoneValueText.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.practiceDayCountText = (TextView) bindings[6];
        this.practiceDayCountText.setTag(null);
        this.practiceDayCountLabel = (TextView) bindings[7];
        this.practiceDayCountLabel.setTag(null);
        this.chamberNameText = (TextView) bindings[9];
        this.chamberNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so the included layout is fully rebound together with
        // this one.
        loaderView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending work here.
        if (loaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageAdd((ThreeIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageAdd(ThreeIconBinding ImageAdd, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Any other field id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that LiveData observed by the included layout follows the
        // same lifecycle.
        loaderView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setChamber(ChamberDetailsViewModel chamber) {
        this.chamber = chamber;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChamberDetailsViewModel chamber = this.chamber;
        Chamber chamberValue = null;
        boolean editMode = false;
        boolean latitudeNull = false;
        boolean latitudeNotNull = false;
        java.lang.String phoneValue = null;
        java.lang.String addressValue = null;
        java.lang.String titleValue = null;
        java.lang.String practiceDayCountValue = null;
        java.lang.String chamberName = null;
        java.lang.String chamberType = null;

        // 0x6 is the chamber bit or the full-rebind bit. A null view model leaves editMode false
        // and every text input null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (chamber != null) {
                chamberValue = chamber.getDataSource();
                editMode = chamber.isEditable();
            }
            java.lang.Integer practiceDayCount = null;
            java.lang.Double latitude = null;
            java.lang.String phone = null;
            java.lang.String address = null;
            java.lang.String title = null;
            if (chamberValue != null) {
                practiceDayCount = chamberValue.getPracticeDayCount();
                phone = chamberValue.getPhone();
                latitude = chamberValue.getLatitude();
                address = chamberValue.getAddress();
                chamberName = chamberValue.getName();
                chamberType = chamberValue.getType();
                title = chamberValue.getTitle();
            }
            // safeUnbox turns a missing count into 0, so a null count is formatted the same way as
            // 0.
            int practiceDayCountUnboxed = safeUnbox(practiceDayCount);
            phoneValue = DisplayTextUtil.formatWithText(getRoot().getContext(),
                    this.phoneValueText.getResources().getString(R.string.chamber_phone_tv), phone);
            latitudeNull = latitude == null;
            latitudeNotNull = latitude != null;
            addressValue = DisplayTextUtil.formatWithText(getRoot().getContext(),
                    this.addressText.getResources().getString(R.string.common_address_tv), address);
            titleValue = DisplayTextUtil.textOrDummy(getRoot().getContext(), title);
            // Bits 0x8 to 0x40 are added only to this local copy and are read a few lines below. A
            // present latitude sets 0x20 and 0x10, and a null latitude sets 0x40 and 0x8.
            if ((dirtyFlags & 0x6L) != 0) {
                if (latitudeNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= latitudeNotNull ? 0x10L : 0x8L;
            }
            practiceDayCountValue = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
                    this.practiceDayCountText.getResources().getString(R.string.chamber_practice_day_count_tv),
                    practiceDayCountUnboxed);
        }
        boolean showImage;
        boolean longitudeMissing;
        // The longitude is read only when 0x10 or 0x20 is set. Example: latitude 23.7 with
        // longitude 90.4 sets 0x10 and 0x20, so showImage is true and longitudeMissing is false.
        // The same latitude with a null longitude gives showImage false and longitudeMissing true.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.Double longitude;
            if (chamberValue != null) {
                longitude = chamberValue.getLongitude();
            } else {
                longitude = null;
            }
            showImage = (dirtyFlags & 0x10L) != 0 && longitude != null;
            longitudeMissing = (dirtyFlags & 0x20L) != 0 && longitude == null;
        } else {
            longitudeMissing = false;
            showImage = false;
        }
        boolean showLocationMissing;
        // A null latitude forces showImage off and showLocationMissing on. Otherwise
        // showLocationMissing follows the longitude test. Without the chamber bit both stay false,
        // and no view below is touched in that case.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!latitudeNotNull) {
                showImage = false;
            }
            showLocationMissing = latitudeNull ? true : longitudeMissing;
        } else {
            showImage = false;
            showLocationMissing = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Cancel and save are visible only while the view model reports the chamber as
            // editable. A null view model counts as not editable.
            TextViewBinder.setVisibilityByFlag(this.cancelButton, editMode);
            TextViewBinder.setVisibilityByFlag(this.saveButton, editMode);
            TextViewBinder.setVisibilityByFlag(this.imageView, showImage);
            TextBindingAdapter.bindText(this.phoneText, titleValue);
            TextViewBinder.bindTemplateString(this.typeText, this.typeText.getResources().getString(R.string.chamber_type_tv), chamberType);
            TextBindingAdapter.bindText(this.phoneValueText, phoneValue);
            TextBindingAdapter.bindText(this.addressText, addressValue);
            TextBindingAdapter.bindText(this.practiceDayCountText, practiceDayCountValue);
            TextViewBinder.setVisibilityByFlag(this.practiceDayCountLabel, showLocationMissing);
            TextViewBinder.bindText(this.chamberNameText, chamberName);
        }
        // The icon visibility and label of the included layout never change, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loaderView.setFirstIconVisible(false);
            this.loaderView.setSecondIconVisible(false);
            this.loaderView.setLabel(getRoot().getResources().getString(R.string.image));
        }
        // The included binding is run on every pass, including a pass caused only by bit 0x1.
        executeBindingsOn(this.loaderView);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted. Any other id returns false.
        if (284 == variableId) {
            setChamber((ChamberDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
