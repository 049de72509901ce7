/*
 * Binds a TaDaClaimDTO and a loading flag onto views held as this class's own fields: claim day,
 * user name and code, tour type, TA and DA amounts, market, approval status and a divider. Setters
 * mark bit 1 (loading) or bit 2 (claim) and request a rebind, and bit 4 is the full refresh. Claim
 * texts rebind under mask 6, and the loading flag under mask 5. A link style is applied to the
 * date text only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.dto.TourTypeDTO;
import com.dalveno.generic.dto.UserDTO;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.List;

public class TaDaClaimBinding2 extends TaDaClaimBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all nine slots come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView claimDateText;
    private final TextView userText;
    private final TextView tourTypeText;
    private final View divider;
    private final TextView taText;
    private final TextView daText;
    private final TextView marketText;
    private final TextView approvalStatusText;
    private long mDirtyFlags = -1L;

    public TaDaClaimBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TaDaClaimBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; every view is kept in this class's own fields, assigned
        // from slots 0 to 8.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.claimDateText = (TextView) bindings[1];
        this.claimDateText.setTag(null);
        this.userText = (TextView) bindings[2];
        this.userText.setTag(null);
        this.tourTypeText = (TextView) bindings[3];
        this.tourTypeText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.taText = (TextView) bindings[5];
        this.taText.setTag(null);
        this.daText = (TextView) bindings[6];
        this.daText.setTag(null);
        this.marketText = (TextView) bindings[7];
        this.marketText.setTag(null);
        this.approvalStatusText = (TextView) bindings[8];
        this.approvalStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, matched by both mask 5 and mask 6.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setTaDaClaim(TaDaClaimDTO TaDaClaim) {
        this.mTaDaClaim = TaDaClaim;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: setLoading(false) alone sets dirtyFlags to 1, so 1 & 5 is non-zero and only the
        // tour type text and divider change visibility; 1 & 6 is zero, so the claim texts keep
        // their values.
        long flag_1 = 5 & dirtyFlags;
        String daString = null;
        String userString = null;
        String simpleDateString = null;
        String tourTypeName = null;
        String marketName = null;
        Boolean isApproved = null;
        List<ApprovalDTO> approvalList = null;
        Double da = null;
        Double ta = null;
        TourTypeDTO tourType = null;
        UserDTO user = null;
        MarketDTO market = null;
        boolean loading = this.mLoading;
        String taString = null;
        TaDaClaimDTO taDaClaim = this.mTaDaClaim;
        long flag_2 = 6 & dirtyFlags;
        // Claim fields are read only when the claim bit or a full refresh is set and the claim
        // exists; with a null claim every value stays null.
        if (flag_2 != 0 && taDaClaim != null) {
            isApproved = taDaClaim.getIsApproved();
            da = taDaClaim.getDa();
            ta = taDaClaim.getTa();
            tourType = taDaClaim.getTourType();
            user = taDaClaim.getUser();
            market = taDaClaim.getMarket();
            approvalList = taDaClaim.getApprovalList();
        }
        if (flag_2 != 0) {
            // The formatting and lookups run even for a null claim, so the amount, date and user
            // helpers are given nulls in that case.
            String daString2 = CommonUtils.formatAmount(da);
            String claimDateString2 = taDaClaim != null ? taDaClaim.getClaimDate() : null;
            // The claim date string is parsed to a Calendar, then reduced to its day-of-month text
            // for display.
            Calendar claimDateCalendar = DateUtils.parseIsoDateAlt(claimDateString2);
            String taString2 = CommonUtils.formatAmount(ta);
            String userString2 = UserPrefs.formatUserNameAndCode(getRoot().getContext(), user);
            String tourTypeName2 = tourType != null ? tourType.getName() : null;
            String marketName2 = market != null ? market.getName() : null;
            String simpleDateString2 = DateUtils.getDayOfMonthString(claimDateCalendar);
            daString = daString2;
            userString = userString2;
            simpleDateString = simpleDateString2;
            tourTypeName = tourTypeName2;
            marketName = marketName2;
            taString = taString2;
        }
        if (flag_2 != 0) {
            TextViewBinder.bindText(this.claimDateText, simpleDateString);
            TextViewBinder.bindText(this.userText, userString);
            TextViewBinder.bindText(this.tourTypeText, tourTypeName);
            TextViewBinder.bindText(this.taText, taString);
            TextViewBinder.bindText(this.daText, daString);
            TextViewBinder.bindText(this.marketText, marketName);
            // The status text is derived from both the approved flag and the approval list.
            TextViewBinder.bindCollectionStatus(this.approvalStatusText, isApproved, approvalList);
        }
        // Bit 4 is set only by invalidateAll, so the link style is applied on the first bind and
        // on later full refreshes, not on ordinary updates.
        if ((dirtyFlags & 4) != 0) {
            TextViewBinder.bindLinkStyle(this.claimDateText, Boolean.TRUE);
        }
        if (flag_1 != 0) {
            // The loading flag drives the visibility of both views together.
            TextViewBinder.setVisibilityByFlag(this.tourTypeText, loading);
            TextViewBinder.setVisibilityByFlag(this.divider, loading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Passing null for id 179 throws NullPointerException when it is unboxed.
        if (179 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (284 == variableId) {
            setTaDaClaim((TaDaClaimDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
