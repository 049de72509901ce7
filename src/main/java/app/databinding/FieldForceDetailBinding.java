/*
 * Binds a UserAttendanceAdapter's customer profile into four text views. setFieldForce or
 * setVariable stores the adapter and sets bit 0x2. The profile LiveData, registered as local field
 * 0, sets 0x1 when it emits, and invalidateAll sets 0x4. executeBindings clears the bits under a
 * lock, re-reads the profile when any of the three is set, and rewrites every text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.ui.fieldForce.UserAttendanceAdapter;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.model.CustomerProfile;

public class FieldForceDetailBinding extends FieldForceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 and 6 hold the image and the fragment container, which have ids but no binding
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.menu_fragment_container, 6);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FieldForceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FieldForceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used, for the profile LiveData. The other six views are handed to the
        // parent binding type.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (FrameLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0, fieldForce.getCustomerProfile(). A whole-value change sets 0x1 and
     * returns true to request a rebind; other ids are ignored.
     */
    private boolean onUserChanged(LiveData<CustomerProfile> User, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int flag) {
        // Only index 0 is registered, so any other index returns false.
        switch (index) {
            case 0:
                return onUserChanged((LiveData<CustomerProfile>) view, flag);
            default:
                return false;
        }
    }

    @Override
    public void setFieldForce(@Nullable UserAttendanceAdapter fieldForce) {
        // Stores into the inherited mFieldForce, sets 0x2, notifies property 284 and schedules the
        // rebind.
        this.mFieldForce = fieldForce;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after setFieldForce the snapshot is 0x2, which overlaps 0x7, so the profile is
        // re-read and all four views are rewritten.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fieldForceCustomerProfileValueEmail = null;
        String fieldForceCustomerProfileValueLastName = null;
        LiveData<CustomerProfile> fieldForceCustomerProfile = null;
        String fieldForceCustomerProfileValueFirstName = null;
        CustomerProfile fieldForceCustomerProfileValue1 = null;
        String fieldForceCustomerProfileValuePhone = null;

        UserAttendanceAdapter fieldForce = this.mFieldForce;

        // All three bits share mask 0x7, so the read and the view update always run together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fieldForce != null) {
                    // read fieldForce.customerProfile
                    fieldForceCustomerProfile = fieldForce.getCustomerProfile();
                }
                // Keeps local field 0 on the current adapter's LiveData. A null adapter passes
                // null, which drops the earlier observer.
                updateLiveDataRegistration(0, fieldForceCustomerProfile);

                if (fieldForceCustomerProfile != null) {
                    // read fieldForce.customerProfile.getValue()
                    fieldForceCustomerProfileValue1 = fieldForceCustomerProfile.getValue();
                }

                // With a null profile value, the four strings stay null, so the views are rebound
                // with nulls rather than keeping the previous user's text.
                if (fieldForceCustomerProfileValue1 != null) {
                    // read fieldForce.customerProfile.getValue().lastName
                    fieldForceCustomerProfileValueLastName = fieldForceCustomerProfileValue1.getLastName();
                    // read fieldForce.customerProfile.getValue().firstName
                    fieldForceCustomerProfileValueFirstName = fieldForceCustomerProfileValue1.getFirstName();
                    // read fieldForce.customerProfile.getValue().email
                    fieldForceCustomerProfileValueEmail = fieldForceCustomerProfileValue1.getEmail();
                    // read fieldForce.customerProfile.getValue().phone
                    fieldForceCustomerProfileValuePhone = fieldForceCustomerProfileValue1.getPhone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // nameView gets the common_code_tv label with lastName, phoneView gets designation_tv
            // with email, addressView gets common_market_tv with phone, and statusView gets
            // firstName with no label.
            TextViewBinder.bindLabeledText(this.nameView, this.nameView.getResources().getString(R.string.common_code_tv), fieldForceCustomerProfileValueLastName);
            TextViewBinder.bindLabeledText(this.phoneView, this.phoneView.getResources().getString(R.string.designation_tv), fieldForceCustomerProfileValueEmail);
            TextViewBinder.bindLabeledText(this.addressView, this.addressView.getResources().getString(R.string.common_market_tv), fieldForceCustomerProfileValuePhone);
            TextViewBinder.bindText(this.statusView, fieldForceCustomerProfileValueFirstName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so a full rebind follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted and cast to UserAttendanceAdapter; any other id returns false.
        if (284 == variableId) {
            setFieldForce((UserAttendanceAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
