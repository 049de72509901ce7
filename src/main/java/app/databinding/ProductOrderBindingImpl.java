/*
 * Binds a sales-return order form to a SalesReturnManageViewModel and an amount. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, re-reads only the dirty view-model sources and pushes the results into the
 * header item row, the cart list visibility, the spinner visibility and the market text field.
 * Text typed into the market field flows back into the view model's search text through an inverse
 * listener, closing a two-way loop. Both included bindings receive this binding's lifecycle owner
 * and invalidation, and each execution pass runs them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.domain.SalesReturnManageViewModel;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model4.ProductItem;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ProductOrderBindingImpl extends AmountFormBinding {

    /**
     * Twelve binding slots; slot 1 hosts two included layouts whose bindings land in slots 5 and
     * 6, matching the casts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            1
            , new String[] {"chemist_layout", "spinner_layout"}
            , new int[] {5, 6}
            , new int[] {R.layout.chemist_layout, R.layout.spinner_layout});
        // Each id maps to the array slot its view occupies, and the constructor reads the slots
        // back by the same numbers, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_tv, 7);
        sViewsWithIds.put(R.id.add_product_icon, 8);
        sViewsWithIds.put(R.id.tv_add_product, 9);
        sViewsWithIds.put(R.id.tv_total_payable, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    /**
     * Attached to marketInput only during a full invalidation pass (bit 0x100); once attached it
     * runs on each text change, and a null view model or a null search field drops the edit.
     */
    private InverseBindingListener marketInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited market text back into viewModel.getSearchText()
            String callbackArg_0 = TextBindingAdapter.getText(ProductOrderBindingImpl.this.marketInput);
            SalesReturnManageViewModel viewModel = ProductOrderBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSearchText = viewModel.getSearchText();
                boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100; the
     * flag map below lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    // views
    private final NestedScrollView rootScroll;
    private final LinearLayout contentLayout;
    private final TextInputEditText marketInput;

    public ProductOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 12-slot array using sIncludes and sViewsWithIds, and
        // the private constructor unpacks that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots (0 to 5), one per onFieldChange case; the superclass receives the
        // included bindings and the id-mapped views in its own parameter order.
        super(bindingComponent, root, 6
                , (ImageView) bindings[8]
                , (Button) bindings[11]
                , (ProductItemBinding5) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (SpinnerLayoutBinding) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Links the included binding to this one as its container; the setTag(null) calls clear
        // the layout tags left on the views after mapping.
        setContainedBinding(this.productItemLayout);
        this.totalPayableText.setTag(null);
        this.productListLayout.setTag(null);
        setContainedBinding(this.spinnerLayout);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.marketInput = (TextInputEditText) bindings[4];
        this.marketInput.setTag(null);
        setRootTag(root);
        // Queues the first full pass; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Each onChange handler acts only on fieldId 0, the whole-object change, sets one dirty bit
     * under the lock and returns true so the superclass schedules a rebind.
     */
    private boolean onChangeProductItem(ProductItemBinding5 ProductItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10 appear in no mask that executeBindings checks, so they only keep
     * hasPendingBindings true until the next pass, where executeBindingsOn runs the included
     * bindings.
     */
    private boolean onChangeSpinnerLayout(SpinnerLayoutBinding SpinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.getHeader(); with only 0x1 dirty, the next pass re-reads just the
     * header through mask 0x181.
     */
    private boolean onChangeProductState(LiveData<OrderRecord> ProductState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.getItems(), registered in executeBindings; bit 0x2 only drives the
     * spinner layout's visibility.
     */
    private boolean onChangeChemistList(LiveData<List<ItemRecord>> ChemistList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the view model's search-text ObservableField; bit 0x4 rewrites the market input
     * text.
     */
    private boolean onChangeMarketText(ObservableField<String> MarketText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getCartLines(); bit 0x20 recomputes the product list visibility.
     */
    private boolean onChangeMarketList(LiveData<List<ProductItem>> MarketList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings, so
        // these case numbers and casts must match those calls; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductState((LiveData<OrderRecord>) object, fieldId);
            case 1 :
                return onChangeChemistList((LiveData<List<ItemRecord>>) object, fieldId);
            case 2 :
                return onChangeMarketText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSpinnerLayout((SpinnerLayoutBinding) object, fieldId);
            case 4 :
                return onChangeProductItem((ProductItemBinding5) object, fieldId);
            case 5 :
                return onChangeMarketList((LiveData<List<ProductItem>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 146 and 284 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (146 == variableId) {
            setAmount((Double) variable);
        }
        else if (284 == variableId) {
            setItem((SalesReturnManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner to both included bindings lets their LiveData observers follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.productItemLayout.setLifecycleOwner(owner);
        this.spinnerLayout.setLifecycleOwner(owner);
    }

    @Override
    public void setAmount(Double amount) {
        // Bit 0x40 only matches mask 0x140 for totalPayableText, so a new amount re-reads no
        // view-model source.
        this.amount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setItem(SalesReturnManageViewModel viewModel) {
        // Bit 0x80 is in all four source masks, so a new view model makes the next pass re-read
        // and re-register every source.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // updated survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Double amount = this.amount;
        SalesReturnManageViewModel viewModel = this.viewModel;
        // Taken before the source branch because the amount needs no view-model lookup.
        long amountDirtyFlags = 0x140L & dirtyFlags;
        OrderRecord productState;
        String searchText;
        boolean hasMultipleItems;
        boolean hasItems;
        // Mask 0x1a7 is the union of the four source masks; if none of them is dirty, every
        // derived value takes its default in the else branch.
        if ((0x1a7L & dirtyFlags) != 0L) {
            // After only setItem, dirty is 0x80: 0x80 & 0x181 is nonzero, and the same holds for
            // 0x182, 0x184 and 0x1a0, so all four branches run.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<OrderRecord> viewModelGetProductState;
                if (viewModel != null) {
                    viewModelGetProductState = viewModel.getHeader();
                } else {
                    viewModelGetProductState = null;
                }
                // Re-points slot 0 at the current LiveData (or at none) so later header changes
                // come back as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelGetProductState);
                if (viewModelGetProductState != null) {
                    productState = viewModelGetProductState.getValue();
                } else {
                    productState = null;
                }
            } else {
                productState = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<List<ItemRecord>> viewModelGetItems;
                if (viewModel != null) {
                    viewModelGetItems = viewModel.getItems();
                } else {
                    viewModelGetItems = null;
                }
                updateLiveDataRegistration(1, viewModelGetItems);
                // A LiveData with no value yet yields null, which is passed to
                // UiHelper.hasMultipleItems unchanged.
                hasMultipleItems = UiHelper.hasMultipleItems(viewModelGetItems != null ? viewModelGetItems.getValue() : null);
            } else {
                hasMultipleItems = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                updateRegistration(2, viewModelSearchText);
                if (viewModelSearchText != null) {
                    searchText = viewModelSearchText.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<List<ProductItem>> viewModelGetCartLines;
                if (viewModel != null) {
                    viewModelGetCartLines = viewModel.getCartLines();
                } else {
                    viewModelGetCartLines = null;
                }
                updateLiveDataRegistration(5, viewModelGetCartLines);
                hasItems = CommonUtils.hasItems(viewModelGetCartLines != null ? viewModelGetCartLines.getValue() : null);
            } else {
                hasItems = false;
            }
        } else {
            // These defaults never reach the views, because every update below is guarded by the
            // same mask that computed its value.
            productState = null;
            searchText = null;
            hasItems = false;
            hasMultipleItems = false;
        }
        // With dirty 0x1, only this item-layout update runs; the other values keep their defaults
        // but are never pushed.
        if ((0x181L & dirtyFlags) != 0L) {
            this.productItemLayout.setProductItem(productState);
        }
        if (amountDirtyFlags != 0L) {
            TextViewBinder.bindTakaAmount(this.totalPayableText, amount);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            TextViewBinder.bindVisibilityBool(this.productListLayout, hasItems);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBinder.bindVisibilityBool(this.spinnerLayout.getRoot(), hasMultipleItems);
        }
        // Runs only on a full invalidation: sets the spinner's fixed label from resources and
        // attaches the inverse listener, with null for the other three adapter arguments.
        if ((0x100L & dirtyFlags) != 0L) {
            this.spinnerLayout.setSelectedValue(getRoot().getResources().getString(R.string.common_market));
            TextBindingAdapter.setTextWatcher(this.marketInput, null, null, null, marketInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextBindingAdapter.setText(this.marketInput, searchText);
        }
        // Included bindings flush their own pending updates after this pass has written to them,
        // so the product row binds the header value set above in this same pass.
        executeBindingsOn(productItemLayout);
        executeBindingsOn(spinnerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (productItemLayout.hasPendingBindings()) {
            return true;
        }
        if (spinnerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x100 matches every mask in executeBindings,
        // so the next pass rebuilds everything.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        this.productItemLayout.invalidateAll();
        this.spinnerLayout.invalidateAll();
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): productState
        flag 1 (0x2L): chemistList
        flag 2 (0x4L): marketText
        flag 3 (0x8L): spinnerLayout
        flag 4 (0x10L): productItemLayout
        flag 5 (0x20L): marketList
        flag 6 (0x40L): amount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
