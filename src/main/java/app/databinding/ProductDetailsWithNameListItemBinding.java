/*
 * Concrete binding for a product detail row with a name. Each of three String setters stores its
 * value in an inherited field, ORs its own bit into dirtyFlags and requests a rebind.
 * executeBindings then masks those bits to refresh only the views whose source changed. Each
 * setter stores into a differently named field, so the mapping must be read from the code:
 * setTitle feeds titleView, setSubtitle feeds nameText, and setLabel feeds subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;

public class ProductDetailsWithNameListItemBinding extends InfoTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView nameText;
    /**
     * Bits: 1 from setSubtitle, 2 from setLabel, 8 from setTitle, 32 from invalidateAll; masks 33,
     * 34 and 40 each combine one setter bit with 32.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only tv_name is located by id, at slot 4; slots 1 to 3 are found through their binding
        // tags.
        sparseIntArray.put(R.id.tv_name, 4);
    }

    public ProductDetailsWithNameListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductDetailsWithNameListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 go to the superclass views and slot 3 becomes the private nameText.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // The same id routes back to setTitle in setVariable.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.hint = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.title = hint;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        boolean nameTextGoneUnless;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleLocal = this.hint;
        String labelLocal = this.label;
        String titleLocal = this.subtitle;
        // Example: after setTitle alone the flags are 8, so 8 & 33 = 0, 8 & 34 = 0 and 8 & 40 = 8,
        // and only titleView is rebound; after invalidateAll the flags are 32 and all three blocks
        // run.
        long dirtyFlagsLocal2 = 33 & dirtyFlagsLocal;
        boolean subtitleViewGoneUnless = false;
        if (dirtyFlagsLocal2 != 0) {
            // The visibility flag for nameText is whether the subtitle value is non-empty.
            nameTextGoneUnless = CommonUtils.isNotEmpty(subtitleLocal);
        } else {
            nameTextGoneUnless = false;
        }
        long dirtyFlagsLocal3 = 34 & dirtyFlagsLocal;
        if (dirtyFlagsLocal3 != 0) {
            subtitleViewGoneUnless = CommonUtils.isNotEmpty(labelLocal);
        }
        long dirtyFlagsLocal4 = dirtyFlagsLocal & 40;
        if (dirtyFlagsLocal2 != 0) {
            TextViewBinder.setVisibilityByFlag(this.nameText, nameTextGoneUnless);
            this.nameText.setText(subtitleLocal);
        }
        if (dirtyFlagsLocal4 != 0) {
            // The title is inserted into the common_bracket_text resource template rather than set
            // directly.
            TextViewBinder.bindTemplateString(this.titleView, this.titleView.getResources().getString(R.string.common_bracket_text), titleLocal);
        }
        if (dirtyFlagsLocal3 != 0) {
            TextBindingAdapter.bindText(this.subtitleView, labelLocal);
            TextViewBinder.setVisibilityByFlag(this.subtitleView, subtitleViewGoneUnless);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable belongs to no setter here; a
        // non-String value fails the cast.
        if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setSubtitle((String) variable);
        }
        else if (42 == variableId) {
            setLabel((String) variable);
        }
        else if (284 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
