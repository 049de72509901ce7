/*
 * Binds a payment-collection form to a PaymentDetailViewModel. It observes the model's LiveData
 * and ObservableField members and copies their values into two text inputs, a bank-account card,
 * bank detail texts, status icons and four included child bindings. Edits in the two inputs are
 * written back into the model's amountField and noteField. Each observed source has a dirty bit
 * set by its change handler; setData sets 0x800 and invalidateAll sets 0x1000. executeBindings
 * re-reads and re-registers only the sources whose masks match, then runs the children. LiveData
 * values only arrive once a lifecycle owner is set through setLifecycleOwner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.model.OrderRecord;
import payment.PaymentDetailViewModel;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class PaymentCollectionFragmentBinding extends DialogFormBinding  {

    /**
     * There are sixteen slots: the root scroll view at 0, the container at 1 holding the four
     * included layouts in slots 11 to 14, and the submit button found by id in slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"chemist_layout", "spinner_layout", "spinner_layout", "date_layout"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.chemist_layout, R.layout.spinner_layout, R.layout.spinner_layout, R.layout.date_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 15);
    }
    // views
    private final android.widget.ScrollView rootScroll;
    private final android.widget.LinearLayout container;
    private final androidx.cardview.widget.CardView bankAccountCard;
    private final android.widget.TextView paymentLabel;
    private final android.widget.TextView bankNameText;
    private final android.widget.TextView branchText;
    private final android.widget.TextView accountNumberText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when nameInput's text changes, through the watcher attached in the 0x1000 block of
        // executeBindings, and copies the text into data.amountField.
        @Override
        public void onChange() {
            // Inverse of data.amountField.get()
            //         is data.amountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            PaymentDetailViewModel data = PaymentCollectionFragmentBinding.this.mData;
            // data.amountField
            androidx.databinding.ObservableField<java.lang.String> dataAmountField = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.amountField != null
            boolean dataAmountFieldJavaLangObjectNull = false;

            // A null model or a null amountField drops the edit. Setting the field fires its
            // change callback (slot 4, bit 0x10), which rebinds the same text into nameInput; the
            // library setText skips text equal to what is shown, so the round trip stops there.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataAmountField = data.getAmountField();

                dataAmountFieldJavaLangObjectNull = (dataAmountField) != (null);
                if (dataAmountFieldJavaLangObjectNull) {

                    dataAmountField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for codeInput into data.noteField; the change comes back
        // through slot 6 and bit 0x40 and stops the same way.
        @Override
        public void onChange() {
            // Inverse of data.noteField.get()
            //         is data.noteField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            PaymentDetailViewModel data = PaymentCollectionFragmentBinding.this.mData;
            // data.noteField
            androidx.databinding.ObservableField<java.lang.String> dataNoteField = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.noteField != null
            boolean dataNoteFieldJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataNoteField = data.getNoteField();

                dataNoteFieldJavaLangObjectNull = (dataNoteField) != (null);
                if (dataNoteFieldJavaLangObjectNull) {

                    dataNoteField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PaymentCollectionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentCollectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 11 matches slots 0 to 10, the range that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[15]
            , (ProductItemBinding5) bindings[11]
            , (DateLayoutBinding) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (SpinnerLayoutBinding) bindings[12]
            , (SpinnerLayoutBinding) bindings[13]
        );
        // Marking each included binding as contained routes its rebind requests through this
        // binding, so one pass of executeBindings covers them.
        setContainedBinding(this.headerField);
        setContainedBinding(this.footerField);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setContainedBinding(this.topCard);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.bankAccountCard = (androidx.cardview.widget.CardView) bindings[2];
        this.bankAccountCard.setTag(null);
        this.paymentLabel = (android.widget.TextView) bindings[5];
        this.paymentLabel.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[6];
        this.bankNameText.setTag(null);
        this.branchText = (android.widget.TextView) bindings[7];
        this.branchText.setTag(null);
        this.accountNumberText = (android.widget.TextView) bindings[8];
        this.accountNumberText.setTag(null);
        setContainedBinding(this.bottomCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x1000 alone. That bit is in every mask of
                // executeBindings and is the only bit that runs the one-time setup block. The four
                // children are invalidated as well before the single rebind is requested.
                mDirtyFlags = 0x1000L;
        }
        headerField.invalidateAll();
        topCard.invalidateAll();
        bottomCard.invalidateAll();
        footerField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or any of its four children still has bits pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerField.hasPendingBindings()) {
            return true;
        }
        if (topCard.hasPendingBindings()) {
            return true;
        }
        if (bottomCard.hasPendingBindings()) {
            return true;
        }
        if (footerField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted. A value of another type throws ClassCastException, while null
        // is stored and feeds null or default values into every model-driven view on the next
        // pass.
        if (284 == variableId) {
            setData((PaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(PaymentDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x800 is part of every model mask, so a new model re-reads and re-registers all
            // observed sources. This moves the observers from the old model's LiveData and fields
            // to the new ones, and a null model unregisters them.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each included binding, so LiveData in the children is
        // observed under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerField.setLifecycleOwner(lifecycleOwner);
        topCard.setLifecycleOwner(lifecycleOwner);
        bottomCard.setLifecycleOwner(lifecycleOwner);
        footerField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. For each slot, a fieldId of 0 means the whole observable changed; the
        // handler turns that into its own dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onDateLayoutChanged((DateLayoutBinding) object, fieldId);
            case 1 :
                return onBankAccountChanged((androidx.lifecycle.LiveData<com.dalveno.generic.dto.BankAccountDTO>) object, fieldId);
            case 2 :
                return onChemistDataChanged((androidx.lifecycle.LiveData<OrderRecord>) object, fieldId);
            case 3 :
                return onPaymentSpinnerChanged((SpinnerLayoutBinding) object, fieldId);
            case 4 :
                // Slot 4 holds data.amountField, so this handler's bit 0x10 rebinds nameInput's
                // text.
                return onDateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCalendarChanged((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 6 :
                // Slot 6 holds data.noteField, and its bit 0x40 rebinds codeInput's text.
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onBankSpinnerChanged((SpinnerLayoutBinding) object, fieldId);
            case 8 :
                return onChemistChanged((ProductItemBinding5) object, fieldId);
            case 9 :
                return onPaymentMethodChanged((androidx.lifecycle.LiveData<com.dalveno.generic.dto.PaymentMethodDTO>) object, fieldId);
            case 10 :
                // Slot 10 holds data.bankAccountValid, and its bit 0x400 reruns the icon and
                // bank-text visibility block.
                return onVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A new bank account value sets bit 0x2, which matches only masks 0x1e76 and 0x1802, so only
     * the bank name, branch and account number texts are rebound. Any other fieldId returns false
     * and requests nothing.
     */
    private boolean onBankAccountChanged(androidx.lifecycle.LiveData<com.dalveno.generic.dto.BankAccountDTO> BankAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDateTextChanged(androidx.databinding.ObservableField<java.lang.String> DateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChemistChanged(ProductItemBinding5 Chemist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBankSpinnerChanged(SpinnerLayoutBinding BankSpinner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPaymentSpinnerChanged(SpinnerLayoutBinding PaymentSpinner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCalendarChanged(androidx.lifecycle.LiveData<java.util.Calendar> Calendar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 5 holds data.collectionTime, so bit 0x20 passes the new Calendar to
                        // footerField.setDate.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChemistDataChanged(androidx.lifecycle.LiveData<OrderRecord> ChemistData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 2 holds data.detail, so bit 0x4 passes the new record to
                        // headerField through the 0x1804 block.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDateLayoutChanged(DateLayoutBinding DateLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPaymentMethodChanged(androidx.lifecycle.LiveData<com.dalveno.generic.dto.PaymentMethodDTO> PaymentMethod, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 9 holds data.paymentMethod, so bit 0x200 reruns only the
                        // bank-account card visibility.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a change arriving mid-pass sets
            // its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        PaymentDetailViewModel data = this.mData;
        // !safeUnbox(data.bankAccountValid.getValue())
        boolean dataBankAccountInvalid = false;
        java.lang.String dataBankAccountValueBankName = null;
        java.lang.String dataBankAccountValueAccountNumber = null;
        java.lang.String dataBankAccountValueBranch = null;
        OrderRecord dataDetailValue = null;
        java.lang.String dataAmountFieldGet = null;
        Calendar dataCollectionTimeValue = null;
        java.lang.String dataNoteFieldGet = null;
        java.lang.Boolean dataPaymentMethodValueBankAccountRequired = null;
        java.lang.Boolean dataBankAccountValidValue = null;

        // 0x1e76 is 0x1000, 0x800, 0x400, 0x200, 0x40, 0x20, 0x10, 0x4 and 0x2 combined, so any
        // model-related bit enters the read phase. Each inner mask adds one source bit to 0x1800.
        if ((dirtyFlags & 0x1e76L) != 0) {
                if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<BankAccountDTO> dataBankAccount = null;
                    BankAccountDTO dataBankAccountValue = null;

                        if (data != null) {
                            // read data.bankAccount
                            dataBankAccount = data.getBankAccount();
                        }
                    // Registration happens on every read so the observer follows whatever LiveData
                    // the model now returns; when data is null, null is registered and slot 1's
                    // observer is dropped.
                    updateLiveDataRegistration(1, dataBankAccount);

                    if (dataBankAccount != null) {
                        // read data.bankAccount.getValue()
                        dataBankAccountValue = dataBankAccount.getValue();
                    }

                        // Each of the three texts stays null when the model, its LiveData or the
                        // current value is null.
                        if (dataBankAccountValue != null) {
                            // read data.bankAccount.getValue().bankName
                            dataBankAccountValueBankName = dataBankAccountValue.getBankName();
                            // read data.bankAccount.getValue().accountNumber
                            dataBankAccountValueAccountNumber = dataBankAccountValue.getAccountNumber();
                            // read data.bankAccount.getValue().branch
                            dataBankAccountValueBranch = dataBankAccountValue.getBranch();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<OrderRecord> dataDetail = null;

                        if (data != null) {
                            // read data.detail
                            dataDetail = data.getDetail();
                        }
                    updateLiveDataRegistration(2, dataDetail);

                    if (dataDetail != null) {
                        // read data.detail.getValue()
                        dataDetailValue = dataDetail.getValue();
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<java.lang.String> dataAmountField = null;

                        if (data != null) {
                            // read data.amountField
                            dataAmountField = data.getAmountField();
                        }
                    // ObservableFields are registered with updateRegistration, which observes them
                    // without needing a lifecycle owner.
                    updateRegistration(4, dataAmountField);

                    if (dataAmountField != null) {
                        // read data.amountField.get()
                        dataAmountFieldGet = dataAmountField.get();
                    }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData<Calendar> dataCollectionTime = null;

                        if (data != null) {
                            // read data.collectionTime
                            dataCollectionTime = data.getCollectionTime();
                        }
                    updateLiveDataRegistration(5, dataCollectionTime);

                    if (dataCollectionTime != null) {
                        // read data.collectionTime.getValue()
                        dataCollectionTimeValue = dataCollectionTime.getValue();
                    }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<java.lang.String> dataNoteField = null;

                        if (data != null) {
                            // read data.noteField
                            dataNoteField = data.getNoteField();
                        }
                    updateRegistration(6, dataNoteField);

                    if (dataNoteField != null) {
                        // read data.noteField.get()
                        dataNoteFieldGet = dataNoteField.get();
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData<PaymentMethodDTO> dataPaymentMethod = null;
                    PaymentMethodDTO dataPaymentMethodValue = null;

                        if (data != null) {
                            // read data.paymentMethod
                            dataPaymentMethod = data.getPaymentMethod();
                        }
                    updateLiveDataRegistration(9, dataPaymentMethod);

                    if (dataPaymentMethod != null) {
                        // read data.paymentMethod.getValue()
                        dataPaymentMethodValue = dataPaymentMethod.getValue();
                    }

                        // A null method, or a method without the flag, leaves the Boolean null,
                        // and that null is passed as is to the card's visibility binder.
                        if (dataPaymentMethodValue != null) {
                            // read data.paymentMethod.getValue().bankAccountRequired
                            dataPaymentMethodValueBankAccountRequired = dataPaymentMethodValue.getBankAccountRequired();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData<java.lang.Boolean> dataBankAccountValid = null;

                        if (data != null) {
                            // read data.bankAccountValid
                            dataBankAccountValid = data.getBankAccountValid();
                        }
                    updateLiveDataRegistration(10, dataBankAccountValid);

                    // safeUnbox turns a null value into false, so a missing validity value counts
                    // as invalid: dataBankAccountInvalid becomes true while the raw Boolean stays
                    // null.
                    if (dataBankAccountValid != null) {
                        // read data.bankAccountValid.getValue()
                        dataBankAccountValidValue = dataBankAccountValid.getValue();
                    }

                    // read !(safeUnbox(data.bankAccountValid.getValue()))
                    dataBankAccountInvalid = !ViewDataBinding.safeUnbox(dataBankAccountValidValue);
                }
        }
        // Each view block below uses the same mask as the read block that produced its value. A
        // view is touched only when its source changed, the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x1804L) != 0) {
                this.headerField.setProductItem(dataDetailValue);
        }
        // This block runs only after invalidateAll, including the constructor's call, and not
        // after setData. It sets fixed resource strings on the children and attaches the two text
        // watchers once.
        if ((dirtyFlags & 0x1000L) != 0) {
                this.footerField.setTitle(getRoot().getResources().getString(R.string.collection_date));
                this.footerField.setEnabled(true);
                // The watcher's only callback is the inverse listener, which pushes each edit back
                // to the model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, secondTextListener);
                this.topCard.setSelectedValue(getRoot().getResources().getString(R.string.common_market));
                this.bottomCard.setSelectedValue(getRoot().getResources().getString(R.string.payment_method));
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                this.footerField.setDate(dataCollectionTimeValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, dataAmountFieldGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, dataNoteFieldGet);
        }
        // Example: bankAccountValid TRUE makes dataBankAccountInvalid false, so leftIcon and
        // paymentLabel follow false while rightIcon and the three bank texts follow TRUE. FALSE or
        // null gives leftIcon and paymentLabel true.
        if ((dirtyFlags & 0x1c00L) != 0) {
                TextViewBinder.setVisibilityByFlag(this.leftIcon, dataBankAccountInvalid);
                TextViewBinder.setVisibilityByFlag(this.rightIcon, dataBankAccountValidValue);
                TextViewBinder.setVisibilityByFlag(this.paymentLabel, dataBankAccountInvalid);
                TextViewBinder.setVisibilityByFlag(this.bankNameText, dataBankAccountValidValue);
                TextViewBinder.setVisibilityByFlag(this.branchText, dataBankAccountValidValue);
                TextViewBinder.setVisibilityByFlag(this.accountNumberText, dataBankAccountValidValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
                TextViewBinder.setVisibilityByFlag(this.bankAccountCard, dataPaymentMethodValueBankAccountRequired);
        }
        // Each bank text is formatted from its own resource template and the matching field of the
        // current bank account, which may be null.
        if ((dirtyFlags & 0x1802L) != 0) {
                TextViewBinder.bindTemplateString(this.bankNameText, bankNameText.getResources().getString(R.string.bank_tv), dataBankAccountValueBankName);
                TextViewBinder.bindTemplateString(this.branchText, branchText.getResources().getString(R.string.bank_branch_tv), dataBankAccountValueBranch);
                TextViewBinder.bindTemplateString(this.accountNumberText, accountNumberText.getResources().getString(R.string.bank_account_number_tv), dataBankAccountValueAccountNumber);
        }
        // The children run last, so values handed to them above, such as the detail for
        // headerField and the date for footerField, are applied in this same pass.
        executeBindingsOn(headerField);
        executeBindingsOn(topCard);
        executeBindingsOn(bottomCard);
        executeBindingsOn(footerField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
