/*
 * Two-way binds a market edit form. The code and name inputs mirror the page model's
 * ObservableField values, and a card is shown only when the model does not auto-generate the code.
 * Model changes arrive through onFieldChange or setPageModel as dirty bits, and executeBindings
 * pushes only the affected values into the views. User edits go back through the two
 * InverseBindingListeners, which write into the same ObservableFields. The text watchers carrying
 * those listeners are attached only in a pass that includes the invalidateAll bit 0x8, which the
 * constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.TextViewBinder;
import adapters.TextBindingAdapters;
import market.MarketEditViewModel;

public class MarketFragmentBinding2 extends FragmentButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by view id; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.market_fragment_container, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    private final ScrollView scrollView;
    private final TextInputEditText codeInput;
    private final CardView cardView;
    private final TextInputEditText nameInput;
    /**
     * Copies the code input's current text into pageModel.code, and writes nothing while the model
     * or its field is null. Setting the field reports back through onChangeCodeObservable, which
     * marks bit 0x1 for the next pass.
     */
    private InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageModel.code.get()
            String codeInputGetText = TextBindingAdapters.getTextString(codeInput);
            MarketEditViewModel pageModel = MarketFragmentBinding2.this.pageModel;
            if (pageModel != null) {
                ObservableField<String> pageModelCode = pageModel.getCode();
                if (pageModelCode != null) {
                    pageModelCode.set(codeInputGetText);
                }
            }
        }
    };
    /**
     * Works like the code listener, for the name input and pageModel.name.
     */
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageModel.name.get()
            String nameInputGetText = TextBindingAdapters.getTextString(nameInput);
            MarketEditViewModel pageModel = MarketFragmentBinding2.this.pageModel;
            if (pageModel != null) {
                ObservableField<String> pageModelName = pageModel.getName();
                if (pageModelName != null) {
                    pageModelName.set(nameInputGetText);
                }
            }
        }
    };
    private long dirtyFlags = -1;

    public MarketFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 the code ObservableField, 1 the name ObservableField.
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (FragmentContainerView) bindings[4]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.codeInput = (TextInputEditText) bindings[1];
        this.codeInput.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.nameInput = (TextInputEditText) bindings[3];
        this.nameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCodeObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNameObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCodeObservable(ObservableField<String> CodeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameObservable(ObservableField<String> NameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setPageModel(MarketEditViewModel pageModel) {

        this.pageModel = pageModel;
        synchronized (this) {
            // Bit 0x4 is in every read mask, so a new page model refreshes code, name and card
            // visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarketEditViewModel pageModel = this.pageModel;

        ObservableField<String> pageModelCode = null;
        java.lang.String pageModelCodeGet = null;
        boolean pageModelAutoGenerateCode = false;
        ObservableField<String> pageModelName = null;
        java.lang.String pageModelNameGet = null;

        // The bits are 0x1 code changed, 0x2 name changed, 0x4 page model replaced and 0x8
        // invalidateAll. Code is read under 0xd, name under 0xe, and autoGenerateCode under 0xc.
        // For example, a name edit sets only 0x2, which passes 0xe but not 0xd or 0xc, so only the
        // name input is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (pageModel != null) {
                    // read pageModel.code
                    pageModelCode = pageModel.getCode();
                }
                // Keeps local field 0 pointed at the current code field so later set calls reach
                // onChangeCodeObservable; a null field removes the registration.
                updateRegistration(0, pageModelCode);


                if (pageModelCode != null) {
                    // read pageModel.code.get()
                    pageModelCodeGet = pageModelCode.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (pageModel != null) {
                    // read pageModel.name
                    pageModelName = pageModel.getName();
                }
                // Keeps local field 1 pointed at the current name field in the same way.
                updateRegistration(1, pageModelName);


                if (pageModelName != null) {
                    // read pageModel.name.get()
                    pageModelNameGet = pageModelName.get();
                }
            }
            // autoGenerateCode is not observed, so it is re-read only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (pageModel != null) {
                    // read pageModel.autoGenerateCode
                    pageModelAutoGenerateCode = pageModel.getAutoGenerateCode();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapters.setText(this.codeInput, pageModelCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The null arguments pass no before-change, on-change or after-change callbacks; only
            // the inverse listener is attached.
            TextBindingAdapters.setTextWatcher(this.codeInput, null, null, null, codeChangedListener);
            TextBindingAdapters.setTextWatcher(this.nameInput, null, null, null, nameChangedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.cardView, !pageModelAutoGenerateCode);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setText(this.nameInput, pageModelNameGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all masks, so this pass reads every value and also attaches the text
            // watchers.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setPageModel((MarketEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
