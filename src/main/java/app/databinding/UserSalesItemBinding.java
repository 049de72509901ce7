/*
 * Shows a sales-report user as a name line and a role line under a LinearLayout. setUser, or
 * setVariable with id 273, stores the user and sets 0x1, and invalidateAll sets 0x2.
 * executeBindings builds "name (code)" and shows the role only when it is non-null and non-empty;
 * otherwise it hides the role with GONE. Bits 0x4 to 0x20 are set on the local copy during the
 * pass to choose branches and never reach the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;

public class UserSalesItemBinding extends UserSalesReportBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView roleView;

    public UserSalesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two views found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private UserSalesItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.roleView = (TextView) bindings[2];
        this.roleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(MarketUserWiseSalesReportDto.UserDto user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userRole = null;
        boolean userRoleNotNull = false;
        boolean roleVisible = false;
        int roleViewVisibility = 0;
        MarketUserWiseSalesReportDto.UserDto user = this.user;
        String nameAndCode = null;

        // 0x3 covers both a new user and an invalidate, so both lines are recomputed in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {
            String userCode = null;
            String userName = null;
            if (user != null) {
                userRole = user.getUserRole();
                userCode = user.getCode();
                userName = user.getName();
            }

            userRoleNotNull = userRole != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits go into the local copy only; 0x8 marks the non-null-role branch that
                // is tested just below.
                if (userRoleNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Displayed as "name (code)"
            nameAndCode = userName + " (";
            // This is plain string concatenation, so a null user or a null field appears as the
            // text null; for example, name "A" with no code gives "A (null)".
            nameAndCode = nameAndCode + userCode;
            nameAndCode = nameAndCode + ")";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only when the role is non-null; an empty role makes this false. For example,
            // role "" gives false, and the view becomes GONE.
            roleVisible = !(userRole != null ? userRole.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null role skipped the check above, so visibility is forced to false here.
            if (!userRoleNotNull) {
                roleVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (roleVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            roleViewVisibility = roleVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameAndCode);
            // The role text is set even when the view is about to be hidden.
            TextViewBindingAdapter.setText(this.roleView, userRole);
            this.roleView.setVisibility(roleViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so the next pass rebinds both lines, even for a null
            // user.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (273 == variableId) {
            setUser((MarketUserWiseSalesReportDto.UserDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
