/*
 * Binds a VisitFormViewModel to a scroll view that holds a card, a content layout, an editable
 * remarks field and three included layouts. executeBindings reads the model's LiveData and
 * observable values, registering one observer per local field id. It uses those values to show one
 * of two included layouts by the query mode, fill those layouts, set the remarks text, and toggle
 * the card and content layout by the Boolean from getEditing(). Each change source owns one dirty
 * bit, the model itself owns 0x80 and a full invalidate owns 0x100. Text typed into the remarks
 * field flows back to the model's note through an inverse-binding listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.TextViewCommonBinder;
import app.model.OrderRecord;
import app.model.Site;
import app.visit.ui.VisitFormViewModel;

public class VisitFormBinding extends TimerEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * This is the view-to-model half of the remarks binding: each text change writes the field's
     * text into the model's note, and it does nothing when there is no model or no note. Setting
     * the note fires its registered callback and a rebind. TextViewBindingAdapter.setText skips
     * text that has not changed, so the round trip does not loop.
     */
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(VisitFormBinding.this.remarksInput);
            final VisitFormViewModel viewModel = VisitFormBinding.this.item;
            if (viewModel != null) {
                final ObservableField<String> searchText = viewModel.getNote();
                if (searchText != null) {
                    searchText.set(text);
                }
            }
        }
    };
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    static {
        // The three included layouts sit inside the view at index 2 and take binding slots 4, 5
        // and 6.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(2, new String[]{"chemist_layout", "site_layout", "spinner_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.chemist_layout, R.layout.site_layout, R.layout.spinner_layout});
        // Views with no binding expression are found by resource id and placed in slots 7 to 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_start, 7);
        viewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.chronometer, 8);
        viewsWithIds.put(R.id.ll_field, 9);
        viewsWithIds.put(R.id.btn_submit, 10);
    }

    public VisitFormBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VisitFormBinding.includes, VisitFormBinding.viewsWithIds));
    }

    private VisitFormBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Seven local field ids, 0 to 6, match the cases handled in onFieldChange.
        super(bindingComponent, root, 7, (Button) bindings[10], (ProductItemBinding5) bindings[4], (Chronometer) bindings[8], (TextInputEditText) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[9], (ItemThreeTextBinding) bindings[5], (SpinnerLayoutBinding) bindings[6]);
        this.dirtyFlags = -1L;
        // Registering the included bindings as children lets this binding's executeBindings drive
        // their rebinds.
        this.setContainedBinding(this.headerView);
        this.remarksInput.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag((Object) null);
        this.setContainedBinding(this.footerView);
        this.setContainedBinding(this.bottomBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted, and the value must be a VisitFormViewModel or null, or the cast
        // throws.
        if (284 == variableId) {
            setItem((VisitFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // LiveData registered by a binding is observed only while a lifecycle owner is set, so the
        // owner is also passed to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case marks one source dirty, mapping local ids 0 to 6 to bits 0x1 through 0x40 in
        // order. Cases 4 and 5 are listed out of order, but id 4 still maps to 0x10 and id 5 to
        // 0x20.
        switch (localFieldId) {
            case 0: {
                return this.onChangeChemistData((LiveData<OrderRecord>) object, fieldId);
            }
            case 1: {
                return this.onChangeSearchText((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeSiteLayout((ItemThreeTextBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeChemistLayout((ProductItemBinding5) object, fieldId);
            }
            case 5: {
                return this.onChangeVisitTypeData((LiveData<Site>) object, fieldId);
            }
            case 4: {
                return this.onChangeSpinnerLayout((SpinnerLayoutBinding) object, fieldId);
            }
            case 6: {
                return this.onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeChemistData(final LiveData<OrderRecord> liveData, final int fieldId) {
        // fieldId 0 signals that the whole observed object changed, and any finer property id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeSearchText(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Bits 0x4, 0x8 and 0x10 are in no mask in executeBindings, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeSiteLayout(final ItemThreeTextBinding itemThreeTextBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeChemistLayout(final ProductItemBinding5 chemistLayoutBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeSpinnerLayout(final SpinnerLayoutBinding spinnerLayoutBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeVisitTypeData(final LiveData<Site> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeLoadingState(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    @Override
    public void setItem(@Nullable final VisitFormViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x80 is in every value mask in executeBindings, so a new model re-reads and
            // re-registers all of its sources, which drops the observers on the old ones.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are being written set fresh bits and schedule another pass.
            this.dirtyFlags = 0L;
        }
        final VisitFormViewModel item = this.item;
        OrderRecord chemist = null;
        String searchText = null;
        boolean showChemist = false;
        boolean showSite = false;
        Site site = null;
        Boolean loading = null;
        boolean notLoading = false;
        // 0x1E3 is the union of the model bit, the full-invalidate bit and the five value bits. If
        // only an included layout's bit is set, no values are read.
        if ((dirtyFlags & 0x1E3L) != 0L) {
            // Each sub-mask pairs one source's bit with 0x80 and 0x100. For example, 0x181 covers
            // the LiveData from getSites(), so a change to that LiveData alone (0x1) re-reads only
            // it.
            if ((dirtyFlags & 0x181L) != 0x0L) {
                LiveData<OrderRecord> chemistData = null;
                if (item != null) {
                    chemistData = item.getSites();
                }
                // Registering under id 0 replaces any observer on an earlier LiveData in that
                // slot, and passing null removes it.
                this.updateLiveDataRegistration(0, chemistData);
                if (chemistData != null) {
                    chemist = chemistData.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                ObservableField<String> searchTextField = null;
                if (item != null) {
                    searchTextField = item.getNote();
                }
                this.updateRegistration(1, searchTextField);
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0x0L) {
                int targetType = 0;
                if (item != null) {
                    targetType = item.getQueryMode();
                }
                // Mode 1 shows only the header layout and mode 2 only the footer layout. Any other
                // value, including the 0 used when there is no model, hides both.
                showChemist = (targetType == 1);
                showSite = (targetType == 2);
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                LiveData<Site> siteData = null;
                if (item != null) {
                    siteData = item.getItemList();
                }
                this.updateLiveDataRegistration(5, siteData);
                if (siteData != null) {
                    site = siteData.getValue();
                }
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                LiveData<Boolean> loadingState = null;
                if (item != null) {
                    loadingState = item.getEditing();
                }
                this.updateLiveDataRegistration(6, loadingState);
                if (loadingState != null) {
                    loading = loadingState.getValue();
                }
                // safeUnbox turns null into false, so notLoading is true until a value arrives. A
                // value of true gives notLoading false.
                notLoading = !ViewDataBinding.safeUnbox(loading);
            }
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            TextViewCommonBinder.setVisible(this.headerView.getRoot(), showChemist);
            TextViewCommonBinder.setVisible(this.footerView.getRoot(), showSite);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            this.headerView.setProductItem(chemist);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            TextViewBindingAdapter.setText(this.remarksInput, searchText);
        }
        // Only invalidateAll sets bit 0x100, so the text watcher is attached and the resource
        // string is pushed once per full invalidate, not on each change.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, this.searchTextCallback);
            this.bottomBar.setSelectedValue(this.getRoot().getResources().getString(R.string.visit_type));
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            TextViewCommonBinder.setVisible(this.cardView, notLoading);
            // The card gets the unboxed negation, while the content layout receives the Boolean
            // itself, which can be null.
            TextViewCommonBinder.setVisible(this.contentLayout, loading);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            this.footerView.setItem(site);
        }
        // These calls run after the new values have been pushed into the included bindings, so the
        // children bind that data in this same pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings flushes those
        // bindings too.
        return this.headerView.hasPendingBindings() || this.footerView.hasPendingBindings() || this.bottomBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 matches every mask and other bits would
            // add nothing. The included bindings keep their own flags, so each one is invalidated
            // separately.
            this.dirtyFlags = 256L;
        }
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.bottomBar.invalidateAll();
        this.requestRebind();
    }
}
