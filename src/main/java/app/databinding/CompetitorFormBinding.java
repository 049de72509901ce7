/*
 * Binds a competitor-brand form layout (two included title sections, two text inputs and a submit
 * button) to a CompetitorBrandViewModel. Setting the form, or a change in either of its two
 * ObservableField<String> values, sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose mask overlaps
 * them. Text typed into the inputs flows back through two InverseBindingListeners into the same
 * observables, so values move both ways. The included sections receive the same lifecycle owner,
 * invalidation and pending-binding checks as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.summary.CompetitorBrandViewModel;
import adapters.TextBindingAdapter;

import com.dalveno.seliconPlus.everest.R;

public class CompetitorFormBinding extends FormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots are mapped. Slot 1, the container, hosts two copies of
        // title_list_layout in slots 4 and 5, which the constructor passes to the base class as
        // the two ImageLabelBinding sections.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"title_list_layout", "title_list_layout"},
                new int[]{4, 5},
                new int[]{R.layout.title_list_layout, R.layout.title_list_layout});
        sViewsWithIds = new SparseIntArray();
        // The submit button has an id but no binding expression, so it is found by id and placed
        // in slot 6.
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bits 0 and 3 mark the included layouts, bits 1 and 2 the two observables, bit 4 the form and
     * bit 5 a full refresh. The starting value of -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public CompetitorFormBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CompetitorFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 reserves four local observable slots, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, view, 4
                , (android.widget.Button) bindings[6]
                , (ImageLabelBinding) bindings[5]
                , (ImageLabelBinding) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]);
        // Registers the included bindings as children of this one.
        setContainedBinding(endSection);
        setContainedBinding(startSection);
        // Clearing the tags drops the markers mapBindings used to locate these views.
        nameInput.setTag(null);
        phoneInput.setTag(null);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass fills labels, watchers and text.
        invalidateAll();
    }

    /**
     * Each onChange helper reacts only to field id 0 and sets its own dirty bit. Any other field
     * id returns false, telling the caller that no rebind is needed.
     */
    private boolean onChangeBrandLayout(ImageLabelBinding imageLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 0);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameLayout(ImageLabelBinding imageLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 3);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBrandText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 1);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 2);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a registration was made with. executeBindings registers the
        // search query in slot 1 and the search text in slot 2, so each change maps back to the
        // mask that rereads it.
        switch (localFieldId) {
            case 0:
                return onChangeBrandLayout((ImageLabelBinding) object, fieldId);
            case 1:
                return onChangeBrandText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeNameLayout((ImageLabelBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included sections observing with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        startSection.setLifecycleOwner(lifecycleOwner);
        endSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setForm(@Nullable CompetitorBrandViewModel form) {
        this.form = form;
        synchronized (this) {
            // Bit 4 lies in masks 0x32 and 0x34, so a new form rereads and re-registers both
            // observables without touching the labels.
            mDirtyFlags |= (0x1L << 4);
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the rest of
            // this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> brandSearchQuery = null;
        ObservableField<String> brandSearchText = null;
        String brandSearchQueryGet = null;
        String brandSearchTextGet = null;
        CompetitorBrandViewModel form = this.form;
        // 0x36 covers bits 1, 2, 4 and 5. Example: setForm alone leaves 0x10, which meets both
        // 0x32 and 0x34, so both branches run. A change to just the search text leaves 0x04, and
        // only the second branch runs.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (form != null) {
                    // read form.brandSearchQuery
                    brandSearchQuery = form.getSearchQuery();
                }
                // Registering null when the form or its observable is missing drops any listener
                // left on slot 1 from an earlier form.
                updateRegistration(1, brandSearchQuery);


                if (brandSearchQuery != null) {
                    // read form.brandSearchQuery.get()
                    brandSearchQueryGet = brandSearchQuery.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (form != null) {
                    // read form.brandSearchText
                    brandSearchText = form.getSearchText();
                }
                updateRegistration(2, brandSearchText);


                if (brandSearchText != null) {
                    // read form.brandSearchText.get()
                    brandSearchTextGet = brandSearchText.get();
                }
            }
        }
        // Bit 5 is set only by invalidateAll, so the fixed labels, selection states and text
        // watchers are installed on a full refresh, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.endSection.setLabel(getRoot().getResources().getString(R.string.prescription_competitor_name));
            this.endSection.setSelected(true);
            this.startSection.setLabel(getRoot().getResources().getString(R.string.competitor_product_brand));
            this.startSection.setSelected(false);
            // nameInput reports edits through brandChangedListener and phoneInput through
            // nameChangedListener. The other adapter arguments are passed as null.
            TextBindingAdapter.setTextWatcher(this.nameInput, null, null, null, brandChangedListener);
            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, nameChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.nameInput, brandSearchQueryGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.phoneInput, brandSearchTextGet);
        }
        // Children are flushed in the same pass, so their pending work runs even when this binding
        // had no dirty bits.
        ViewDataBinding.executeBindingsOn(startSection);
        ViewDataBinding.executeBindingsOn(endSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either section counts, so a caller waiting for a settled
            // layout also sees the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startSection.hasPendingBindings()) {
            return true;
        }
        if (endSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of or-ing it in replaces any partial bits. Bit 5 is in every
            // mask executeBindings tests, so it forces the full pass.
            mDirtyFlags = 0x20L;
        }
        startSection.invalidateAll();
        endSection.invalidateAll();
        requestRebind();
    }

    /**
     * Runs on each edit of phoneInput and copies its text into form.getSearchText(). With no form
     * or no observable, the edit stays only in the view.
     */
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of this.phoneInput.getText()
            String androidEditTextPhoneDataContext =
                    TextBindingAdapter.getTextString(phoneInput);
            CompetitorBrandViewModel context = form;
            if (context != null) {
                ObservableField<String> formSearchText = context.getSearchText();
                if (formSearchText != null) {
                    formSearchText.set(androidEditTextPhoneDataContext);
                }
            }
        }
    };
    /**
     * Runs on each edit of nameInput and copies its text into form.getSearchQuery(). It does
     * nothing when the form or that observable is null.
     */
    private InverseBindingListener brandChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of this.nameInput.getText()
            String androidEditTextNameDataContext =
                    TextBindingAdapter.getTextString(nameInput);
            CompetitorBrandViewModel form1 = form;
            if (form1 != null) {
                ObservableField<String> formBrandSearchQuery = form1.getSearchQuery();
                if (formBrandSearchQuery != null) {
                    formBrandSearchQuery.set(androidEditTextNameDataContext);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted and routed to setForm. Any other id returns false so
        // the caller can treat it as unknown to this layout.
        if (284 == variableId) {
            setForm((CompetitorBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
