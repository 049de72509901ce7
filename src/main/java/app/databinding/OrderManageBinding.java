/*
 * Connects an order-editing screen's views to an OrderManageViewModel, giving each tracked source
 * one bit of mDirtyFlags. Those sources are seven view-model values (six LiveData and the remarks
 * ObservableField), four included layouts, the model itself, and a one-time initial pass.
 * onFieldChange and setModel only set bits and request a rebind. executeBindings then takes and
 * clears the mask, re-reads and re-registers only the sources whose bits are set, and pushes their
 * values into views and child bindings. Remarks are two-way: the text watcher installed on the
 * initial pass writes edits back into the model through mCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.sfaorder.OrderManageViewModel;
import app.util.UiHelper;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;

/**
 * Binds the order-manage layout to an OrderManageViewModel, tracking each observed source with one bit
 * of mDirtyFlags so executeBindings refreshes only the views whose inputs changed.
 */
public class OrderManageBinding extends FormBinding  {

    /**
     * The 27 slots cover every view or include mapBindings can return; slot 1, the LinearLayout,
     * hosts four included layouts that land in slots 15 to 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
                new String[]{"chemist_layout", "spinner_layout", "order_manage_product_layout", "date_layout"},
                new int[]{15, 16, 17, 18},
                new int[]{R.layout.chemist_layout,
                        R.layout.spinner_layout,
                        R.layout.order_manage_product_layout,
                        R.layout.date_layout});
        // Views that have ids but no binding expressions get slots 19 to 26, so the constructor
        // can pull them from the same bindings array as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_campaign_details, 19);
        sViewsWithIds.put(R.id.btn_select_campaign, 20);
        sViewsWithIds.put(R.id.ll_summary, 21);
        sViewsWithIds.put(R.id.radio_group_payment_type, 22);
        sViewsWithIds.put(R.id.radio_cash, 23);
        sViewsWithIds.put(R.id.radio_credit, 24);
        sViewsWithIds.put(R.id.collection_date, 25);
        sViewsWithIds.put(R.id.btn_submit, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;
    /**
     * Parent of the four included layouts registered under slot 1 in sIncludes.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText remarksInput;
    @NonNull
    private final android.widget.TextView subTotalView;
    @NonNull
    private final android.widget.TextView vatTotalView;
    @NonNull
    private final android.widget.TextView orderTotalView;
    @NonNull
    private final android.widget.TextView discountTotalView;
    @NonNull
    private final android.widget.LinearLayout summaryLayout;
    @NonNull
    private final android.widget.TextView adjustmentView;
    @NonNull
    private final android.widget.TextView totalAmountView;
    // listeners
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited remarks text back into the view model's remarks field
            String remarks = TextViewBindingAdapter.getTextString(remarksInput);
            // The model is read once into a local, so a setModel call on another thread cannot
            // swap it between the null check and the write.
            OrderManageViewModel viewModel = mModel;
            if (viewModel != null) {
                ObservableField<String> vmRemarks = viewModel.getRemarks();
                // With no model or no remarks field, the edit stays only in the EditText and is
                // not stored anywhere.
                if (vmRemarks != null) {
                    vmRemarks.set(remarks);
                }
            }
        }
    };
    /**
     * mapBindings walks the inflated tree once and fills a 27-slot array whose indices match
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its type.
     */
    public OrderManageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private OrderManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local observable ids, 0 to 10, used with
        // onFieldChange and the update registration calls. The remaining arguments are slots in
        // the order the superclass constructor takes its views and included bindings.
        super(bindingComponent, root, 11
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[26]
                , (android.widget.LinearLayout) bindings[2]
                , (app.databinding.ProductItemBinding5) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (app.databinding.DateLayoutBinding) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (app.databinding.SpinnerLayoutBinding) bindings[16]
                , (app.databinding.FormFieldsBinding) bindings[17]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioGroup) bindings[22]
                , (android.widget.TextView) bindings[11]
        );
        // Each bound view's marker tag, used by mapBindings to find it, is cleared once the view
        // has been captured.
        this.button2.setTag(null);
        this.button1.setTag(null);
        this.container.setTag(null);
        // Registering the include as a contained binding makes it a child of this binding.
        setContainedBinding(this.toolbar);
        this.card2.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.searchBar);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.remarksInput = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.remarksInput.setTag(null);
        this.subTotalView = (android.widget.TextView) bindings[3];
        this.subTotalView.setTag(null);
        this.vatTotalView = (android.widget.TextView) bindings[4];
        this.vatTotalView.setTag(null);
        this.orderTotalView = (android.widget.TextView) bindings[5];
        this.orderTotalView.setTag(null);
        this.discountTotalView = (android.widget.TextView) bindings[6];
        this.discountTotalView.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[7];
        this.summaryLayout.setTag(null);
        this.adjustmentView = (android.widget.TextView) bindings[8];
        this.adjustmentView.setTag(null);
        this.totalAmountView = (android.widget.TextView) bindings[9];
        this.totalAmountView.setTag(null);
        setContainedBinding(this.formFields);
        this.titleText.setTag(null);
        // Storing this binding on the root view lets the data binding library return it later for
        // that view.
        setRootTag(root);
        // Schedules the first full pass, which sets the initial-pass bit and invalidates the
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The mask is replaced rather than OR-ed because bit 12 (0x1000) falls inside
                // every mask executeBindings tests. For example, 0x1000 & 0x1801 and 0x1000 &
                // 0x1c00 are both non-zero, so one full pass reloads every source and also runs
                // the one-time setup.
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        searchBar.invalidateAll();
        formFields.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or any of its four children still has work. Its own flags are
     * checked under the lock, and the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (formFields.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.sfaorder.OrderManageViewModel Model) {
        // Bit 11 (0x800) is part of every read mask, so a new model makes the next pass re-fetch
        // every source. That pass also moves the LiveData and ObservableField registrations from
        // the old model's objects to the new ones.
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners with the same variable id that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * LiveData bindings only observe once they have a lifecycle owner, so the owner is passed on
     * to each child binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        formFields.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0, 2, 3, 4, 5, 6 and 10. A true result
        // tells the superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChemist((androidx.lifecycle.LiveData<app.model.OrderRecord>) object, fieldId);
            case 1 :
                return onChangeProductLayout((app.databinding.FormFieldsBinding) object, fieldId);
            case 2 :
                return onChangeDeliveryDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeProducts((androidx.lifecycle.LiveData<java.util.List<app.model.ItemRecord>>) object, fieldId);
            case 6 :
                return onChangeOrder((androidx.lifecycle.LiveData<com.dalveno.generic.dto.OrderDTO>) object, fieldId);
            case 7 :
                return onChangeSpinnerLayout((app.databinding.SpinnerLayoutBinding) object, fieldId);
            case 8 :
                return onChangeChemistLayout((app.databinding.ProductItemBinding5) object, fieldId);
            case 9 :
                return onChangeDateLayout((app.databinding.DateLayoutBinding) object, fieldId);
            case 10 :
                return onChangeCollectionDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            default:
                break;
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observed object, marks bit 0 (0x1); any other property
     * id is ignored and returns false. The handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeChemist(androidx.lifecycle.LiveData<app.model.OrderRecord> ViewModelChemist, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 1 (0x2), the bit named for the form-fields include in the flag mapping.
     */
    private boolean onChangeProductLayout(app.databinding.FormFieldsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 2 (0x4), which executeBindings tests through 0x1804 before passing the delivery
     * date to footer.
     */
    private boolean onChangeDeliveryDate(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 3 (0x8), which executeBindings tests through 0x1808 before copying the remarks into
     * remarksInput.
     */
    private boolean onChangeRemarks(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 4 (0x10), which executeBindings tests through 0x1810 before toggling button1.
     */
    private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 5 (0x20), which executeBindings tests through 0x1820 to decide whether searchBar is
     * shown.
     */
    private boolean onChangeProducts(androidx.lifecycle.LiveData<java.util.List<app.model.ItemRecord>> ViewModelMarkets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 6 (0x40), which executeBindings tests through 0x1840 before rebinding the six
     * amount views.
     */
    private boolean onChangeOrder(androidx.lifecycle.LiveData<com.dalveno.generic.dto.OrderDTO> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 7 (0x80), the bit named for the searchBar include in the flag mapping.
     */
    private boolean onChangeSpinnerLayout(app.databinding.SpinnerLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 8 (0x100), the bit named for the toolbar include in the flag mapping.
     */
    private boolean onChangeChemistLayout(app.databinding.ProductItemBinding5 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 9 (0x200), the bit named for the footer include in the flag mapping.
     */
    private boolean onChangeDateLayout(app.databinding.DateLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets bit 10 (0x400), which executeBindings tests through 0x1c00 before binding the
     * collection date.
     */
    private boolean onChangeCollectionDate(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelCollectionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.sfaorder.OrderManageViewModel viewModel = mModel;
        app.model.OrderRecord vmCustomerGetValue;
        boolean vmIsApplyAdjustment;
        boolean vmIsViewCampaign;
        boolean vmIsCashCreditOption;
        java.util.Calendar vmDeliveryDateGetValue;
        java.lang.Boolean vmFormEnabledGetValue;
        boolean marketsVisible;
        java.lang.String vmRemarksGet;
        boolean hasLocalOrderId;
        java.lang.Double vmOrderGetValueAdjustment;
        java.util.Calendar vmCollectionDateGetValue;
        java.lang.Double vmOrderGetValueVatTotal;
        java.lang.Double vmOrderGetValueTotalAmount;
        java.lang.Double vmOrderGetValueOrderTotal;
        java.lang.Double vmOrderGetValueDiscountTotal;
        java.lang.Double vmOrderGetValueSubTotal;

        // 0x1c7d covers bits 0, 2, 3, 4, 5, 6 and 10 to 12. Every bind block below tests a subset
        // of it, so when it is zero the defaults in the else branch never reach a view.
        if ((dirtyFlags & 0x1c7dL) != 0) {
            // 0x1801 is the customer bit plus the model and initial-pass bits. The customer is
            // re-read when its LiveData fires, when the model changes, or on invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.LiveData<app.model.OrderRecord> vmCustomer;
                if (viewModel != null) {
                    vmCustomer = viewModel.getCustomer();
                } else {
                    vmCustomer = null;
                }
                // Re-registering on local id 0 replaces any observer on a previous LiveData;
                // passing null only drops the old registration.
                updateLiveDataRegistration(0, vmCustomer);
                if (vmCustomer != null) {
                    vmCustomerGetValue = vmCustomer.getValue();
                } else {
                    vmCustomerGetValue = null;
                }
            } else {
                vmCustomerGetValue = null;
            }
            // These four values come from plain getters with no observable behind them. They
            // refresh only on setModel or invalidateAll, never on their own.
            if ((dirtyFlags & 0x1800L) != 0) {
                java.lang.Long vmLocalOrderId;
                if (viewModel != null) {
                    vmIsApplyAdjustment = viewModel.isApplyAdjustment();
                    vmIsViewCampaign = viewModel.isViewCampaign();
                    vmLocalOrderId = viewModel.getLocalOrderId();
                    vmIsCashCreditOption = viewModel.isCashCreditOption();
                } else {
                    vmIsApplyAdjustment = false;
                    vmIsViewCampaign = false;
                    vmIsCashCreditOption = false;
                    vmLocalOrderId = null;
                }
                // button2 is shown only when the model reports a local order id; a null id hides
                // it.
                hasLocalOrderId = vmLocalOrderId != null;
            } else {
                vmIsApplyAdjustment = false;
                vmIsViewCampaign = false;
                hasLocalOrderId = false;
                vmIsCashCreditOption = false;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.lifecycle.LiveData<java.util.Calendar> vmDeliveryDate;
                if (viewModel != null) {
                    vmDeliveryDate = viewModel.getDeliveryDate();
                } else {
                    vmDeliveryDate = null;
                }
                updateLiveDataRegistration(2, vmDeliveryDate);
                if (vmDeliveryDate != null) {
                    vmDeliveryDateGetValue = vmDeliveryDate.getValue();
                } else {
                    vmDeliveryDateGetValue = null;
                }
            } else {
                vmDeliveryDateGetValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmRemarks;
                if (viewModel != null) {
                    vmRemarks = viewModel.getRemarks();
                } else {
                    vmRemarks = null;
                }
                updateRegistration(3, vmRemarks);
                if (vmRemarks != null) {
                    vmRemarksGet = vmRemarks.get();
                } else {
                    vmRemarksGet = null;
                }
            } else {
                vmRemarksGet = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmFormEnabled;
                if (viewModel != null) {
                    vmFormEnabled = viewModel.getFormEnabled();
                } else {
                    vmFormEnabled = null;
                }
                updateLiveDataRegistration(4, vmFormEnabled);
                if (vmFormEnabled != null) {
                    vmFormEnabledGetValue = vmFormEnabled.getValue();
                } else {
                    vmFormEnabledGetValue = null;
                }
            } else {
                vmFormEnabledGetValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<app.model.ItemRecord>> vmMarkets;
                if (viewModel != null) {
                    vmMarkets = viewModel.getMarkets();
                } else {
                    vmMarkets = null;
                }
                updateLiveDataRegistration(5, vmMarkets);
                // The markets list is re-observed on local id 5. Its current value, or null when
                // there is no LiveData, decides searchBar's visibility through
                // UiHelper.hasMoreThanTwoItems.
                marketsVisible = UiHelper.hasMoreThanTwoItems(vmMarkets != null ? vmMarkets.getValue() : null);
            } else {
                marketsVisible = false;
            }
            // Starting as null leaves all six amounts null when the order bit is not set. Those
            // nulls are never bound, because the amount block also requires 0x1840.
            com.dalveno.generic.dto.OrderDTO vmOrderGetValue = null;
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.lifecycle.LiveData<com.dalveno.generic.dto.OrderDTO> vmOrder;
                if (viewModel != null) {
                    vmOrder = viewModel.getOrder();
                } else {
                    vmOrder = null;
                }
                updateLiveDataRegistration(6, vmOrder);
                if (vmOrder != null) {
                    vmOrderGetValue = vmOrder.getValue();
                }
            }
            if (vmOrderGetValue != null) {
                vmOrderGetValueTotalAmount = vmOrderGetValue.getTotalAmount();
                vmOrderGetValueVatTotal = vmOrderGetValue.getVatTotal();
                vmOrderGetValueOrderTotal = vmOrderGetValue.getOrderTotal();
                vmOrderGetValueSubTotal = vmOrderGetValue.getSubTotal();
                vmOrderGetValueAdjustment = vmOrderGetValue.getAdjustment();
                vmOrderGetValueDiscountTotal = vmOrderGetValue.getDiscountTotal();
            } else {
                vmOrderGetValueDiscountTotal = null;
                vmOrderGetValueTotalAmount = null;
                vmOrderGetValueVatTotal = null;
                vmOrderGetValueOrderTotal = null;
                vmOrderGetValueSubTotal = null;
                vmOrderGetValueAdjustment = null;
            }
            // 0x1c00 is the collection-date bit 10 plus the model and initial-pass bits.
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.lifecycle.LiveData<java.util.Calendar> vmCollectionDate;
                if (viewModel != null) {
                    vmCollectionDate = viewModel.getCollectionDate();
                } else {
                    vmCollectionDate = null;
                }
                updateLiveDataRegistration(10, vmCollectionDate);
                if (vmCollectionDate != null) {
                    vmCollectionDateGetValue = vmCollectionDate.getValue();
                } else {
                    vmCollectionDateGetValue = null;
                }
            } else {
                vmCollectionDateGetValue = null;
            }
        } else {
            vmCustomerGetValue = null;
            vmDeliveryDateGetValue = null;
            vmIsApplyAdjustment = false;
            vmOrderGetValueVatTotal = null;
            vmRemarksGet = null;
            marketsVisible = false;
            vmOrderGetValueSubTotal = null;
            hasLocalOrderId = false;
            vmFormEnabledGetValue = null;
            vmOrderGetValueOrderTotal = null;
            vmIsViewCampaign = false;
            vmCollectionDateGetValue = null;
            vmIsCashCreditOption = false;
            vmOrderGetValueTotalAmount = null;
            vmOrderGetValueDiscountTotal = null;
            vmOrderGetValueAdjustment = null;
        }

        // Visibility of button2, container, card2 and summaryLayout, and the form-fields child's
        // view model, change only with the model or on a full invalidate.
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBinder.bindVisibility(this.button2, hasLocalOrderId);
            TextViewBinder.bindVisibility(this.container, vmIsViewCampaign);
            TextViewBinder.bindVisibility(this.card2, vmIsCashCreditOption);
            TextViewBinder.bindVisibility(this.summaryLayout, vmIsApplyAdjustment);
            this.formFields.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The raw Boolean from the LiveData, which may be null, is passed straight to the
            // binder.
            TextViewBinder.bindVisibility(this.button1, vmFormEnabledGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.toolbar.setProductItem(vmCustomerGetValue);
        }
        // Runs only for bit 12, so the static strings and the remarks text watcher are installed
        // once per invalidateAll; a new model alone does not reinstall them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.footer.setTitle(getRoot().getResources().getString(R.string.delivery_date));
            this.footer.setRequired(true);
            this.searchBar.setSelectedValue(getRoot().getResources().getString(R.string.common_market));
            // Only the last argument is set, so after each edit the watcher fires mCallback, which
            // copies the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.footer.setDate(vmDeliveryDateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBinder.bindVisibility(this.searchBar.getRoot(), marketsVisible);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This stops the write-back from mCallback from bouncing into another setText.
            TextViewBindingAdapter.setText(this.remarksInput, vmRemarksGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBinder.bindAmount(this.subTotalView, vmOrderGetValueSubTotal);
            TextViewBinder.bindAmount(this.vatTotalView, vmOrderGetValueVatTotal);
            TextViewBinder.bindAmount(this.orderTotalView, vmOrderGetValueOrderTotal);
            TextViewBinder.bindAmount(this.discountTotalView, vmOrderGetValueDiscountTotal);
            TextViewBinder.bindAmount(this.adjustmentView, vmOrderGetValueAdjustment);
            TextViewBinder.bindAmount(this.totalAmountView, vmOrderGetValueTotalAmount);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // titleText shows the collection date through TextViewBinder.bindCalendar whenever bit
            // 10, 11 or 12 is set.
            TextViewBinder.bindCalendar(this.titleText, vmCollectionDateGetValue);
        }
        // The children run after this binding has set their variables, so they pick up the new
        // values in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchBar);
        executeBindingsOn(formFields);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.chemist
        flag 1 (0x2L): formFields
        flag 2 (0x4L): vm.deliveryDate
        flag 3 (0x8L): vm.remarks
        flag 4 (0x10L): vm.formEnabled
        flag 5 (0x20L): vm.markets
        flag 6 (0x40L): vm.order
        flag 7 (0x80L): searchBar
        flag 8 (0x100L): toolbar
        flag 9 (0x200L): footer
        flag 10 (0x400L): vm.collectionDate
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 284 returns false, which tells the caller that this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (284 == variableId) {
            setModel((app.sfaorder.OrderManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
