/*
 * Binds an order preview screen: the selection's preview LiveData supplies the total payable, the
 * optional campaign list and the delivery date, while a separate amount value feeds a second price
 * text. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits under the lock, clears them, and refreshes
 * only the views whose bits are set. Bit 0x1 marks a new LiveData value, 0x2 the amount, 0x4 the
 * selection and 0x8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.alphaorder.AlphaOrderPreviewViewModel;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;

import java.util.List;

public class AlphaOrderPreviewBinding extends ValueSelectionBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final ScrollView mScrollRoot;
    @NonNull
    private final LinearLayout deliveryDateLayout;
    @NonNull
    private final TextView deliveryDateText;
    private long mDirtyFlags;

    static {
        INCLUDE = null;
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // These ids fill slots 6 to 11 of the bindings array, and the constructor casts each slot
        // to a fixed widget type, so these indices and the constructor's casts must change
        // together.
        VIEW_ID_SPARSE_ARRAY.put(com.dalveno.seliconPlus.everest.R.id.ll_line_item, 6);
        VIEW_ID_SPARSE_ARRAY.put(com.dalveno.seliconPlus.everest.R.id.tvTitleLineItemTotalPrice, 7);
        VIEW_ID_SPARSE_ARRAY.put(com.dalveno.seliconPlus.everest.R.id.llGeneralDiscount, 8);
        VIEW_ID_SPARSE_ARRAY.put(com.dalveno.seliconPlus.everest.R.id.tv_total_payable, 9);
        VIEW_ID_SPARSE_ARRAY.put(com.dalveno.seliconPlus.everest.R.id.btn_cancel, 10);
        VIEW_ID_SPARSE_ARRAY.put(com.dalveno.seliconPlus.everest.R.id.btn_confirm, 11);
    }

    public AlphaOrderPreviewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 is the bindings array length, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private AlphaOrderPreviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of observed local fields: the preview LiveData, registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1, (Button) bindings[10], (Button) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9]);
        // All bits are set first, and invalidateAll below then replaces them with the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        this.thirdLayout.setTag(null);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.deliveryDateLayout = (LinearLayout) bindings[4];
        this.deliveryDateLayout.setTag(null);
        this.deliveryDateText = (TextView) bindings[5];
        this.deliveryDateText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks used by executeBindings (0xD and 0xA), so assigning it
            // alone still makes the next pass rewrite every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the preview LiveData, is observed; any other id reports no change
        // and triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeData((LiveData<AlphaOrderPreviewDto>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(final LiveData<AlphaOrderPreviewDto> Data, final int fieldId) {
        // fieldId 0 means the LiveData emitted a value; returning true marks this binding for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean dataPresent = false;
        String dataGetDeliveryDate = null;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final double secondPropAmount = this.amount;
        final AlphaOrderPreviewViewModel thirdPropSelection = this.selection;
        double dataGetTotalPayable = 0.0;
        List<AlphaOrderPreviewDto.OptionalCampaign> dataGetOptionalCampaignList = null;
        LiveData<AlphaOrderPreviewDto> data = null;
        // 0xD is data (1), selection (4) and full refresh (8). The LiveData is fetched again each
        // time, so a new selection's preview replaces the old one in the registration below.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            if (thirdPropSelection != null) {
                data = thirdPropSelection.getPreview();
            }
            // With a null selection, data is null and this registration drops any earlier
            // observer.
            this.updateLiveDataRegistration(0, data);
            AlphaOrderPreviewDto dataGetValue = null;
            if (data != null) {
                dataGetValue = data.getValue();
            }
            // With no value, the total stays 0.0 and the list and date stay null, so the views
            // below get empty inputs.
            if (dataGetValue != null) {
                dataGetTotalPayable = dataGetValue.getTotalPayable();
                dataGetOptionalCampaignList = dataGetValue.getOptionalCampaignList();
                dataGetDeliveryDate = dataGetValue.getDeliveryDate();
            }
            int dataCampaignListSize = 0;
            if (dataGetOptionalCampaignList != null) {
                dataCampaignListSize = dataGetOptionalCampaignList.size();
            }
            // For example, a list of 2 campaigns sets dataPresent and shows thirdLayout; a null or
            // empty list hides it.
            if (dataCampaignListSize > 0) {
                dataPresent = true;
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBinder.setVisibilityByFlag(this.thirdLayout, dataPresent);
            TextViewBinder.setVisibilityIfPresent(this.deliveryDateLayout, dataGetDeliveryDate);
            TextViewBinder.bindDatePattern(this.deliveryDateText, dataGetDeliveryDate);
            TextViewBinder.bindAmountWithTemplate(this.firstText, dataGetTotalPayable, this.firstText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv));
        }
        // 0xA is amount (2) plus full refresh (8), so a new preview value alone never rewrites
        // secondText.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBinder.bindAmountWithTemplate(this.secondText, secondPropAmount, this.secondText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv));
        }
    }

    @Override
    public void setAmount(final double Amount) {
        this.amount = Amount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 128 and 284 are the same variable ids that setVariable dispatches on.
        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setSelection(@Nullable final AlphaOrderPreviewViewModel Selection) {
        this.selection = Selection;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (128 == variableId) {
            // safeUnbox turns a null Double into 0.0 instead of throwing on unboxing.
            setAmount(androidx.databinding.ViewDataBinding.safeUnbox((Double) variable));
        }
        else if (284 == variableId) {
            setSelection((AlphaOrderPreviewViewModel) variable);
        }
        else {
            // Ids other than 128 and 284 are left untouched and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }
}
