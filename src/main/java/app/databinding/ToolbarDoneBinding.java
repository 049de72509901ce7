package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextViewBinder;

/**
 * Binding of the last-location user info sheet: six text lines and a close button. Each setter
 * fills its own line; active shows or hides the last-seen (address) line.
 */
public class ToolbarDoneBinding extends UserLocationInfoSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1 userName, 0x2 designation, 0x4 phone, 0x8 email, 0x10 address, 0x20 location,
    // 0x40 active, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public ToolbarDoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.designationView.setTag(null);
        this.phoneView.setTag(null);
        this.emailView.setTag(null);
        this.addressView.setTag(null);
        this.locationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
        markDirty(0x1L);
    }

    @Override
    public void setDesignation(@Nullable String designation) {
        this.designation = designation;
        markDirty(0x2L);
    }

    @Override
    public void setPhone(@Nullable String phone) {
        this.phone = phone;
        markDirty(0x4L);
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.email = email;
        markDirty(0x8L);
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.address = address;
        markDirty(0x10L);
    }

    @Override
    public void setLocation(@Nullable String location) {
        this.location = location;
        markDirty(0x20L);
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        markDirty(0x40L);
    }

    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.designationView, designation);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, phone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, email);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, address);
        }
        if ((dirtyFlags & 0xA0L) != 0) {
            TextViewBindingAdapter.setText(this.locationView, location);
        }
        if ((dirtyFlags & 0xC0L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.addressView, active);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
