/*
 * Binds a card layout that shows three strings (title, subtitle, action text) and exposes a
 * download button through its parent class. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits and pushes only the
 * changed strings into the text views. No observables are registered, so updates arrive only
 * through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import adapters.TextBindingAdapters;

import com.dalveno.seliconPlus.everest.R;

public class CardDetailBinding extends ActionButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsToIds = new SparseIntArray();

    static {
        // Slot 4 of the mapped bindings array is the download button, which is found by view id
        // rather than by a binding tag.
        viewIdsToIds.put(R.id.btn_download, 4);
    }

    /**
     * Bits are 0x1 subtitle, 0x2 action text, 0x4 title and 0x8 full invalidation; the initial -1
     * holds only until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardRoot;
    private final TextView titleText3;
    private final TextView subtitleText2;
    private final TextView valueText;
    public CardDetailBinding(DataBindingComponent componentContext, View viewRoot) {
        this(componentContext, viewRoot,
                ViewDataBinding.mapBindings(componentContext, viewRoot, 5, includes, viewIdsToIds));
    }

    private CardDetailBinding(DataBindingComponent componentContext, View viewRoot,
                              Object[] bindings) {
        // Slot 0 is the card root and slots 1 to 3 are the text views; clearing their tags removes
        // the markers mapBindings used to locate them.
        super(componentContext, viewRoot, 0, (Button) bindings[4]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.titleText3 = (TextView) bindings[1];
        this.titleText3.setTag(null);
        this.subtitleText2 = (TextView) bindings[2];
        this.subtitleText2.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables and so has nothing to react
        // to.
        return false;
    }

    @Override
    public void setTitle(java.lang.String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 58, the same id that setVariable maps to this setter.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setActionText(java.lang.String value) {
        this.actionText = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String actionText = this.actionText;
        java.lang.String subtitleText = this.subtitleText;

        // Each mask pairs one setter's bit with 0x8, so a full invalidation rewrites every view.
        // For example, after setSubtitle alone the flags are 0x1; only 0x9 matches, so only the
        // view held in titleText3 is updated, with the subtitle.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapters.setText(this.titleText3, subtitleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.setText(this.subtitleText2, actionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.setText(this.valueText, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (257 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (279 == variableId) {
            setActionText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and leave state untouched; a value of the wrong type throws
            // ClassCastException at the cast.
            variableSet = false;
        }
        return variableSet;
    }
}
