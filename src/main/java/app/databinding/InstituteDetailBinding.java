/*
 * Shows an institute's name, type and address, plus a location icon and a status text, from a view
 * model that holds the institute in LiveData. setInstitute, or setVariable with id 284, stores the
 * view model and sets bit 0x2. executeBindings then fetches the LiveData and registers it as
 * observed field 0, so later value changes reach onInstituteDataChanged and set bit 0x1. It reads
 * the current Institute and rewrites all five views together. The location icon is visible only
 * when both latitude and longitude are present; the status text is visible when either is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.model.Institute;
import app.util.UiHelper;

import com.dalveno.generic.ui.institute.InstituteDetailsViewModel;
import com.dalveno.seliconPlus.everest.R;

public class InstituteDetailBinding extends InstituteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id rather than by tag: iv_institute goes to slot 6 and
     * menu_fragment_container to slot 7 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_institute, 6);
        sViewsWithIds.put(R.id.menu_fragment_container, 7);
    }

    /**
     * Bit 0x1 marks a new LiveData value, 0x2 a replaced view model and 0x4 a full rebind. Bits
     * 0x8 to 0x40 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView scrollRoot;
    private final TextView tvInstituteType;
    private final TextView tvInstituteAddress;
    private final TextView tvInstituteStatus;

    public InstituteDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InstituteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable field declared here is slot 0, which updateLiveDataRegistration
        // later fills with the institute LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[1]
        );
        this.ivRight.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvInstituteType = (TextView) bindings[2];
        this.tvInstituteType.setTag(null);
        this.tvInstituteAddress = (TextView) bindings[3];
        this.tvInstituteAddress.setTag(null);
        this.tvInstituteStatus = (TextView) bindings[4];
        this.tvInstituteStatus.setTag(null);
        this.tvInstituteName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only ever registered with the view model's
                // institute LiveData.
                return onInstituteDataChanged((LiveData<Institute>) variable, variableId);
        }
        return false;
    }

    private boolean onInstituteDataChanged(LiveData<Institute> liveDataInstitute, int variableId) {
        switch (variableId) {
            // Variable id 0 is the id for a whole-value change, which is what a LiveData update
            // reports.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInstitute(InstituteDetailsViewModel value) {
        this.institute = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstituteDetailsViewModel institute = this.institute;
        // The mask 0x7 includes all three trigger bits, so any one of them recomputes every text
        // and flag below.
        long dirtyInstitute = dirtyFlags & 0x7L;
        Institute institute1;
        String instituteNameText;
        String instituteAddressText;
        boolean latitudeMissing;
        boolean latitudePresent;
        String instituteTypeName;
        if (dirtyInstitute != 0) {
            LiveData<Institute> liveDataInstitute;
            if (institute != null) {
                liveDataInstitute = institute.getInstitute();
            } else {
                liveDataInstitute = null;
            }
            // Registering a new LiveData, or null, in slot 0 replaces the earlier observation, so
            // after a view model swap the old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, liveDataInstitute);
            if (liveDataInstitute != null) {
                institute1 = liveDataInstitute.getValue();
            } else {
                institute1 = null;
            }
            Double latitude;
            String instituteName;
            String instituteAddress;
            if (institute1 != null) {
                instituteName = institute1.getName();
                instituteAddress = institute1.getAddress();
                latitude = institute1.getLatitude();
                instituteTypeName = institute1.getInstituteTypeName();
            } else {
                instituteName = null;
                instituteAddress = null;
                latitude = null;
                instituteTypeName = null;
            }
            instituteNameText = UiHelper.textOrDummy(getRoot().getContext(), instituteName);
            instituteAddressText = UiHelper.formatWithText(getRoot().getContext(),
                    tvInstituteAddress.getResources().getString(R.string.common_address_tv), instituteAddress);
            latitudeMissing = latitude == null;
            latitudePresent = latitude != null;
            // 0x40 / 0x20 and 0x10 / 0x8 record which branch needs the longitude check below
            if (dirtyInstitute != 0) {
                if (latitudeMissing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Here this mask equals dirtyInstitute, so this block runs together with the one above
            // it. Together they leave either 0x20 and 0x10 set (latitude present) or 0x40 and 0x8
            // set (latitude missing).
            if ((dirtyFlags & 0x7L) != 0) {
                if (latitudePresent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            institute1 = null;
            instituteTypeName = null;
            instituteAddressText = null;
            latitudeMissing = false;
            instituteNameText = null;
            latitudePresent = false;
        }

        boolean showLocation;
        boolean showStatus;
        // Bits 0x10 and 0x20 are only set when a latitude exists, so the longitude is read only in
        // that case.
        if ((dirtyFlags & 0x30L) != 0) {
            Double longitude;
            if (institute1 != null) {
                longitude = institute1.getLongitude();
            } else {
                longitude = null;
            }
            // With a latitude present, the icon needs a longitude and the status needs its
            // absence. For example, latitude 12.5 with a null longitude gives showLocation false
            // and showStatus true.
            showLocation = (dirtyFlags & 0x10L) != 0 && longitude != null;
            showStatus = (dirtyFlags & 0x20L) != 0 && longitude == null;
        } else {
            showStatus = false;
            showLocation = false;
        }
        long dirtyAll = dirtyFlags & 0x7L;
        // Missing latitude forces the icon off and the status on. A null view model or a null
        // LiveData value therefore shows the status text.
        if (dirtyAll != 0) {
            if (!latitudePresent) {
                showLocation = false;
            }
            if (latitudeMissing) {
                showStatus = true;
            }
        } else {
            showStatus = false;
            showLocation = false;
        }

        // All five views are written only in passes where one of the three trigger bits was set.
        if (dirtyAll != 0) {
            TextViewBinder.setVisibilityByFlag(this.ivRight, showLocation);
            TextViewBinder.bindTemplateString(this.tvInstituteType,
                    this.tvInstituteType.getResources().getString(R.string.institute_type_tv), instituteTypeName);
            TextBindingAdapter.setTextOrHide(this.tvInstituteAddress, instituteAddressText);
            TextViewBinder.setVisibilityByFlag(this.tvInstituteStatus, showStatus);
            TextBindingAdapter.setTextOrHide(this.tvInstituteName, instituteNameText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setInstitute((InstituteDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
