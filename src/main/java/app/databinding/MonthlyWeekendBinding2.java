package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binding of a weekend request row (v2): the requester's name and code, role, month, creation date
 * and approval state, from one MonthlyWeekendListDto.
 */
public class MonthlyWeekendBinding2 extends MonthlyWeekendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDateChips, 6);
    }

    private final TextView nameView;
    private final TextView roleView;
    private final TextView monthView;
    private final TextView dateView;
    private final TextView approvedView;

    // 0x1 weekendList, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public MonthlyWeekendBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MonthlyWeekendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.roleView = (TextView) bindings[2];
        this.roleView.setTag(null);
        this.monthView = (TextView) bindings[3];
        this.monthView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.approvedView = (TextView) bindings[5];
        this.approvedView.setTag(null);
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
    public void setWeekendList(MonthlyWeekendListDto weekendList) {
        this.weekendList = weekendList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        MonthlyWeekendListDto item = this.weekendList;
        String userName = null;
        String userCode = null;
        String userRole = null;
        String yearMonth = null;
        String createdAt = null;
        Boolean isApproved = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                userName = item.getUserName();
                userCode = item.getUserCode();
                userRole = item.getUserRole();
                yearMonth = item.getYearMonth();
                createdAt = item.getCreatedAt();
                isApproved = item.getIsApproved();
            }
            userName = UserPrefs.formatNameAndCode(getRoot().getContext(), userName, userCode);
            TextViewBinder.setText(nameView, userName);
            TextViewBinder.setText(roleView, userRole);
            TextViewBinder.bindMonthString(monthView, yearMonth);
            TextViewBinder.bindTemplateText(dateView, dateView.getResources().getString(R.string.created_at_tv), createdAt);
            TextViewBinder.bindApprovalState(approvedView, isApproved);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setWeekendList((MonthlyWeekendListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
