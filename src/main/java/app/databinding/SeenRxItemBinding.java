/*
 * Binds one SeenRxDTO to a row of four text views showing creator, creation date, count and
 * approval status. setSeenRx stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings then reads the item and hands its values, with resource
 * template strings, to TextViewBinder. No observable fields are registered, so a change inside an
 * item already set is not shown until setSeenRx or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;

public class SeenRxItemBinding extends SeenRxBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings needs only the five slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView approvedView;
    private final TextView createdAtView;
    private final TextView createdByView;
    private final TextView rxCountView;
    // runtime
    private long dirtyFlags = -1;


    public SeenRxItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SeenRxItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createdByView = (TextView) bindings[1];
        this.createdByView.setTag(null);
        this.createdAtView = (TextView) bindings[2];
        this.createdAtView.setTag(null);
        this.rxCountView = (TextView) bindings[3];
        this.rxCountView.setTag(null);
        this.approvedView = (TextView) bindings[4];
        this.approvedView.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees bit 0x2 and writes all four views, with
        // null values if no item has been set yet.
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSeenRx(@Nullable SeenRxDTO seenRx) {
        this.seenRx = seenRx;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setSeenRx arriving during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeenRxDTO seenRx = this.seenRx;
        String roleForApi = null;
        Boolean itemIsApproved = null;
        UserDTO itemCreatedBy = null;
        String itemCreatedAt = null;
        Integer itemRxCount = null;
        List<ApprovalDTO> itemApprovalList = null;

        // Mask 0x3 matches either setter bit. With a null item all five values stay null, and the
        // name formatter still receives a null user.
        if ((dirtyFlags & 0x3L) != 0) {
            if (seenRx != null) {
                itemIsApproved = seenRx.getIsApproved();
                itemCreatedAt = seenRx.getCreatedAt();
                itemCreatedBy = seenRx.getUser();
                itemApprovalList = seenRx.getApprovalList();
                itemRxCount = seenRx.getRxCount();
            }
            roleForApi = UserPrefs.formatUserNameAndCode(this.getRoot().getContext(), itemCreatedBy);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindTemplateString(this.createdByView,this.createdByView.getResources().getString(R.string.created_by_tv),roleForApi);
            TextViewBinder.bindTemplateDate(this.createdAtView,this.createdAtView.getResources().getString(R.string.created_at_tv),itemCreatedAt);
            TextViewBinder.bindTemplateInteger(this.rxCountView,this.rxCountView.getResources().getString(R.string.rx_count_tv),itemRxCount);
            TextViewBinder.bindCollectionStatus(this.approvedView,itemIsApproved,itemApprovalList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setSeenRx((SeenRxDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
