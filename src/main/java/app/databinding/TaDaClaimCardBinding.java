/*
 * Binds two strings onto a card: title goes to titleText through TextBindingAdapters.bindText, and
 * subtitle goes to valueText through TextViewBinder.bindText. Each setter stores its value, sets
 * its own dirty bit, notifies its property id and asks for a rebind. executeBindings then clears
 * the bits and pushes only the texts whose bit, or the full-refresh bit 0x4, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TaDaClaimCardBinding extends TitleSubtitleBinding3 {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView valueText;

    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public TaDaClaimCardBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaDaClaimCardBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root, @NonNull Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 257 and 279 are the ids setVariable maps back to setTitle and setSubtitle.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a setter racing with this pass marks
            // its work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // 0x5 is the title bit plus the full-refresh bit. For instance, a lone setSubtitle leaves
        // 0x2, which fails this test but passes 0x6, so only valueText is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            adapters.TextBindingAdapters.bindText(this.titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.TextViewBinder.bindText(this.valueText, subtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (279 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            // Any other id is left unset and reported with false.
            variableSet = false;
        }
        return variableSet;
    }
}
