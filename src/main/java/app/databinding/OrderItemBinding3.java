/*
 * Binds an OrderFormViewModel's LiveData values to an order-form row: delivery days, an
 * input-enabled flag, a price preview, due days and a discount-line list. setFormModel marks the
 * model dirty, and executeBindings reads each LiveData, registers an observer for it in a numbered
 * slot from 0 to 4, and writes the value to its views. When a registered LiveData changes,
 * onFieldChange routes the slot to a handler that sets that slot's dirty bit, so the next pass
 * rebinds only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.order.OrderFormViewModel;
import app.model4.ProductItem;
import app.util.UiHelper;
import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class OrderItemBinding3 extends FormItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView bonusView;
    @NonNull
    private final TextView discountView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView quantityView;
    /**
     * Bits 1, 2, 4, 8 and 16 mark LiveData slots 0 to 4 as changed, 32 a new form model and 64 a
     * full rebind; the all-bits start is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.product_tv, 8);
        sViewsWithIds.put(R.id.add_product_icon, 9);
        sViewsWithIds.put(R.id.tv_add_product, 10);
        sViewsWithIds.put(R.id.ll_item, 11);
        sViewsWithIds.put(R.id.ll_bonus_item, 12);
        sViewsWithIds.put(R.id.product_auto_complete_tv, 13);
        sViewsWithIds.put(R.id.tv_title_total_bonus, 14);
        sViewsWithIds.put(R.id.tv_title_total_quantity_with_bonus, 15);
        sViewsWithIds.put(R.id.tv_title_total_price, 16);
        sViewsWithIds.put(R.id.tv_title_total_discount, 17);
        sViewsWithIds.put(R.id.tv_total_vat, 18);
    }

    public OrderItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: indices 0 to 7 come from binding tags and 8 to 18
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                5,
                (ImageView) bindings[9],
                (View) bindings[2],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[1],
                (AutoCompleteTextView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[18]);
        // Only the tagged views at indices 0 to 7 carry a binding tag to clear; views located by
        // id are left as they are.
        this.divider.setTag(null);
        this.thirdRow.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bonusView = (TextView) bindings[3];
        this.bonusView.setTag(null);
        this.quantityView = (TextView) bindings[4];
        this.quantityView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.discountView = (TextView) bindings[6];
        this.discountView.setTag(null);
        this.suffixView.setTag(null);
        // Here root is the View parameter, which shadows the ConstraintLayout field of the same
        // name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    private boolean onChangeQuantity(LiveData<Integer> liveData, int fieldId) {
        // A LiveData change arrives with field id 0; only that id marks slot 0's bit, and
        // returning true tells the binding library that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowBonus(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangePricePreview(LiveData<PricePreviewDto> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    private boolean onChangeTotalBonus(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    private boolean onChangeBonusList(LiveData<List<ProductItem>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler: slot 0 sets bit 1, slot 1 bit 2, slot 2 bit 4, slot
        // 3 bit 8 and slot 4 bit 16; an unknown slot returns false.
        if (localFieldId == 0) {
            return onChangeQuantity((LiveData) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeShowBonus((LiveData) object, fieldId);
        } else if (localFieldId == 2) {
            return onChangePricePreview((LiveData) object, fieldId);
        } else if (localFieldId == 3) {
            return onChangeTotalBonus((LiveData) object, fieldId);
        } else if (localFieldId != 4) {
            return false;
        } else {
            return onChangeBonusList((LiveData) object, fieldId);
        }
    }

    @Override
    public void setFormModel(@Nullable OrderFormViewModel viewModel) {
        this.mFormModel = viewModel;
        synchronized (this) {
            // Bit 32 reruns every section, so a new model has all five LiveData re-read and
            // re-registered; a null model registers null in each slot and binds null values, or
            // 0.0 for the amounts.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 284 is the same id setFormModel reports; any other id returns false.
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
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change landing during this pass sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderFormViewModel viewModel = this.mFormModel;
        Integer deliveryDays;
        Boolean showBonus;
        String priceString;
        String discountString;
        String vatString;
        Integer dueDays;
        boolean hasDiscountLines;
        // 127 covers all seven bits; each inner mask is 96 (new model or full rebind) plus one
        // slot bit, e.g. 97 = 64 | 32 | 1 for delivery days.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<Integer> deliveryDaysData = viewModel != null ? viewModel.getDeliveryDays() : null;
                // Registering on every pass moves the slot-0 observer to the current model's
                // LiveData, replacing any observer left on a previous one.
                updateLiveDataRegistration(0, deliveryDaysData);
                deliveryDays = deliveryDaysData != null ? deliveryDaysData.getValue() : null;
            } else {
                deliveryDays = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<Boolean> inputEnabled = viewModel != null ? viewModel.getInputEnabled() : null;
                updateLiveDataRegistration(1, inputEnabled);
                // The input-enabled value is held in showBonus and later drives the divider's
                // visibility.
                showBonus = inputEnabled != null ? inputEnabled.getValue() : null;
            } else {
                showBonus = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<PricePreviewDto> pricePreview = viewModel != null ? viewModel.getPricePreview() : null;
                updateLiveDataRegistration(2, pricePreview);
                PricePreviewDto pricePreviewDto = pricePreview != null ? pricePreview.getValue() : null;
                Double discount;
                Double price;
                Double vat;
                if (pricePreviewDto != null) {
                    discount = pricePreviewDto.getDiscount();
                    price = pricePreviewDto.getPrice();
                    vat = pricePreviewDto.getVat();
                } else {
                    vat = null;
                    discount = null;
                    price = null;
                }
                // safeUnbox turns a missing preview or a null amount into 0.0, so the formatter
                // gets a number; e.g. with no preview, price, discount and VAT are each 0.0.
                double dDiscount = ViewDataBinding.safeUnbox(discount);
                double dPrice = ViewDataBinding.safeUnbox(price);
                double dVat = ViewDataBinding.safeUnbox(vat);
                // Each amount is formatted by UiHelper.formatWithOrDummy with the common_taka_tv
                // template from resources; the VAT string ends up in suffixView.
                priceString = UiHelper.formatWithOrDummy(getRoot().getContext(), this.priceView.getResources().getString(R.string.common_taka_tv), dPrice);
                discountString = UiHelper.formatWithOrDummy(getRoot().getContext(), this.discountView.getResources().getString(R.string.common_taka_tv), dDiscount);
                vatString = UiHelper.formatWithOrDummy(getRoot().getContext(), this.suffixView.getResources().getString(R.string.common_taka_tv), dVat);
            } else {
                priceString = null;
                discountString = null;
                vatString = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Integer> dueDaysData = viewModel != null ? viewModel.getDueDays() : null;
                updateLiveDataRegistration(3, dueDaysData);
                dueDays = dueDaysData != null ? dueDaysData.getValue() : null;
            } else {
                dueDays = null;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<List<ProductItem>> discountLines = viewModel != null ? viewModel.getDiscountLines() : null;
                updateLiveDataRegistration(4, discountLines);
                // Only null-ness is tested: an empty list still yields true and shows thirdRow,
                // while a null value or a missing LiveData yields false.
                hasDiscountLines = (discountLines != null ? discountLines.getValue() : null) != null;
            } else {
                hasDiscountLines = false;
            }
        } else {
            // With none of the seven bits set, nothing is read, and each write below is also
            // skipped by its own mask.
            priceString = null;
            discountString = null;
            vatString = null;
            deliveryDays = null;
            dueDays = null;
            showBonus = null;
            hasDiscountLines = false;
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBinder.setVisibilityByFlag(this.divider, showBonus);
        }
        if ((112 & dirtyFlags) != 0) {
            TextViewBinder.setVisibilityByFlag(this.thirdRow, hasDiscountLines);
        }
        if ((dirtyFlags & 97) != 0) {
            // bonusView shows the delivery-days value and quantityView the due-days value, each
            // rebinding only when its own slot or the model changed.
            TextViewBinder.bindIntegerText(this.bonusView, deliveryDays);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBinder.bindIntegerText(this.quantityView, dueDays);
        }
        if ((dirtyFlags & 100) != 0) {
            // The three price texts are set together because they come from one PricePreviewDto
            // and share bit 4.
            this.priceView.setText(priceString);
            this.discountView.setText(discountString);
            this.suffixView.setText(vatString);
        }
    }
}
