/*
 * Binds the sales return detail screen from an action handler view model and a label string. The
 * handler supplies two permission flags and a LiveData of the return. The return's value fills the
 * chemist, market, depot, note, amount, creation and approval lines, and decides whether the
 * with-invoice and without-invoice buttons appear. dirtyFlags holds input bits: 0x1 for a LiveData
 * change, 0x2 for the label, 0x8 for the handler and 0x10 for a full invalidation. Higher bits
 * record which side of each choice executeBindings took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextAdapter;
import app.binding.TextViewBinder;
import app.domain.SalesReturnViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.microservice.MarketDto;
import com.dalveno.generic.dto.dms.SalesReturnDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class SalesReturnDetailBinding extends ButtonBarBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 16 to 20 are views found by id; slots 0 to 15 are the views bound by tag, 21 slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_details, 16);
        sViewsWithIds.put(R.id.tvSubTotalTitle, 17);
        sViewsWithIds.put(R.id.tvAdjustmentTitle, 18);
        sViewsWithIds.put(R.id.tv_total_payable, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
    }

    /**
     * The approval card is shown according to whether the note has text, not according to the
     * approval state.
     */
    private final ScrollView scrollView;
    private final TextView chemistName;
    private final TextView noteText;
    private final TextView createdByText;
    private final TextView createdAtText;
    private final TextView marketText;
    private final TextView depotText;
    private final TextView approvedByText;
    private final TextView approvedAtText;
    private final CardView approvalCard;
    private long dirtyFlags = -1L;

    public SalesReturnDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SalesReturnDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot, which holds the sales return
        // LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[20]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
        );
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.messageView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.chemistName = (TextView) bindings[1];
        this.chemistName.setTag(null);
        this.noteText = (TextView) bindings[10];
        this.noteText.setTag(null);
        this.createdByText = (TextView) bindings[2];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[3];
        this.createdAtText.setTag(null);
        this.marketText = (TextView) bindings[4];
        this.marketText.setTag(null);
        this.depotText = (TextView) bindings[5];
        this.depotText.setTag(null);
        this.approvedByText = (TextView) bindings[6];
        this.approvedByText.setTag(null);
        this.approvedAtText = (TextView) bindings[7];
        this.approvedAtText.setTag(null);
        this.approvalCard = (CardView) bindings[9];
        this.approvalCard.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 always holds the handler's sales return LiveData, which executeBindings
                // registers.
                return onChangeData((LiveData<SalesReturnDto>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(LiveData<SalesReturnDto> Data, int fieldId) {
        // fieldId 0 means the LiveData value changed. That sets 0x1, which falls inside the 0x19
        // mask and reruns every handler-derived binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 277 and 284 are the same ids that setLabel and setActionHandler pass to
        // notifyPropertyChanged. Any other id returns false.
        if (277 == variableId) {
            setLabel((String) variable);
        }
        else if (284 == variableId) {
            setActionHandler((SalesReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            // 0x2 is tested only in the 0x12 mask, so a new label rebinds just the created-by
            // line.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(SalesReturnViewModel ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized (this) {
            // 0x8 falls inside the 0x19 mask, so a new handler recomputes every handler-derived
            // view and re-registers its LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        SalesReturnViewModel actionHandler = this.actionHandler;
        // 0x19 combines a LiveData change (0x1), a handler change (0x8) and a full invalidation
        // (0x10); any one of them recomputes everything below.
        long actionHandlerFlags = dirtyFlags & 0x19L;

        boolean withInvoiceAllowed;
        boolean withoutInvoiceAllowed;
        SalesReturnDto salesReturn;
        Double totalItemValue;
        boolean noteHasText;
        boolean isApproved;
        boolean hasApprovalState;
        boolean hasApprover;
        String approvedByTitle;
        String createdAtValue;
        String chemistNameValue;
        String note;
        String depotName;
        Double returnAmount;
        String approverName;
        String marketName;
        Double adjustment;
        Boolean approved;

        if (actionHandlerFlags != 0) {
            LiveData<SalesReturnDto> salesReturnData;
            // With no handler, both permissions read false and the LiveData slot receives null.
            if (actionHandler != null) {
                withInvoiceAllowed = actionHandler.isWithInvoiceAllowed();
                withoutInvoiceAllowed = actionHandler.isWithoutInvoiceAllowed();
                salesReturnData = actionHandler.getSalesReturn();
            } else {
                withInvoiceAllowed = false;
                withoutInvoiceAllowed = false;
                salesReturnData = null;
            }
            // Registering the LiveData in slot 0 sends its value changes to onFieldChange. Doing
            // this on every handler-driven pass keeps the slot tied to the current handler's
            // LiveData.
            updateLiveDataRegistration(0, salesReturnData);

            if (actionHandlerFlags != 0) {
                // 0x400 or 0x200 records whether with-invoice returns are allowed; 0x400 later
                // decides whether the invoice id is read.
                if (withInvoiceAllowed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // In the same way, 0x100 or 0x80 records whether without-invoice returns are
                // allowed.
                if (withoutInvoiceAllowed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (salesReturnData != null) {
                salesReturn = salesReturnData.getValue();
            } else {
                salesReturn = null;
            }

            SalesReturnDto.ChemistDto chemist;
            String createdAt;
            SalesReturnDto.DepotDto depot;
            SalesReturnDto.UserDto approvedBy;
            MarketDto market;
            if (salesReturn != null) {
                totalItemValue = salesReturn.getTotalItemValue();
                chemist = salesReturn.getChemist();
                note = salesReturn.getNote();
                createdAt = salesReturn.getCreatedAt();
                approved = salesReturn.getApproved();
                depot = salesReturn.getDepot();
                returnAmount = salesReturn.getReturnAmount();
                approvedBy = salesReturn.getApprovedBy();
                market = salesReturn.getMarket();
                adjustment = salesReturn.getAdjustment();
            } else {
                totalItemValue = null;
                chemist = null;
                note = null;
                createdAt = null;
                approved = null;
                depot = null;
                returnAmount = null;
                approvedBy = null;
                market = null;
                adjustment = null;
            }

            // When no return is loaded, every field above is null and these helpers receive null.
            noteHasText = CommonUtils.hasText(note);
            Calendar createdAtParsed = DateUtils.parseIsoDateTimeAlt(createdAt);
            isApproved = CommonUtils.isTrue(approved);
            // hasApprovalState is false only while approved is null. An explicit false still
            // counts as a decision and is shown as rejected.
            hasApprovalState = approved != null;
            hasApprover = approvedBy != null;

            if ((dirtyFlags & 0x19L) != 0) {
                // 0x40 with 0x1000 marks the return as approved; 0x20 with 0x800 marks it as not
                // approved. 0x40 and 0x20 select which timestamp string is built below.
                if (isApproved) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }

            chemistNameValue = chemist != null ? chemist.getName() : null;
            depotName = depot != null ? depot.getName() : null;
            approverName = approvedBy != null ? approvedBy.getName() : null;
            marketName = market != null ? market.getName() : null;
            String createdAtFormatted = DateUtils.formatDateTime12(createdAtParsed);
            // The approver line's title follows the decision: approved uses the approved-by
            // string, and anything else uses the rejected-by string.
            approvedByTitle = approvedByText.getResources()
                    .getString(isApproved ? R.string.order_approved_by : R.string.rejected_by_tv);
            createdAtValue = createdAtText.getResources().getString(R.string.created_at_tv, createdAtFormatted);
        } else {
            withInvoiceAllowed = false;
            withoutInvoiceAllowed = false;
            noteHasText = false;
            isApproved = false;
            hasApprovalState = false;
            hasApprover = false;
            salesReturn = null;
            approvedByTitle = null;
            createdAtValue = null;
            totalItemValue = null;
            chemistNameValue = null;
            note = null;
            approved = null;
            depotName = null;
            returnAmount = null;
            approverName = null;
            marketName = null;
            adjustment = null;
        }

        String approvedAtValue;
        boolean withInvoiceButtonVisible = false;
        String rejectedAtValue;
        // 0x60 is set only when the handler branch ran. The approval date is parsed and formatted
        // once and reused for both strings.
        if ((dirtyFlags & 0x60L) != 0) {
            String approvedAtFormatted = DateUtils.formatDateTime12(
                    DateUtils.parseIsoDateTimeAlt(salesReturn != null ? salesReturn.getApprovedAt() : null));
            approvedAtValue = (dirtyFlags & 0x40L) != 0
                    ? approvedAtText.getResources().getString(R.string.order_approved_at, approvedAtFormatted)
                    : null;
            rejectedAtValue = (dirtyFlags & 0x20L) != 0
                    ? approvedAtText.getResources().getString(R.string.rejected_at_tv, approvedAtFormatted)
                    : null;
        } else {
            rejectedAtValue = null;
            approvedAtValue = null;
        }

        boolean withInvoiceAction;
        boolean withoutInvoiceAction;
        // 0x500 means at least one permission was granted; only then is the invoice id read.
        if ((dirtyFlags & 0x500L) != 0) {
            Long invoiceId;
            if (salesReturn != null) {
                invoiceId = salesReturn.getInvoiceId();
            } else {
                invoiceId = null;
            }
            // Each action needs its permission bit and a matching invoice. With-invoice needs an
            // id, and without-invoice needs no id, so at most one of the two can be true.
            withInvoiceAction = (dirtyFlags & 0x400L) != 0 && invoiceId != null;
            withoutInvoiceAction = (dirtyFlags & 0x100L) != 0 && invoiceId == null;
        } else {
            withoutInvoiceAction = false;
            withInvoiceAction = false;
        }

        long actionFlags = dirtyFlags & 0x19L;
        if (actionFlags != 0) {
            // A return that is not approved, whether rejected or undecided, shows the rejected-at
            // text in the approvedAt view. That view is hidden while approved is null.
            if (!isApproved) {
                approvedAtValue = rejectedAtValue;
            }
            // An action stays true only while its permission flag is set.
            if (!withoutInvoiceAllowed) {
                withoutInvoiceAction = false;
            }
            if (!withInvoiceAllowed) {
                withInvoiceAction = false;
            }
            if (actionFlags != 0) {
                // 0x4000 or 0x2000 records the without-invoice action, and 0x10000 or 0x8000 the
                // with-invoice action. 0x4000 and 0x10000 feed the undecided check below.
                dirtyFlags |= withoutInvoiceAction ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= withInvoiceAction ? 0x10000L : 0x8000L;
            }
        } else {
            withoutInvoiceAction = false;
            withInvoiceAction = false;
            approvedAtValue = null;
        }

        // The action buttons are only shown while the return has been neither approved nor rejected
        boolean undecided = (dirtyFlags & 0x14000L) != 0 && approved == null;

        long bindFlags = dirtyFlags & 0x19L;
        boolean withoutInvoiceButtonVisible;
        // Example: with-invoice is allowed, invoiceId is 42 and approved is null. That sets 0x400
        // and 0x10000, so undecided is true and secondButton shows. Once approved becomes true or
        // false, undecided turns false and both buttons hide.
        if (bindFlags != 0) {
            withoutInvoiceButtonVisible = withoutInvoiceAction ? undecided : false;
            if (withInvoiceAction) {
                withInvoiceButtonVisible = undecided;
            }
        } else {
            withoutInvoiceButtonVisible = false;
        }

        if (bindFlags != 0) {
            // secondButton carries the with-invoice action and thirdButton the without-invoice
            // action.
            TextViewBinder.setVisibilityByFlag(this.secondButton, withInvoiceButtonVisible);
            TextViewBinder.setVisibilityByFlag(this.thirdButton, withoutInvoiceButtonVisible);
            // messageView shows the return amount, titleView the adjustment and footerView the
            // total item value, each with the same currency label.
            TextViewBinder.bindAmountText(this.messageView,
                    this.messageView.getResources().getString(R.string.common_taka_tv), returnAmount);
            TextViewBinder.bindText(this.chemistName, chemistNameValue);
            TextAdapter.setText(this.noteText, note);
            TextViewBinder.bindText(this.createdAtText, createdAtValue);
            TextViewBinder.bindLabeledText(this.marketText,
                    this.marketText.getResources().getString(R.string.common_market_tv), marketName);
            TextViewBinder.bindLabeledText(this.depotText,
                    this.depotText.getResources().getString(R.string.common_depot_tv), depotName);
            // The approver line hides when no approver is attached. The timestamp line hides until
            // a decision exists.
            TextViewBinder.setVisibilityByFlag(this.approvedByText, hasApprover);
            TextViewBinder.bindLabeledText(this.approvedByText, approvedByTitle, approverName);
            TextViewBinder.setVisibilityByFlag(this.approvedAtText, hasApprovalState);
            TextViewBinder.bindText(this.approvedAtText, approvedAtValue);
            TextViewBinder.setVisibilityByFlag(this.approvalCard, noteHasText);
            TextViewBinder.bindAmountText(this.titleView,
                    this.titleView.getResources().getString(R.string.common_taka_tv), adjustment);
            TextViewBinder.bindApprovalState(this.detailView, approved);
            TextViewBinder.bindAmountText(this.footerView,
                    this.footerView.getResources().getString(R.string.common_taka_tv), totalItemValue);
        }
        // The label fills the created-by line and is rebound only on label changes and full
        // invalidations.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBinder.bindLabeledText(this.createdByText,
                    this.createdByText.getResources().getString(R.string.created_by_tv), label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, whether an input bit or a branch bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own falls inside both the 0x19 and 0x12 masks, so a full invalidation
            // rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
