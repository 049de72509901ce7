package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.DateUtils;
import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseTypeDTO;
import com.dalveno.generic.dto.UserDTO;

import java.util.Calendar;
import java.util.List;

/**
 * Binds one expense claim row: its date, user, expense type, approval status and amount.
 */
public class ExpenseClaimItemBinding2 extends ExpenseClaimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dcrDateLabel;
    @NonNull
    private final android.widget.TextView dcrUserLabel;
    @NonNull
    private final android.widget.TextView dcrVendorLabel;
    @NonNull
    private final android.widget.TextView dcrApprovalStatus;
    @NonNull
    private final android.widget.TextView dcrExpenseClaimAmount;
    /**
     * All bits dirty until invalidateAll sets the real mask.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ExpenseClaimItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five text views, none with ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ExpenseClaimItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the DTO is a plain variable, so changes to it only show after setDto is
        // called again.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dcrDateLabel = (android.widget.TextView) bindings[1];
        this.dcrDateLabel.setTag(null);
        this.dcrUserLabel = (android.widget.TextView) bindings[2];
        this.dcrUserLabel.setTag(null);
        this.dcrVendorLabel = (android.widget.TextView) bindings[3];
        this.dcrVendorLabel.setTag(null);
        this.dcrApprovalStatus = (android.widget.TextView) bindings[4];
        this.dcrApprovalStatus.setTag(null);
        this.dcrExpenseClaimAmount = (android.widget.TextView) bindings[5];
        this.dcrExpenseClaimAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 (0x2) is the full-refresh bit; it also reapplies the one-time date highlight.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing can mark this binding dirty here.
        return false;
    }

    @Override
    public void setExpenseClaim(@Nullable com.dalveno.generic.dto.ExpenseClaimDTO Dto) {
        this.expenseClaim = Dto;
        synchronized(this) {
            // 0x1 is the DTO bit; 0x3 covers both a new DTO and a full refresh.
            dirtyFlags |= 0x1L;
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
        ExpenseClaimDTO dto = this.expenseClaim;
        Calendar dtoClaimDateCalendar = null;
        String dtoUserNameAndCode = null;
        String dtoExpenseTypeName = null;
        Boolean dtoIsApproved = null;
        List<ApprovalDTO> dtoApprovalList = null;
        Double dtoExpense = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String dtoClaimDate = null;
            UserDTO dtoUser = null;
            ExpenseTypeDTO dtoExpenseType = null;
            if (dto != null) {
                // With a null DTO every value stays null and the text views are bound with nulls.
                dtoIsApproved = dto.getIsApproved();
                dtoClaimDate = dto.getClaimDate();
                dtoUser = dto.getUser();
                dtoExpenseType = dto.getExpenseType();
                dtoApprovalList = dto.getApprovalList();
                dtoExpense = dto.getExpense();
            }
            // toCalendar is called even when the claim date is null.
            dtoClaimDateCalendar = DateUtils.toCalendar(dtoClaimDate);
            dtoUserNameAndCode = UserPrefs.formatUserNameAndCode(getRoot().getContext(), dtoUser);
            if (dtoExpenseType != null) {
                dtoExpenseTypeName = dtoExpenseType.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setDate(this.dcrDateLabel, dtoClaimDateCalendar);
            TextViewBinder.setText(this.dcrUserLabel, dtoUserNameAndCode);
            TextViewBinder.setText(this.dcrVendorLabel, dtoExpenseTypeName);
            TextViewBinder.setTextLabelApprovalStatus(this.dcrApprovalStatus, dtoIsApproved, dtoApprovalList);
            TextViewBinder.setAmount(this.dcrExpenseClaimAmount, dtoExpense);
        }
        // The highlight is constant, so it is set only on a full refresh and not on each DTO
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBinder.setHighlighted(this.dcrDateLabel, Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setExpenseClaim((com.dalveno.generic.dto.ExpenseClaimDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
