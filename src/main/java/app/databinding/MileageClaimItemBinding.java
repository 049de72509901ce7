/*
 * Fills one mileage claim row from a MileageClaimDTO: date, user, transport, mileage, market and
 * approval status. setClaim and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, reads the claim's fields and nested DTOs, formats
 * the date and user text, and passes each value to a TextViewBinder method. Nothing is observed,
 * so a change inside the same claim object shows only after setClaim or invalidateAll is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.dto.TransportDTO;
import com.dalveno.generic.dto.UserDTO;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.List;

public class MileageClaimItemBinding extends MileageClaimBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * None of the seven views are looked up by id. mapBindings still fills slots 0 to 6, and the
     * constructor reads each one.
     */
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 is set by setClaim and 0x2 by invalidateAll. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView claimDateText;
    private final TextView userNameText;
    private final TextView transportNameText;
    private final TextView mileageText;
    private final TextView marketNameText;
    private final TextView approvalStatusText;


    public MileageClaimItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private MileageClaimItemBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Zero observed slots, so onFieldChange returns false.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.claimDateText = (TextView) bindings[1];
        this.claimDateText.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.transportNameText = (TextView) bindings[3];
        this.transportNameText.setTag(null);
        this.mileageText = (TextView) bindings[4];
        this.mileageText.setTag(null);
        this.marketNameText = (TextView) bindings[5];
        this.marketNameText.setTag(null);
        this.approvalStatusText = (TextView) bindings[6];
        this.approvalStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        return false;
    }

    @Override
    public void setClaim(@Nullable MileageClaimDTO Claim) {
        this.mClaim = Claim;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setClaim made during binding
        // schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MileageClaimDTO claim = this.mClaim;

        List<ApprovalDTO> approvalList = null;
        Boolean isApproved = null;
        String transportName = null;
        String claimDateText = null;
        String marketName = null;
        Double claimMileage = null;
        String userNameAndCodeGetVContextUser = null;
        // With a null claim every value stays null. The date is still parsed and the user line
        // still formatted, so both helpers receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            String claimClaimDate = null;
            UserDTO user = null;
            MarketDTO market = null;
            TransportDTO transport = null;

                if (claim != null) {
                    isApproved = claim.getIsApproved();
                    claimClaimDate = claim.getClaimDate();
                    claimMileage = claim.getMileage();
                    user = claim.getUser();
                    market = claim.getMarket();
                    approvalList = claim.getApprovalList();
                    transport = claim.getTransport();
                }
                // The claim date string is parsed to a Calendar here, then reduced to its
                // day-of-month text below.
                Calendar calendarParseIsoDateAltClaimClaimDate = DateUtils.parseIsoDateAlt(claimClaimDate);
                // The user label needs the root view's Context as well as the user DTO.
                userNameAndCodeGetVContextUser = UserPrefs.formatUserNameAndCode(getRoot().getContext(), user);


                if (market != null) {
                    marketName = market.getName();
                }


                if (transport != null) {
                    transportName = transport.getName();
                }
                claimDateText = DateUtils.getDayOfMonthString(calendarParseIsoDateAltClaimClaimDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindPlainText(this.claimDateText, claimDateText);
            TextViewBinder.bindPlainText(this.userNameText, userNameAndCodeGetVContextUser);
            TextViewBinder.bindPlainText(this.transportNameText, transportName);
            TextViewBinder.bindAmountLabel(this.mileageText, claimMileage);
            TextViewBinder.bindPlainText(this.marketNameText, marketName);
            // Approval status is derived from both the approved flag and the approval list.
            TextViewBinder.bindCollectionStatus(this.approvalStatusText, isApproved, approvalList);
        }
        // Example: after setClaim on a bound row the flags are 0x1. The six texts are rebound, but
        // this styling is not reapplied because it needs 0x2, so it runs once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBinder.bindLinkStyle(this.claimDateText, Boolean.TRUE);
        }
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
        synchronized (this) {
            // Assigns 0x2 instead of ORing. The 0x3 mask still rebinds all texts, and the date
            // styling is reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted, and it carries the claim.
        if (284 == variableId) {
            setClaim((MileageClaimDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
