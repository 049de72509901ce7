/*
 * Binds an order-details screen to an AlphaOrderViewModel and a separate amount value. It keeps
 * text inputs, labels, radio buttons and five included sub-layouts in step with the model's
 * LiveData and ObservableField values. Setters and observer callbacks only set bits in the shared
 * dirtyFlags mask and request a rebind. executeBindings later takes and clears that mask under the
 * object lock, reads only the model values whose bits are set, and pushes them into the views.
 * Three InverseBindingListener fields carry user edits of two discount inputs and a note field
 * back into the model, closing a two-way loop that the constructor's invalidateAll sets up on the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.alphaorder.AlphaOrderViewModel;
import app.model4.ProductItem;
import app.util.CommonUtils;
import app.util.UiHelper;
import util.TextUtil;

import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.List;

/**
 * Extends ProductFormBinding, which receives the shared views and included bindings through its
 * constructor and also holds mAmount and mSelectedOption; the fields declared here are the views
 * only this binding writes to.
 */
public class AlphaOrderDetailsBinding2 extends ProductFormBinding {

    /**
     * Describes which binding slots hold included layouts, so mapBindings can inflate their
     * bindings instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots 27 to 40, for views that mapBindings finds by id rather than
     * by a binding tag.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Views that receive bound values but are not exposed by the superclass; the constructor takes
     * each from the bindings array and clears its tag.
     */
    private final NestedScrollView scrollView;
    private final LinearLayout containerTop;
    private final TextInputEditText etDiscountPercent;
    private final LinearLayout containerPercent;
    private final TextInputEditText etDiscountFlat;
    private final TextView tvDiscountLabel;
    private final TextView tvPayableAmount;
    private final ConstraintLayout layoutCampaign;
    private final TextInputEditText etAdditionalNote;
    private final LinearLayout layoutDiscountPercent;
    private final LinearLayout layoutDiscountFlat;
    /**
     * Two-way path for the percent discount input: after each edit the text is copied into the
     * model's ObservableField, which in turn marks bit 0x10 through onFieldChange.
     */
    private InverseBindingListener primaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text of etDiscountPercent back into model.getPercentDiscountInput()
            String textTextBinding = TextViewBindingAdapter.getTextString(AlphaOrderDetailsBinding2.this.etDiscountPercent);
            // Reads the current model at edit time, so an edit made before setSelectedOption, or
            // with a null model, is dropped rather than stored.
            AlphaOrderViewModel modelGetPercentDiscountInputAlphaOrderViewModelNull = AlphaOrderDetailsBinding2.this.mSelectedOption;
            final boolean modelNotNull = (modelGetPercentDiscountInputAlphaOrderViewModelNull != null);
            if (modelNotNull) {
                // A null ObservableField also drops the edit; nothing is created on the model's
                // behalf.
                ObservableField<String> modelPercentDiscountInputGetValue = modelGetPercentDiscountInputAlphaOrderViewModelNull.getPercentDiscountInput();
                final boolean modelPercentDiscountInputNotNull = (modelPercentDiscountInputGetValue != null);
                if (modelPercentDiscountInputNotNull) {
                    // Setting the field triggers a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the edit does not loop or reset the cursor.
                    modelPercentDiscountInputGetValue.set(
                            textTextBinding);
                }
            }
        }
    };
    /**
     * Same two-way path for the flat discount input, writing into getFlatDiscountInput and marking
     * bit 0x4000 through onFieldChange.
     */
    private InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text of etDiscountFlat back into model.getFlatDiscountInput()
            String textTextBinding = TextViewBindingAdapter.getTextString(AlphaOrderDetailsBinding2.this.etDiscountFlat);
            // A null model at edit time drops the text, as in the percent listener.
            AlphaOrderViewModel modelGetFlatDiscountInputAlphaOrderViewModelNull = AlphaOrderDetailsBinding2.this.mSelectedOption;
            final boolean modelNotNull = (modelGetFlatDiscountInputAlphaOrderViewModelNull != null);
            if (modelNotNull) {
                ObservableField<String> modelFlatDiscountInputGetValue = modelGetFlatDiscountInputAlphaOrderViewModelNull.getFlatDiscountInput();
                final boolean modelFlatDiscountInputNotNull = (modelFlatDiscountInputGetValue != null);
                if (modelFlatDiscountInputNotNull) {
                    modelFlatDiscountInputGetValue.set(
                            textTextBinding);
                }
            }
        }
    };
    /**
     * Same two-way path for the note input, writing into getRemarkField and marking bit 0x80
     * through onFieldChange.
     */
    private InverseBindingListener tertiaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text of etAdditionalNote back into model.getRemarkField()
            String textTextBinding = TextViewBindingAdapter.getTextString(AlphaOrderDetailsBinding2.this.etAdditionalNote);
            // A null model or a null remark field drops the edit.
            AlphaOrderViewModel modelGetRemarkFieldAlphaOrderViewModelNull = AlphaOrderDetailsBinding2.this.mSelectedOption;
            final boolean modelNotNull = (modelGetRemarkFieldAlphaOrderViewModelNull != null);
            if (modelNotNull) {
                ObservableField<String> modelRemarkFieldGetValue = modelGetRemarkFieldAlphaOrderViewModelNull.getRemarkField();
                final boolean modelRemarkFieldNotNull = (modelRemarkFieldGetValue != null);
                if (modelRemarkFieldNotNull) {
                    modelRemarkFieldGetValue.set(
                            textTextBinding);
                }
            }
        }
    };
    /**
     * Bits 0 to 26 mark a changed observable whose local field id equals the bit number, bit 27
     * the amount, bit 28 the view model and bit 29 a full invalidation. Bits 30 to 35 are only
     * ever set on the local copy inside executeBindings. It starts with every bit set until the
     * constructor's invalidateAll narrows it to bit 29.
     */
    private long dirtyFlags = -1L;

    static {
        // 41 slots in total: 0 to 21 are tagged views, 22 to 26 included layouts and 27 to 40 the
        // id-mapped views listed below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(41);
        // All five included layouts sit inside slot 1, the containerTop layout, and fill slots 22
        // to 26 in the listed order; the two spinner_layout entries become separate bindings.
        INCLUDES.setIncludes(1,
                new String[]{"chemist_layout", "spinner_layout", "spinner_layout", "date_layout", "alpha_order_add_product_layout"},
                new int[]{22, 23, 24, 25, 26}, new int[]{R.layout.chemist_layout, R.layout.spinner_layout, R.layout.spinner_layout, R.layout.date_layout, R.layout.alpha_order_add_product_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.glImage, 27);
        VIEW_ID_MAP.put(R.id.ivEdit, 28);
        VIEW_ID_MAP.put(R.id.radio_group_payment_type, 29);
        VIEW_ID_MAP.put(R.id.radio_cash, 30);
        VIEW_ID_MAP.put(R.id.radio_credit, 31);
        VIEW_ID_MAP.put(R.id.tv_additional_discount_input_title, 32);
        VIEW_ID_MAP.put(R.id.til_additional_discount_percent, 33);
        VIEW_ID_MAP.put(R.id.til_additional_discount_flat, 34);
        VIEW_ID_MAP.put(R.id.tvTitleLineItemTotalPrice, 35);
        VIEW_ID_MAP.put(R.id.llGeneralDiscount, 36);
        VIEW_ID_MAP.put(R.id.tv_total_payable, 37);
        VIEW_ID_MAP.put(R.id.collection_date, 38);
        VIEW_ID_MAP.put(R.id.btn_save, 39);
        VIEW_ID_MAP.put(R.id.btn_checkout, 40);
    }

    /**
     * Builds the 41-entry bindings array from the inflated root and hands it to the private
     * constructor, which casts each slot to its view or binding type.
     */
    public AlphaOrderDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Slot numbers must match INCLUDES and VIEW_ID_MAP; a slot holding a different type than its
     * cast would fail with a ClassCastException here.
     */
    private AlphaOrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable local fields, matching onFieldChange cases 0 to 26 and
        // dirty bits 0 to 26. The remaining arguments pass slots to the superclass in its
        // parameter order, not in slot order.
        super(bindingComponent, root, 27
                , (Button) bindings[40]
                , (Button) bindings[21]
                , (Button) bindings[39]
                , (ProductItemBinding5) bindings[22]
                , (CardView) bindings[38]
                , (LinearLayout) bindings[5]
                , (DateLayoutBinding) bindings[25]
                , (Guideline) bindings[27]
                , (SpinnerLayoutBinding) bindings[24]
                , (ImageView) bindings[28]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[36]
                , (SpinnerLayoutBinding) bindings[23]
                , (ReportFilterBinding4) bindings[26]
                , (RadioButton) bindings[30]
                , (RadioButton) bindings[31]
                , (RadioGroup) bindings[29]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[9]
                , (TextInputLayout) bindings[34]
                , (TextInputLayout) bindings[33]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[32]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[35]
                , (TextView) bindings[37]
        );

        // Clearing the binding tags left by mapBindings keeps those tags from being found again
        // when views are looked up later.
        this.cancelButton.setTag(null);
        // Links each included binding to this one, so a rebind requested inside an included layout
        // runs through this binding's pass.
        setContainedBinding(this.summarySection);
        this.contentLayout.setTag(null);
        setContainedBinding(this.detailSection);
        setContainedBinding(this.headerSection);
        this.leftPanel.setTag(null);
        setContainedBinding(this.footerSpinner);
        // Slot 0 is the layout root, a NestedScrollView.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerTop = (LinearLayout) bindings[1];
        this.containerTop.setTag(null);
        this.etDiscountPercent = (TextInputEditText) bindings[10];
        this.etDiscountPercent.setTag(null);
        this.containerPercent = (LinearLayout) bindings[11];
        this.containerPercent.setTag(null);
        this.etDiscountFlat = (TextInputEditText) bindings[13];
        this.etDiscountFlat.setTag(null);
        this.tvDiscountLabel = (TextView) bindings[16];
        this.tvDiscountLabel.setTag(null);
        this.tvPayableAmount = (TextView) bindings[17];
        this.tvPayableAmount.setTag(null);
        this.layoutCampaign = (ConstraintLayout) bindings[2];
        this.layoutCampaign.setTag(null);
        this.etAdditionalNote = (TextInputEditText) bindings[20];
        this.etAdditionalNote.setTag(null);
        this.layoutDiscountPercent = (LinearLayout) bindings[6];
        this.layoutDiscountPercent.setTag(null);
        this.layoutDiscountFlat = (LinearLayout) bindings[8];
        this.layoutDiscountFlat.setTag(null);
        setContainedBinding(this.bottomSection);
        this.thirdRadio.setTag(null);
        this.fourthRadio.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        // Tags the root with this binding so the library can later retrieve the binding from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-invalidation bit and schedules
        // the first pass, which also attaches the text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of every included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 29 is part of every mask that starts with 0x3 in executeBindings, so each value
            // is re-read, and on its own it also triggers the one-time setup of static titles and
            // text watchers.
            this.dirtyFlags = 0x20000000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately; the
        // final executeBindingsOn calls then redraw them.
        this.summarySection.invalidateAll();
        this.footerSpinner.invalidateAll();
        this.headerSection.invalidateAll();
        this.detailSection.invalidateAll();
        this.bottomSection.invalidateAll();
        // Only schedules the pass; views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work still to do here or in any included layout; the first non-empty source ends the
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the one used when flags are set and cleared, so a concurrent update
            // is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included layout counts even when this binding's own mask is zero.
        if (this.summarySection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSpinner.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.detailSection.hasPendingBindings()) {
            return true;
        }
        if (this.bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores a plain double that only seventhLabel shows; bit 27 appears only in the 0x28000000
     * mask, so setting it touches nothing else.
     */
    @Override
    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized (this) {
            // The flag is set under the lock because executeBindings swaps the mask out under the
            // same lock.
            this.dirtyFlags |= 0x8000000L;
        }
        // Announces a change of variable id 128 to any listener on this binding.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Replacing the model marks bit 28, which is in every model-reading mask, so the next pass
     * re-reads all model values and re-registers each observer on the new model's objects.
     */
    @Override
    public void setSelectedOption(AlphaOrderViewModel selectedOption) {
        this.mSelectedOption = selectedOption;
        synchronized (this) {
            // A null model is accepted; the pass then shows empty text, hides model-driven views
            // and removes the old observers.
            this.dirtyFlags |= 0x10000000L;
        }
        // Announces a change of variable id 284 to any listener on this binding.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Generic setter keyed by variable id: 128 goes to setAmount, 284 to setSelectedOption, and
     * any other id is ignored with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value for 128 must be a non-null Double, because setAmount takes a primitive and a
        // null would fail on unboxing.
        if (128 == variableId) {
            setAmount((Double) variable);
        }
        else if (284 == variableId) {
            setSelectedOption((AlphaOrderViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * LiveData values are only observed while a lifecycle owner is set, so it is passed on to
     * every included layout as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding also observes its own LiveData, so each needs the same owner.
        this.summarySection.setLifecycleOwner(lifecycleOwner);
        this.footerSpinner.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.detailSection.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable local field N to its handler, which sets dirty bit N (1L <<
     * N). For example, case 11 sets 0x800. Cases 6, 18, 21, 22 and 25 are included bindings rather
     * than model values.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; the same id must always be used for the same observable type.
        switch (localFieldId) {
            case 0:
                return onChangeGrossAmount((LiveData<Double>) object, fieldId);
            case 1:
                return onChangeSelectedItem((LiveData<OrderRecord>) object, fieldId);
            case 2:
                return onChangeAdditionalDiscount((LiveData<Double>) object, fieldId);
            case 3:
                return onChangeTotalPayable((LiveData<Double>) object, fieldId);
            case 4:
                return onChangePercentDiscountText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeIsCashPayment((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeAddProductLayout((ReportFilterBinding4) object, fieldId);
            case 7:
                return onChangeAdditionalNoteText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeOptionalCampaign((LiveData<AvailableOptionalSpecialCampaignDto>) object, fieldId);
            case 9:
                return onChangeIsCampaignEnabled((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeLineTotal((LiveData<Double>) object, fieldId);
            case 11:
                return onChangeTotalPrice((LiveData<Double>) object, fieldId);
            case 12:
                return onChangeDiscountedSubtotal((LiveData<Double>) object, fieldId);
            case 13:
                return onChangeTaxAmount((LiveData<Double>) object, fieldId);
            case 14:
                return onChangeFlatDiscountText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeDeliveryDate((LiveData<Calendar>) object, fieldId);
            case 16:
                return onChangeDeliveryCharge((LiveData<Double>) object, fieldId);
            case 17:
                return onChangeCreditLimit((LiveData<Double>) object, fieldId);
            case 18:
                return onChangeSpinnerTop((SpinnerLayoutBinding) object, fieldId);
            case 19:
                return onChangeGeneralDiscount((LiveData<Double>) object, fieldId);
            case 20:
                return onChangeProductLineItems((LiveData<List<ItemRecord>>) object, fieldId);
            case 21:
                return onChangeSpinnerBottom((SpinnerLayoutBinding) object, fieldId);
            case 22:
                return onChangeChemistLayout((ProductItemBinding5) object, fieldId);
            case 23:
                return onChangeCampaignApplied((LiveData<Boolean>) object, fieldId);
            case 24:
                return onChangeCampaignList((LiveData<List<ProductItem>>) object, fieldId);
            case 25:
                return onChangeDateLayout((DateLayoutBinding) object, fieldId);
            case 26:
                return onChangeCollectionDate((LiveData<Calendar>) object, fieldId);
        }
        // An id outside 0 to 26 causes no rebind.
        return false;
    }

    /**
     * Reacts only to a whole-value change (fieldId 0); a change of one property inside the value
     * returns false and leaves the flags alone.
     */
    private boolean onChangeGrossAmount(LiveData<Double> grossAmount,
                                        int fieldId) {
        // Every handler below follows this rule, so only fieldId 0 makes a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 feeds the payable amount, its visibility and the discount label, all of which
            // depend on the gross amount's sign.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 1 only drives summarySection.setProductItem.
     */
    private boolean onChangeSelectedItem(LiveData<OrderRecord> selectedItem,
                                         int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 2 feeds bottomSection.setAverageValue.
     */
    private boolean onChangeAdditionalDiscount(LiveData<Double> additionalDiscount,
                                               int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 3 feeds the payable text and its visibility together with bit 0.
     */
    private boolean onChangeTotalPayable(LiveData<Double> totalPayable,
                                         int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 4 is also set by the percent listener's own write, which sends the typed text back
     * through setText.
     */
    private boolean onChangePercentDiscountText(ObservableField<String> percentDiscountText,
                                                int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeIsCashPayment(LiveData<Boolean> isCashPayment,
                                          int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 6 appears in no value mask in executeBindings, so it only causes a pass in which the
     * included layouts update themselves; bits 18, 21, 22 and 25 behave the same way.
     */
    private boolean onChangeAddProductLayout(ReportFilterBinding4 addProductLayout,
                                             int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeAdditionalNoteText(ObservableField<String> additionalNoteText,
                                               int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 8 controls the campaign block's visibility, description and name.
     */
    private boolean onChangeOptionalCampaign(LiveData<AvailableOptionalSpecialCampaignDto> optionalCampaign,
                                             int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeIsCampaignEnabled(LiveData<Boolean> isCampaignEnabled,
                                              int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeLineTotal(LiveData<Double> lineTotal,
                                      int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 11 is read in the gross-amount mask and the discount-label mask, so a change here
     * rebuilds the discount label text.
     */
    private boolean onChangeTotalPrice(LiveData<Double> totalPrice,
                                       int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeDiscountedSubtotal(LiveData<Double> discountedSubtotal,
                                               int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeTaxAmount(LiveData<Double> taxAmount,
                                      int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Bit 14 is also set by the flat discount listener's own write.
     */
    private boolean onChangeFlatDiscountText(ObservableField<String> flatDiscountText,
                                             int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeDeliveryDate(LiveData<Calendar> deliveryDate,
                                         int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeDeliveryCharge(LiveData<Double> deliveryCharge,
                                           int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        return true;
    }

    private boolean onChangeCreditLimit(LiveData<Double> creditLimit,
                                        int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        return true;
    }

    private boolean onChangeSpinnerTop(SpinnerLayoutBinding spinnerTop,
                                       int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        return true;
    }

    private boolean onChangeGeneralDiscount(LiveData<Double> generalDiscount,
                                            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Bit 20 drives whether footerSpinner's root is shown.
     */
    private boolean onChangeProductLineItems(LiveData<List<ItemRecord>> productLineItems,
                                             int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        return true;
    }

    private boolean onChangeSpinnerBottom(SpinnerLayoutBinding spinnerBottom,
                                          int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        return true;
    }

    private boolean onChangeChemistLayout(ProductItemBinding5 chemistLayout,
                                          int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        return true;
    }

    private boolean onChangeCampaignApplied(LiveData<Boolean> campaignApplied,
                                            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        return true;
    }

    /**
     * Bit 24 drives bottomSection.setSelected.
     */
    private boolean onChangeCampaignList(LiveData<List<ProductItem>> campaignList,
                                         int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        return true;
    }

    private boolean onChangeDateLayout(DateLayoutBinding dateLayout,
                                       int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000000L;
        }
        return true;
    }

    /**
     * Bit 26 drives the date shown in sixthLabel.
     */
    private boolean onChangeCollectionDate(LiveData<Calendar> collectionDate,
                                           int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000000L;
        }
        return true;
    }

    /**
     * Runs one rebind pass. For each dirty group it reads the current model values, re-registers
     * their observers, derives visibility and text, and then writes only the views whose group was
     * dirty. It ends by running the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask together means a change arriving during the pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works on one consistent model even if a
        // setter runs meanwhile.
        double amount = this.mAmount;
        AlphaOrderViewModel selectedOption = this.mSelectedOption;
        boolean discountFlatLayoutVisible;
        boolean grossAmountPositive;
        boolean productLineItemsVisible;
        boolean campaignNotApplied;
        Boolean campaignEnabled;
        Double discountedSubtotal;
        Double taxAmount;
        Double creditLimit;
        boolean discountPercentLayoutVisible;
        boolean hasOrderId;
        boolean optionalCampaignEnabled;
        Calendar collectionDate;
        Double additionalDiscount;
        String percentDiscountText;
        Calendar deliveryDate;
        Double generalDiscount;
        boolean invoiceTypeVisible;
        String description;
        boolean radioOptionsVisible;
        OrderRecord selectedItem;
        String payableText;
        Double lineTotal;
        String flatDiscountText;
        double totalPayable;
        boolean percentContainerVisible;
        boolean campaignApplied;
        Double deliveryCharge;
        boolean hasCampaignList;
        boolean cashPayment;
        String remarkText;
        String campaignName;
        // 0x359bffbf covers every bit that needs a model value; a pass caused only by included
        // layouts (bits 6, 18, 21, 22, 25) or by the amount (bit 27) skips straight to the
        // defaults below.
        if ((dirtyFlags & 0x359bffbfL) != 0L) {
            double grossAmount;
            // 0x30000809 means bits 0, 3 and 11 plus a model swap or full invalidation; the gross
            // amount is needed for the payable text and for the discount label.
            if ((dirtyFlags & 0x30000809L) != 0L) {
                LiveData<Double> grossAmountLive = selectedOption != null ? selectedOption.getNetTotal() : null;
                // Moves the observer on local field 0 to the LiveData just fetched, or removes it
                // when the model is null, so later value changes come back through
                // onChangeGrossAmount.
                updateLiveDataRegistration(0, grossAmountLive);
                // A null LiveData or a null value unboxes to 0.0, which counts as not positive.
                grossAmount = ViewDataBinding.safeUnbox(grossAmountLive != null ? grossAmountLive.getValue() : null);
                grossAmountPositive = grossAmount > 0.0;
                // Records the sign as bit 31 or 30 on the local copy; bit 30 later lets the
                // payable amount show even without a positive gross amount.
                if ((dirtyFlags & 0x30000009L) != 0L) {
                    if (grossAmountPositive) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Records the sign again as bit 35 or 34 for the discount label; bit 35 alone
                // decides whether the label text is read from getVatInput.
                if ((dirtyFlags & 0x30000801L) != 0L) {
                    if (grossAmountPositive) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                // Outside this mask the gross amount is treated as zero and not positive; the
                // payable and label writes are then skipped, because their masks are subsets of
                // this one.
                grossAmountPositive = false;
                grossAmount = 0.0;
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                // The value reaches summarySection.setProductItem unchanged, null included.
                LiveData<OrderRecord> selectedItemLive = selectedOption != null ? selectedOption.getRetailerLive() : null;
                updateLiveDataRegistration(1, selectedItemLive);
                selectedItem = selectedItemLive != null ? selectedItemLive.getValue() : null;
            } else {
                selectedItem = null;
            }
            if ((dirtyFlags & 0x30000004L) != 0L) {
                // Kept boxed, so a missing value reaches bottomSection.setAverageValue as null
                // rather than 0.0.
                LiveData<Double> additionalDiscountLive = selectedOption != null ? selectedOption.getNet() : null;
                updateLiveDataRegistration(2, additionalDiscountLive);
                additionalDiscount = additionalDiscountLive != null ? additionalDiscountLive.getValue() : null;
            } else {
                additionalDiscount = null;
            }
            // Fetched under the same mask as the payable visibility, because the sum below and the
            // visibility check both need it.
            if ((dirtyFlags & 0x30000009L) != 0L) {
                LiveData<Double> totalPayableLive = selectedOption != null ? selectedOption.getRounding() : null;
                updateLiveDataRegistration(3, totalPayableLive);
                totalPayable = ViewDataBinding.safeUnbox(totalPayableLive != null ? totalPayableLive.getValue() : null);
                // The text shows the sum of the gross amount and this value. For example, 1200.0
                // and -0.5 give 1199.5 passed to UiHelper.formatAmount with the
                // order_discounted_taka_sign_tv pattern.
                payableText = UiHelper.formatAmount(getRoot().getContext(),
                        tvPayableAmount.getResources().getString(R.string.order_discounted_taka_sign_tv),
                        grossAmount + totalPayable);
            } else {
                totalPayable = 0.0;
                payableText = null;
            }
            if ((dirtyFlags & 0x30000010L) != 0L) {
                // Registered with updateRegistration, not the LiveData variant, because
                // ObservableField notifies through the data binding callback mechanism and needs
                // no lifecycle owner.
                ObservableField<String> percentDiscountInput = selectedOption != null ? selectedOption.getPercentDiscountInput() : null;
                updateRegistration(4, percentDiscountInput);
                percentDiscountText = percentDiscountInput != null ? percentDiscountInput.get() : null;
            } else {
                percentDiscountText = null;
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                // A null value unboxes to false, so the bottom section stays collapsed when the
                // flag is unknown.
                LiveData<Boolean> cashPaymentLive = selectedOption != null ? selectedOption.getAutoAddLive() : null;
                updateLiveDataRegistration(5, cashPaymentLive);
                cashPayment = ViewDataBinding.safeUnbox(cashPaymentLive != null ? cashPaymentLive.getValue() : null);
            } else {
                cashPayment = false;
            }
            // These are plain getters, not observables, so they are only re-read when the model is
            // replaced or everything is invalidated (mask 0x30000000); a later change inside the
            // model does not reach these views by itself.
            if ((dirtyFlags & 0x30000000L) != 0L) {
                Long orderId;
                if (selectedOption != null) {
                    discountFlatLayoutVisible = selectedOption.isAdditionalDiscountEnabled();
                    discountPercentLayoutVisible = selectedOption.isAnyDiscountEnabled();
                    orderId = selectedOption.getCustomerId();
                    percentContainerVisible = selectedOption.isFlatDiscountEnabled();
                    invoiceTypeVisible = selectedOption.isInvoiceTypeViewable();
                    radioOptionsVisible = selectedOption.isBothDiscountsEnabled();
                } else {
                    discountFlatLayoutVisible = false;
                    discountPercentLayoutVisible = false;
                    orderId = null;
                    percentContainerVisible = false;
                    invoiceTypeVisible = false;
                    radioOptionsVisible = false;
                }
                // The cancel button is shown exactly when getCustomerId returns a non-null value.
                hasOrderId = orderId != null;
            } else {
                discountFlatLayoutVisible = false;
                discountPercentLayoutVisible = false;
                hasOrderId = false;
                percentContainerVisible = false;
                invoiceTypeVisible = false;
                radioOptionsVisible = false;
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                ObservableField<String> remarkField = selectedOption != null ? selectedOption.getRemarkField() : null;
                updateRegistration(7, remarkField);
                remarkText = remarkField != null ? remarkField.get() : null;
            } else {
                remarkText = null;
            }
            // The mask is kept in a local because the campaign visibility below reuses it.
            long optionalCampaignFlags = dirtyFlags & 0x30000100L;
            if (optionalCampaignFlags != 0L) {
                LiveData<AvailableOptionalSpecialCampaignDto> optionalCampaignLive;
                if (selectedOption != null) {
                    optionalCampaignLive = selectedOption.getOptionalCampaign();
                    // The enable flag is a plain getter, read together with the observable
                    // campaign so both follow the same model.
                    optionalCampaignEnabled = selectedOption.isOptionalCampaignsEnabled();
                } else {
                    optionalCampaignLive = null;
                    optionalCampaignEnabled = false;
                }
                updateLiveDataRegistration(8, optionalCampaignLive);
                if (optionalCampaignFlags != 0L) {
                    // Bit 33 means campaigns are enabled and later permits the name check; without
                    // it the name is never tested and the block stays hidden.
                    if (optionalCampaignEnabled) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                AvailableOptionalSpecialCampaignDto optionalCampaign = optionalCampaignLive != null ? optionalCampaignLive.getValue() : null;
                // With no campaign DTO, both name and description become null, and the block's
                // visibility then turns false through the empty-name check.
                if (optionalCampaign != null) {
                    description = optionalCampaign.getDescription();
                    campaignName = optionalCampaign.getCampaignName();
                } else {
                    campaignName = null;
                    description = null;
                }
            } else {
                campaignName = null;
                description = null;
                optionalCampaignEnabled = false;
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                // Kept boxed, so a null value goes to the visibility binder as null rather than
                // being unboxed.
                LiveData<Boolean> campaignEnabledLive = selectedOption != null ? selectedOption.getLoadingFlag() : null;
                updateLiveDataRegistration(9, campaignEnabledLive);
                campaignEnabled = campaignEnabledLive != null ? campaignEnabledLive.getValue() : null;
            } else {
                campaignEnabled = null;
            }
            if ((dirtyFlags & 0x30000400L) != 0L) {
                // Stays boxed; a missing value reaches bottomSection.setTotalValue as null.
                LiveData<Double> lineTotalLive = selectedOption != null ? selectedOption.getVat() : null;
                updateLiveDataRegistration(10, lineTotalLive);
                lineTotal = lineTotalLive != null ? lineTotalLive.getValue() : null;
            } else {
                lineTotal = null;
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                LiveData<Double> discountedSubtotalLive = selectedOption != null ? selectedOption.getDiscount() : null;
                updateLiveDataRegistration(12, discountedSubtotalLive);
                discountedSubtotal = discountedSubtotalLive != null ? discountedSubtotalLive.getValue() : null;
            } else {
                discountedSubtotal = null;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                LiveData<Double> taxAmountLive = selectedOption != null ? selectedOption.getTotalDiscount() : null;
                updateLiveDataRegistration(13, taxAmountLive);
                taxAmount = taxAmountLive != null ? taxAmountLive.getValue() : null;
            } else {
                taxAmount = null;
            }
            if ((dirtyFlags & 0x30004000L) != 0L) {
                // Same ObservableField registration pattern as the percent input, using local
                // field 14.
                ObservableField<String> flatDiscountInput = selectedOption != null ? selectedOption.getFlatDiscountInput() : null;
                updateRegistration(14, flatDiscountInput);
                flatDiscountText = flatDiscountInput != null ? flatDiscountInput.get() : null;
            } else {
                flatDiscountText = null;
            }
            if ((dirtyFlags & 0x30008000L) != 0L) {
                // The value is passed straight to detailSection.setDate.
                LiveData<Calendar> deliveryDateLive = selectedOption != null ? selectedOption.getCollectionDateLive() : null;
                updateLiveDataRegistration(15, deliveryDateLive);
                deliveryDate = deliveryDateLive != null ? deliveryDateLive.getValue() : null;
            } else {
                deliveryDate = null;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                LiveData<Double> deliveryChargeLive = selectedOption != null ? selectedOption.getSubTotal() : null;
                updateLiveDataRegistration(16, deliveryChargeLive);
                deliveryCharge = deliveryChargeLive != null ? deliveryChargeLive.getValue() : null;
            } else {
                deliveryCharge = null;
            }
            if ((dirtyFlags & 0x30020000L) != 0L) {
                LiveData<Double> creditLimitLive = selectedOption != null ? selectedOption.getGrandTotal() : null;
                updateLiveDataRegistration(17, creditLimitLive);
                creditLimit = creditLimitLive != null ? creditLimitLive.getValue() : null;
            } else {
                creditLimit = null;
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                LiveData<Double> generalDiscountLive = selectedOption != null ? selectedOption.getPayable() : null;
                updateLiveDataRegistration(19, generalDiscountLive);
                generalDiscount = generalDiscountLive != null ? generalDiscountLive.getValue() : null;
            } else {
                generalDiscount = null;
            }
            if ((dirtyFlags & 0x30100000L) != 0L) {
                // CommonUtils.hasItems decides from the list value whether the footer spinner's
                // root is shown.
                LiveData<List<ItemRecord>> productLineItemsLive = selectedOption != null ? selectedOption.getRetailerAddressesLive() : null;
                updateLiveDataRegistration(20, productLineItemsLive);
                productLineItemsVisible = CommonUtils.hasItems(productLineItemsLive != null ? productLineItemsLive.getValue() : null);
            } else {
                productLineItemsVisible = false;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                // campaignApplied and campaignNotApplied are always opposites when this block
                // runs, so exactly one of the two radio buttons is checked; a null value counts as
                // false and checks fourthRadio.
                LiveData<Boolean> campaignAppliedLive = selectedOption != null ? selectedOption.getCashMode() : null;
                updateLiveDataRegistration(23, campaignAppliedLive);
                campaignApplied = ViewDataBinding.safeUnbox(campaignAppliedLive != null ? campaignAppliedLive.getValue() : null);
                campaignNotApplied = ViewDataBinding.safeUnbox(!campaignApplied);
            } else {
                campaignApplied = false;
                campaignNotApplied = false;
            }
            if ((dirtyFlags & 0x31000000L) != 0L) {
                // Only the presence of a list value matters here: an empty list still counts as
                // present, and only a null value or a null LiveData gives false.
                LiveData<List<ProductItem>> campaignListLive = selectedOption != null ? selectedOption.getOrderProductsLive() : null;
                updateLiveDataRegistration(24, campaignListLive);
                hasCampaignList = (campaignListLive != null ? campaignListLive.getValue() : null) != null;
            } else {
                hasCampaignList = false;
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                // Feeds sixthLabel through TextViewBinder.bindDate.
                LiveData<Calendar> collectionDateLive = selectedOption != null ? selectedOption.getCollectionDateField() : null;
                updateLiveDataRegistration(26, collectionDateLive);
                collectionDate = collectionDateLive != null ? collectionDateLive.getValue() : null;
            } else {
                collectionDate = null;
            }
        } else {
            // Defaults for a pass with no model-related bits; the write blocks below check their
            // own masks, so these values are never written to the views in that case.
            totalPayable = 0.0;
            description = null;
            campaignName = null;
            selectedItem = null;
            payableText = null;
            campaignEnabled = null;
            deliveryDate = null;
            flatDiscountText = null;
            remarkText = null;
            cashPayment = false;
            hasCampaignList = false;
            deliveryCharge = null;
            percentDiscountText = null;
            collectionDate = null;
            campaignApplied = false;
            generalDiscount = null;
            discountFlatLayoutVisible = false;
            lineTotal = null;
            additionalDiscount = null;
            grossAmountPositive = false;
            taxAmount = null;
            discountPercentLayoutVisible = false;
            hasOrderId = false;
            percentContainerVisible = false;
            invoiceTypeVisible = false;
            radioOptionsVisible = false;
            optionalCampaignEnabled = false;
            productLineItemsVisible = false;
            creditLimit = null;
            discountedSubtotal = null;
            campaignNotApplied = false;
        }
        String discountLabelText;
        // Only reachable when the gross amount was re-read and found positive; the getVatInput
        // observable is looked up and registered only on this path.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData<Double> totalPriceLive = selectedOption != null ? selectedOption.getVatInput() : null;
            updateLiveDataRegistration(11, totalPriceLive);
            // The raw getVatInput value is formatted first and then placed into the additional
            // discount string resource.
            String totalPriceText = TextUtil.formatDouble(totalPriceLive != null ? totalPriceLive.getValue() : null);
            discountLabelText = CommonUtils.formatText(getRoot().getContext(),
                    this.tvDiscountLabel.getResources().getString(R.string.alpha_order_details_additional_discount_tv),
                    totalPriceText);
        } else {
            discountLabelText = null;
        }
        // Covers the case where the gross amount is not positive: the payable amount is still
        // shown when the rounding value is above zero. For example, a gross of 0.0 with a value of
        // 2.5 shows it, while 0.0 with 0.0 hides it.
        boolean payableVisible = (dirtyFlags & 0x40000000L) != 0L && totalPayable > 0.0;
        // The name is checked only when campaigns are enabled (bit 33); otherwise the result is
        // false regardless of the name.
        boolean campaignNamePresent = (dirtyFlags & 0x200000000L) != 0L ? TextUtil.hasText(campaignName) : false;
        long payableFlags = dirtyFlags & 0x30000009L;
        // A positive gross amount always shows the payable amount, whatever the rounding value.
        if (payableFlags != 0L) {
            if (grossAmountPositive) {
                payableVisible = true;
            }
        } else {
            // Outside the payable mask the result is reset, though the write below is skipped in
            // that case as well.
            payableVisible = false;
        }
        long campaignFlags = dirtyFlags & 0x30000100L;
        // Parsed as (mask set and campaigns enabled) ? name present : false, so the block shows
        // only when campaigns are enabled and the campaign name has text.
        boolean campaignVisible = campaignFlags != 0L && optionalCampaignEnabled ? campaignNamePresent : false;
        long discountLabelFlags = dirtyFlags & 0x30000801L;
        if (discountLabelFlags != 0L) {
            // Without a gross amount the label falls back to the flat discount title
            if (!grossAmountPositive) {
                discountLabelText = this.tvDiscountLabel.getResources()
                        .getString(R.string.alpha_order_details_flat_discount);
            }
        } else {
            discountLabelText = null;
        }
        // Visibility from plain model getters, refreshed only on a model swap or full
        // invalidation. Both radio buttons share one flag from isBothDiscountsEnabled.
        if ((dirtyFlags & 0x30000000L) != 0L) {
            TextViewBinder.setVisible(this.cancelButton, hasOrderId);
            TextViewBinder.setVisible(this.headerSection.getRoot(), invoiceTypeVisible);
            TextViewBinder.setVisible(this.containerPercent, percentContainerVisible);
            TextViewBinder.setVisible(this.layoutDiscountPercent, discountPercentLayoutVisible);
            TextViewBinder.setVisible(this.layoutDiscountFlat, discountFlatLayoutVisible);
            TextViewBinder.setVisible(this.thirdRadio, radioOptionsVisible);
            TextViewBinder.setVisible(this.fourthRadio, radioOptionsVisible);
        }
        // Passes the record to the included summary layout; its views update when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x30000002L) != 0L) {
            this.summarySection.setProductItem(selectedItem);
        }
        if ((0x30000200L & dirtyFlags) != 0L) {
            // Passes the boxed flag as-is, so handling of a null value is left to
            // TextViewBinder.setVisible.
            TextViewBinder.setVisible(this.contentLayout, campaignEnabled);
        }
        // Runs only on a full invalidation, so these fixed titles and the text watchers are set
        // once after construction and again after each invalidateAll, not on ordinary model
        // changes.
        if ((0x20000000L & dirtyFlags) != 0L) {
            this.detailSection.setTitle(getRoot().getResources().getString(R.string.delivery_date));
            this.detailSection.setRequired(true);
            this.headerSection.setSelectedValue(getRoot().getResources().getString(R.string.invoice_type_at_order));
            this.footerSpinner.setSelectedValue(getRoot().getResources().getString(R.string.common_market));
            // Only the after-change slot gets a listener; each edit then calls the matching
            // InverseBindingListener above, which writes into the model.
            TextViewBindingAdapter.setTextWatcher(this.etDiscountPercent, null, null, null, primaryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etDiscountFlat, null, null, null, secondaryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etAdditionalNote, null, null, null, tertiaryTextListener);
        }
        if ((0x30008000L & dirtyFlags) != 0L) {
            // A null date from a missing model or LiveData is forwarded unchanged.
            this.detailSection.setDate(deliveryDate);
        }
        if (payableFlags != 0L) {
            // Visibility and text share the payable mask, so they always change in the same pass.
            TextViewBinder.setVisible(this.leftPanel, payableVisible);
            this.tvPayableAmount.setText(payableText);
        }
        if ((0x30100000L & dirtyFlags) != 0L) {
            // Hides or shows the whole included spinner layout, not only its spinner.
            TextViewBinder.setVisible(this.footerSpinner.getRoot(), productLineItemsVisible);
        }
        if ((dirtyFlags & 0x30000010L) != 0L) {
            // Writes model text into the input; together with the listener this forms the two-way
            // binding, and an unchanged value leaves the field as the user typed it.
            TextViewBindingAdapter.setText(this.etDiscountPercent, percentDiscountText);
        }
        if ((0x30004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etDiscountFlat, flatDiscountText);
        }
        if (discountLabelFlags != 0L) {
            // Holds either the formatted additional discount text or the flat discount title,
            // depending on the gross amount's sign.
            this.tvDiscountLabel.setText(discountLabelText);
        }
        if (campaignFlags != 0L) {
            // Visibility, description and name change together under one mask, so a hidden block
            // still receives the current, possibly null, texts.
            TextViewBinder.setVisible(this.layoutCampaign, campaignVisible);
            TextViewBinder.bindText(this.fourthLabel, description);
            TextViewBindingAdapter.setText(this.fifthLabel, campaignName);
        }
        if ((dirtyFlags & 0x30000080L) != 0L) {
            // Completes the two-way binding of the note field started by tertiaryTextListener.
            TextViewBindingAdapter.setText(this.etAdditionalNote, remarkText);
        }
        if ((dirtyFlags & 0x30000020L) != 0L) {
            // The included bottom layout's expanded state follows getAutoAddLive.
            this.bottomSection.setExpanded(cashPayment);
        }
        if ((0x31000000L & dirtyFlags) != 0L) {
            // Selected whenever getOrderProductsLive holds a non-null list.
            this.bottomSection.setSelected(hasCampaignList);
        }
        if ((0x30010000L & dirtyFlags) != 0L) {
            // Each bottomSection setter below has its own mask, so one changed LiveData updates
            // only its matching value in the included layout.
            this.bottomSection.setMinValue(deliveryCharge);
        }
        if ((0x30002000L & dirtyFlags) != 0L) {
            this.bottomSection.setMaxValue(taxAmount);
        }
        if ((dirtyFlags & 0x30000004L) != 0L) {
            // Receives the value from getNet, possibly null.
            this.bottomSection.setAverageValue(additionalDiscount);
        }
        if ((0x30000400L & dirtyFlags) != 0L) {
            this.bottomSection.setTotalValue(lineTotal);
        }
        if ((0x30080000L & dirtyFlags) != 0L) {
            this.bottomSection.setBalanceValue(generalDiscount);
        }
        if ((0x30800000L & dirtyFlags) != 0L) {
            // The two radio buttons always receive opposite states in the same pass.
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, campaignApplied);
            CompoundButtonBindingAdapter.setChecked(this.fourthRadio, campaignNotApplied);
        }
        if ((0x30020000L & dirtyFlags) != 0L) {
            TextView firstLabel = this.firstLabel;
            // Shows the getGrandTotal value with the common_taka_tv currency string; formatting
            // and null handling are done by TextViewBinder.
            TextViewBinder.setAmountWithCurrency(firstLabel, creditLimit, firstLabel.getResources().getString(R.string.common_taka_tv));
        }
        if ((0x30001000L & dirtyFlags) != 0L) {
            TextView secondLabel = this.secondLabel;
            // Same currency formatting for the getDiscount value.
            TextViewBinder.setAmountWithCurrency(secondLabel, discountedSubtotal, secondLabel.getResources().getString(R.string.common_taka_tv));
        }
        if ((0x34000000L & dirtyFlags) != 0L) {
            // Shows the getCollectionDateField value; a null date is passed through.
            TextViewBinder.bindDate(this.sixthLabel, collectionDate);
        }
        // 0x28000000 is bits 27 and 29, so this label changes on setAmount or a full invalidation
        // but not on a model swap, because the amount is independent of the model.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            // Uses the primitive amount, so the value passed is never null; an unset amount is
            // 0.0.
            TextViewBinder.setAmountWithCurrency(this.seventhLabel, amount, this.seventhLabel.getResources().getString(R.string.common_taka_tv));
        }
        // Included layouts are rebound last, after this pass has handed them their new values, so
        // each of them shows this pass's data.
        ViewDataBinding.executeBindingsOn(this.summarySection);
        ViewDataBinding.executeBindingsOn(this.footerSpinner);
        ViewDataBinding.executeBindingsOn(this.headerSection);
        ViewDataBinding.executeBindingsOn(this.detailSection);
        ViewDataBinding.executeBindingsOn(this.bottomSection);
    }
}
