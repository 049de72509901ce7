/*
 * Binds one subordinate's monthly allowance record to a card: name, role, code, approval status
 * and total allowance go into text views, and the approve/reject button row is shown or hidden
 * from the record's approval flag. setSubordinate, or setVariable with id 284, stores the record,
 * marks it dirty and requests a rebind. executeBindings then reads and clears the dirty bits under
 * the lock and writes every bound view from the current record. Bit 1 marks a new record and bit 2
 * a full invalidation, and either one redraws all bound views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;

public class AllowanceApprovalBinding extends MonthlyAllowanceSubordinateBinding {

    private static final ViewDataBinding.IncludedLayouts ALLOWANCE_INCLUDES;
    private static final SparseIntArray ALLOWANCE_IDS;

    // Views with ids, by binding index
    static {
        ALLOWANCE_INCLUDES = null;
        // Only the two buttons are looked up by id here; the other bound views carry binding tags,
        // which the constructor clears once they have been mapped.
        ALLOWANCE_IDS = new SparseIntArray();
        ALLOWANCE_IDS.put(R.id.btnReject, 7);
        ALLOWANCE_IDS.put(R.id.btnApprove, 8);
    }

    private final MaterialCardView allowanceCard;

    private long dirtyFlags;

    public AllowanceApprovalBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, so the highest index (8, btnApprove) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ALLOWANCE_INCLUDES, ALLOWANCE_IDS));
    }

    private AllowanceApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] (btnApprove) is passed before bindings[7] (btnReject); the superclass
        // parameter order decides which field each becomes.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7]
                , (LinearLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[1]);

        // All bits are set until invalidateAll below replaces the value with 2, so the first
        // executeBindings fills every view.
        this.dirtyFlags = -1L;
        this.buttonsLayout.setTag(null);
        this.allowanceCard = (MaterialCardView) bindings[0];
        this.allowanceCard.setTag(null);
        this.rankView.setTag(null);
        this.typeView.setTag(null);
        this.roleView.setTag(null);
        this.codeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setSubordinate(MonthlyAllowanceSubordinateDto subordinate) {
        this.subordinate = subordinate;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 284 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
             // Copy and reset under the lock, so changes made while binding set fresh bits for the
             // next pass instead of being lost.
             dirtyFlags = this.dirtyFlags;
             this.dirtyFlags = 0L;
        }
        MonthlyAllowanceSubordinateDto subordinate = this.subordinate;
        Double allowance = null;
        boolean canApprove = false;
        String userRole = null;
        String userName = null;
        String userCode = null;
        String status = null;

        // Mask 3 = bit 1 (new subordinate) | bit 2 (invalidateAll). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the values are read.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null subordinate every value keeps its default: null strings, null allowance
            // and canApprove false, so the button row receives false.
            if (subordinate != null) {
                canApprove = subordinate.isCanApprove();
                allowance = subordinate.getTotalAllowance();
                userName = subordinate.getUserName();
                userRole = subordinate.getUserRole();
                status = subordinate.getApprovalStatus();
                userCode = subordinate.getUserCode();
            }
            // The code label is formatted from a string resource with the user code as its
            // argument, on every dirty pass.
            userCode = this.codeView.getResources().getString(R.string.common_code_label_tv, userCode);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.buttonsLayout, canApprove);
            TextViewBinder.bindAmountWithTemplate(this.rankView, allowance
                    , this.rankView.getResources().getString(R.string.common_taka_tv_without_space));
            TextViewBinder.bindStatusStyle(this.typeView, status);
            TextViewBinder.bindStringOrHide(this.typeView, status);
            TextViewBinder.bindText(this.roleView, userRole);
            TextViewBindingAdapter.setText(this.codeView, userCode);
            TextViewBinder.bindText(this.nameView, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
             // Assignment, not OR: any pending bits are replaced by 2, which mask 3 still covers.
             this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSubordinate((MonthlyAllowanceSubordinateDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
