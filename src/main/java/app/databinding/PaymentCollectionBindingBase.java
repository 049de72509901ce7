package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mpo.payment.PaymentDetailsViewModel;

/**
 * Base of the payment collection details layout: the header icons, the bank and invoice
 * allocation sections, the attachment image and the text views the subclass binds from the
 * details view model. remarksView shows the approval status text set through setRemarks.
 */
public abstract class PaymentCollectionBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivApprovedByIcon;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final ImageView ivCollectedByIcon;
    @NonNull
    public final ImageView ivDateIcon;
    @NonNull
    public final ImageView ivDepotIcon;
    @NonNull
    public final ImageView ivPaymentMethodIcon;
    @NonNull
    public final ConstraintLayout bankLayout;
    @NonNull
    public final LinearLayout layoutPayments;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView approvedByNameView;
    @NonNull
    public final TextView tvApprovedByLabel;
    @NonNull
    public final TextView approvedByCodeView;
    @NonNull
    public final TextView tvAttachmentTitle;
    @NonNull
    public final TextView accountNumberView;
    @NonNull
    public final TextView bankLabelView;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    public final TextView collectedByCodeView;
    @NonNull
    public final TextView tvCollectedByLabel;
    @NonNull
    public final TextView collectedByNameView;
    @NonNull
    public final TextView depotCodeView;
    @NonNull
    public final TextView tvDepotLabel;
    @NonNull
    public final TextView depotNameView;
    @NonNull
    public final TextView tvInvoiceAllocationTitle;
    @NonNull
    public final TextView paymentMethodView;
    @NonNull
    public final TextView tvMpoLabel;
    @NonNull
    public final TextView mpoNameView;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final TextView tvNoteSectionTitle;
    @NonNull
    public final TextView tvPaidAmountLabel;
    @NonNull
    public final TextView mpoCodeView;
    @NonNull
    public final TextView tvPaymentDateLabel;
    @NonNull
    public final TextView paymentDateView;
    @NonNull
    public final TextView tvPaymentMethodLabel;
    @NonNull
    public final TextView scrollNumberLabelView;
    @NonNull
    public final TextView scrollNumberView;
    @NonNull
    public final TextView remarksView;

    @Nullable
    protected PaymentDetailsViewModel viewModel;
    @Nullable
    protected String remarks;

    protected PaymentCollectionBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivApprovedByIcon
            , ImageView ivImage
            , ImageView ivBankIcon
            , ImageView ivCollectedByIcon
            , ImageView ivDateIcon
            , ImageView ivDepotIcon
            , ImageView ivPaymentMethodIcon
            , ConstraintLayout bankLayout
            , LinearLayout layoutPayments
            , TextView amountView
            , TextView approvedByNameView
            , TextView tvApprovedByLabel
            , TextView approvedByCodeView
            , TextView tvAttachmentTitle
            , TextView accountNumberView
            , TextView bankLabelView
            , TextView bankNameView
            , TextView collectedByCodeView
            , TextView tvCollectedByLabel
            , TextView collectedByNameView
            , TextView depotCodeView
            , TextView tvDepotLabel
            , TextView depotNameView
            , TextView tvInvoiceAllocationTitle
            , TextView paymentMethodView
            , TextView tvMpoLabel
            , TextView mpoNameView
            , TextView noteView
            , TextView tvNoteSectionTitle
            , TextView tvPaidAmountLabel
            , TextView mpoCodeView
            , TextView tvPaymentDateLabel
            , TextView paymentDateView
            , TextView tvPaymentMethodLabel
            , TextView scrollNumberLabelView
            , TextView scrollNumberView
            , TextView remarksView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivApprovedByIcon = ivApprovedByIcon;
        this.ivImage = ivImage;
        this.ivBankIcon = ivBankIcon;
        this.ivCollectedByIcon = ivCollectedByIcon;
        this.ivDateIcon = ivDateIcon;
        this.ivDepotIcon = ivDepotIcon;
        this.ivPaymentMethodIcon = ivPaymentMethodIcon;
        this.bankLayout = bankLayout;
        this.layoutPayments = layoutPayments;
        this.amountView = amountView;
        this.approvedByNameView = approvedByNameView;
        this.tvApprovedByLabel = tvApprovedByLabel;
        this.approvedByCodeView = approvedByCodeView;
        this.tvAttachmentTitle = tvAttachmentTitle;
        this.accountNumberView = accountNumberView;
        this.bankLabelView = bankLabelView;
        this.bankNameView = bankNameView;
        this.collectedByCodeView = collectedByCodeView;
        this.tvCollectedByLabel = tvCollectedByLabel;
        this.collectedByNameView = collectedByNameView;
        this.depotCodeView = depotCodeView;
        this.tvDepotLabel = tvDepotLabel;
        this.depotNameView = depotNameView;
        this.tvInvoiceAllocationTitle = tvInvoiceAllocationTitle;
        this.paymentMethodView = paymentMethodView;
        this.tvMpoLabel = tvMpoLabel;
        this.mpoNameView = mpoNameView;
        this.noteView = noteView;
        this.tvNoteSectionTitle = tvNoteSectionTitle;
        this.tvPaidAmountLabel = tvPaidAmountLabel;
        this.mpoCodeView = mpoCodeView;
        this.tvPaymentDateLabel = tvPaymentDateLabel;
        this.paymentDateView = paymentDateView;
        this.tvPaymentMethodLabel = tvPaymentMethodLabel;
        this.scrollNumberLabelView = scrollNumberLabelView;
        this.scrollNumberView = scrollNumberView;
        this.remarksView = remarksView;
    }

    public abstract void setViewModel(@Nullable PaymentDetailsViewModel viewModel);

    public abstract void setRemarks(@Nullable String remarks);

    @Nullable
    public PaymentDetailsViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public String getRemarks() {
        return remarks;
    }
}
