/*
 * Binds an order checkout screen's views to an AlphaOrderEditViewModel held in mDose and to a
 * plain amount, and copies three text inputs back into that view model. Each observed LiveData or
 * ObservableField gets a numbered slot, and a change on slot n sets bit n of a dirty bitmask
 * through onFieldChange. setAmount, setDose and invalidateAll set bits 28, 29 and 30.
 * executeBindings takes and clears that mask under the lock, re-reads only the sources whose bits
 * are set, re-registers their observers, and writes only the views those bits guard. The five
 * included layouts share this binding's lifecycle owner, pending state, invalidation and binding
 * pass.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.binding.BindingAdapters;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.alphaorder.AlphaOrderEditViewModel;
import app.model4.ProductItem;
import app.util.DisplayTextUtil;
import app.util.StringUtil;
import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.List;

/**
 * Most view references, the five include bindings, mAmount and mDose are inherited from
 * FormBindingBase, which the private constructor fills through its super call. This class adds the
 * views it keeps itself, the three inverse listeners and the dirty bitmask.
 */
public class OrderCheckoutBinding extends FormBindingBase {

    /**
     * Lists the five layouts included inside view slot 1: their names, their indexes 22 to 26 in
     * the bindings array, and their layout resources. mapBindings uses this to put each include's
     * binding into its index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to indexes 27 to
     * 40 of the bindings array, so mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // fields
    private InverseBindingListener percentInputWatcher =
            new InverseBindingListener() {
                // Runs when percentInput's text changes, once executeBindings has attached this
                // listener on its first pass, and copies the text into the view model's percent
                // discount text field. mDose is read at change time, so an edit made while it or
                // that field is null is dropped. Setting the field fires slot 4, which sets bit
                // 0x10 and writes the same text back. TextViewBindingAdapter.setText ignores
                // unchanged text, so the round trip stops there.
                @Override
                public void onChange() {
                    // getTextString returns the current editable text as a String, so the view
                    // model receives exactly what the user typed, unformatted.
                    String value = TextViewBindingAdapter.getTextString(percentInput);
                    AlphaOrderEditViewModel vm = mDose;

                    if (vm != null) {
                        ObservableField<String> percentDiscountText =
                                vm.getPercentDiscountText();
                        if (percentDiscountText != null) {
                            percentDiscountText.set(value);
                        }
                    }
                }
            };
    private InverseBindingListener flatInputWatcher =
            new InverseBindingListener() {
                // Same round trip as the percent listener, for flatInput and the view model's flat
                // discount text field, which is observed in slot 14 and sets bit 0x4000 when it
                // changes.
                @Override
                public void onChange() {
                    String value = TextViewBindingAdapter.getTextString(flatInput);
                    AlphaOrderEditViewModel vm = mDose;

                    if (vm != null) {
                        ObservableField<String> flatDiscountText =
                                vm.getFlatDiscountText();
                        if (flatDiscountText != null) {
                            flatDiscountText.set(value);
                        }
                    }
                }
            };
    private InverseBindingListener remarksInputWatcher =
            new InverseBindingListener() {
                // Copies remarksInput's text into the field returned by getSearchKeyword. That
                // field is observed in slot 7 (bit 0x80), and executeBindings writes it back into
                // remarksInput, so the input and that field mirror each other in both directions.
                @Override
                public void onChange() {
                    String value = TextViewBindingAdapter.getTextString(remarksInput);
                    AlphaOrderEditViewModel vm = mDose;

                    if (vm != null) {
                        ObservableField<String> searchKeyword =
                                vm.getSearchKeyword();
                        if (searchKeyword != null) {
                            searchKeyword.set(value);
                        }
                    }
                }
            };
    // views
    @NonNull
    private final NestedScrollView scrollContainer;
    /**
     * Bindings index 1 is the parent that holds the five included layouts; the constructor clears
     * its tag, and executeBindings writes nothing to it.
     */
    @Nullable
    private final LinearLayout discountLayout;
    /**
     * Two-way text: filled from slot 4 in executeBindings and read back by percentInputWatcher.
     */
    @Nullable
    private final TextInputEditText percentInput;
    /**
     * Shown or hidden by the model's isApplyFlatDiscount, which is re-read only on a new model or
     * a full invalidation.
     */
    @Nullable
    private final LinearLayout flatLayout;
    /**
     * Two-way text: filled from slot 14 and read back by flatInputWatcher.
     */
    @Nullable
    private final TextInputEditText flatInput;
    /**
     * Text depends on whether the flat discount amount is above zero, chosen through the derived
     * bits 35 and 36 in executeBindings.
     */
    @Nullable
    private final TextView flatDiscountLabel;
    /**
     * Shows the formatted sum of the flat and percent discount amounts.
     */
    @Nullable
    private final TextView paymentSummaryLabel;
    /**
     * Visible only while optional campaigns are enabled and the campaign name has text.
     */
    @Nullable
    private final ConstraintLayout summaryContainer;
    /**
     * Two-way text: filled from slot 7 and read back by remarksInputWatcher.
     */
    @Nullable
    private final TextInputEditText remarksInput;
    /**
     * Visibility follows isAnyDiscountApplied, re-read only on a new model or a full invalidation.
     */
    @Nullable
    private final LinearLayout creditLayout;
    /**
     * Visibility follows isApplyAdditionalDiscount, under the same refresh rule as creditLayout.
     */
    @Nullable
    private final LinearLayout cashLayout;
    // values
    private long dirtyFlags = -1;

    static {
        // The count 41 covers bindings indexes 0 to 40: tagged views 0 to 21, includes 22 to 26
        // and id-only views 27 to 40. The same 41 is passed to mapBindings, so the two must stay
        // equal.
        includedLayouts = new ViewDataBinding.IncludedLayouts(41);

        // Pairs each include name with its bindings index in order: chemist_layout at 22, the two
        // spinner_layout copies at 23 and 24, date_layout at 25 and alpha_order_add_product_layout
        // at 26. These pairings must match the casts in the private constructor.
        includedLayouts.setIncludes(1, new String[]{"chemist_layout", "spinner_layout", "spinner_layout",
                        "date_layout", "alpha_order_add_product_layout"}, new int[]{22, 23, 24, 25, 26},
                new int[]{
                        com.dalveno.seliconPlus.everest.R.layout.chemist_layout, com.dalveno.seliconPlus.everest.R.layout.spinner_layout,
                        com.dalveno.seliconPlus.everest.R.layout.spinner_layout, com.dalveno.seliconPlus.everest.R.layout.date_layout,
                        com.dalveno.seliconPlus.everest.R.layout.alpha_order_add_product_layout});
        // Each put ties one id to a fixed index that the private constructor casts by position.
        // Index 40, for example, becomes the Button passed first to super, so any change here
        // needs the matching cast changed too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.glImage, 27);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivEdit, 28);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.radio_group_payment_type, 29);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.radio_cash, 30);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.radio_credit, 31);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_additional_discount_input_title, 32);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.til_additional_discount_percent, 33);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.til_additional_discount_flat, 34);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tvTitleLineItemTotalPrice, 35);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.llGeneralDiscount, 36);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_total_payable, 37);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.collection_date, 38);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_save, 39);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_checkout, 40);
    }

    /**
     * Walks root once with mapBindings, which fills a 41-entry array with views and include
     * bindings found by tag, include record or id, then hands that array to the private
     * constructor.
     */
    public OrderCheckoutBinding(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41,
                includedLayouts, viewsWithIds));
    }

    /**
     * Declares 27 local observable slots to super, the ids 0 to 26 used by onFieldChange and
     * executeBindings, and passes the views the base class keeps. A view of another type at any
     * index throws ClassCastException here.
     */
    private OrderCheckoutBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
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
                , (TextView) bindings[37]);
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // ties root to this binding.
        this.buttonSecond.setTag(null);
        // Makes this binding the containing binding of each include, so a rebind the include
        // requests is routed through this binding's own scheduling.
        setContainedBinding(this.includeHeader);
        this.layoutMain.setTag(null);
        setContainedBinding(this.includeSpinner);
        setContainedBinding(this.includeButtons);
        this.layoutFirst.setTag(null);
        this.setContainedBinding(this.includeSpinnerTwo);
        // scrollContainer is index 0, the root view; it only has its tag cleared and is never
        // written afterwards.
        this.scrollContainer = ((NestedScrollView) bindings[0]);
        this.scrollContainer.setTag(null);
        this.discountLayout = ((LinearLayout) bindings[1]);
        this.discountLayout.setTag(null);
        this.percentInput = ((TextInputEditText) bindings[10]);
        this.percentInput.setTag(null);
        this.flatLayout = ((LinearLayout) bindings[11]);
        this.flatLayout.setTag(null);
        this.flatInput = ((TextInputEditText) bindings[13]);
        this.flatInput.setTag(null);
        this.flatDiscountLabel = ((TextView) bindings[16]);
        this.flatDiscountLabel.setTag(null);
        this.paymentSummaryLabel = ((TextView) bindings[17]);
        this.paymentSummaryLabel.setTag(null);
        this.summaryContainer = ((ConstraintLayout) bindings[2]);
        this.summaryContainer.setTag(null);
        this.remarksInput = ((TextInputEditText) bindings[20]);
        this.remarksInput.setTag(null);
        this.creditLayout = ((LinearLayout) bindings[6]);
        this.creditLayout.setTag(null);
        this.cashLayout = ((LinearLayout) bindings[8]);
        this.cashLayout.setTag(null);
        setContainedBinding(this.includeType);
        this.radioThird.setTag(null);
        this.radioFourth.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        setRootTag(root);
        // Sets bit 30 and requests a rebind, so the first executeBindings runs every block,
        // including the one-time setup guarded by 0x40000000.
        invalidateAll();
    }

    /**
     * Slot 22 handler. Every onChange handler below follows one pattern. For fieldId 0, the id
     * reported for any LiveData change or whole-field change, it ORs one bit into dirtyFlags under
     * the lock executeBindings also takes. It then returns true, which makes the base class
     * request a rebind. Any other fieldId returns false and leaves the mask unchanged. The mask
     * starts at -1 until the constructor's invalidateAll replaces it. Bits 0 to 26 match slot
     * numbers, and bits 28 to 30 come from setAmount, setDose and invalidateAll.
     */
    private boolean onChangeChemistLayout(
            ProductItemBinding5 ChemistLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, bit 0x2000000. Like slots 6, 18, 21 and 22, this bit is tested by no mask in
     * executeBindings, so it only forces a pass that ends with executeBindingsOn for the includes.
     */
    private boolean onChangeDateLayout(
            DateLayoutBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000; tested by no view mask, so it only schedules a pass that runs the
     * includes' bindings.
     */
    private boolean onChangeCashSpinnerLayout(
            SpinnerLayoutBinding SpinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, bit 0x200000; like slot 18, it only schedules a pass.
     */
    private boolean onChangeCreditSpinnerLayout(
            SpinnerLayoutBinding SpinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40. The big read mask 0x659bffbf leaves this bit out, so nothing from the view
     * model is re-read for it.
     */
    private boolean onChangeAlphaOrderLayout(
            ReportFilterBinding4 AlphaOrderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds the model's getDiscountTotal LiveData; bit 0x1000 refreshes the currency text
     * on textSecond.
     */
    private boolean onChangeTotalDiscountLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 holds getFlatDiscountEnabled; bit 0x800000 re-sets the checked state of radioThird
     * and radioFourth.
     */
    private boolean onChangePaymentVisibleLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the getFlatDiscountText field, which flatInputWatcher also writes; bit 0x4000
     * rewrites flatInput.
     */
    private boolean onChangeRemarksText(
            ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the getPercentDiscountText field, which percentInputWatcher also writes; bit
     * 0x10 rewrites percentInput.
     */
    private boolean onChangeDiscountText(
            ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getAdditionalDiscountAmount, registered only while the flat amount is above
     * zero. Bit 0x800 lies in mask 0x60000809, so a change re-reads the flat amount, re-chooses
     * the label branch and reformats flatDiscountLabel.
     */
    private boolean onChangeFlatDiscountLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getOrderLiveData; bit 0x2 passes the order record to includeHeader.
     */
    private boolean onChangeOrderLiveData(LiveData<OrderRecord> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds getMarketList; bit 0x100000 recomputes the visibility of includeSpinnerTwo's
     * root.
     */
    private boolean onChangeItemListLiveData(
            LiveData<List<ItemRecord>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 holds getCollectionDateLive; bit 0x4000000 re-sets the date on textSixth.
     */
    private boolean onChangeCollectionDateLiveData(LiveData<Calendar> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the getSearchKeyword field, which remarksInputWatcher also writes; bit 0x80
     * rewrites remarksInput.
     */
    private boolean onChangeAdditionalText(
            ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds getBonusTotal; bit 0x2000 feeds includeType.setMaxValue.
     */
    private boolean onChangeTaxLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getAdditionalDiscountTotal; bit 0x400 feeds includeType.setTotalValue.
     */
    private boolean onChangeSubtotalLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getPayableTotal; bit 0x4 feeds includeType.setAverageValue.
     */
    private boolean onChangeTotalLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds getProductTotal; bit 0x10000 feeds includeType.setMinValue.
     */
    private boolean onChangeNetLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds getVatTotal; bit 0x80000 feeds includeType.setBalanceValue.
     */
    private boolean onChangeDeliveryLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds getDeliveryDate; bit 0x8000 passes the date to includeSpinner.
     */
    private boolean onChangeDeliveryDateLiveData(LiveData<Calendar> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getZeroQuantityFound; bit 0x20 feeds includeType.setExpanded.
     */
    private boolean onChangeCashSelectedLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds getGrandTotal; bit 0x20000 refreshes the currency text on textFirst.
     */
    private boolean onChangeAdditionalDiscountLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getPercentDiscountAmount. Bit 0x8 is in the summary mask 0x60000009, so it
     * recomputes both the summed discount text and layoutFirst's visibility.
     */
    private boolean onChangeDiscountLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 holds getLineItems; bit 0x1000000 feeds includeType.setSelected.
     */
    private boolean onChangeProductListLiveData(
            LiveData<List<ProductItem>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds getOptionalCampaign; bit 0x100 refreshes summaryContainer, textFourth and
     * textFifth.
     */
    private boolean onChangeCampaignLiveData(
            LiveData<AvailableOptionalSpecialCampaignDto> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getPaymentChoiceVisible; bit 0x200 re-sets layoutMain's visibility.
     */
    private boolean onChangeSpecialFlagLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds getFlatDiscountAmount. Bit 0x1 is in both the summary mask 0x60000009 and the
     * label mask 0x60000801, so a flat amount change updates both.
     */
    private boolean onChangeGrossLiveData(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sends a change on local slot localFieldId to its handler, casting the observed object to the
     * type that slot was registered with. Case numbers must match the first argument of
     * updateRegistration and updateLiveDataRegistration in executeBindings. An unknown slot
     * returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGrossLiveData((LiveData<Double>) object, fieldId);
            case 1:
                return onChangeOrderLiveData((LiveData<OrderRecord>) object, fieldId);
            case 2:
                return onChangeTotalLiveData((LiveData<Double>) object, fieldId);
            case 3:
                return onChangeDiscountLiveData((LiveData<Double>) object, fieldId);
            case 4:
                return onChangeDiscountText((ObservableField<String>) object,
                        fieldId);
            case 5:
                return onChangeCashSelectedLiveData((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeAlphaOrderLayout((ReportFilterBinding4) object, fieldId);
            case 7:
                return onChangeAdditionalText((ObservableField<String>) object,
                        fieldId);
            case 8:
                return onChangeCampaignLiveData((LiveData<AvailableOptionalSpecialCampaignDto>) object
                        , fieldId);
            case 9:
                return onChangeSpecialFlagLiveData((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeSubtotalLiveData((LiveData<Double>) object, fieldId);
            case 11:
                return onChangeFlatDiscountLiveData((LiveData<Double>) object, fieldId);
            case 12:
                return onChangeTotalDiscountLiveData((LiveData<Double>) object, fieldId);
            case 13:
                return onChangeTaxLiveData((LiveData<Double>) object, fieldId);
            case 14:
                return onChangeRemarksText((ObservableField<String>) object,
                        fieldId);
            case 15:
                return onChangeDeliveryDateLiveData((LiveData<Calendar>) object, fieldId);
            case 16:
                return onChangeNetLiveData((LiveData<Double>) object, fieldId);
            case 17:
                return onChangeAdditionalDiscountLiveData((LiveData<Double>) object, fieldId);
            case 18:
                return onChangeCashSpinnerLayout(
                        (SpinnerLayoutBinding) object, fieldId);
            case 19:
                return onChangeDeliveryLiveData((LiveData<Double>) object, fieldId);
            case 20:
                return onChangeItemListLiveData((LiveData<List<ItemRecord>>) object, fieldId);
            case 21:
                return onChangeCreditSpinnerLayout(
                        (SpinnerLayoutBinding) object, fieldId);
            case 22:
                return onChangeChemistLayout(
                        (ProductItemBinding5) object, fieldId);
            case 23:
                return onChangePaymentVisibleLiveData((LiveData<Boolean>) object, fieldId);
            case 24:
                return onChangeProductListLiveData((LiveData<List<ProductItem>>) object, fieldId);
            case 25:
                return onChangeDateLayout(
                        (DateLayoutBinding) object, fieldId);
            case 26:
                return onChangeCollectionDateLiveData((LiveData<Calendar>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData sources only notify a binding that has a lifecycle owner, so the owner is passed to
     * each of the five includes as well as to the base class; otherwise their own LiveData
     * bindings would stay idle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeSpinnerTwo.setLifecycleOwner(lifecycleOwner);
        includeButtons.setLifecycleOwner(lifecycleOwner);
        includeSpinner.setLifecycleOwner(lifecycleOwner);
        includeType.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the amount and sets bit 28. Only the textSeventh block tests this bit, through mask
     * 0x50000000, so an amount change skips every view-model read. notifyPropertyChanged(128) uses
     * the same id that setVariable maps to this setter.
     */
    @Override
    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized (this) {
            dirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * A new model sets bit 29, which every view-model mask includes, so the next pass re-reads
     * each source from the new model and moves each slot's observer onto it. textSeventh is left
     * alone because its mask lacks this bit. A null model yields nulls, zeros and false
     * throughout, and registering null drops the observers left on the old model.
     */
    @Override
    public void setDose(@Nullable AlphaOrderEditViewModel viewModel) {
        this.mDose = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Runs in two halves. The first half reads each source whose own bit, bit 29 or bit 30 is set,
     * and gives the rest defaults. The second half writes each view group only when its mask
     * matches, then runs each include's pending bindings. Masks combine a slot bit with
     * 0x60000000, the model and full-invalidation bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the mask and zeroing it under one lock means a change that arrives during the
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works against one model even if setDose
        // runs while it is in progress.
        double amount = this.mAmount;
        AlphaOrderEditViewModel viewModel = this.mDose;
        boolean applyAdditionalDiscount;
        boolean flatDiscountApplied;
        boolean hasMarkets;
        boolean fourthOptionChecked;
        Boolean paymentChoiceVisible;
        Double discountTotal;
        Double bonusTotal;
        Double additionalDiscount;
        boolean anyDiscountApplied;
        boolean hasCustomer;
        boolean optionalCampaignsEnabled;
        Calendar collectionDate;
        Double payableTotal;
        String percentDiscountText;
        Calendar deliveryDate;
        Double deliveryAmount;
        boolean viewInvoiceType;
        String description;
        boolean flatAndAdditionalDiscount;
        OrderRecord order;
        String discountedTotalText;
        Double additionalDiscountTotal;
        String flatDiscountText;
        double percentDiscountAmount;
        boolean applyFlatDiscount;
        boolean thirdOptionChecked;
        Double netTotal;
        boolean hasProducts;
        boolean zeroQuantityFound;
        String searchKeyword;
        String campaignName;
        // 0x659bffbf covers bits 0 to 5, 7 to 17, 19, 20, 23, 24, 26, 29 and 30, which are all the
        // sources read below. It leaves out include slots 6, 18, 21, 22 and 25 and the amount bit
        // 28, so a pass started by those alone drops to the defaults in the else branch.
        if ((dirtyFlags & 0x659bffbfL) != 0L) {
            double flatDiscountAmount;
            // 0x60000809 is the union of the summary group (bits 0 and 3) and the label group
            // (bits 0 and 11), both of which need flatDiscountAmount.
            if ((dirtyFlags & 0x60000809L) != 0L) {
                LiveData<Double> flatDiscountAmountLiveData =
                        viewModel != null ? viewModel.getFlatDiscountAmount() : null;
                updateLiveDataRegistration(0, flatDiscountAmountLiveData);
                // safeUnbox turns a null LiveData value into 0.0, so a missing amount counts as no
                // flat discount.
                flatDiscountAmount = ViewDataBinding.safeUnbox(
                        flatDiscountAmountLiveData != null ? flatDiscountAmountLiveData.getValue() : null);
                flatDiscountApplied = flatDiscountAmount > 0.0;
                // extra flags select which branch the derived values below take
                if ((dirtyFlags & 0x60000009L) != 0L) {
                    // Bits 32 and 31 record whether the flat discount is applied, for the summary
                    // group. They are set only on this local copy, never on the field, and are
                    // read when showLayoutFirst is computed below.
                    if (flatDiscountApplied) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Bits 36 and 35 record the same choice for the label group. With a flat amount of
                // 40.0, bit 36 is set and the label shows the formatted additional discount line;
                // with 0.0, bit 35 is set and the label shows the plain flat discount string.
                if ((dirtyFlags & 0x60000801L) != 0L) {
                    if (flatDiscountApplied) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                // These defaults never reach a view, because the summary and label writes test
                // masks that lie inside 0x60000809.
                flatDiscountApplied = false;
                flatDiscountAmount = 0.0;
            }
            if ((dirtyFlags & 0x60000002L) != 0L) {
                LiveData<OrderRecord> orderLiveData =
                        viewModel != null ? viewModel.getOrderLiveData() : null;
                // Moves slot 1's observer onto the LiveData just fetched, or removes it when that
                // is null, so the slot always tracks the current model.
                updateLiveDataRegistration(1, orderLiveData);
                order = orderLiveData != null ? orderLiveData.getValue() : null;
            } else {
                order = null;
            }
            if ((dirtyFlags & 0x60000004L) != 0L) {
                LiveData<Double> payableTotalLiveData =
                        viewModel != null ? viewModel.getPayableTotal() : null;
                updateLiveDataRegistration(2, payableTotalLiveData);
                payableTotal = payableTotalLiveData != null ? payableTotalLiveData.getValue() : null;
            } else {
                payableTotal = null;
            }
            // Adds the flat and percent amounts and formats the sum with the discounted-total
            // string resource; a flat 50.0 plus a percent 20.0 gives 70.0. flatDiscountAmount is
            // always assigned when this block runs, since 0x60000009 lies inside 0x60000809.
            if ((dirtyFlags & 0x60000009L) != 0L) {
                LiveData<Double> percentDiscountAmountLiveData =
                        viewModel != null ? viewModel.getPercentDiscountAmount() : null;
                updateLiveDataRegistration(3, percentDiscountAmountLiveData);
                percentDiscountAmount = ViewDataBinding.safeUnbox(
                        percentDiscountAmountLiveData != null ? percentDiscountAmountLiveData.getValue() : null);
                discountedTotalText = DisplayTextUtil.formatAmount(getRoot().getContext(),
                        this.paymentSummaryLabel.getResources()
                                .getString(com.dalveno.seliconPlus.everest.R.string.order_discounted_taka_sign_tv),
                        flatDiscountAmount + percentDiscountAmount);
            } else {
                // percentDiscountAmount still matters in this case: it is tested under bit 31
                // below, which can only be set when this mask matched, so 0.0 here is never used
                // for display.
                percentDiscountAmount = 0.0;
                discountedTotalText = null;
            }
            // Reads the field's current String; a null field or model leaves percentInput's text
            // null on write.
            if ((dirtyFlags & 0x60000010L) != 0L) {
                ObservableField<String> percentDiscountTextField =
                        viewModel != null ? viewModel.getPercentDiscountText() : null;
                updateRegistration(4, percentDiscountTextField);
                percentDiscountText = percentDiscountTextField != null ? percentDiscountTextField.get() : null;
            } else {
                percentDiscountText = null;
            }
            // A null LiveData value unboxes to false, so includeType is then told not to expand.
            if ((dirtyFlags & 0x60000020L) != 0L) {
                LiveData<Boolean> zeroQuantityFoundLiveData =
                        viewModel != null ? viewModel.getZeroQuantityFound() : null;
                updateLiveDataRegistration(5, zeroQuantityFoundLiveData);
                zeroQuantityFound = ViewDataBinding.safeUnbox(
                        zeroQuantityFoundLiveData != null ? zeroQuantityFoundLiveData.getValue() : null);
            } else {
                zeroQuantityFound = false;
            }
            // These six values come from plain getters rather than observables, so they refresh
            // only when bit 29 or 30 is set. A later change inside the model does not reach the
            // views until setDose or invalidateAll.
            if ((dirtyFlags & 0x60000000L) != 0L) {
                Long customerId;
                if (viewModel != null) {
                    applyAdditionalDiscount = viewModel.isApplyAdditionalDiscount();
                    anyDiscountApplied = viewModel.isAnyDiscountApplied();
                    customerId = viewModel.getCustomerId();
                    applyFlatDiscount = viewModel.isApplyFlatDiscount();
                    viewInvoiceType = viewModel.isViewInvoiceType();
                    flatAndAdditionalDiscount = viewModel.isFlatAndAdditionalDiscount();
                } else {
                    applyAdditionalDiscount = false;
                    anyDiscountApplied = false;
                    customerId = null;
                    applyFlatDiscount = false;
                    viewInvoiceType = false;
                    flatAndAdditionalDiscount = false;
                }
                // Any non-null customer id counts, including 0, so buttonSecond shows for every
                // assigned id.
                hasCustomer = customerId != null;
            } else {
                applyAdditionalDiscount = false;
                anyDiscountApplied = false;
                hasCustomer = false;
                applyFlatDiscount = false;
                viewInvoiceType = false;
                flatAndAdditionalDiscount = false;
            }
            // Reads the search keyword field that remarksInput mirrors; a null field leaves
            // remarksInput's text null.
            if ((dirtyFlags & 0x60000080L) != 0L) {
                ObservableField<String> searchKeywordField =
                        viewModel != null ? viewModel.getSearchKeyword() : null;
                updateRegistration(7, searchKeywordField);
                searchKeyword = searchKeywordField != null ? searchKeywordField.get() : null;
            } else {
                searchKeyword = null;
            }
            // Bits 34 and 33 record whether optional campaigns are enabled; campaignNameHasText
            // below is evaluated only under bit 34.
            long campaignDirty = dirtyFlags & 0x60000100L;
            if (campaignDirty != 0L) {
                LiveData<AvailableOptionalSpecialCampaignDto> optionalCampaign;
                if (viewModel != null) {
                    optionalCampaign = viewModel.getOptionalCampaign();
                    optionalCampaignsEnabled = viewModel.isOptionalCampaignsEnabled();
                } else {
                    optionalCampaign = null;
                    optionalCampaignsEnabled = false;
                }
                // The slot is registered even when campaigns are disabled, so enabling them later
                // still finds an observer on the current campaign LiveData.
                updateLiveDataRegistration(8, optionalCampaign);
                if (campaignDirty != 0L) {
                    if (optionalCampaignsEnabled) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                AvailableOptionalSpecialCampaignDto campaign =
                        optionalCampaign != null ? optionalCampaign.getValue() : null;
                // A null campaign value leaves both texts null, so textFifth is cleared and
                // textFourth receives null.
                if (campaign != null) {
                    description = campaign.getDescription();
                    campaignName = campaign.getCampaignName();
                } else {
                    campaignName = null;
                    description = null;
                }
            } else {
                campaignName = null;
                description = null;
                optionalCampaignsEnabled = false;
            }
            // The value stays boxed, so a null LiveData value reaches setVisibility as null rather
            // than false.
            if ((dirtyFlags & 0x60000200L) != 0L) {
                LiveData<Boolean> paymentChoiceVisibleLiveData =
                        viewModel != null ? viewModel.getPaymentChoiceVisible() : null;
                updateLiveDataRegistration(9, paymentChoiceVisibleLiveData);
                paymentChoiceVisible = paymentChoiceVisibleLiveData != null ? paymentChoiceVisibleLiveData.getValue() : null;
            } else {
                paymentChoiceVisible = null;
            }
            // Boxed totals below stay null when the model or its LiveData has no value, and are
            // passed to the views as null.
            if ((dirtyFlags & 0x60000400L) != 0L) {
                LiveData<Double> additionalDiscountTotalLiveData =
                        viewModel != null ? viewModel.getAdditionalDiscountTotal() : null;
                updateLiveDataRegistration(10, additionalDiscountTotalLiveData);
                additionalDiscountTotal = additionalDiscountTotalLiveData != null ? additionalDiscountTotalLiveData.getValue() : null;
            } else {
                additionalDiscountTotal = null;
            }
            // Feeds textSecond's currency text.
            if ((dirtyFlags & 0x60001000L) != 0L) {
                LiveData<Double> discountTotalLiveData =
                        viewModel != null ? viewModel.getDiscountTotal() : null;
                updateLiveDataRegistration(12, discountTotalLiveData);
                discountTotal = discountTotalLiveData != null ? discountTotalLiveData.getValue() : null;
            } else {
                discountTotal = null;
            }
            // Feeds includeType.setMaxValue.
            if ((dirtyFlags & 0x60002000L) != 0L) {
                LiveData<Double> bonusTotalLiveData =
                        viewModel != null ? viewModel.getBonusTotal() : null;
                updateLiveDataRegistration(13, bonusTotalLiveData);
                bonusTotal = bonusTotalLiveData != null ? bonusTotalLiveData.getValue() : null;
            } else {
                bonusTotal = null;
            }
            // Reads the flat discount text field that flatInput mirrors.
            if ((dirtyFlags & 0x60004000L) != 0L) {
                ObservableField<String> flatDiscountTextField =
                        viewModel != null ? viewModel.getFlatDiscountText() : null;
                updateRegistration(14, flatDiscountTextField);
                flatDiscountText = flatDiscountTextField != null ? flatDiscountTextField.get() : null;
            } else {
                flatDiscountText = null;
            }
            // Feeds includeSpinner.setDate; null when no date has been set.
            if ((dirtyFlags & 0x60008000L) != 0L) {
                LiveData<Calendar> deliveryDateLiveData =
                        viewModel != null ? viewModel.getDeliveryDate() : null;
                updateLiveDataRegistration(15, deliveryDateLiveData);
                deliveryDate = deliveryDateLiveData != null ? deliveryDateLiveData.getValue() : null;
            } else {
                deliveryDate = null;
            }
            // netTotal holds getProductTotal's value and feeds includeType.setMinValue.
            if ((dirtyFlags & 0x60010000L) != 0L) {
                LiveData<Double> netTotalLiveData =
                        viewModel != null ? viewModel.getProductTotal() : null;
                updateLiveDataRegistration(16, netTotalLiveData);
                netTotal = netTotalLiveData != null ? netTotalLiveData.getValue() : null;
            } else {
                netTotal = null;
            }
            // additionalDiscount holds getGrandTotal's value and is shown on textFirst with the
            // currency string.
            if ((dirtyFlags & 0x60020000L) != 0L) {
                LiveData<Double> additionalDiscountLiveData =
                        viewModel != null ? viewModel.getGrandTotal() : null;
                updateLiveDataRegistration(17, additionalDiscountLiveData);
                additionalDiscount = additionalDiscountLiveData != null ? additionalDiscountLiveData.getValue() : null;
            } else {
                additionalDiscount = null;
            }
            // deliveryAmount holds getVatTotal's value and feeds includeType.setBalanceValue.
            if ((dirtyFlags & 0x60080000L) != 0L) {
                LiveData<Double> deliveryAmountLiveData =
                        viewModel != null ? viewModel.getVatTotal() : null;
                updateLiveDataRegistration(19, deliveryAmountLiveData);
                deliveryAmount = deliveryAmountLiveData != null ? deliveryAmountLiveData.getValue() : null;
            } else {
                deliveryAmount = null;
            }
            // The market list goes to DisplayTextUtil.hasMoreThanTwoItems, and the result sets
            // includeSpinnerTwo's root visibility; a null model passes a null list.
            if ((dirtyFlags & 0x60100000L) != 0L) {
                LiveData<List<ItemRecord>> marketList =
                        viewModel != null ? viewModel.getMarketList() : null;
                updateLiveDataRegistration(20, marketList);
                hasMarkets = DisplayTextUtil.hasMoreThanTwoItems(marketList != null ? marketList.getValue() : null);
            } else {
                hasMarkets = false;
            }
            // fourthOptionChecked is always the inverse of thirdOptionChecked. A null LiveData
            // value unboxes to false, which leaves radioThird unchecked and radioFourth checked.
            if ((dirtyFlags & 0x60800000L) != 0L) {
                LiveData<Boolean> thirdOptionCheckedLiveData =
                        viewModel != null ? viewModel.getFlatDiscountEnabled() : null;
                updateLiveDataRegistration(23, thirdOptionCheckedLiveData);
                thirdOptionChecked = ViewDataBinding.safeUnbox(
                        thirdOptionCheckedLiveData != null ? thirdOptionCheckedLiveData.getValue() : null);
                fourthOptionChecked = ViewDataBinding.safeUnbox(!thirdOptionChecked);
            } else {
                thirdOptionChecked = false;
                fourthOptionChecked = false;
            }
            // hasProducts only checks that the list value is non-null, so an empty list still
            // gives true.
            if ((dirtyFlags & 0x61000000L) != 0L) {
                LiveData<List<ProductItem>> productList =
                        viewModel != null ? viewModel.getLineItems() : null;
                updateLiveDataRegistration(24, productList);
                hasProducts = (productList != null ? (List<ProductItem>) productList.getValue() : null) != null;
            } else {
                hasProducts = false;
            }
            // Feeds textSixth's date; null when the LiveData holds no value.
            if ((dirtyFlags & 0x64000000L) != 0L) {
                LiveData<Calendar> collectionDateLiveData =
                        viewModel != null ? viewModel.getCollectionDateLive() : null;
                updateLiveDataRegistration(26, collectionDateLiveData);
                collectionDate = collectionDateLiveData != null ? collectionDateLiveData.getValue() : null;
            } else {
                collectionDate = null;
            }
        } else {
            // No read bit is set, so only the amount block (bit 28) and the closing include passes
            // can still do work.
            percentDiscountAmount = 0.0;
            description = null;
            campaignName = null;
            order = null;
            discountedTotalText = null;
            paymentChoiceVisible = null;
            deliveryDate = null;
            flatDiscountText = null;
            searchKeyword = null;
            zeroQuantityFound = false;
            hasProducts = false;
            netTotal = null;
            percentDiscountText = null;
            collectionDate = null;
            thirdOptionChecked = false;
            deliveryAmount = null;
            applyAdditionalDiscount = false;
            additionalDiscountTotal = null;
            payableTotal = null;
            flatDiscountApplied = false;
            bonusTotal = null;
            anyDiscountApplied = false;
            hasCustomer = false;
            applyFlatDiscount = false;
            viewInvoiceType = false;
            flatAndAdditionalDiscount = false;
            optionalCampaignsEnabled = false;
            hasMarkets = false;
            additionalDiscount = null;
            discountTotal = null;
            fourthOptionChecked = false;
        }
        String flatDiscountLabelText;
        // Bit 36 means the flat amount is above zero. The label then registers slot 11, passes its
        // value through StringUtil.formatAmount and fills the additional-discount string resource
        // with the result through DisplayTextUtil.formatWithText.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData<Double> flatDiscountLiveData =
                    viewModel != null ? viewModel.getAdditionalDiscountAmount() : null;
            updateLiveDataRegistration(11, flatDiscountLiveData);
            String flatDiscountValue = StringUtil.formatAmount(
                    flatDiscountLiveData != null ? flatDiscountLiveData.getValue() : null);
            flatDiscountLabelText = DisplayTextUtil.formatWithText(getRoot().getContext(),
                    this.flatDiscountLabel.getResources()
                            .getString(com.dalveno.seliconPlus.everest.R.string.alpha_order_details_additional_discount_tv),
                    flatDiscountValue);
        } else {
            flatDiscountLabelText = null;
        }
        // With flat 0.0 and percent 15.0, bit 31 is set and the percent test gives true. With flat
        // 30.0, bit 31 is clear but the branch below forces true. With both at 0.0 the value stays
        // false. So layoutFirst shows whenever either discount is positive.
        boolean showLayoutFirst = (dirtyFlags & 0x80000000L) != 0L && percentDiscountAmount > 0.0;
        // Evaluated only under bit 34, so a disabled campaign setting never calls
        // StringUtil.hasText.
        boolean campaignNameHasText = (dirtyFlags & 0x400000000L) != 0L ? StringUtil.hasText(campaignName) : false;
        long discountFlags = dirtyFlags & 0x60000009L;
        if (discountFlags != 0L) {
            if (flatDiscountApplied) {
                showLayoutFirst = true;
            }
        } else {
            // With the summary group clean the value is unused, because the write guarded by
            // discountFlags is skipped too.
            showLayoutFirst = false;
        }
        long campaignFlags = dirtyFlags & 0x60000100L;
        // && binds tighter than ?:, so the container shows only when the campaign group is dirty,
        // campaigns are enabled and the name has text.
        boolean showCampaign = campaignFlags != 0L && optionalCampaignsEnabled ? campaignNameHasText : false;
        long flatLabelFlags = dirtyFlags & 0x60000801L;
        if (flatLabelFlags != 0L) {
            // With a flat amount of 0 the label gets the plain flat-discount string in place of
            // the formatted text; with the label group clean the text is nulled but never written.
            if (!flatDiscountApplied) {
                flatDiscountLabelText = this.flatDiscountLabel.getResources()
                        .getString(com.dalveno.seliconPlus.everest.R.string.alpha_order_details_flat_discount);
            }
        } else {
            flatDiscountLabelText = null;
        }
        if ((dirtyFlags & 0x60000000L) != 0L) {
            // buttonSecond needs a customer id and includeButtons' root needs the invoice-type
            // flag; radioThird and radioFourth both follow the flat-and-additional flag.
            BindingAdapters.setVisibility(buttonSecond, hasCustomer);
            BindingAdapters.setVisibility(includeButtons.getRoot(), viewInvoiceType);
            BindingAdapters.setVisibility(this.flatLayout, applyFlatDiscount);
            BindingAdapters.setVisibility(this.creditLayout, anyDiscountApplied);
            BindingAdapters.setVisibility(cashLayout, applyAdditionalDiscount);
            BindingAdapters.setVisibility(radioThird, flatAndAdditionalDiscount);
            BindingAdapters.setVisibility(radioFourth, flatAndAdditionalDiscount);
        }
        if ((dirtyFlags & 0x60000002L) != 0L) {
            // includeHeader gets the order record as its product item; a null order is passed
            // through unchanged.
            includeHeader.setProductItem(order);
        }
        if ((0x60000200L & dirtyFlags) != 0L) {
            // layoutMain follows the payment-choice LiveData, passed boxed and possibly null.
            BindingAdapters.setVisibility(layoutMain, paymentChoiceVisible);
        }
        // One-time setup, run only on the pass after invalidateAll: fixed titles and values for
        // the includes, and the three text listeners. setTextWatcher swaps out any watcher it
        // attached earlier and is given null for the before, on and after callbacks, so each input
        // carries just one inverse listener even after repeated invalidation.
        if ((0x40000000L & dirtyFlags) != 0L) {
            includeSpinner.setTitle(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.delivery_date));
            includeSpinner.setRequired(true);
            includeButtons.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.invoice_type_at_order));
            includeSpinnerTwo.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_market));
            TextViewBindingAdapter.setTextWatcher(percentInput, null, null, null, percentInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.flatInput, null, null, null, flatInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, remarksInputWatcher);
        }
        if ((0x60008000L & dirtyFlags) != 0L) {
            // includeSpinner shows the delivery date read in the first half; null when none is
            // set.
            includeSpinner.setDate(deliveryDate);
        }
        if (discountFlags != 0L) {
            // layoutFirst and the summary text change together, both keyed to the flat and percent
            // amounts.
            BindingAdapters.setVisibility(layoutFirst, showLayoutFirst);
            this.paymentSummaryLabel.setText(discountedTotalText);
        }
        if ((0x60100000L & dirtyFlags) != 0L) {
            // Only the market-list bit or a model change rewrites this visibility.
            BindingAdapters.setVisibility(includeSpinnerTwo.getRoot(), hasMarkets);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            // Writes the field back into percentInput; setText skips identical text, so the echo
            // from percentInputWatcher does not fire the listener again.
            TextViewBindingAdapter.setText(percentInput, percentDiscountText);
        }
        if ((0x60004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.flatInput, flatDiscountText);
        }
        if (flatLabelFlags != 0L) {
            // flatDiscountLabelText is never null on this write, since the label mask implies one
            // of bits 35 or 36.
            this.flatDiscountLabel.setText(flatDiscountLabelText);
        }
        if (campaignFlags != 0L) {
            // Container visibility and both campaign texts update together from slot 8 or a model
            // change.
            BindingAdapters.setVisibility(this.summaryContainer, showCampaign);
            BindingAdapters.setText(textFourth, description);
            TextViewBindingAdapter.setText(textFifth, campaignName);
        }
        if ((dirtyFlags & 0x60000080L) != 0L) {
            // Echo of remarksInputWatcher, settled by the same identical-text check as
            // percentInput.
            TextViewBindingAdapter.setText(this.remarksInput, searchKeyword);
        }
        if ((dirtyFlags & 0x60000020L) != 0L) {
            // includeType receives seven values from seven separate slots; each setter below runs
            // only when its own slot changed or the model was replaced.
            includeType.setExpanded(zeroQuantityFound);
        }
        if ((0x61000000L & dirtyFlags) != 0L) {
            includeType.setSelected(hasProducts);
        }
        if ((0x60010000L & dirtyFlags) != 0L) {
            includeType.setMinValue(netTotal);
        }
        if ((0x60002000L & dirtyFlags) != 0L) {
            includeType.setMaxValue(bonusTotal);
        }
        if ((dirtyFlags & 0x60000004L) != 0L) {
            includeType.setAverageValue(payableTotal);
        }
        if ((0x60000400L & dirtyFlags) != 0L) {
            includeType.setTotalValue(additionalDiscountTotal);
        }
        if ((0x60080000L & dirtyFlags) != 0L) {
            includeType.setBalanceValue(deliveryAmount);
        }
        if ((0x60800000L & dirtyFlags) != 0L) {
            // Both radios are set in the same step, so exactly one of them ends up checked.
            CompoundButtonBindingAdapter.setChecked(radioThird, thirdOptionChecked);
            CompoundButtonBindingAdapter.setChecked(radioFourth, fourthOptionChecked);
        }
        if ((0x60020000L & dirtyFlags) != 0L) {
            TextView textFirst = this.textFirst;
            // Grand total with the currency string; a null value is passed through to
            // setAmountWithCurrency as null.
            BindingAdapters.setAmountWithCurrency(textFirst, additionalDiscount,
                    textFirst.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv));
        }
        if ((0x60001000L & dirtyFlags) != 0L) {
            TextView textSecond = this.textSecond;
            BindingAdapters.setAmountWithCurrency(textSecond, discountTotal,
                    textSecond.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv));
        }
        if ((0x64000000L & dirtyFlags) != 0L) {
            // Collection date from slot 26, passed as null when unset.
            BindingAdapters.setDate(textSixth, collectionDate);
        }
        // 0x50000000 is bit 28 or bit 30, so the amount text follows setAmount and full
        // invalidation but not setDose.
        if ((dirtyFlags & 0x50000000L) != 0L) {
            BindingAdapters.setAmountWithCurrency(textSeventh, amount,
                    textSeventh.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv));
        }
        // Each include then runs its own pending bindings in this same pass, after the values
        // above have been set on it.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeSpinnerTwo);
        executeBindingsOn(includeButtons);
        executeBindingsOn(includeSpinner);
        executeBindingsOn(includeType);
    }

    /**
     * Reports pending work when any bit is set here or when any of the five includes has bindings
     * of its own pending; the lock guards only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeSpinnerTwo.hasPendingBindings()) {
            return true;
        }
        if (includeButtons.hasPendingBindings()) {
            return true;
        }
        if (includeSpinner.hasPendingBindings()) {
            return true;
        }
        if (includeType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask rather than ORing into it, with bit 30, which every read and write mask
     * contains directly or through the derived bits, so this single bit recomputes everything.
     * Each include is invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000000L;
        }
        includeHeader.invalidateAll();
        includeSpinnerTwo.invalidateAll();
        includeButtons.invalidateAll();
        includeSpinner.invalidateAll();
        includeType.invalidateAll();
        requestRebind();
    }

    /**
     * Variable id 128 maps to setAmount and 284 to setDose, the same ids those setters notify. Any
     * other id returns false so the caller knows it was not applied. The amount must be a non-null
     * Double, since the cast value is unboxed for setAmount: null throws NullPointerException, and
     * another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (128 == variableId) {
            setAmount((Double) variable);
        }
        else if (284 == variableId) {
            setDose((AlphaOrderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
