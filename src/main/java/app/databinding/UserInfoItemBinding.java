/*
 * Binds two strings, a marker title and a marker snippet, to two text views in a linear layout,
 * and hands an image view found by id to the superclass. Each setter stores its value, sets its
 * own dirty bit (0x1 for the title, 0x2 for the snippet), notifies the property and requests a
 * rebind. executeBindings then writes only the views whose bit, or the full-invalidate bit 0x4, is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalveno.seliconPlus.everest.R;

public class UserInfoItemBinding extends CustomMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    /**
     * It starts with all bits set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        // The image view carries no binding expression, so it is found by its resource id and
        // placed in slot 3 of the four-slot bindings array.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.user_image_view, 3);
    }

    public UserInfoItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, UserInfoItemBinding.includes, UserInfoItemBinding.viewsWithIds));
    }

    private UserInfoItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setMarkerSnippet(@Nullable final String markerSnippet) {
        this.markerSnippet = markerSnippet;
        synchronized (this) {
            // The bit is set under the lock that executeBindings reads and clears, so a change
            // made while a bind is running is not lost.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setMarkerTitle(@Nullable final String markerTitle) {
        this.markerTitle = markerTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String markerTitle = this.markerTitle;
        final String markerSnippet = this.markerSnippet;
        final long snippetFlags = dirtyFlags & 0x6L;
        // 0x5 is the title bit plus the full-invalidate bit. For example, after setMarkerTitle
        // alone the flags are 0x1: 0x1 & 0x5 is non-zero, so the title is written, and 0x1 & 0x6
        // is zero, so the subtitle is skipped.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, markerTitle);
        }
        if (snippetFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, markerSnippet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x4 alone already matches both masks in
            // executeBindings, so any pending title or snippet bits would add nothing.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones the setters notify with. Any other id returns false so the caller
        // can tell the variable is unknown, and a non-String value throws on the cast.
        if (38 == variableId) {
            setMarkerSnippet((String) variable);
        }
        else if (142 == variableId) {
            setMarkerTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
