/*
 * Binds a GrossPaymentViewModel to a chemist due payment form: bank account texts, the chemist's
 * city, a reformatted date line, totals, two editable text inputs and a set of visibility toggles.
 * Each observable the view model returns is registered under a local id from 0 to 10, and
 * onFieldChange turns a change on id N into bit 1<<N of mDirtyFlags. setData adds bit 0x800 and
 * invalidateAll sets 0x1000; either bit forces every read in executeBindings. executeBindings
 * takes and clears the flags, reads only the sources whose masks match, and then writes the
 * matching views. Two InverseBindingListeners carry typed text back into the view model, and the
 * included threeIcon binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextViewBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.location.selection.GrossPaymentViewModel;
import app.model.OrderRecord;
import app.util.DateUtils;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

public class ChemistDuePaymentBinding  extends SalesFormBinding {

    /**
     * Describes the single included layout. The view at binding slot 17 hosts image_add_layout,
     * and that layout's binding lands in slot 19 of the 44-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(17, new String[]{"image_add_layout"}, new int[]{19}, new int[]{R.layout.image_add_layout});
        // Views found by resource id rather than by tag take slots 20 to 43. Together with the
        // tagged slots 0 to 19, they fill the 44 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectChemistTitle, 20);
        sViewsWithIds.put(R.id.clChemistSelection, 21);
        sViewsWithIds.put(R.id.clTotalDueAndDate, 22);
        sViewsWithIds.put(R.id.tvChemistDueTitle, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.clInvoiceType, 25);
        sViewsWithIds.put(R.id.tvInvoiceTypeTitle, 26);
        sViewsWithIds.put(R.id.invoiceTypeSpinner, 27);
        sViewsWithIds.put(R.id.clDateRange, 28);
        sViewsWithIds.put(R.id.tvDateRangeTitle, 29);
        sViewsWithIds.put(R.id.ivDateRange, 30);
        sViewsWithIds.put(R.id.clPaymentSection, 31);
        sViewsWithIds.put(R.id.tvAmountReceivedTitle, 32);
        sViewsWithIds.put(R.id.layoutAmountReceived, 33);
        sViewsWithIds.put(R.id.tvValidAmount, 34);
        sViewsWithIds.put(R.id.payment_spinner_layout, 35);
        sViewsWithIds.put(R.id.paymentSpinner, 36);
        sViewsWithIds.put(R.id.clAllocationSection, 37);
        sViewsWithIds.put(R.id.tvAutomaticAllocationTitle, 38);
        sViewsWithIds.put(R.id.llAllocatedInvoice, 39);
        sViewsWithIds.put(R.id.dividerAutomaticAllocation, 40);
        sViewsWithIds.put(R.id.tvTotalAutomaticAllocationTitle, 41);
        sViewsWithIds.put(R.id.btnCancel, 42);
        sViewsWithIds.put(R.id.btnSubmit, 43);
    }

    /**
     * These views are kept only by this class. The rest go to the superclass constructor, and each
     * one is cast from a fixed slot of the bindings array.
     */
    private final NestedScrollView scrollRoot;
    private final TextView bankTitleText;
    private final TextView bankNameText;
    private final TextView bankBranchText;
    private final TextView bankAccountText;
    private final TextInputEditText amountReceivedInput;
    private final TextView oldestDueDateText;

    /**
     * Pushes text typed into amountReceivedInput into viewModel.getRemarks(), not into searchText.
     * executeBindings attaches this listener as the after-text-changed callback during a full
     * invalidation.
     */
    private InverseBindingListener amountReceivedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarks.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountReceivedInput);
            // localize variables for thread safety
            // viewModel.remarks.set((java.lang.String) callbackArg_0)
            ObservableField<String> viewModelRemarks = null;
            GrossPaymentViewModel viewModel = ChemistDuePaymentBinding.this.data;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remarks
            ObservableField<String> viewModelRemarks1 = null;



            // When no view model is set yet, or the view model returns a null remarks field, the
            // typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarks1 = viewModel.getRemarks();
                viewModelRemarks = viewModelRemarks1;

                boolean viewModelRemarksJavaLangObjectNull = false;
                viewModelRemarksJavaLangObjectNull = (viewModelRemarks1) != (null);
                if (viewModelRemarksJavaLangObjectNull) {



                    // Setting remarks fires onChangeAmountText through local id 8, which schedules
                    // a rebind that writes the same text back into the input.
                    // TextViewBindingAdapter.setText skips the write when the contents match, so
                    // the round trip ends there.
                    viewModelRemarks.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors amountReceivedWatcher for noteInput. Typed text goes into viewModel.getSearchText(),
     * which executeBindings registers under local id 5 and writes back into noteInput.
     */
    private InverseBindingListener paymentReferenceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText.set((java.lang.String) callbackArg_0)
            ObservableField<String> viewModelSearchText = null;
            // viewModel.searchText
            ObservableField<String> viewModelSearchText1 = null;
            // viewModel
            GrossPaymentViewModel viewModel = ChemistDuePaymentBinding.this.data;



            // Uses the same two null guards as the remarks listener: text typed before a view
            // model or its searchText field exists is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText1 = viewModel.getSearchText();
                viewModelSearchText = viewModelSearchText1;

                boolean viewModelSearchTextJavaLangObjectNull = false;
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText1) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {



                    viewModelSearchText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 stand for local ids 0 to 10, 0x800 for a new view model and 0x1000 for a
     * full invalidation. The field starts at -1 so every bit is set until the constructor's
     * invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills 44 slots by tag, by the ids in sViewsWithIds and
     * by the include in sIncludes. The private constructor then casts each slot to its view type.
     */
    public ChemistDuePaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ChemistDuePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable local ids, which matches cases 0 to 10 in
        // onFieldChange. The remaining arguments hand the superclass its views by fixed slot, with
        // slot 19 holding the included ThreeIconBinding.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            , (ThreeIconBinding) bindings[19]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            );
        // Here this.root is the inherited view field, not the root parameter that setRootTag
        // receives below. Clearing each tag removes the marker that mapBindings used to find that
        // view.
        this.root.setTag(null);
        this.section5.setTag(null);
        // Links the included binding to this one. It is also invalidated, checked for pending work
        // and executed alongside this binding in the methods below.
        setContainedBinding(this.threeIcon);
        this.icon1.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.row2.setTag(null);
        // Slot 0 is the outer NestedScrollView. Slots 12 to 15, 18 and 5 hold the views that only
        // this class keeps.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.bankTitleText = (android.widget.TextView) bindings[12];
        this.bankTitleText.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[13];
        this.bankNameText.setTag(null);
        this.bankBranchText = (android.widget.TextView) bindings[14];
        this.bankBranchText.setTag(null);
        this.bankAccountText = (android.widget.TextView) bindings[15];
        this.bankAccountText.setTag(null);
        this.amountReceivedInput = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.amountReceivedInput.setTag(null);
        this.oldestDueDateText = (android.widget.TextView) bindings[5];
        this.oldestDueDateText.setTag(null);
        this.noteInput.setTag(null);
        this.label4.setTag(null);
        this.label6.setTag(null);
        this.label9.setTag(null);
        this.label11.setTag(null);
        // Associates this binding with the root view. The following invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the value rather than OR-ing it in. Bit 0x1000 alone satisfies every mask in
        // executeBindings, so any bits set earlier would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated as well, and its pending work runs through
        // executeBindingsOn at the end of executeBindings.
        threeIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock that executeBindings takes, then
        // asks the included binding, so pending work in either one reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (threeIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding as well, so LiveData registrations in both
        // bindings observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.threeIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local id N to the handler that sets bit 1<<N. The ids come from the
        // registration calls in executeBindings, so id 5 is searchText and id 8 is remarks,
        // whatever the handler names say. An id outside 0 to 10 returns false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageAddLayout((ThreeIconBinding) object, fieldId);
            case 1 :
                return onChangeBankAccountData((androidx.lifecycle.LiveData<com.dalveno.generic.dto.BankAccountDTO>) object, fieldId);
            case 2 :
                return onChangeInvoiceData((androidx.lifecycle.LiveData<OrderRecord>) object, fieldId);
            case 3 :
                return onChangeOldestDueDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTotalDue((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeAmountReceivedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChemistDueData((androidx.lifecycle.LiveData<com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO>) object, fieldId);
            case 7 :
                return onChangeDueSummaryText((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePaymentMethodData((androidx.lifecycle.LiveData<com.dalveno.generic.dto.PaymentMethodDTO>) object, fieldId);
            case 10 :
                return onChangeAllocationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern. For fieldId 0, the whole-value change, it ORs its bit
     * into mDirtyFlags under the lock and returns true so a rebind is requested; any other fieldId
     * is ignored. Bit 0x1 is tested by no mask in executeBindings, so the pass it triggers does
     * work only in executeBindingsOn(threeIcon).
     */
    private boolean onChangeImageAddLayout(ThreeIconBinding ImageAddLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered for searchText at local id 5. Its bit 0x20 refreshes noteInput.
     */
    private boolean onChangeAmountReceivedText(androidx.databinding.ObservableField<java.lang.String> amountReceivedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered for viewModel.getChemist() at local id 2. Its bit 0x4 refreshes section5, icon5
     * and label4.
     */
    private boolean onChangeInvoiceData(androidx.lifecycle.LiveData<OrderRecord> invoiceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads chemistDue, whose dueAmount fills label11.
     */
    private boolean onChangeChemistDueData(androidx.lifecycle.LiveData<com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO> chemistDueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-checks whether noteText holds a value, which toggles icon3 and label6.
     */
    private boolean onChangeDueSummaryText(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> dueSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 comes from hasSelectedBankAccount and drives the six bank-related visibility
     * toggles.
     */
    private boolean onChangeAllocationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> allocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered for remarks at local id 8. Its bit 0x100 refreshes amountReceivedInput.
     */
    private boolean onChangeAmountText(androidx.databinding.ObservableField<java.lang.String> amountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered for viewModel.getNote() at local id 3. Its bit 0x8 reformats oldestDueDateText.
     */
    private boolean onChangeOldestDueDate(androidx.lifecycle.LiveData<java.lang.String> oldestDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the three bank account template texts.
     */
    private boolean onChangeBankAccountData(androidx.lifecycle.LiveData<com.dalveno.generic.dto.BankAccountDTO> bankAccountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads bankAccountRequired, which controls the visibility of the root view
     * field.
     */
    private boolean onChangePaymentMethodData(androidx.lifecycle.LiveData<com.dalveno.generic.dto.PaymentMethodDTO> paymentMethodData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the Double total bound into label9.
     */
    private boolean onChangeTotalDue(androidx.lifecycle.LiveData<java.lang.Double> totalDue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(GrossPaymentViewModel data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below starts as null, false or 0.0. It keeps that default when the view
        // model, its LiveData or the LiveData's value is null, and the write phase then binds the
        // default.
        GrossPaymentViewModel viewModel = this.data;
        LiveData<BankAccountDTO> bankAccountDataValue = null;
        BankAccountDTO bankAccountDataValueGetValue = null;
        String bankAccountDataValueBankName = null;
        String bankAccountDataValueAccountNumber = null;
        String bankAccountDataValueBranch = null;
        LiveData<OrderRecord> invoiceDataValue = null;
        OrderRecord invoiceDataValueGetValue = null;
        String invoiceDataValueCity = null;
        LiveData<String> oldestDueDateValue = null;
        String formattedOldestDueDate = null;
        LiveData<Double> totalDueValue = null;
        Double totalDueValueGetValue = null;
        ObservableField<String> amountReceivedTextValue = null;
        String amountReceivedTextValueGet = null;
        LiveData<ChemistGrossPaymentChemistDueDTO> chemistDueDataValue = null;
        ChemistGrossPaymentChemistDueDTO chemistDueDataValueGetValue = null;
        double chemistDueDataValueDueAmount = 0.0;
        LiveData<SpannableStringBuilder> dueSummaryTextValue = null;
        boolean dueSummaryTextPresent = false;
        ObservableField<String> amountReceivedTextValue1 = null;
        String amountReceivedTextValue1Get = null;
        LiveData<PaymentMethodDTO> paymentMethodDataValue = null;
        PaymentMethodDTO paymentMethodDataValueGetValue = null;
        Boolean paymentMethodDataValueBankAccountRequired = null;
        LiveData<Boolean> allocationEnabledValue = null;
        Boolean allocationEnabledValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedBankAccountGetValue1 = false;
        // Runs only on a full invalidation. It sets the included layout's label and icon flags and
        // attaches both text listeners, so none of this repeats on ordinary data changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.threeIcon.setLabel(getRoot().getResources().getString(R.string.common_image));
            this.threeIcon.setFirstIconVisible(true);
            this.threeIcon.setSecondIconVisible(true);
            TextViewBindingAdapter.setTextWatcher(this.amountReceivedInput, null, null, null, amountReceivedWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, paymentReferenceWatcher);
        }
        // This is the read phase, and it is skipped when only bit 0x1 is set. Each inner mask is
        // the source's own bit plus 0x800 and 0x1000. For example, a new selectedBankAccount value
        // gives flags 0x2. Since 0x2 & 0x1802 is nonzero while every other inner mask misses, only
        // the bank texts are read and then written.
        if ((dirtyFlags & 0x1ffeL) != 0) {

                if ((dirtyFlags & 0x1802L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.selectedBankAccount
                            bankAccountDataValue = viewModel.getSelectedBankAccount();
                        }

                        // Registering again on every read moves the observer to whatever LiveData
                        // the view model now returns, including null after the view model is
                        // cleared. This stops an old source from setting bits.
                        updateLiveDataRegistration(1, bankAccountDataValue);


                        if (bankAccountDataValue != null) {
                            // read viewModel.selectedBankAccount.getValue()
                            bankAccountDataValueGetValue = bankAccountDataValue.getValue();
                        }
                        if (bankAccountDataValueGetValue != null) {
                            // read viewModel.selectedBankAccount.getValue().bankName
                            bankAccountDataValueBankName = bankAccountDataValueGetValue.getBankName();
                            // read viewModel.selectedBankAccount.getValue().accountNumber
                            bankAccountDataValueAccountNumber = bankAccountDataValueGetValue.getAccountNumber();
                            // read viewModel.selectedBankAccount.getValue().branch
                            bankAccountDataValueBranch = bankAccountDataValueGetValue.getBranch();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.chemist
                            invoiceDataValue = viewModel.getChemist();
                        }

                        updateLiveDataRegistration(2, invoiceDataValue);


                        if (invoiceDataValue != null) {
                            // read viewModel.chemist.getValue()
                            invoiceDataValueGetValue = invoiceDataValue.getValue();
                        }
                        // The chemist's OrderRecord itself later decides the visibility of
                        // section5 and icon5, and its city fills label4.
                        if (invoiceDataValueGetValue != null) {
                            // read viewModel.chemist.getValue().city
                            invoiceDataValueCity = invoiceDataValueGetValue.getCity();
                        }
                }
                // The date line comes from viewModel.getNote(). Its string is parsed and
                // reformatted through DateUtils, and a null LiveData makes null the value handed
                // to parseDate.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.note
                            oldestDueDateValue = viewModel.getNote();
                        }

                        updateLiveDataRegistration(3, oldestDueDateValue);


                        // read viewModel.note.getValue(), parsed and formatted as a date
                        formattedOldestDueDate = DateUtils.formatDate(DateUtils.parseDate(oldestDueDateValue != null ? oldestDueDateValue.getValue() : null));
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.amount
                            totalDueValue = viewModel.getAmount();
                        }

                        updateLiveDataRegistration(4, totalDueValue);


                        if (totalDueValue != null) {
                            // read viewModel.amount.getValue()
                            totalDueValueGetValue = totalDueValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.searchText
                            amountReceivedTextValue = viewModel.getSearchText();
                        }

                        // Ids 5 and 8 are the two ObservableField sources, so they use
                        // updateRegistration instead of the LiveData variant.
                        updateRegistration(5, amountReceivedTextValue);


                        if (amountReceivedTextValue != null) {
                            // read viewModel.searchText.get()
                            amountReceivedTextValueGet = amountReceivedTextValue.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.chemistDue
                            chemistDueDataValue = viewModel.getChemistDue();
                        }

                        updateLiveDataRegistration(6, chemistDueDataValue);


                        if (chemistDueDataValue != null) {
                            // read viewModel.chemistDue.getValue()
                            chemistDueDataValueGetValue = chemistDueDataValue.getValue();
                        }
                        // dueAmount stays 0.0 when chemistDue has no value, so label11 is bound
                        // with 0.0 rather than with null.
                        if (chemistDueDataValueGetValue != null) {
                            // read viewModel.chemistDue.getValue().dueAmount
                            chemistDueDataValueDueAmount = chemistDueDataValueGetValue.getDueAmount();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.noteText
                            dueSummaryTextValue = viewModel.getNoteText();
                        }

                        // Only presence matters here. The builder's text is never bound; the check
                        // is just whether noteText holds a non-null value.
                        updateLiveDataRegistration(7, dueSummaryTextValue);


                        // read viewModel.noteText.getValue() != null
                        dueSummaryTextPresent = (dueSummaryTextValue != null ? (SpannableStringBuilder) dueSummaryTextValue.getValue() : null) != (null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.remarks
                            amountReceivedTextValue1 = viewModel.getRemarks();
                        }

                        updateRegistration(8, amountReceivedTextValue1);


                        if (amountReceivedTextValue1 != null) {
                            // read viewModel.remarks.get()
                            amountReceivedTextValue1Get = amountReceivedTextValue1.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.selectedPaymentMethod
                            paymentMethodDataValue = viewModel.getSelectedPaymentMethod();
                        }

                        updateLiveDataRegistration(9, paymentMethodDataValue);


                        if (paymentMethodDataValue != null) {
                            // read viewModel.selectedPaymentMethod.getValue()
                            paymentMethodDataValueGetValue = paymentMethodDataValue.getValue();
                        }
                        // bankAccountRequired stays null when no payment method is selected. That
                        // null is passed as it is to setVisibilityByFlag for the root view.
                        if (paymentMethodDataValueGetValue != null) {
                            // read viewModel.selectedPaymentMethod.getValue().bankAccountRequired
                            paymentMethodDataValueBankAccountRequired = paymentMethodDataValueGetValue.getBankAccountRequired();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.hasSelectedBankAccount
                            allocationEnabledValue = viewModel.hasSelectedBankAccount();
                        }

                        updateLiveDataRegistration(10, allocationEnabledValue);


                        if (allocationEnabledValue != null) {
                            // read viewModel.hasSelectedBankAccount.getValue()
                            allocationEnabledValueGetValue = allocationEnabledValue.getValue();
                        }
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelectedBankAccount.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedBankAccountGetValue1 = !ViewDataBinding.safeUnbox(allocationEnabledValueGetValue);
                }
        }
        // This is the write phase. Each block uses the same mask as its read, so a view is touched
        // only when its own source changed, the view model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.root, paymentMethodDataValueBankAccountRequired);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBinder.setVisibilityIfPresent(this.section5, invoiceDataValueGetValue);
            TextViewBinder.setVisibilityIfPresent(this.icon5, invoiceDataValueGetValue);
            TextViewBindingAdapter.setText(this.label4, invoiceDataValueCity);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // icon1 and bankTitleText follow the negated flag, while the other four views follow
            // the raw value. Once a Boolean is present, the two groups always receive opposite
            // flags.
            TextViewBinder.setVisibilityByFlag(this.icon1, androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedBankAccountGetValue1);
            TextViewBinder.setVisibilityByFlag(this.icon4, allocationEnabledValueGetValue);
            TextViewBinder.setVisibilityByFlag(this.bankTitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedBankAccountGetValue1);
            TextViewBinder.setVisibilityByFlag(this.bankNameText, allocationEnabledValueGetValue);
            TextViewBinder.setVisibilityByFlag(this.bankBranchText, allocationEnabledValueGetValue);
            TextViewBinder.setVisibilityByFlag(this.bankAccountText, allocationEnabledValueGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.icon3, dueSummaryTextPresent);
            TextViewBinder.setVisibilityByFlag(this.label6, dueSummaryTextPresent);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Each bank string resource is a template filled with one account field. When no
            // account is selected, all three templates receive null.
            TextViewBinder.bindTemplateString(this.bankNameText, this.bankNameText.getResources().getString(R.string.bank_tv), bankAccountDataValueBankName);
            TextViewBinder.bindTemplateString(this.bankBranchText, this.bankBranchText.getResources().getString(R.string.bank_branch_tv), bankAccountDataValueBranch);
            TextViewBinder.bindTemplateString(this.bankAccountText, this.bankAccountText.getResources().getString(R.string.bank_account_number_tv), bankAccountDataValueAccountNumber);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Writes remarks into amountReceivedInput, the reverse direction of
            // amountReceivedWatcher.
            TextViewBindingAdapter.setText(this.amountReceivedInput, amountReceivedTextValue1Get);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBinder.bindOptionalTemplateObject(this.oldestDueDateText, this.oldestDueDateText.getResources().getString(R.string.chemist_gross_payment_oldest_due_date_tv), formattedOldestDueDate);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Writes searchText into noteInput, closing the loop with paymentReferenceWatcher.
            TextViewBindingAdapter.setText(this.noteInput, amountReceivedTextValueGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The raw Double total, which may be null, goes to bindAmountLabel for label9.
            TextViewBinder.bindAmountLabel(this.label9, totalDueValueGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBinder.bindOptionalTemplateObject(this.label11, this.label11.getResources().getString(R.string.common_taka_tv), chemistDueDataValueDueAmount);
        }
        // Runs the included binding's own pending work last, after this binding's views are set.
        executeBindingsOn(threeIcon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 284, which it routes to setData. Any other id returns false,
        // telling the caller that the variable was not applied.
        if (284 == variableId) {
            setData((GrossPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
