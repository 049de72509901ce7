package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.model.OrderRecord;
import payments.ChemistReturnViewModel;

/**
 * Binds the invoice payment entry screen: the chemist header (chemist_layout), the amount, the
 * available return balance and the payment method spinner (spinner_layout).
 */
public class PaymentTypeBinding extends FilterDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0
            , new String[] {"chemist_layout", "spinner_layout"}
            , new int[] {1, 7}
            , new int[] {R.layout.chemist_layout, R.layout.spinner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_payment_type, 4);
        sViewsWithIds.put(R.id.rb_payment, 5);
        sViewsWithIds.put(R.id.rb_return_adjustment, 6);
        sViewsWithIds.put(R.id.ll_adjustment, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public PaymentTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PaymentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the paymentDetails LiveData; slots 1 and 2 the included bindings.
        super(bindingComponent, root, 3
                , (Button) bindings[9]
                , (ProductItemBinding5) bindings[1]
                , (LinearLayout) bindings[8]
                , (TextInputEditText) bindings[2]
                , (SpinnerLayoutBinding) bindings[7]
                , (RadioGroup) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
        );
        setContainedBinding(this.buttonGroup);
        setContainedBinding(this.dateRangeInput);
        this.inputText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangePaymentDetails(LiveData<OrderRecord> PaymentDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButtonGroup(ProductItemBinding5 ButtonGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDateRangeInput(SpinnerLayoutBinding DateRangeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetails((LiveData<OrderRecord>) object, fieldId);
            case 1 :
                return onChangeButtonGroup((ProductItemBinding5) object, fieldId);
            case 2 :
                return onChangeDateRangeInput((SpinnerLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setSearchText((String) variable);
        }
        else if (277 == variableId) {
            setCreatedBy((String) variable);
        }
        else if (284 == variableId) {
            setSearchMode((ChemistReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.buttonGroup.setLifecycleOwner(owner);
        this.dateRangeInput.setLifecycleOwner(owner);
    }

    @Override
    public void setSearchText(String SearchText) {
        this.searchText = SearchText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setCreatedBy(String CreatedBy) {
        this.createdBy = CreatedBy;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setSearchMode(ChemistReturnViewModel SearchMode) {
        this.searchMode = SearchMode;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String searchText = this.searchText;
        String createdBy = this.createdBy;
        ChemistReturnViewModel searchMode = this.searchMode;
        OrderRecord searchModePaymentDetailsValue = null;

        if ((dirtyFlags & 0x61L) != 0L) {
            LiveData<OrderRecord> searchModePaymentDetails = null;
            if (searchMode != null) {
                // read searchMode.paymentDetails
                searchModePaymentDetails = searchMode.getPaymentDetails();
            }
            updateLiveDataRegistration(0, searchModePaymentDetails);
            if (searchModePaymentDetails != null) {
                searchModePaymentDetailsValue = searchModePaymentDetails.getValue();
            }
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.buttonGroup.setProductItem(searchModePaymentDetailsValue);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, searchText);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            TextViewBinder.bindLabeledText(this.mboundView3, this.mboundView3.getResources().getString(R.string.common_balance_tv), createdBy);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            this.dateRangeInput.setSelectedValue(getRoot().getResources().getString(R.string.payment_method));
        }
        executeBindingsOn(buttonGroup);
        executeBindingsOn(dateRangeInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (buttonGroup.hasPendingBindings()) {
            return true;
        }
        if (dateRangeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        this.buttonGroup.invalidateAll();
        this.dateRangeInput.invalidateAll();
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): searchMode.paymentDetails
        flag 1 (0x2L): buttonGroup
        flag 2 (0x4L): dateRangeInput
        flag 3 (0x8L): searchText
        flag 4 (0x10L): createdBy
        flag 5 (0x20L): searchMode
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
