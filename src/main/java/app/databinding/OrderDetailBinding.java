/*
 * Fills an order detail layout from an OrderDTO: chemist name, creator, creation time, approval
 * status, total amount and campaign visibility. setOrder or setVariable stores the order, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and copies the order's fields into locals. It then derives
 * display strings with DateUtil, UserTextFormatter and string resources, and hands each value to
 * its TextView through a BindingAdapters method. With a null order the field locals stay null, but
 * the date helpers, the user formatter and the created-at resource string are still called with
 * those nulls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.helper.UserTextFormatter;
import app.util.DateUtil;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class OrderDetailBinding extends OrderBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES = null;
        VIEW_INDEXES = null;
    }

    /**
     * Bit 0x1 is set by setOrder and bit 0x2 by invalidateAll; executeBindings tests both through
     * mask 0x3.
     */
    private long mDirtyFlags;
    private final TextView tvTotalAmount;
    private final TextView tvApproval;
    private final TextView tvCreatedAt;
    private final TextView tvCreatedBy;
    private final TextView tvCampaign;
    private final TextView tvChemistName;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: bindings[0] is the root LinearLayout, handed to the base class as layout,
        // and slots 1 to 6 are the TextViews assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_INDEXES));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // Each captured view's tag is cleared once its reference is stored, here and for every
        // TextView below.
        this.layout.setTag(null);
        this.tvChemistName = (TextView) bindings[1];
        this.tvChemistName.setTag(null);
        this.tvCreatedBy = (TextView) bindings[2];
        this.tvCreatedBy.setTag(null);
        this.tvCreatedAt = (TextView) bindings[3];
        this.tvCreatedAt.setTag(null);
        this.tvApproval = (TextView) bindings[4];
        this.tvApproval.setTag(null);
        this.tvTotalAmount = (TextView) bindings[5];
        this.tvTotalAmount.setTag(null);
        this.tvCampaign = (TextView) bindings[6];
        this.tvCampaign.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds every view even before
        // setOrder is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Same id that setOrder announces through notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (284 == variableId) {
            // The cast throws ClassCastException if the variable is not an OrderDTO.
            setOrder((OrderDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(OrderDTO Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read after the bits are cleared. A setOrder arriving in between sets bit
        // 0x1 again and requests another pass, so that change is not lost.
        OrderDTO order = this.mOrder;
        String createdAtFormatTime112 = null;
        ChemistDTO orderGetChemist = null;
        java.lang.String chemistGetNameDetail = null;
        UserDTO orderGetCreatedBy = null;
        String orderGetCreatedAtDetail = null;
        String createdByUserNameAndCodeResultCreatedByResources = null;
        List<ApprovalDTO> orderGetApprovalList = null;
        java.lang.Double orderGetTotalAmount = null;
        Boolean orderGetHasCampaign = null;
        Calendar createdAtParseIsoDateTimeAltCreatedAtFormatTime112 = null;
        Boolean orderGetIsApproved = null;
        String chemistGetNameDetailGetResourcesGetStringChemistNameTv = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // read order.getIsApproved()
                orderGetIsApproved = order.getIsApproved();
                orderGetChemist = order.getChemist();
                orderGetCreatedAtDetail = order.getCreatedAt();
                orderGetTotalAmount = order.getTotalAmount();
                orderGetApprovalList = order.getApprovalList();
                orderGetHasCampaign = order.getHasCampaign();
                orderGetCreatedBy = order.getCreatedBy();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing chemist leaves the name null, which bindOptionalText receives as is.
            if (orderGetChemist != null) {
                // read order.getChemist().getName()
                chemistGetNameDetail = orderGetChemist.getName();
            }
            // read DateUtil.parseIsoDateTimeAlt(order.getCreatedAt())
            createdAtParseIsoDateTimeAltCreatedAtFormatTime112 = DateUtil.parseIsoDateTimeAlt(orderGetCreatedAtDetail);
            // read UserTextFormatter.formatUserNameAndCode(getRoot().getContext(), order.getCreatedBy())
            createdByUserNameAndCodeResultCreatedByResources = UserTextFormatter.formatUserNameAndCode(getRoot().getContext(), orderGetCreatedBy);
            // read DateUtil.formatDateTime12(DateUtil.parseIsoDateTimeAlt(order.getCreatedAt()))
            createdAtFormatTime112 = DateUtil.formatDateTime12(createdAtParseIsoDateTimeAltCreatedAtFormatTime112);
            chemistGetNameDetailGetResourcesGetStringChemistNameTv = this.tvCreatedAt.getResources().getString(R.string.created_at_tv, createdAtFormatTime112);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindOptionalText(this.tvChemistName, chemistGetNameDetail);
            // created_by_tv is passed unformatted; the adapter combines it with the formatted user
            // name and code.
            BindingAdapters.bindTemplateString(this.tvCreatedBy, this.tvCreatedBy.getResources().getString(R.string.created_by_tv), createdByUserNameAndCodeResultCreatedByResources);
            BindingAdapters.bindOptionalText(this.tvCreatedAt, chemistGetNameDetailGetResourcesGetStringChemistNameTv);
            // The approval text depends on both the approved flag and the approval list, so both
            // go to the one adapter.
            BindingAdapters.bindCollectionStatus(this.tvApproval, orderGetIsApproved, orderGetApprovalList);
            BindingAdapters.bindFormattedNumber(this.tvTotalAmount, orderGetTotalAmount);
            BindingAdapters.setVisibilityByFlag(this.tvCampaign, orderGetHasCampaign);
        }
    }
}
