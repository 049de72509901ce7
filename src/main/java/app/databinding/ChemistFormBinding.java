/*
 * Keeps a chemist entry form's views and a ChemistFormViewModel in step in both directions.
 * Setting the loading flag or the view model, or a change in a watched ObservableField, LiveData
 * or included binding, sets bits in one shared long of dirty flags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock, reads only the
 * view-model values whose bits are set, and pushes them into text fields, hints and visibilities.
 * Text watchers and one property listener are attached on the first full rebind; they run the
 * inverse listeners, which copy what the user types back into the view model's fields. The six
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.binding.BindingAdapters;
import app.chemist.ui.ChemistFormViewModel;
import app.model.Beat;
import app.model.DistributionRoute;
import app.util.DisplayTextUtil;

public class ChemistFormBinding extends FormContentBinding {

    /**
     * Tells mapBindings which of the 29 binding slots hold included layouts, and which layout each
     * one is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions of their own to slots 26, 27 and 28, so
     * mapBindings still places them in the bindings array for the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 is the total slot count and must match the count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The three arrays line up by position: the layouts nested under view index 2 fill slots
        // 20 to 25 in order, so spinner_layout lands in slots 20, 23 and 24, and image_add_layout
        // in slot 25.
        sIncludes.setIncludes(2, new String[] {"spinner_layout", "text_input_double_layout", "title_list_layout",
                "spinner_layout", "spinner_layout", "image_add_layout"}, new int[] {20, 21, 22, 23, 24, 25},
                new int[] {com.dalveno.seliconPlus.everest.R.layout.spinner_layout,
                com.dalveno.seliconPlus.everest.R.layout.text_input_double_layout,
                com.dalveno.seliconPlus.everest.R.layout.title_list_layout,
                com.dalveno.seliconPlus.everest.R.layout.spinner_layout,
                com.dalveno.seliconPlus.everest.R.layout.spinner_layout,
                com.dalveno.seliconPlus.everest.R.layout.image_add_layout});
        // The constructor reads these three slots: 26 as an ImageView, 27 as a
        // FragmentContainerView and 28 as a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_address_map, 26);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 27);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_submit, 28);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * The listener last attached to switchRow. setBindingInverseListener is given it so the old
     * listener is removed before the new one is added; it is null until the end of the first full
     * rebind.
     */
    private InverseBindingListener mOldCallback;
    // dirty bits: 0x100000 loading, 0x200000 viewModel, 0x400000 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each view field below is cast from a fixed slot of the bindings array in the constructor, so
     * the slot numbers there must stay matched to the layout.
     */
    private final LinearLayout mSpinnerLayout;
    private final LinearLayout mChemistTypeLayout;
    @NonNull
    private final TextInputEditText mAddressInput;
    @NonNull
    private final TextInputEditText mPhoneInput;
    @NonNull
    private final TextInputEditText mEmailInput;
    @NonNull
    private final TextInputEditText mContactInput;
    private final LinearLayout mCreditLayout;
    private final LinearLayout mDistributionLayout;
    @NonNull
    private final TextInputEditText mShopNameInput;
    @NonNull
    private final CardView mRouteCard;
    @NonNull
    private final TextInputEditText mShopInput;
    @NonNull
    private final TextInputEditText mOwnerInput;
    @NonNull
    private final TextInputEditText mCityInput;
    @NonNull
    private final TextInputEditText mStateInput;
    @NonNull
    private final TextInputEditText mZoneInput;

    /**
     * Called by the base class when a registered observable fires. localFieldId is the id that was
     * given to updateRegistration or updateLiveDataRegistration, and it picks the handler that
     * sets the matching dirty bit. A true result makes the base class schedule a rebind. For
     * example, a change on the LiveData registered as id 1 goes to onChangeRouteList, which sets
     * 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShopNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRouteList((LiveData<List<DistributionRoute>>) object, fieldId);
            case 2:
                return onChangeContactText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSpinnerState((SpinnerLayoutBinding) object, fieldId);
            case 4:
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeAddressText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeProductLineList((LiveData<List<Beat>>) object, fieldId);
            case 7:
                return onChangeStateText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeChemistTypeText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDoubleInputState((AbstractTextInputBinding) object, fieldId);
            case 11:
                return onChangeSpinnerValue((SpinnerLayoutBinding) object, fieldId);
            case 12:
                return onChangeCityText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeLimitText((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeDistributionText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeSpinnerSelection((SpinnerLayoutBinding) object, fieldId);
            case 16:
                return onChangeImageAddState((ThreeIconBinding) object, fieldId);
            case 17:
                return onChangeOwnerText((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeTitleListState((ImageLabelBinding) object, fieldId);
            case 19:
                return onChangeZoneFlag((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 19 have no handler, so they leave the flags alone and cause no rebind.
        return false;
    }

    /**
     * mapBindings walks the inflated view tree under root and fills a 29-slot array, using
     * sIncludes for the nested layouts and sViewsWithIds for plain views. It then hands that array
     * to the private constructor.
     */
    public ChemistFormBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes,
            sViewsWithIds));
    }

    /**
     * Takes its views from the array mapBindings filled. Slots 0 to 15 become this class's own
     * fields, and the other slots go to the base constructor.
     */
    private ChemistFormBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 20 is the number of local observable ids, 0 to 19, that onFieldChange handles. The casts
        // must follow the base constructor's parameter order; a slot holding some other view type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 20
            , (Button) bindings[28]
            , (SpinnerLayoutBinding) bindings[20]
            , (AbstractTextInputBinding) bindings[21]
            , (SpinnerLayoutBinding) bindings[24]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[18]
            , (ThreeIconBinding) bindings[25]
            , (ImageView) bindings[26]
            , (FragmentContainerView) bindings[27]
            , (ImageLabelBinding) bindings[22]
            , (SpinnerLayoutBinding) bindings[23]
            , (FragmentContainerView) bindings[19]
        );
        // Links each included binding to this one, so a rebind request raised inside an included
        // layout is routed through this binding.
        setContainedBinding(this.toolbarRow);
        setContainedBinding(this.switchRow);
        setContainedBinding(this.footerRow);
        // Clears the tag that mapBindings used to find this view, so the tag is free once the view
        // is bound.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        setContainedBinding(this.actionBar);
        this.mRootLayout = ( (LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mSpinnerLayout = ( (LinearLayout) bindings[1]);
        this.mSpinnerLayout.setTag(null);
        this.mChemistTypeLayout = ( (LinearLayout) bindings[10]);
        this.mChemistTypeLayout.setTag(null);
        this.mAddressInput = ( (TextInputEditText) bindings[11]);
        this.mAddressInput.setTag(null);
        this.mPhoneInput = ( (TextInputEditText) bindings[12]);
        this.mPhoneInput.setTag(null);
        this.mEmailInput = ( (TextInputEditText) bindings[13]);
        this.mEmailInput.setTag(null);
        this.mContactInput = ( (TextInputEditText) bindings[14]);
        this.mContactInput.setTag(null);
        this.mCreditLayout = ( (LinearLayout) bindings[15]);
        this.mCreditLayout.setTag(null);
        this.mDistributionLayout = ( (LinearLayout) bindings[2]);
        this.mDistributionLayout.setTag(null);
        this.mShopNameInput = ( (TextInputEditText) bindings[3]);
        this.mShopNameInput.setTag(null);
        this.mRouteCard = ( (CardView) bindings[4]);
        this.mRouteCard.setTag(null);
        this.mShopInput = ( (TextInputEditText) bindings[5]);
        this.mShopInput.setTag(null);
        this.mOwnerInput = ( (TextInputEditText) bindings[6]);
        this.mOwnerInput.setTag(null);
        this.mCityInput = ( (TextInputEditText) bindings[7]);
        this.mCityInput.setTag(null);
        this.mStateInput = ( (TextInputEditText) bindings[8]);
        this.mStateInput.setTag(null);
        this.mZoneInput = ( (TextInputEditText) bindings[9]);
        this.mZoneInput.setTag(null);
        setContainedBinding(this.headerRow);
        setContainedBinding(this.bottomRow);
        this.secondaryContent.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets only the full-rebind bit. The first executeBindings therefore writes every static
        // label, attaches the text watchers and reads all view-model values.
        invalidateAll();
    }

    /**
     * Listens on switchRow for property id 100 and copies switchRow's input value into the view
     * model's codeText. It is attached in executeBindings through setBindingInverseListener, not
     * through a text watcher. If the view model or its codeText is null, the value is dropped and
     * nothing is stored.
     */
    private ViewDataBinding.PropertyChangedInverseListener mChemistTypeCallback = new ViewDataBinding.PropertyChangedInverseListener(100) {
        @Override
        public void onChange() {
            String beforeText = switchRow.getInputValue();
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getCodeText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getCodeText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Runs from the text watcher on mAddressInput after each edit and stores the text in
     * stateText. executeBindings writes stateText back into mAddressInput, and
     * TextViewBindingAdapter.setText skips text that has not changed, so the round trip does not
     * loop. A null view model or field drops the value.
     */
    private InverseBindingListener mAddressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mAddressInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getStateText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getStateText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mPhoneInput's text in territoryText. executeBindings shows territoryText in both
     * nameInput and mPhoneInput, so an edit here also reaches nameInput on the next rebind.
     */
    private InverseBindingListener mPhoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mPhoneInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getTerritoryText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getTerritoryText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mEmailInput's text in tinText. tinText is shown in both emailInput and mEmailInput,
     * so the two views mirror each other after a rebind.
     */
    private InverseBindingListener mEmailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mEmailInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getTinText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getTinText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mContactInput's text in panText. panText is shown in both phoneInput and
     * mContactInput.
     */
    private InverseBindingListener mContactCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mContactInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getPanText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getPanText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mShopNameInput's text in nameText. When nameText is set, id 17 raises 0x20000, and
     * that bit rewrites mShopNameInput.
     */
    private InverseBindingListener mCreditLimitCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mShopNameInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getNameText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getNameText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mShopInput's text in ownerText. When ownerText is set, id 5 raises 0x20, and that bit
     * rewrites mShopInput.
     */
    private InverseBindingListener mShopNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mShopInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getOwnerText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getOwnerText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mOwnerInput's text in addressText. When addressText is set, id 8 raises 0x100, and
     * that bit rewrites mOwnerInput.
     */
    private InverseBindingListener mOwnerCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mOwnerInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getAddressText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getAddressText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mCityInput's text in phoneText. When phoneText is set, id 7 raises 0x80, and that bit
     * rewrites mCityInput.
     */
    private InverseBindingListener mCityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mCityInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getPhoneText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getPhoneText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mStateInput's text in emailText. When emailText is set, id 0 raises 0x1, and that bit
     * rewrites mStateInput.
     */
    private InverseBindingListener mStateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mStateInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getEmailText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getEmailText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };
    /**
     * Stores mZoneInput's text in contactText. When contactText is set, id 12 raises 0x1000, and
     * that bit rewrites mZoneInput.
     */
    private InverseBindingListener mZoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforeText = TextViewBindingAdapter.getTextString(mZoneInput);
            final ChemistFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelJavaLangObject = viewModel.getContactText();
                boolean viewModelJavaLangObjectJavaLangObjectNull = viewModelJavaLangObject != null ? true : false;
                if (viewModelJavaLangObjectJavaLangObjectNull) {
                    // viewModel.getContactText() = beforeText
                    viewModelJavaLangObject.set(beforeText);
                }
            }
        }
    };

    /**
     * Replaces the flags instead of OR-ing into them. Every 0x6xxxxx mask in executeBindings
     * contains 0x400000, so this one bit makes every block run. The write takes the same lock as
     * every other flag update, because observers can set bits while a rebind is reading them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        // Invalidates the included bindings as well, so they redraw their own content during the
        // same pass.
        toolbarRow.invalidateAll();
        switchRow.invalidateAll();
        headerRow.invalidateAll();
        bottomRow.invalidateAll();
        footerRow.invalidateAll();
        actionBar.invalidateAll();
        // Schedules a single rebind, which covers this binding and, through executeBindings, all
        // six included bindings.
        requestRebind();
    }

    /**
     * True if this binding's own flags are non-zero or any included binding has pending work. Only
     * the read of the own flags needs the lock, because the included bindings guard their own
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarRow.hasPendingBindings()) {
            return true;
        }
        if (switchRow.hasPendingBindings()) {
            return true;
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (bottomRow.hasPendingBindings()) {
            return true;
        }
        if (footerRow.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to every included binding. The owner also governs the LiveData
     * registrations (ids 1, 4 and 6): data binding observes LiveData only while a lifecycle owner
     * is set, so without one those values never update the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarRow.setLifecycleOwner(lifecycleOwner);
        switchRow.setLifecycleOwner(lifecycleOwner);
        headerRow.setLifecycleOwner(lifecycleOwner);
        bottomRow.setLifecycleOwner(lifecycleOwner);
        footerRow.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 is the id sent when the whole observed object changes, which is how
     * ObservableField.set and LiveData updates arrive. Any other property id is ignored and
     * returns false. Local id 0 maps to bit 0x1, and executeBindings tests that bit with mask
     * 0x600001 to re-read emailText.
     */
    private boolean onChangeShopNameText(ObservableField<String> ShopNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 maps to bit 0x2, which makes executeBindings re-read territoryList and
     * footerRow's visibility.
     */
    private boolean onChangeRouteList(LiveData<List<DistributionRoute>> RouteList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 maps to bit 0x4, which makes executeBindings re-read territoryText into nameInput
     * and mPhoneInput.
     */
    private boolean onChangeContactText(ObservableField<String> ContactText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 0x8.
     */
    private boolean onChangeSpinnerState(SpinnerLayoutBinding SpinnerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 maps to bit 0x10, which makes executeBindings re-read multipleMarkets and
     * headerRow's visibility.
     */
    private boolean onChangeLoadingFlag(LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 maps to bit 0x20, which makes executeBindings re-read ownerText into mShopInput.
     */
    private boolean onChangeAddressText(ObservableField<String> AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 maps to bit 0x40, which makes executeBindings re-read routeList and bottomRow's
     * visibility.
     */
    private boolean onChangeProductLineList(LiveData<List<Beat>> ProductLineList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 maps to bit 0x80, which makes executeBindings re-read phoneText into mCityInput.
     */
    private boolean onChangeStateText(ObservableField<String> StateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 maps to bit 0x100, which makes executeBindings re-read addressText into
     * mOwnerInput.
     */
    private boolean onChangeChemistTypeText(ObservableField<String> ChemistTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 maps to bit 0x200, which makes executeBindings re-read codeText into switchRow.
     */
    private boolean onChangePhoneText(ObservableField<String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 maps to bit 0x400.
     */
    private boolean onChangeDoubleInputState(AbstractTextInputBinding DoubleInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 maps to bit 0x800.
     */
    private boolean onChangeSpinnerValue(SpinnerLayoutBinding SpinnerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 maps to bit 0x1000, which makes executeBindings re-read contactText into
     * mZoneInput.
     */
    private boolean onChangeCityText(ObservableField<String> CityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 maps to bit 0x2000, which makes executeBindings re-read tinText into emailInput
     * and mEmailInput.
     */
    private boolean onChangeLimitText(ObservableField<String> LimitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 maps to bit 0x4000, which makes executeBindings re-read panText into phoneInput
     * and mContactInput.
     */
    private boolean onChangeDistributionText(ObservableField<String> DistributionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 maps to bit 0x8000.
     */
    private boolean onChangeSpinnerSelection(SpinnerLayoutBinding SpinnerSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 maps to bit 0x10000.
     */
    private boolean onChangeImageAddState(ThreeIconBinding ImageAddState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 maps to bit 0x20000, which makes executeBindings re-read nameText into
     * mShopNameInput.
     */
    private boolean onChangeOwnerText(ObservableField<String> OwnerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 maps to bit 0x40000.
     */
    private boolean onChangeTitleListState(ImageLabelBinding TitleListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 maps to bit 0x80000, which makes executeBindings re-read stateText into
     * mAddressInput.
     */
    private boolean onChangeZoneFlag(ObservableField<String> ZoneFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the flag and sets 0x100000. executeBindings applies it only under mask 0x500000, so
     * it refreshes on a loading change or a full rebind and not on a view-model swap. 216 is the
     * same property id that setVariable accepts for this value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    /**
     * Sets 0x200000, which is part of every 0x6xxxxx mask. A new view model therefore re-reads
     * every value and re-registers each local id on the new model's fields, and each
     * re-registration drops the observer on the old field. A null view model leaves every text
     * null and every flag false.
     */
    @Override
    public void setViewModel(@Nullable ChemistFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Copies the flags and resets them to zero under the lock. A change that arrives during the
     * pass sets fresh bits and causes another pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a block that is skipped, or a null view model,
        // leads to null text and hidden views.
        boolean Loading = mLoading;
        ChemistFormViewModel viewModel = mViewModel;
        String viewModelPhoneTextGet = null;
        boolean viewModelIsReady = false;
        Boolean viewModelMultipleMarketsGetValue = null;
        String viewModelNameTextGet = null;
        String viewModelStateTextGet = null;
        String viewModelCodeTextGet = null;
        boolean viewModelGeoDisabled = false;
        boolean territoryListShown = false;
        String viewModelTerritoryTextGet = null;
        String viewModelUnionName = null;
        String viewModelContactTextGet = null;
        boolean viewModelGeoEnabled = false;
        String viewModelEmailTextGet = null;
        String viewModelPanTextGet = null;
        boolean viewModelAutoCodeDisabled = false;
        String viewModelTinTextGet = null;
        boolean viewModelShowCreditLimit = false;
        boolean routeListShown = false;
        String viewModelAddressTextGet = null;
        String viewModelOwnerTextGet = null;

        // 0x6a73f7 is the union of the view-model bit, the full-rebind bit and the bits of ids 0,
        // 1, 2, 4 to 9, 12 to 14, 17 and 19. If none of them is set, all reads are skipped. For
        // example, a change to the loading flag alone (0x100000) skips this block and updates only
        // mSpinnerLayout.
        if ((dirtyFlags & 0x6a73f7L) != 0) {
            // These getters return plain values and are not observed, so they refresh only when
            // the view model is swapped or a full rebind runs.
            if ((dirtyFlags & 0x600000L) != 0) {
                boolean viewModelAutoCodeEnabled = false;
                if (viewModel != null) {
                    // read viewModel.ready
                    viewModelIsReady = viewModel.isReady();
                    // read viewModel.unionName
                    viewModelUnionName = viewModel.getUnionName();
                    // read viewModel.autoCodeEnabled
                    viewModelAutoCodeEnabled = viewModel.isAutoCodeEnabled();
                    // read viewModel.geoEnabled
                    viewModelGeoEnabled = viewModel.isGeoEnabled();
                    // read viewModel.showCreditLimit
                    viewModelShowCreditLimit = viewModel.isShowCreditLimit();
                }

                // Records the ready result in bit 0x1000000 if true or bit 0x800000 if false, both
                // in the local copy only. Later, 0x1000000 gates the read of subSegmentEnabled: if
                // ready is true, the bit is set and isSubSegmentEnabled is called.
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (viewModelIsReady) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read !viewModel.autoCodeEnabled
                viewModelAutoCodeDisabled = !viewModelAutoCodeEnabled;
                // read !viewModel.geoEnabled
                viewModelGeoDisabled = !viewModelGeoEnabled;

                // Records the geo result the same way: geo disabled sets 0x4000000, and that bit
                // alone allows districtIgnored to be read.
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (viewModelGeoDisabled) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }

            // Each observable block gets the field, registers it under its local id so that later
            // set() calls reach onFieldChange, and then reads the current value. Passing null to
            // updateRegistration removes the earlier observer for that id. For example,
            // emailText.set raises 0x1, this block runs again, and mStateInput is updated.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<String> viewModelEmailText = null;
                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.getEmailText();
                }
                updateRegistration(0, viewModelEmailText);

                if (viewModelEmailText != null) {
                    // read viewModel.emailText.get()
                    viewModelEmailTextGet = viewModelEmailText.get();
                }
            }

            // hasMultipleItems decides whether footerRow is shown. A null LiveData, or one that
            // holds no value yet, passes null.
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<List<DistributionRoute>> viewModelTerritoryList = null;
                if (viewModel != null) {
                    // read viewModel.territoryList
                    viewModelTerritoryList = viewModel.getTerritoryList();
                }
                updateLiveDataRegistration(1, viewModelTerritoryList);

                // The list is read through getValue at bind time, so only a new value posted to
                // the LiveData (bit 0x2) changes the result.
                territoryListShown = DisplayTextUtil.hasMultipleItems(viewModelTerritoryList != null ? viewModelTerritoryList.getValue() : null);
            }

            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> viewModelTerritoryText = null;
                if (viewModel != null) {
                    // read viewModel.territoryText
                    viewModelTerritoryText = viewModel.getTerritoryText();
                }
                updateRegistration(2, viewModelTerritoryText);

                if (viewModelTerritoryText != null) {
                    // read viewModel.territoryText.get()
                    viewModelTerritoryTextGet = viewModelTerritoryText.get();
                }
            }

            // The Boolean can stay null if the LiveData or its value is null. It is passed to
            // setVisibilityByFlag as it is, without unboxing.
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<Boolean> viewModelMultipleMarkets = null;
                if (viewModel != null) {
                    // read viewModel.multipleMarkets
                    viewModelMultipleMarkets = viewModel.getMultipleMarkets();
                }
                updateLiveDataRegistration(4, viewModelMultipleMarkets);

                if (viewModelMultipleMarkets != null) {
                    // read viewModel.multipleMarkets.getValue()
                    viewModelMultipleMarketsGetValue = viewModelMultipleMarkets.getValue();
                }
            }

            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<String> viewModelOwnerText = null;
                if (viewModel != null) {
                    // read viewModel.ownerText
                    viewModelOwnerText = viewModel.getOwnerText();
                }
                updateRegistration(5, viewModelOwnerText);

                if (viewModelOwnerText != null) {
                    // read viewModel.ownerText.get()
                    viewModelOwnerTextGet = viewModelOwnerText.get();
                }
            }

            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<List<Beat>> viewModelRouteList = null;
                if (viewModel != null) {
                    // read viewModel.routeList
                    viewModelRouteList = viewModel.getRouteList();
                }
                updateLiveDataRegistration(6, viewModelRouteList);

                routeListShown = DisplayTextUtil.hasMultipleItems(viewModelRouteList != null ? viewModelRouteList.getValue() : null);
            }

            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<String> viewModelPhoneText = null;
                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel.getPhoneText();
                }
                updateRegistration(7, viewModelPhoneText);

                if (viewModelPhoneText != null) {
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
            }

            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<String> viewModelAddressText = null;
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText = viewModel.getAddressText();
                }
                updateRegistration(8, viewModelAddressText);

                if (viewModelAddressText != null) {
                    // read viewModel.addressText.get()
                    viewModelAddressTextGet = viewModelAddressText.get();
                }
            }

            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<String> viewModelCodeText = null;
                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.getCodeText();
                }
                updateRegistration(9, viewModelCodeText);

                if (viewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }

            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<String> viewModelContactText = null;
                if (viewModel != null) {
                    // read viewModel.contactText
                    viewModelContactText = viewModel.getContactText();
                }
                updateRegistration(12, viewModelContactText);

                if (viewModelContactText != null) {
                    // read viewModel.contactText.get()
                    viewModelContactTextGet = viewModelContactText.get();
                }
            }

            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<String> viewModelTinText = null;
                if (viewModel != null) {
                    // read viewModel.tinText
                    viewModelTinText = viewModel.getTinText();
                }
                updateRegistration(13, viewModelTinText);

                if (viewModelTinText != null) {
                    // read viewModel.tinText.get()
                    viewModelTinTextGet = viewModelTinText.get();
                }
            }

            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<String> viewModelPanText = null;
                if (viewModel != null) {
                    // read viewModel.panText
                    viewModelPanText = viewModel.getPanText();
                }
                updateRegistration(14, viewModelPanText);

                if (viewModelPanText != null) {
                    // read viewModel.panText.get()
                    viewModelPanTextGet = viewModelPanText.get();
                }
            }

            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<String> viewModelNameText = null;
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.getNameText();
                }
                updateRegistration(17, viewModelNameText);

                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }

            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<String> viewModelStateText = null;
                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelStateText = viewModel.getStateText();
                }
                updateRegistration(19, viewModelStateText);

                if (viewModelStateText != null) {
                    // read viewModel.stateText.get()
                    viewModelStateTextGet = viewModelStateText.get();
                }
            }
        }

        // districtIgnored is read only when bit 0x4000000 is set, that is, when geo is disabled.
        // The chemist type layout then shows only if the district is not ignored.
        boolean showChemistTypeLayout = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean isDistrictIgnored = false;
            if (viewModel != null) {
                // read viewModel.districtIgnored
                isDistrictIgnored = viewModel.isDistrictIgnored();
            }

            // read !viewModel.districtIgnored
            showChemistTypeLayout = !isDistrictIgnored;
        }
        boolean viewModelSubSegmentEnabled = false;
        // subSegmentEnabled is read only when bit 0x1000000 is set, that is, when the view model
        // reported ready.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.subSegmentEnabled
                viewModelSubSegmentEnabled = viewModel.isSubSegmentEnabled();
            }
        }

        // the fragment container needs a ready view model, the chemist type layout a disabled geo mode
        if ((dirtyFlags & 0x600000L) != 0) {
            // Example: with ready false, subSegmentEnabled stays false and secondaryContent is
            // hidden, whatever the view model would report.
            if (!viewModelIsReady) {
                viewModelSubSegmentEnabled = false;
            }
            // Example: with geo enabled, the chemist type layout stays hidden even if
            // districtIgnored is false.
            if (!viewModelGeoDisabled) {
                showChemistTypeLayout = false;
            }
        } else {
            // Without the view-model or full-rebind bits these results are not applied, so they
            // are reset to false.
            viewModelSubSegmentEnabled = false;
            showChemistTypeLayout = false;
        }

        // Only a full rebind reaches this branch. It sets the resource strings, the icon and
        // selected flags, and the inverse listeners, all of which stay the same for the life of
        // the views.
        boolean rebindAll = (dirtyFlags & 0x400000L) != 0;
        if (rebindAll) {
            this.toolbarRow.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.chemist_type));
            this.switchRow.setHint(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.credit_limit));
            // Replaces the previous listener on switchRow with mChemistTypeCallback. On the first
            // pass the previous listener is null, so nothing is removed.
            ViewDataBinding.setBindingInverseListener(this.switchRow, mOldCallback, mChemistTypeCallback);
            this.footerRow.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.distribution_route));
            this.actionBar.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.image));
            this.actionBar.setFirstIconVisible(true);
            this.actionBar.setSecondIconVisible(true);
            // Only the after-change hook is given. It runs after every change, including the
            // setText calls below, so writing view-model text into a field fires its callback,
            // which writes the same text back.
            TextViewBindingAdapter.setTextWatcher(this.mAddressInput, null, null, null, mAddressCallback);
            TextViewBindingAdapter.setTextWatcher(this.mPhoneInput, null, null, null, mPhoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.mEmailInput, null, null, null, mEmailCallback);
            TextViewBindingAdapter.setTextWatcher(this.mContactInput, null, null, null, this.mContactCallback);
            TextViewBindingAdapter.setTextWatcher(this.mShopNameInput, null, null, null, mCreditLimitCallback);
            TextViewBindingAdapter.setTextWatcher(this.mShopInput, null, null, null, mShopNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.mOwnerInput, null, null, null, mOwnerCallback);
            TextViewBindingAdapter.setTextWatcher(this.mCityInput, null, null, null, mCityCallback);
            TextViewBindingAdapter.setTextWatcher(this.mStateInput, null, null, null, mStateCallback);
            TextViewBindingAdapter.setTextWatcher(this.mZoneInput, null, null, null, mZoneCallback);
            this.headerRow.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.product_line));
            this.headerRow.setSelected(true);
            this.bottomRow.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.sales_center));
        }
        // These values come from the view-model getters read above, so they change only on a
        // view-model swap or a full rebind.
        if ((dirtyFlags & 0x600000L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.switchRow.getRoot(), viewModelShowCreditLimit);
            // The union name from the view model becomes phoneInput's hint; a null name clears the
            // hint.
            this.phoneInput.setHint(viewModelUnionName);
            BindingAdapters.setVisibilityByFlag(this.mChemistTypeLayout, showChemistTypeLayout);
            BindingAdapters.setVisibilityByFlag(this.mCreditLayout, viewModelGeoEnabled);
            BindingAdapters.setVisibilityByFlag(this.mRouteCard, viewModelAutoCodeDisabled);
            BindingAdapters.setVisibilityByFlag(this.secondaryContent, viewModelSubSegmentEnabled);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.switchRow.setText(viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.footerRow.getRoot(), territoryListShown);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // territoryText is shown in two views: nameInput from the base class and mPhoneInput.
            TextViewBindingAdapter.setText(this.nameInput, viewModelTerritoryTextGet);
            TextViewBindingAdapter.setText(this.mPhoneInput, viewModelTerritoryTextGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelTinTextGet);
            TextViewBindingAdapter.setText(this.mEmailInput, viewModelTinTextGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPanTextGet);
            TextViewBindingAdapter.setText(this.mContactInput, viewModelPanTextGet);
        }
        // 0x500000 is the loading bit or the full-rebind bit. A view-model swap alone does not
        // re-apply the loading flag.
        if ((dirtyFlags & 0x500000L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.mSpinnerLayout, Loading);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.mAddressInput, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.mShopNameInput, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.mShopInput, viewModelOwnerTextGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.mOwnerInput, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.mCityInput, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.mStateInput, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.mZoneInput, viewModelContactTextGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // headerRow is shown or hidden by the multipleMarkets value, which may be null.
            BindingAdapters.setVisibilityByFlag(this.headerRow.getRoot(), viewModelMultipleMarketsGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // bottomRow is shown only when hasMultipleItems reported true for routeList's current
            // value.
            BindingAdapters.setVisibilityByFlag(this.bottomRow.getRoot(), routeListShown);
        }
        // Saved after the pass, so the next full rebind can detach exactly the listener that was
        // attached this time.
        if (rebindAll) {
            mOldCallback = mChemistTypeCallback;
        }
        // The included bindings run last, so the labels and flags set on them above are drawn in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarRow);
        ViewDataBinding.executeBindingsOn(this.switchRow);
        ViewDataBinding.executeBindingsOn(this.headerRow);
        ViewDataBinding.executeBindingsOn(this.bottomRow);
        ViewDataBinding.executeBindingsOn(this.footerRow);
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    /**
     * 216 and 284 are the property ids for loading and viewModel; any other id returns false and
     * changes nothing. safeUnbox turns a null Boolean into false, and an argument of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (216 == variableId) {
            setLoading(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setViewModel((ChemistFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
