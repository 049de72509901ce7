/*
 * Binds a ProposalSummaryViewModel two-way to two text inputs inside a scroll view. Values from
 * two ObservableFields are pushed into the inputs, and edits in the inputs are written back to
 * those fields. executeBindings registers the getCount field in slot 0 and the getAmount field in
 * slot 1. A change to either field reaches onFieldChange, which sets bit 0x1 or 0x2 and causes a
 * rebind. setPrimaryItem sets 0x8 and invalidateAll sets 0x20, and the text watchers are attached
 * only on a pass carrying 0x20. The secondary item is stored but never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ProposalSummaryViewModel;
import com.dalveno.seliconPlus.everest.R;

public class BrandTargetBinding extends ItemSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, mapped to slots 3 to 6; slots 0 to 2 are the tagged scroll view and the
     * two inputs this class binds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.glBrand, 3);
        sViewsWithIds.put(R.id.tvBrandTitle, 4);
        sViewsWithIds.put(R.id.ivAddBrand, 5);
        sViewsWithIds.put(R.id.llRxTarget, 6);
    }
    // views
    private final ScrollView scrollView;
    private final TextInputEditText brandInput;
    private final TextInputEditText codeInput;
    // Inverse Binding Event Handlers

        private InverseBindingListener
        codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextBindingAdapter.getTextString(codeInput);
            // viewModel
            ProposalSummaryViewModel viewModelValue = mSiteItem;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCodeText()
            ObservableField<java.lang.String> viewModelCodeText = null;
            // viewModel.getCodeText() != null
            boolean viewModelGetCodeTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelValue) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeText = viewModelValue.getCount();

                viewModelGetCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelGetCodeTextJavaLangObjectNull) {

                    viewModelCodeText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener
        brandListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextBindingAdapter.getTextString(brandInput);
            // viewModelBrandText
            ObservableField<java.lang.String> viewModelBrandText = null;
            // viewModelBrandText != null
            boolean viewModelBrandTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProposalSummaryViewModel viewModelValue = mSiteItem;

            viewModelJavaLangObjectNull = (viewModelValue) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBrandText = viewModelValue.getAmount();

                viewModelBrandTextJavaLangObjectNull = (viewModelBrandText) != (null);
                if (viewModelBrandTextJavaLangObjectNull) {

                    viewModelBrandText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll assigns 0x20.
     */
    private long dirtyFlags = -1L;
    public BrandTargetBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrandTargetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 matches the two registration slots, 0 and 1, used in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.codeInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.codeInput.setTag(null);
        this.brandInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.brandInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the getCount field and 1 for
        // the getAmount field.
        switch(localFieldId) {
            case 0: { return onChangeCodeText((ObservableField<java.lang.String>) object, fieldId); }
            case 1: { return onChangeBrandText((ObservableField<java.lang.String>) object, fieldId); }
        }
        return false;
    }
    private boolean onChangeCodeText(final ObservableField<java.lang.String> CodeText, final int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; returning true
        // makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBrandText(final ObservableField<java.lang.String> BrandText, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setSecondaryItem(ProposalCreateViewModel Handler) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mOtherItem = Handler;
    }
    @Override
    public void setPrimaryItem(ProposalSummaryViewModel ViewModel) {
        this.mSiteItem = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProposalSummaryViewModel viewModelValue = mSiteItem;
        String viewModelCodeTextStr;
        String viewModelBrandTextStr;

        // 0x2b is the union of the masks below. 0x29 rebinds the code text on its own change, a
        // new view model or a full refresh, and 0x2a does the same for the brand text. For
        // example, a brand edit sets 0x2, which passes 0x2a but not 0x29, so only brandInput is
        // rebound.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.codeText
                ObservableField<java.lang.String> viewModelCodeText;
                if (viewModelValue != null) {
                    viewModelCodeText = viewModelValue.getCount();
                } else {
                    viewModelCodeText = null;
                }
                // Re-registers slot 0 even when the field is null, which drops the listener on the
                // previous view model's field.
                updateRegistration(0, viewModelCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextStr = viewModelCodeText.get();
                } else {
                    viewModelCodeTextStr = null;
                }
            } else {
                viewModelCodeTextStr = null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewModel.brandText
                ObservableField<java.lang.String> viewModelBrandText;
                if (viewModelValue != null) {
                    viewModelBrandText = viewModelValue.getAmount();
                } else {
                    viewModelBrandText = null;
                }
                // Same re-registration as slot 0, for the getAmount field.
                updateRegistration(1, viewModelBrandText);
                if (viewModelBrandText != null) {
                    viewModelBrandTextStr = viewModelBrandText.get();
                } else {
                    viewModelBrandTextStr = null;
                }
            } else {
                viewModelBrandTextStr = null;
            }
        } else {
            viewModelBrandTextStr = null;
            viewModelCodeTextStr = null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapter.setText(this.codeInput, viewModelCodeTextStr);
        }
        // Watchers are attached only on a full refresh, so passes caused by edits or by
        // setPrimaryItem leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeListener);
            TextBindingAdapter.setTextWatcher(this.brandInput, null, null, null, brandListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextBindingAdapter.setText(this.brandInput, viewModelBrandTextStr);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone; every mask in executeBindings contains it, so both inputs,
                // both registrations and the watchers are refreshed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only id accepted, so setSecondaryItem cannot be reached through setVariable.
        if (284 == variableId) {
            setPrimaryItem((ProposalSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
