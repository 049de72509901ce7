/*
 * Binds a user's vehicle record to a row: an icon chosen by vehicle type, the registration number,
 * and the approval status text styled with the record's own color and background. setVehicle
 * stores the record and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings reads and clears the dirty word under the lock. If either bit was set,
 * it reads each field of the record once and applies all five view updates together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalveno.seliconPlus.everest.R;

public class UserVehicleBinding extends VehicleItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because all four views come from the layout's binding tags. Slot 0 is the root
     * ConstraintLayout, slot 1 the image, and slots 2 and 3 the two texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserVehicleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the image and the two text views in slot order 1, 2, 3. Only the
     * root layout stays private to this class.
     */
    private UserVehicleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVehicle(@Nullable com.dalveno.generic.dto.vehicle.UserVehicleDTO Vehicle) {
        this.vehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 281 is the property id announced for the vehicle, and it is also the only id that
        // setVariable accepts.
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalveno.generic.dto.vehicle.UserVehicleDTO vehicle = this.vehicle;
        java.lang.String vehicleRegistrationNumber = null;
        int vehicleStatusBackgroundResource = 0;
        Drawable getRootGetContextGetDrawableVehicleStatusBackgroundResource = null;
        java.lang.String vehicleApprovalStatus = null;
        int vehicleStatusTextColor = 0;
        java.lang.String vehicleVehicleType = null;
        boolean vehicleVehicleTypeEqualsIgnoreCaseMOTORCYCLE = false;
        Drawable vehicleIcon = null;

        // With a null vehicle every read keeps its default: null strings, 0 for the color and the
        // background resource, and false for the motorcycle test. The background drawable is then
        // loaded from the root view's context using the resource id that the record supplies.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vehicle != null) {
                    // read vehicle.statusBackgroundResource
                    vehicleStatusBackgroundResource = vehicle.getStatusBackgroundResource();
                    // read vehicle.vehicleType
                    vehicleVehicleType = vehicle.getVehicleType();
                    // read vehicle.approvalStatus
                    vehicleApprovalStatus = vehicle.getApprovalStatus();
                    // read vehicle.registrationNumber
                    vehicleRegistrationNumber = vehicle.getRegistrationNumber();
                    // read vehicle.statusTextColor
                    vehicleStatusTextColor = vehicle.getStatusTextColor();
                }


                // read getRoot().getContext().getDrawable(vehicle.statusBackgroundResource)
                getRootGetContextGetDrawableVehicleStatusBackgroundResource = getRoot().getContext().getDrawable(vehicleStatusBackgroundResource);


                // The type comparison ignores case. "Motorcycle" or "MOTORCYCLE" gives true, while
                // "Car" or a null type gives false.
                if(vehicleVehicleType != null) {
                    // read vehicle.vehicleType.equalsIgnoreCase("MOTORCYCLE")
                    vehicleVehicleTypeEqualsIgnoreCaseMOTORCYCLE = vehicleVehicleType.equalsIgnoreCase("MOTORCYCLE");
                }


                // Only the local flag copy gets 0x8 or 0x4; the shared dirty word stays cleared. A
                // true test then picks ic_motorcycle and anything else picks ic_car, so an unknown
                // or null type shows the car icon.
                if(vehicleVehicleTypeEqualsIgnoreCaseMOTORCYCLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }


                // read vehicle.vehicleType.equalsIgnoreCase("MOTORCYCLE") ? @drawable/ic_motorcycle : @drawable/ic_car
                vehicleIcon = AppCompatResources.getDrawable(this.imageView.getContext(), vehicleVehicleTypeEqualsIgnoreCaseMOTORCYCLE ? R.drawable.ic_motorcycle : R.drawable.ic_car);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, vehicleIcon);
            TextViewBindingAdapter.setText(this.primaryText, vehicleRegistrationNumber);
            TextViewBindingAdapter.setText(this.secondaryText, vehicleApprovalStatus);
            // statusTextColor is applied directly as a color value, not as a resource id. For a
            // null vehicle it is 0, which is fully transparent.
            this.secondaryText.setTextColor(vehicleStatusTextColor);
            ViewBindingAdapter.setBackground(this.secondaryText, getRootGetContextGetDrawableVehicleStatusBackgroundResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
        flag 2 (0x4L): vehicle.vehicleType.equalsIgnoreCase("MOTORCYCLE") is false
        flag 3 (0x8L): vehicle.vehicleType.equalsIgnoreCase("MOTORCYCLE") is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (281 == variableId) {
            setVehicle((com.dalveno.generic.dto.vehicle.UserVehicleDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
