/*
 * Binds one vehicle entry in a card. A UserVehicleDTO fills the texts, the status colors and the
 * active-from row, while the editable and deletable switches, together with the vehicle's approval
 * state, decide which of the two buttons is shown. Setters store the value, set a dirty bit (0x1
 * vehicle, 0x2 editable, 0x4 deletable) and request a rebind; invalidateAll uses 0x8.
 * executeBindings derives each decision in stages and records intermediate outcomes as extra bits
 * in its local copy of the flags, so the approval state is read only when the buttons can be
 * shown.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.vehicle.UserVehicleDTO;
import com.dalveno.seliconPlus.everest.R;

public class VehicleItemBinding extends UserVehicleButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final TextView vehicleTypeText;
    private final TextView userNameText;
    private final TextView subtitleText;
    private final TextView statusText;
    private final TextView registrationText;
    private final LinearLayout activeFromLayout;
    private final TextView activeFromText;
    private final TextView ownerText;
    private long mDirtyFlags = -1L;

    public VehicleItemBinding(DataBindingComponent f, View root) {
        // Eleven slots are mapped: the card, eight row views, and the two buttons in slots 9 and
        // 10, which are handed to the superclass.
        this(f, root, ViewDataBinding.mapBindings(f, root, 11, sIncludes, sViewsWithIds));
    }

    private VehicleItemBinding(DataBindingComponent f, View root, Object[] objArray) {
        // Zero observed fields: the vehicle is not watched for changes, so new data must be pushed
        // through setUserVehicle.
        super(f, root, 0
                , (Button) objArray[9]
                , (Button) objArray[10]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView = (CardView) objArray[0];
        this.cardView.setTag(null);
        this.userNameText = (TextView) objArray[1];
        this.userNameText.setTag(null);
        this.subtitleText = (TextView) objArray[2];
        this.subtitleText.setTag(null);
        this.statusText = (TextView) objArray[3];
        this.statusText.setTag(null);
        this.vehicleTypeText = (TextView) objArray[4];
        this.vehicleTypeText.setTag(null);
        this.registrationText = (TextView) objArray[5];
        this.registrationText.setTag(null);
        this.ownerText = (TextView) objArray[6];
        this.ownerText.setTag(null);
        this.activeFromLayout = (LinearLayout) objArray[7];
        this.activeFromLayout.setTag(null);
        this.activeFromText = (TextView) objArray[8];
        this.activeFromText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The boolean casts unbox the variable, so a null value throws NullPointerException;
        // unknown ids return false.
        if (69 == variableId) {
            setUserVehicle((UserVehicleDTO) variable);
        }
        else if (104 == variableId) {
            setDeletable((boolean) variable);
        }
        else if (122 == variableId) {
            setEditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void setUserVehicle(UserVehicleDTO userVehicle) {
        this.mUserVehicle = userVehicle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setDeletable(boolean deletable) {
        this.mDeletable = deletable;
        synchronized (this) {
            // Deletable uses bit 0x4 and editable uses 0x2; both fall inside the 0xF mask that
            // controls the buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        boolean hasActiveFrom;
        Drawable statusBackground;
        String ownerLabel;
        String codeAndRole;
        String approvalStatus;
        String userName;
        String vehicleType;
        int statusTextColor;
        String registrationNumber;
        String activeFrom;

        synchronized (this) {
            // The bits are copied and cleared under the lock, so setter calls made during this
            // pass schedule a new one.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UserVehicleDTO vehicle = this.mUserVehicle;
        boolean editableValue = this.mEditable;
        boolean deletableValue = this.mDeletable;

        // Vehicle fields are read only when the vehicle changed or everything was invalidated; a
        // null vehicle leaves every value null or 0.
        if ((flags & 0x9L) != 0L) {
            Boolean personalVehicleObj;
            String userRole;
            String userCode;
            int statusBgRes;
            if (vehicle != null) {
                personalVehicleObj = vehicle.getPersonalVehicle();
                userRole = vehicle.getUserRole();
                approvalStatus = vehicle.getApprovalStatus();
                userName = vehicle.getUserName();
                vehicleType = vehicle.getVehicleType();
                statusTextColor = vehicle.getStatusTextColor();
                userCode = vehicle.getUserCode();
                registrationNumber = vehicle.getRegistrationNumber();
                activeFrom = vehicle.getActiveFrom();
                statusBgRes = vehicle.getStatusBackgroundResource();
            } else {
                statusBgRes = 0;
                userRole = null;
                userCode = null;
                personalVehicleObj = null;
                approvalStatus = null;
                userName = null;
                vehicleType = null;
                statusTextColor = 0;
                registrationNumber = null;
                activeFrom = null;
            }
            // safeUnbox turns a null personal-vehicle flag into false, so such vehicles get the
            // company owner label.
            boolean personalVehicle = ViewDataBinding.safeUnbox(personalVehicleObj);
            // String concatenation turns null parts into "null". For example, code A1 and role MR
            // give "A1 • MR".
            String codePrefix = userCode + " \u2022 ";
            hasActiveFrom = activeFrom != null;
            statusBackground = getRoot().getContext().getDrawable(statusBgRes);

            if ((flags & 0x9L) != 0L) {
                // Bits 0x100/0x200 record the personal-vehicle branch and 0x400/0x800 record
                // whether activeFrom is non-null; of these, only 0x800 is tested later.
                flags |= personalVehicle ? 0x200L : 0x100L;
            }
            if ((flags & 0x9L) != 0L) {
                flags |= hasActiveFrom ? 0x800L : 0x400L;
            }

            ownerLabel = this.ownerText.getResources().getString(
                    personalVehicle ? R.string.owner_personal : R.string.owner_company);
            codeAndRole = codePrefix + userRole;
        } else {
            activeFrom = null;
            ownerLabel = null;
            codeAndRole = null;
            hasActiveFrom = false;
            statusBackground = null;
            approvalStatus = null;
            userName = null;
            vehicleType = null;
            statusTextColor = 0;
            registrationNumber = null;
        }

        if ((flags & 0xFL) != 0L && (flags & 0xFL) != 0) {
            // 0x40000/0x80000 record editable false/true, and 0x80000 gates the deletable check
            // below.
            flags |= editableValue ? 0x80000L : 0x40000L;
        }

        boolean showActiveFrom;
        if ((flags & 0x800L) != 0L) {
            // When activeFrom is known to be non-null, the row is shown only for a non-empty
            // string.
            showActiveFrom = !(activeFrom != null ? activeFrom.isEmpty() : false);
        } else {
            showActiveFrom = false;
        }

        // buttons are only offered for editable items that cannot be deleted
        boolean showActions;
        if ((flags & 0x80000L) != 0L) {
            showActions = !deletableValue;
        } else {
            showActions = false;
        }

        int activeFromVisibility;
        if ((flags & 0x9L) != 0L) {
            // A null activeFrom always hides the row. Visibility 0 is View.VISIBLE and 4 is
            // View.INVISIBLE, so a hidden row keeps its space. Example: activeFrom "" gives
            // hasActiveFrom true and isEmpty true, so the row is INVISIBLE.
            if (!hasActiveFrom) {
                showActiveFrom = false;
            }

            if ((flags & 0x9L) != 0L) {
                flags |= showActiveFrom ? 0x20L : 0x10L;
            }
            activeFromVisibility = showActiveFrom ? 0x0 : 0x4;
        } else {
            activeFromVisibility = 0x0;
        }

        if ((flags & 0xFL) != 0L) {
            // A non-editable item always hides both buttons, whatever deletable is.
            if (!editableValue) {
                showActions = false;
            }
            if ((flags & 0xFL) != 0L) {
                // showActions true sets both 0x2000 and 0x20000, which are the only gates for
                // reading the approval state; false sets 0x1000 and 0x10000 instead.
                if (showActions) {
                    flags |= 0x2000L;
                    flags |= 0x20000L;
                } else {
                    flags |= 0x1000L;
                    flags |= 0x10000L;
                }
            }
        } else {
            showActions = false;
        }

        Boolean approvedObj;
        boolean approvalPending;
        if ((flags & 0x22000L) != 0L) {
            approvedObj = vehicle != null ? vehicle.getApproved() : null;
            // A null getApproved() counts as pending.
            approvalPending = approvedObj == null;

            if ((flags & 0x2000L) != 0L) {
                flags |= approvalPending ? 0x80L : 0x40L;
            }
            if ((flags & 0x20000L) != 0L) {
                flags |= approvalPending ? 0x800000L : 0x400000L;
            }
        } else {
            approvedObj = null;
            approvalPending = false;
        }

        boolean secondaryEnabled;
        boolean primaryEnabled;
        // When the approval is known, the secondary button is enabled for an approved vehicle and
        // the primary for an unapproved one. The branch bits exclude the pending case, so
        // safeUnbox sees only non-null values here.
        if ((flags & 0x400040L) != 0L) {
            boolean approvedFlag = ViewDataBinding.safeUnbox(approvedObj);
            secondaryEnabled = (flags & 0x40L) != 0L && approvedFlag;
            primaryEnabled = (flags & 0x400000L) != 0L && !approvedFlag;
        } else {
            primaryEnabled = false;
            secondaryEnabled = false;
        }

        if ((flags & 0x2000L) != 0L) {
            // A pending approval enables both buttons.
            if (approvalPending) {
                secondaryEnabled = true;
            }
        } else {
            secondaryEnabled = false;
        }

        if ((flags & 0x20000L) != 0L) {
            if (approvalPending) {
                primaryEnabled = true;
            }
        } else {
            primaryEnabled = false;
        }

        int primaryVisibility;
        int secondaryVisibility;
        if ((flags & 0xFL) != 0L) {
            // With showActions false, both buttons are disabled regardless of the approval state.
            if (!showActions) {
                secondaryEnabled = false;
            }
            if (!showActions) {
                primaryEnabled = false;
            }
            if ((flags & 0xFL) != 0L) {
                flags |= secondaryEnabled ? 0x8000L : 0x4000L;
            }
            if ((flags & 0xFL) != 0L) {
                flags |= primaryEnabled ? 0x200000L : 0x100000L;
            }
            // Disabled buttons become View.GONE (8). Example: editable, not deletable and approved
            // false give showActions true, approvalPending false, primaryEnabled true and
            // secondaryEnabled false, so only the primary button shows.
            primaryVisibility = 0x8;
            secondaryVisibility = secondaryEnabled ? 0x0 : 0x8;
            if (primaryEnabled) {
                primaryVisibility = 0x0;
            }
        } else {
            primaryVisibility = 0x0;
            secondaryVisibility = 0x0;
        }

        if ((flags & 0xFL) != 0L) {
            this.primaryButton.setVisibility(primaryVisibility);
            this.secondaryButton.setVisibility(secondaryVisibility);
        }

        // Text, color, background and the active-from row change only with the vehicle or on a
        // full invalidation; an editable or deletable change touches only the buttons above.
        if ((flags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, codeAndRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, approvalStatus);
            this.statusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeText, vehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationText, registrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, ownerLabel);
            this.activeFromLayout.setVisibility(activeFromVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeFromText, activeFrom);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0x9 and 0xF masks, so this bit alone refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
