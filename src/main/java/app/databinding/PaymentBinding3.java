/*
 * Binds a payment form layout to an OrderFormViewModel: it shows price totals, delivery and
 * collection dates, a credit option and a search input, and drives five included layouts.
 * setFormModel stores the model and sets bit 0x1000. executeBindings then snapshots the dirty
 * bits, re-reads and re-registers the LiveData and observable fields whose bits are set, writes
 * the affected views, and finally runs the included bindings. Observable changes come back through
 * onFieldChange, which sets the matching bit, and typed text flows back into the model's search
 * input through an inverse listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import adapters.TextBindingAdapters;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.order.OrderFormViewModel;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;

public class PaymentBinding3 extends ServiceFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsToIds;
    /**
     * One bit per local observable slot: 0x1 customer info (slot 0), 0x4 delivery date (2), 0x8
     * search input (3), 0x20 credit enabled (5), 0x40 addresses (6), 0x80 price preview (7) and
     * 0x800 collection date (11). Slots 1, 4, 8, 9 and 10 set 0x2, 0x10, 0x100, 0x200 and 0x400.
     * 0x1000 marks a new form model and 0x2000 a full invalidation; the initial -1 is replaced by
     * 0x2000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Views held only by this binding and not exposed by the parent: the scroll root, the
     * container of the includes, the total text and the search input.
     */
    private final NestedScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView3;
    private final TextInputEditText mboundView6;
    // writes the edited text back into the view model's search input
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read fresh from the view on every change; if the form model or its
            // search field is null, the edit is dropped rather than stored.
            String callbackArg_0 = TextBindingAdapters.getTextString(mboundView6);
            OrderFormViewModel formModel = PaymentBinding3.this.formModel;
            boolean formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {
                ObservableField<String> formModelSearchInput = formModel.getSearchInput();
                boolean formModelSearchInputJavaLangObjectNull = (formModelSearchInput) != (null);
                if (formModelSearchInputJavaLangObjectNull) {
                    formModelSearchInput.set(callbackArg_0);
                }
            }
        }
    };

    static {
        // There are 23 binding slots in all; the five includes inside view slot 1 take slots 8 to
        // 12, with spinner_layout used twice, in slots 9 and 10. Layout names pair with R.layout
        // ids by position, so both arrays must stay aligned.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(1,
                new String[] { "chemist_layout", "spinner_layout", "spinner_layout", "date_layout", "dms_order_manage_product_layout" },
                new int[] { 8, 9, 10, 11, 12 }, new int[] { R.layout.chemist_layout, R.layout.spinner_layout, R.layout.spinner_layout,
                        R.layout.date_layout, R.layout.dms_order_manage_product_layout });

        // Views reached only by id get slots 13 to 22; the constructor reads them back by these
        // numbers, so changing a slot here requires changing the casts below.
        viewIdsToIds = new SparseIntArray();
        viewIdsToIds.put(R.id.radio_group_payment_type, 13);
        viewIdsToIds.put(R.id.radio_cash, 14);
        viewIdsToIds.put(R.id.radio_credit, 15);
        viewIdsToIds.put(R.id.tv_title_sub_total, 16);
        viewIdsToIds.put(R.id.ll_additional_discount, 17);
        viewIdsToIds.put(R.id.dash, 18);
        viewIdsToIds.put(R.id.tv_total_payable, 19);
        viewIdsToIds.put(R.id.collection_date, 20);
        viewIdsToIds.put(R.id.btn_save, 21);
        viewIdsToIds.put(R.id.btn_checkout, 22);
    }

    public PaymentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdsToIds));
    }

    private PaymentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable slots, matching localFieldIds 0 to 11 in onFieldChange.
        // Each bindings index cast here must agree with the slot tables above; for example,
        // btn_checkout is slot 22 and is the first button passed.
        super(bindingComponent, root, 12
                , ((Button) bindings[22]), ((Button) bindings[7]), ((Button) bindings[21]), ((app.databinding.ProductItemBinding5) bindings[8])
                , ((CardView) bindings[20]), ((LinearLayout) bindings[2]), ((View) bindings[18]), ((app.databinding.DateLayoutBinding) bindings[11])
                , ((app.databinding.SpinnerLayoutBinding) bindings[10]), ((LinearLayout) bindings[17]), ((app.databinding.SpinnerLayoutBinding) bindings[9])
                , ((app.databinding.FormItemBinding) bindings[12]), ((RadioButton) bindings[14]), ((RadioButton) bindings[15])
                , ((RadioGroup) bindings[13]), ((TextView) bindings[4]), ((TextView) bindings[5])
                , ((TextView) bindings[16]), ((TextView) bindings[19]));
        btnDiscard.setTag(null);
        // setContainedBinding links each included binding to this one, so their rebind requests
        // are routed through it.
        setContainedBinding(productItem);
        cashCreditView.setTag(null);
        setContainedBinding(deliveryDateLayout);
        setContainedBinding(invoiceTypeLayout);
        setContainedBinding(marketLayout);
        mboundView0 = ((NestedScrollView) bindings[0]);
        mboundView0.setTag(null);
        mboundView1 = ((LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        mboundView3 = ((TextView) bindings[3]);
        mboundView3.setTag(null);
        mboundView6 = ((TextInputEditText) bindings[6]);
        mboundView6.setTag(null);
        setContainedBinding(productLayout);
        totalPayableText.setTag(null);
        tvCollectionDate.setTag(null);
        setRootTag(root);
        // The first pass runs with a null form model, so LiveData slots stay unregistered and
        // values stay null until setFormModel is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or any of the five includes does; the
        // includes are checked after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productItem.hasPendingBindings()) {
            return true;
        }
        if (marketLayout.hasPendingBindings()) {
            return true;
        }
        if (invoiceTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (deliveryDateLayout.hasPendingBindings()) {
            return true;
        }
        if (productLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only 0x2000 is set, and every update mask below includes it, so one pass rewrites every
        // view and rebinds the constant titles and the text watcher. Each include is invalidated
        // too, so its own views are rewritten.
        synchronized (this) {
            mDirtyFlags = 8192;
        }
        productItem.invalidateAll();
        marketLayout.invalidateAll();
        invoiceTypeLayout.invalidateAll();
        deliveryDateLayout.invalidateAll();
        productLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to request a rebind; any slot not listed returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePricesData((LiveData<OrderRecord>) object, fieldId);
            case 1:
                return onChangeFormModelPaymentType((FormItemBinding) object, fieldId);
            case 2:
                return onChangeFormModelDeliveryDate((LiveData<Calendar>) object, fieldId);
            case 3:
                return onChangeFormModelDiscountAndComments((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeFormModelTotalPricesData((SpinnerLayoutBinding) object, fieldId);
            case 5:
                return onChangeFormModelCreditEnabled((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeFormModelAddressList((LiveData<List<ItemRecord>>) object, fieldId);
            case 7:
                return onChangeFormModelPricePreview((LiveData<PricePreviewDto>) object, fieldId);
            case 8:
                return onChangeProductModelSubTotal((SpinnerLayoutBinding) object, fieldId);
            case 9:
                return onChangeProductModelDiscount((app.databinding.ProductItemBinding5) object, fieldId);
            case 10:
                return onChangeFormModelNetPayable((app.databinding.DateLayoutBinding) object, fieldId);
            case 11:
                return onChangeFormModelCollectionDate((LiveData<Calendar>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0 and sets its own dirty bit under the lock; other
     * property ids return false.
     */
    private boolean onChangePricesData(LiveData<OrderRecord> PricesData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelPaymentType(FormItemBinding paymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelDeliveryDate(LiveData<Calendar> deliveryDateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelDiscountAndComments(ObservableField<String> discountAndComments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelTotalPricesData(SpinnerLayoutBinding totalPricesData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelCreditEnabled(LiveData<Boolean> creditEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelAddressList(LiveData<List<ItemRecord>> addressList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelPricePreview(LiveData<PricePreviewDto> pricePreview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductModelSubTotal(SpinnerLayoutBinding productModelSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductModelDiscount(app.databinding.ProductItemBinding5 productModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelNetPayable(app.databinding.DateLayoutBinding formModelNetPayable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelCollectionDate(LiveData<Calendar> FormModelCollectionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to every include lets their LiveData bindings observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        productItem.setLifecycleOwner(lifecycleOwner);
        marketLayout.setLifecycleOwner(lifecycleOwner);
        invoiceTypeLayout.setLifecycleOwner(lifecycleOwner);
        deliveryDateLayout.setLifecycleOwner(lifecycleOwner);
        productLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFormModel(OrderFormViewModel FormModel) {
        formModel = FormModel;
        synchronized (this) {
            // 0x1000 is in every update mask, so a new model makes the next pass re-read and
            // re-register each LiveData and field from it.
            mDirtyFlags |= 0x1000l;
        }
        // 284 is the same id that setVariable routes here.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 284 is accepted; other ids return false with nothing changed, and a value that
        // is not an OrderFormViewModel throws ClassCastException.
        boolean variableSet = true;
        if (284 == variableId) {
            setFormModel((OrderFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderFormViewModel form_model = formModel;
        OrderRecord pricesDataGetValue = null;
        boolean formModelAddressList = false;
        String pricePreviewPricePreviewGetTotal = null;
        boolean formModelIsViewInvoiceType = false;
        String discountAndComments = null;
        Boolean creditEnabledGetValue = null;
        String pricePreviewPricePreviewGetNetPayable = null;
        Calendar deliveryDateGetValue = null;
        boolean formModelIdJavaLangObjectNull = false;
        Calendar collectionDateGetValue = null;

        // 0x38ed is the union of the bits read by the blocks inside it. Any block added inside
        // must have its bit added here, or a change to that bit alone would skip this whole
        // section.
        if ((dirtyFlags & 0x38edl) != 0) {

            if ((dirtyFlags & 0x3001l) != 0) {
                // updateLiveDataRegistration moves the slot 0 observer to the current model's
                // LiveData, so a replaced model stops driving this view; a null model clears the
                // slot and leaves the value null.
                LiveData<OrderRecord> formModelCustomerInfo = form_model != null ? form_model.getCustomerInfo() : null;
                updateLiveDataRegistration(0, formModelCustomerInfo);
                pricesDataGetValue = formModelCustomerInfo != null ? formModelCustomerInfo.getValue() : null;
            }

            // No observable slot is used here: the selected id and isViewInvoiceType are plain
            // getters, so they are re-read only when a new model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x3000l) != 0) {
                Long formModelId = null;
                if (form_model != null) {
                    formModelId = form_model.getSelectedId();
                    formModelIsViewInvoiceType = form_model.isViewInvoiceType();
                }
                // Only whether an id exists matters; a non-null id makes the discard button
                // visible.
                formModelIdJavaLangObjectNull = formModelId != null;
            }

            if ((dirtyFlags & 0x3004l) != 0) {
                LiveData<Calendar> formModelDeliveryDate = form_model != null ? form_model.getDeliveryDate() : null;
                updateLiveDataRegistration(2, formModelDeliveryDate);
                deliveryDateGetValue = formModelDeliveryDate != null ? formModelDeliveryDate.getValue() : null;
            }

            if ((dirtyFlags & 0x3008l) != 0) {
                ObservableField<String> formModelSearchInput = form_model != null ? form_model.getSearchInput() : null;
                // Slot 3 uses updateRegistration because this is an ObservableField, not LiveData.
                updateRegistration(3, formModelSearchInput);
                discountAndComments = formModelSearchInput != null ? formModelSearchInput.get() : null;
            }

            if ((dirtyFlags & 0x3020l) != 0) {
                LiveData<Boolean> formModelCreditEnabled = form_model != null ? form_model.getCreditEnabled() : null;
                updateLiveDataRegistration(5, formModelCreditEnabled);
                creditEnabledGetValue = formModelCreditEnabled != null ? formModelCreditEnabled.getValue() : null;
            }

            if ((dirtyFlags & 0x3040l) != 0) {
                LiveData<List<ItemRecord>> formModelAddresses = form_model != null ? form_model.getAddresses() : null;
                updateLiveDataRegistration(6, formModelAddresses);
                // A null LiveData or null value is passed as null to UiHelper.hasMoreThanTwoItems,
                // whose result sets the market layout's visibility.
                formModelAddressList = UiHelper.hasMoreThanTwoItems(formModelAddresses != null ? formModelAddresses.getValue() : null);
            }

            // For example, when only the price preview changes the flags are 0x80; 0x80 & 0x38ed
            // is non-zero, but only this block runs, so only the two total texts are rewritten.
            if ((dirtyFlags & 0x3080l) != 0) {
                LiveData<PricePreviewDto> formModelPricePreview = form_model != null ? form_model.getPricePreview() : null;
                updateLiveDataRegistration(7, formModelPricePreview);
                PricePreviewDto pricePreviewPricePreviewGet = (formModelPricePreview != null ? formModelPricePreview.getValue() : null);

                Double pricePreviewPricePreviewGetTotalDouble = null;
                Double pricePreviewPricePreviewGetNetPayableDouble = null;
                if (pricePreviewPricePreviewGet != null) {
                    pricePreviewPricePreviewGetTotalDouble = pricePreviewPricePreviewGet.getTotal();
                    pricePreviewPricePreviewGetNetPayableDouble = pricePreviewPricePreviewGet.getNetPayable();
                }

                // safeUnbox turns a missing preview or a null amount into 0.0, so the formatter
                // always receives a number.
                double pricePreviewPricePreviewGetTotalDoubleValue
                        = ViewDataBinding.safeUnbox(pricePreviewPricePreviewGetTotalDouble);
                double pricePreviewPricePreviewGetNetPayableDoubleValue
                        = ViewDataBinding.safeUnbox(pricePreviewPricePreviewGetNetPayableDouble);

                // Both amounts use the same R.string.common_taka_dot_tv pattern, with resources
                // read from the target views.
                pricePreviewPricePreviewGetTotal = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        mboundView3.getResources().getString(R.string.common_taka_dot_tv), pricePreviewPricePreviewGetTotalDoubleValue);
                pricePreviewPricePreviewGetNetPayable = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        totalPayableText.getResources().getString(R.string.common_taka_dot_tv), pricePreviewPricePreviewGetNetPayableDoubleValue);
            }

            if ((dirtyFlags & 0x3800l) != 0) {
                LiveData<Calendar> formModelCollectionDate = form_model != null ? form_model.getCollectionDate() : null;
                updateLiveDataRegistration(11, formModelCollectionDate);
                collectionDateGetValue = formModelCollectionDate != null ? formModelCollectionDate.getValue() : null;
            }
        }
        // The discard and invoice-type visibility and the product include's model depend only on
        // the model reference, so they update on 0x1000 or 0x2000.
        if ((0x3000l & dirtyFlags) != 0) {
            TextViewBinder.setVisible(this.btnDiscard, formModelIdJavaLangObjectNull);
            TextViewBinder.setVisible(this.invoiceTypeLayout.getRoot(), formModelIsViewInvoiceType);
            // The product include gets the same form model and binds its own parts when
            // executeBindingsOn runs at the end.
            this.productLayout.setFormModel(form_model);
        }
        if ((0x3001l & dirtyFlags) != 0) {
            this.productItem.setProductItem(pricesDataGetValue);
        }
        if ((0x3020l & dirtyFlags) != 0) {
            // creditEnabledGetValue can be null here, and TextViewBinder.setVisible receives it as
            // is.
            TextViewBinder.setVisible(this.cashCreditView, creditEnabledGetValue);
        }
        // Only a full invalidation reaches this block, not a new model. The titles, enabled state
        // and text watcher are set once per invalidateAll, and the watcher is what feeds the
        // inverse listener above.
        if ((0x2000l & dirtyFlags) != 0) {
            this.deliveryDateLayout.setTitle(getRoot().getResources().getString(R.string.delivery_date));
            this.deliveryDateLayout.setEnabled(true);
            this.invoiceTypeLayout.setSelectedValue(getRoot().getResources().getString(R.string.invoice_type_at_order));
            this.marketLayout.setSelectedValue(getRoot().getResources().getString(R.string.common_market));
            TextBindingAdapters.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
        }
        if ((0x3004l & dirtyFlags) != 0) {
            this.deliveryDateLayout.setDate(deliveryDateGetValue);
        }
        if ((0x3040l & dirtyFlags) != 0) {
            TextViewBinder.setVisible(this.marketLayout.getRoot(), formModelAddressList);
        }
        if ((0x3080l & dirtyFlags) != 0) {
            // mboundView3 shows the total and totalPayableText the net payable; both are formatted
            // in the 0x3080 block above.
            this.mboundView3.setText(pricePreviewPricePreviewGetTotal);
            this.totalPayableText.setText(pricePreviewPricePreviewGetNetPayable);
        }
        if ((0x3008l & dirtyFlags) != 0) {
            // Runs when the search field changes or a new model is set, writing the model's value
            // into the input that the watcher reads back.
            TextBindingAdapters.setText(this.mboundView6, discountAndComments);
        }
        if ((0x3800l & dirtyFlags) != 0) {
            TextViewBinder.setDate(this.tvCollectionDate, collectionDateGetValue);
        }
        // Includes run last so they see values pushed above in the same pass, such as
        // productItem's record and productLayout's model.
        ViewDataBinding.executeBindingsOn(this.productItem);
        ViewDataBinding.executeBindingsOn(this.marketLayout);
        ViewDataBinding.executeBindingsOn(this.invoiceTypeLayout);
        ViewDataBinding.executeBindingsOn(this.deliveryDateLayout);
        ViewDataBinding.executeBindingsOn(this.productLayout);
    }
}
