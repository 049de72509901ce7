/*
 * Binds a search dialog to a DoctorPermissionViewModel, with an included top layout as its header.
 * It shows or hides an icon from the view model's allowed LiveData. The allowed LiveData is local
 * field 0 and the included header is local field 1. Their callbacks, setViewModel and
 * invalidateAll set bits that executeBindings takes and clears under the lock, and each pass ends
 * by running the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.doctor.DoctorPermissionViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SearchDialogBinding2 extends SearchBinding {

    /**
     * Five slots: 0 and 1 are tagged views, 2 is the included header, and 3 and 4 are views found
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The dialog_top_layout include sits inside the root view in slot 0 and binds into slot 2.
        INCLUDES.setIncludes(0, new String[]{"dialog_top_layout"}, new int[]{2}, new int[]{R.layout.dialog_top_layout});
        VIEW_IDS.put(R.id.search_view, 3);
        VIEW_IDS.put(R.id.fragment_container, 4);
    }

    private final LinearLayout container4;
    /**
     * Dirty bits are 1 for the allowed LiveData, 2 for the header, 4 for the view model and 8 for
     * a full invalidate.
     */
    private long dirtyFlags = -1L;

    public SearchDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private SearchDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the include, registered next as includedToolbar, and slot 1 is the image view,
        // untagged next as iconView.
        super(bindingComponent, view, 2, (DialogButtonsBinding2) bindings[2]
                , (FrameLayout) bindings[4], (ImageView) bindings[1], (SearchView) bindings[3]);
        setContainedBinding(includedToolbar);
        iconView.setTag(null);
        container4 = (LinearLayout) bindings[0];
        container4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 2 lies outside 0xd, so a header change only leads to the header's own pending pass.
     */
    private boolean onChangeHeader(DialogButtonsBinding2 header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DoctorPermissionViewModel viewModel) {
        // viewModel is a superclass field. Bit 4 is in 0xd, so a new view model causes getAllowed
        // to be read again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Handles local field 0, which executeBindings registers with the allowed LiveData; bit 1
     * refreshes the icon.
     */
    private boolean onChangeLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeHeader((app.databinding.DialogButtonsBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorPermissionViewModel viewModel = this.viewModel;
        Boolean allowedGetValue = null;
        LiveData<Boolean> allowed = null;

        // 0xd is bits 8, 4 and 1. A new allowed value sets bit 1, and 1 & 0xd is non-zero, so the
        // icon visibility is recomputed. A header change sets bit 2, and 2 & 0xd is zero, so only
        // the included header runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        allowed = viewModel.getAllowed();
                    }
                    // A null LiveData is registered when there is no view model.
                    updateLiveDataRegistration(0, allowed);


                if (allowed != null) {
                    // read allowed.getValue()
                    allowedGetValue = allowed.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // allowedGetValue is null without a view model or before the LiveData has a value, and
            // it is passed to setVisible as is.
            BindingAdapters.setVisible(this.iconView, allowedGetValue);
        }
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies 0xd, so the first pass reads the allowed state.
            this.dirtyFlags = 8;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DoctorPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
