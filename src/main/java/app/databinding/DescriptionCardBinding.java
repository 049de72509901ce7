/*
 * Binds five values into a card whose container holds an included text-input layout with its own
 * SearchFieldBinding, alongside an image view and two text views. Each setter stores its value,
 * OR-s one dirty bit and requests a rebind; executeBindings then writes only the values whose bit,
 * or the full-rebind bit 32, is set. invalidateAll, hasPendingBindings and executeBindings also
 * act on the included binding, so both refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class DescriptionCardBinding extends ImageTextBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView descriptionView;
    /**
     * Bits: 1 from setSubtitle, 2 from setLabel, 4 from setVisible, 8 from setTitle, 16 from
     * setEnabled, 32 a full rebind; the all-bits start is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DescriptionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DescriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SearchFieldBinding) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]);
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedLayout);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's executeBindings
        // is what flushes it.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes its own
        // views.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // setTitle stores into the name field under bit 8; executeBindings passes that value to
        // the included layout's hint.
        this.name = title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.enabled = visible;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // setEnabled writes the visible field under bit 16, and that flag shows or hides the
        // included layout's root view; setVisible likewise writes enabled, which drives imageView.
        this.visible = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = this.name;
        String label = this.label;
        boolean enabled = this.enabled;
        String title = this.title;
        boolean visible = this.visible;
        // Each mask is 32 plus one setter's bit, e.g. 48 = 32 | 16: the step reruns on a full
        // rebind or after setEnabled, and is skipped otherwise.
        if ((dirtyFlags & 48) != 0) {
            TextViewBinder.setVisibilityByFlag(this.includedLayout.getRoot(), visible);
        }
        if ((dirtyFlags & 32) != 0) {
            // Only the full-rebind bit sets the search text, read from the description string
            // resource, since no setter supplies it.
            this.includedLayout.setSearchText(getRoot().getResources().getString(R.string.description));
        }
        if ((dirtyFlags & 40) != 0) {
            this.includedLayout.setHint(subtitle);
        }
        if ((dirtyFlags & 36) != 0) {
            TextViewBinder.setVisibilityByFlag(this.imageView, Boolean.valueOf(enabled));
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBinder.bindText(this.descriptionView, label);
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBinder.bindText(this.textView, title);
        }
        // Runs the included binding's pending bindings now, within this pass, rather than waiting
        // for a separate rebind of its own.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    static {
        // Declares one include: the view at index 1, the container, holds text_input_layout, whose
        // binding fills index 5 of the six slots mapBindings returns. This runs at class
        // initialisation, before any constructor reads sIncludes.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"text_input_layout"}, new int[]{5}, new int[]{R.layout.text_input_layout});
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setTitle((String) variable);
        }
        else if (73 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (79 == variableId) {
            setSubtitle((String) variable);
        }
        else if (205 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (257 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
