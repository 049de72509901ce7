/*
 * Binds an order price summary screen to an OrderPreviewViewModel; setting the model marks bit
 * 0x8. Each rebind reads three LiveData from the model: bonus total, price preview and total
 * quantity. It registers them in local field slots 0, 1 and 2, then writes quantities and
 * formatted currency amounts into TextViews. When a registered LiveData changes, onFieldChange
 * sets that source's own bit, so the next executeBindings refreshes only the views fed by it. The
 * views are held partly by the LeaveFormBinding superclass and partly by the private fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.order.OrderPreviewViewModel;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.dalveno.seliconPlus.everest.R;

public class InvoiceSummaryBinding6 extends LeaveFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here fill slots 10 to 21 of the mapped array; slots 0 to 9 are the tagged
        // views located by mapBindings.
        sViewsWithIds.put(R.id.ll_line_item, 10);
        sViewsWithIds.put(R.id.tv_title_total_bonus, 11);
        sViewsWithIds.put(R.id.tv_title_total_quantity_with_bonus, 12);
        sViewsWithIds.put(R.id.tv_title_total_price, 13);
        sViewsWithIds.put(R.id.tv_title_total_discount, 14);
        sViewsWithIds.put(R.id.tv_total_vat, 15);
        sViewsWithIds.put(R.id.tv_title_sub_total, 16);
        sViewsWithIds.put(R.id.ll_additional_discount, 17);
        sViewsWithIds.put(R.id.dash, 18);
        sViewsWithIds.put(R.id.tv_total_payable, 19);
        sViewsWithIds.put(R.id.btn_cancel, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }

    private final ScrollView scrollView;

    private final TextView bonusQuantityText;

    private final TextView totalQuantityText;

    private final TextView discountText;

    private final TextView subTotalText;

    private final TextView totalPriceText;

    private final LinearLayout deliveryDateLayout;

    private final TextView deliveryDateText;

    private long dirtyFlags = -1L;

    /**
     * 22 slots: the ten tagged views plus the twelve id-mapped ones.
     */
    public InvoiceSummaryBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private InvoiceSummaryBinding6(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes. The views are picked from the
        // mapped array by index in the superclass's positional order, which is why the indices
        // jump around.
        super(
                bindingComponent,
                root,
                3, (Button) bindings[20],
                (Button) bindings[21],
                (View) bindings[18],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (TextView) bindings[5],
                (TextView) bindings[15]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.bonusQuantityText = (TextView) bindings[1];
        this.bonusQuantityText.setTag(null);
        this.totalQuantityText = (TextView) bindings[2];
        this.totalQuantityText.setTag(null);
        this.subTotalText = (TextView) bindings[3];
        this.subTotalText.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.totalPriceText = (TextView) bindings[6];
        this.totalPriceText.setTag(null);
        this.deliveryDateLayout = (LinearLayout) bindings[8];
        this.deliveryDateLayout.setTag(null);
        this.deliveryDateText = (TextView) bindings[9];
        this.deliveryDateText.setTag(null);
        // These two superclass views are written with text during binding, and their tags are
        // cleared along with the local views.
        this.netPayableText.setTag(null);
        this.vatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and is part of every mask below (0x19, 0x1a, 0x1c,
            // 0x1f), so the next pass re-reads all three LiveData and rewrites every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings: 0
        // for bonus total, 1 for price preview, 2 for total quantity.
        switch (localFieldId) {
            case 0:
                return onChangeBonusQuantity((LiveData<Integer>) object, i);
            case 1:
                return onChangePricePreview((LiveData<PricePreviewDto>) object, i);
            case 2:
                return onChangeTotalQuantity((LiveData<Integer>) object, i);
        }
        return false;
    }

    private boolean onChangeBonusQuantity(LiveData<Integer> ChangeBonusQuantity, int fieldId) {
        // LiveData change notifications arrive with field id 0. Only then is bit 0x1 set, which
        // mask 0x19 maps to the bonus quantity text. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePricePreview(LiveData<PricePreviewDto> ChangePricePreview, int fieldId) {
        // Bit 0x2 is tested by mask 0x1a, which rewrites all five amounts and the delivery date
        // views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalQuantity(LiveData<Integer> ChangeTotalQuantity, int fieldId) {
        // Bit 0x4 is tested by mask 0x1c, which rewrites only the total quantity text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderPreviewViewModel(OrderPreviewViewModel OrderPreviewViewModel) {
        // Bit 0x8 is in all three masks, because a new model means each LiveData must be fetched
        // from it and re-registered.
        this.orderPreviewViewModel = OrderPreviewViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as not set.
        if (284 == variableId) {
            setOrderPreviewViewModel((OrderPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock lets changes that arrive mid-pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String discountTvAmount = null;
        String subTotalTvAmount = null;
        String totalPriceTvAmount = null;
        Integer totalQuantityInteger = null;
        Integer bonusTotalInteger = null;
        OrderPreviewViewModel orderPreviewViewModelViewModel = this.orderPreviewViewModel;
        Double pricePreviewDiscount = null;
        String netPayableTvAmount = null;
        String vatTvAmount = null;
        PricePreviewDto pricePreviewPricePreview = null;
        Double pricePreviewPrice = null;
        double pricePreviewPrice1Unbox = 0;
        Double pricePreviewTotal = null;
        double pricePreviewTotal1Unbox = 0;
        String pricePreviewDeliveryDate = null;
        Double pricePreviewNetPayable = null;
        double pricePreviewNetPayable1Unbox = 0;
        Double pricePreviewVat = null;
        double pricePreviewVat1Unbox = 0;

        // 0x1f is the union of all five bits. When none is set, no model value is read, and the
        // writes below are skipped too, because each of their masks is a subset.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read orderPreviewViewModel.bonusTotal
                LiveData<Integer> orderPreviewViewModelBonusTotal = null;
                // With a null model the LiveData stays null, and registering null in slot 0
                // releases whatever LiveData that slot observed before.
                if (orderPreviewViewModelViewModel != null) {
                    orderPreviewViewModelBonusTotal = orderPreviewViewModelViewModel.getBonusTotal();
                }
                updateLiveDataRegistration(0, orderPreviewViewModelBonusTotal);


                if (orderPreviewViewModelBonusTotal != null) {
                    // read orderPreviewViewModel.bonusTotal.value
                    bonusTotalInteger = orderPreviewViewModelBonusTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read orderPreviewViewModel.pricePreview
                LiveData<PricePreviewDto> orderPreviewViewModelPricePreview = null;
                if (orderPreviewViewModelViewModel != null) {
                    orderPreviewViewModelPricePreview = orderPreviewViewModelViewModel.getPricePreview();
                }
                // Once registered in slot 1, a later PricePreviewDto emission sets bit 0x2 through
                // onChangePricePreview.
                updateLiveDataRegistration(1, orderPreviewViewModelPricePreview);


                if (orderPreviewViewModelPricePreview != null) {
                    // read orderPreviewViewModel.pricePreview.value
                    pricePreviewPricePreview = orderPreviewViewModelPricePreview.getValue();
                }

                // With no preview value, every amount stays null and safeUnbox below turns each
                // into 0, so formatWithOrDummy receives 0.0 for all five amounts and the delivery
                // date stays null.
                if (pricePreviewPricePreview != null) {
                    pricePreviewDiscount = pricePreviewPricePreview.getDiscount();
                    pricePreviewPrice = pricePreviewPricePreview.getPrice();
                    pricePreviewDeliveryDate = pricePreviewPricePreview.getDeliveryDate();
                    pricePreviewTotal = pricePreviewPricePreview.getTotal();
                    pricePreviewNetPayable = pricePreviewPricePreview.getNetPayable();
                    pricePreviewVat = pricePreviewPricePreview.getVat();
                }


                double pricePreviewDiscount2 = ViewDataBinding.safeUnbox(pricePreviewDiscount);
                pricePreviewPrice1Unbox = ViewDataBinding.safeUnbox(pricePreviewPrice);
                pricePreviewTotal1Unbox = ViewDataBinding.safeUnbox(pricePreviewTotal);
                pricePreviewNetPayable1Unbox = ViewDataBinding.safeUnbox(pricePreviewNetPayable);
                pricePreviewVat1Unbox = ViewDataBinding.safeUnbox(pricePreviewVat);
                // getPrice feeds subTotalText and getTotal feeds totalPriceText. Total and net
                // payable use the common_taka_dot_tv format string, while discount, subtotal and
                // VAT use common_taka_tv.
                discountTvAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), discountText.getResources().getString(R.string.common_taka_tv), pricePreviewDiscount2);
                subTotalTvAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), subTotalText.getResources().getString(R.string.common_taka_tv), pricePreviewPrice1Unbox);
                totalPriceTvAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), totalPriceText.getResources().getString(R.string.common_taka_dot_tv), pricePreviewTotal1Unbox);
                netPayableTvAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), netPayableText.getResources().getString(R.string.common_taka_dot_tv), pricePreviewNetPayable1Unbox);
                vatTvAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), vatText.getResources().getString(R.string.common_taka_tv), pricePreviewVat1Unbox);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read orderPreviewViewModel.totalQuantity
                LiveData<Integer> orderPreviewViewModelTotalQuantity = null;
                if (orderPreviewViewModelViewModel != null) {
                    orderPreviewViewModelTotalQuantity = orderPreviewViewModelViewModel.getTotalQuantity();
                }
                // Registered in slot 2, so later changes reach onChangeTotalQuantity.
                updateLiveDataRegistration(2, orderPreviewViewModelTotalQuantity);


                if (orderPreviewViewModelTotalQuantity != null) {
                    // read orderPreviewViewModel.totalQuantity.value
                    totalQuantityInteger = orderPreviewViewModelTotalQuantity.getValue();
                }
            }
        }
        // Views are written after all reads, under the same masks as the reads, so a view is
        // touched only when its source value was just read.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBinder.bindIntegerText(this.bonusQuantityText, bonusTotalInteger);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBinder.bindIntegerText(this.totalQuantityText, totalQuantityInteger);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.subTotalText.setText(subTotalTvAmount);
            this.discountText.setText(discountTvAmount);
            this.totalPriceText.setText(totalPriceTvAmount);
            // Both delivery-date calls receive the raw string from the preview, which is null when
            // there is no preview.
            TextViewBinder.setVisibilityIfPresent(this.deliveryDateLayout, pricePreviewDeliveryDate);
            TextViewBinder.bindDatePattern(this.deliveryDateText, pricePreviewDeliveryDate);
            this.netPayableText.setText(netPayableTvAmount);
            this.vatText.setText(vatTvAmount);
        }
    }
}
