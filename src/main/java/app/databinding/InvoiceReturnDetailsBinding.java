/*
 * Binds a SalesReturnDetailViewModel and two Double amounts onto an invoice return screen. It
 * shows the chemist's name, code, address and mobile, the invoice amount and two further amounts,
 * along with an add-product row and an editable text field. Setters and observed sources each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags, then
 * redraws only the views whose mask matches. Three sources are watched under local ids 0 to 2: the
 * messageEvent ObservableField and the cartItems and invoiceDetails LiveData, while typed text
 * flows back into messageEvent through textListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import com.dalveno.generic.dto.dms.InvoiceDetailsForSalesReturnDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;
import app.domain.SalesReturnDetailViewModel;
import app.model3.CartItem;
import app.util.CommonUtils;

import java.util.List;

public class InvoiceReturnDetailsBinding extends ProductDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Views without binding expressions are found by id in slots 10 to 17, after the tagged
        // views in slots 0 to 9, which is why mapBindings is asked for 18 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_chemist, 10);
        viewIds.put(R.id.tv_invoice_amount_title, 11);
        viewIds.put(R.id.tv_returned_amount_title, 12);
        viewIds.put(R.id.product_tv, 13);
        viewIds.put(R.id.add_product_icon, 14);
        viewIds.put(R.id.tv_add_product, 15);
        viewIds.put(R.id.tv_return_amount_title, 16);
        viewIds.put(R.id.btn_submit, 17);
    }

    private final NestedScrollView scrollView;
    /**
     * Inverse binding for the input field: on each change it reads the field's text and writes it
     * into priceInfo.getMessageEvent(), and it drops the edit when priceInfo or messageEvent is
     * null. Because executeBindings registers that field as local id 0, setting it reaches
     * onChangeSearchText, which marks bit 0 so the text is pushed back to the view.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into priceInfo.messageEvent
            String textBindingAdapterToString = TextBindingAdapter.getText(inputField);
            // priceInfo.messageEvent != null
            boolean modelSearchStringJavaLangObjectNull = false;
            // priceInfo
            SalesReturnDetailViewModel modelPriceInfo = mPriceInfo;
            // priceInfo.messageEvent
            ObservableField<String> modelSearchString = null;
            // priceInfo != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (modelPriceInfo) != (null);
            if (modelJavaLangObjectNull) {
                modelSearchString = modelPriceInfo.getMessageEvent();

                modelSearchStringJavaLangObjectNull = (modelSearchString) != (null);
                if (modelSearchStringJavaLangObjectNull) {
                    modelSearchString.set(((String) (textBindingAdapterToString)));
                }
            }
        }
    };
    private final TextInputEditText inputField;

    public InvoiceReturnDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    private InvoiceReturnDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed sources and matches ids 0 to 2 in onFieldChange.
        // The view arguments follow the positional order of ProductDetailBindingBase's
        // constructor.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutAdd.setTag(null);
        // The root NestedScrollView and the input field in slot 9 are held here rather than in the
        // base class.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inputField = (TextInputEditText) bindings[9];
        this.inputField.setTag(null);
        this.textDate.setTag(null);
        this.textRx.setTag(null);
        this.textSurvey.setTag(null);
        this.textTitle.setTag(null);
        this.textNext.setTag(null);
        this.textProduct.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone marks a full rebind. Every mask in executeBindings includes it, so
                // the first pass binds every view and attaches the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is messageEvent, 1 is cartItems
        // and 2 is invoiceDetails, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemList((LiveData<List<CartItem>>) object, fieldId);
            case 2 :
                return onChangeInvoiceDetails((LiveData<InvoiceDetailsForSalesReturnDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(ObservableField<String> SearchText, int fieldId) {
        // Field id 0 means the whole observable changed. Only that case sets bit 0 and returns
        // true, which the binding framework takes as a request to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(LiveData<List<CartItem>> ItemList, int fieldId) {
        // Bit 1 reaches the add-product row through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceDetails(LiveData<InvoiceDetailsForSalesReturnDto> InvoiceDetails, int fieldId) {
        // Bit 2 reaches the chemist and invoice amount views through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 136, 146 and 284 route to setPriceA, setPriceB and setPriceInfo. setPriceC has no id
        // here, and unknown ids return false.
        if (136 == variableId) {
            setPriceA((Double) variable);
        }
        else if (146 == variableId) {
            setPriceB((Double) variable);
        }
        else if (284 == variableId) {
            setPriceInfo((SalesReturnDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceA(Double PriceA) {
        // setPriceA stores into mPriceC and sets bit 4, and executeBindings shows mPriceC in
        // textPrice through mask 0x90. For example, setPriceA(120.0) ends with
        // bindTakaAmount(textPrice, 120.0).
        this.mPriceC = PriceA;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setPriceB(Double PriceB) {
        // setPriceB stores into mPriceA and sets bit 5, which mask 0xa0 maps to textProduct.
        this.mPriceA = PriceB;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setPriceC(Double PriceC) {
        // Only the field is written, with no dirty bit and no rebind request. executeBindings
        // reads mPriceC and mPriceA but not mPriceB.
        this.mPriceB = PriceC;
    }
    @Override
    public void setPriceInfo(SalesReturnDetailViewModel PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            // Bit 6 is in masks 0xc1, 0xc2 and 0xc4, so a new view model causes all three observed
            // sources to be read and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double priceC = mPriceC;
        java.lang.Double priceA = mPriceA;
        SalesReturnDetailViewModel priceInfo = mPriceInfo;
        boolean priceInfoItemListNotEmpty = false;
        java.lang.String priceInfoMessageEventGet = null;
        java.lang.Double priceInfoInvoiceDetailsGetValueInvoiceAmount = null;
        java.lang.String priceInfoInvoiceDetailsGetValueChemistMobile = null;
        java.lang.String priceInfoInvoiceDetailsGetValueChemistCode = null;
        java.lang.String priceInfoInvoiceDetailsGetValueChemistAddress = null;
        java.lang.String priceInfoInvoiceDetailsGetValueChemistName = null;
        // 0xc7 is the union of the three source masks below, and each inner test limits reads to
        // the source that changed. For example, a cartItems update sets bit 1, so only the 0xc2
        // block runs. The other values keep their null defaults, but their view updates are
        // skipped by the same masks.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read priceInfo.messageEvent
                ObservableField<String> priceInfoMessageEvent = null;
                if (priceInfo != null) {
                    priceInfoMessageEvent = priceInfo.getMessageEvent();
                }
                // Registering on every pass, even with null, moves the observer to the current
                // view model's field and drops the one tied to a previous view model.
                updateRegistration(0, priceInfoMessageEvent);

                if (priceInfoMessageEvent != null) {
                    // read priceInfo.messageEvent.get()
                    priceInfoMessageEventGet = priceInfoMessageEvent.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read priceInfo.cartItems
                LiveData<List<CartItem>> priceInfoItemList = null;
                if (priceInfo != null) {
                    priceInfoItemList = priceInfo.getCartItems();
                }
                // LiveData is observed only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(1, priceInfoItemList);

                // read CommonUtils.isNotEmpty(priceInfo.cartItems.getValue())
                priceInfoItemListNotEmpty = CommonUtils.isNotEmpty(priceInfoItemList != null ? priceInfoItemList.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read priceInfo.invoiceDetails
                LiveData<InvoiceDetailsForSalesReturnDto> priceInfoInvoiceDetails = null;
                if (priceInfo != null) {
                    priceInfoInvoiceDetails = priceInfo.getInvoiceDetails();
                }
                updateLiveDataRegistration(2, priceInfoInvoiceDetails);

                // read priceInfo.invoiceDetails.getValue()
                InvoiceDetailsForSalesReturnDto priceInfoInvoiceDetailsGetValue = null;
                if (priceInfoInvoiceDetails != null) {
                    priceInfoInvoiceDetailsGetValue = priceInfoInvoiceDetails.getValue();
                }

                // Each step of the chain is null-checked. A missing view model, LiveData value or
                // chemist leaves the matching strings and amount null, and those nulls are still
                // bound below.
                InvoiceDetailsForSalesReturnDto.ChemistDto priceInfoInvoiceDetailsGetValueChemist = null;
                if (priceInfoInvoiceDetailsGetValue != null) {
                    priceInfoInvoiceDetailsGetValueInvoiceAmount = priceInfoInvoiceDetailsGetValue.getInvoiceAmount();
                    priceInfoInvoiceDetailsGetValueChemist = priceInfoInvoiceDetailsGetValue.getChemist();
                }

                if (priceInfoInvoiceDetailsGetValueChemist != null) {
                    priceInfoInvoiceDetailsGetValueChemistCode = priceInfoInvoiceDetailsGetValueChemist.getCode();
                    priceInfoInvoiceDetailsGetValueChemistAddress = priceInfoInvoiceDetailsGetValueChemist.getAddress();
                    priceInfoInvoiceDetailsGetValueChemistName = priceInfoInvoiceDetailsGetValueChemist.getName();
                    priceInfoInvoiceDetailsGetValueChemistMobile = priceInfoInvoiceDetailsGetValueChemist.getMobile();
                }
            }
        }
        // View updates reuse the same masks, so a view is touched only when its source, its
        // variable or the full-rebind bit is set.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.layoutAdd, priceInfoItemListNotEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.inputField, priceInfoMessageEventGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // textListener is attached only on a full rebind (bit 7), so ordinary changes do not
            // add it again.
            TextBindingAdapter.setTextWatcher(this.inputField, null, null, null, textListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Each label is a string resource template, filled with one chemist value through
            // bindTemplateString.
            java.lang.String CommonAddressTvCommonAddressTv = textDate.getResources().getString(R.string.common_address_tv);
            TextViewBinder.bindTemplateString(this.textDate, CommonAddressTvCommonAddressTv, priceInfoInvoiceDetailsGetValueChemistAddress);
            java.lang.String CommonCodeTvCommonCodeTv = textRx.getResources().getString(R.string.common_code_tv);
            TextViewBinder.bindTemplateString(this.textRx, CommonCodeTvCommonCodeTv, priceInfoInvoiceDetailsGetValueChemistCode);
            java.lang.String CommonMobileTvCommonMobileTv = textSurvey.getResources().getString(R.string.common_mobile_tv);
            TextViewBinder.bindTemplateString(this.textSurvey, CommonMobileTvCommonMobileTv, priceInfoInvoiceDetailsGetValueChemistMobile);
            TextViewBinder.bindText(this.textTitle, priceInfoInvoiceDetailsGetValueChemistName);
            TextViewBinder.bindTakaAmount(this.textNext, priceInfoInvoiceDetailsGetValueInvoiceAmount);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBinder.bindTakaAmount(this.textProduct, priceA);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBinder.bindTakaAmount(this.textPrice, priceC);
        }
    }
    // bits 0-2: observed fields, 4-6: variables, 7: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
