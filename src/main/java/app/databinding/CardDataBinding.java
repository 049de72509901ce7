/*
 * Binds a title and a flag to a card: the title goes to a text view and the flag goes to the
 * icon's visibility binder. setFlagged marks bit 0x1, setTitle marks 0x2 and invalidateAll marks
 * 0x4. executeBindings pushes only the values whose own bit or the full-refresh bit is set.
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

public class CardDataBinding extends ImageTextBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_data has an id but no binding expression, so it is located by id at index 3 and its
        // tag is not cleared.
        sViewsWithIds.put(R.id.ll_data, 3);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleView;

    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public CardDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardDataBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // With 0 observed fields, onFieldChange never fires. The icon at index 2 and the ll_data
        // layout at index 3 go to the superclass, while the card root and the title stay here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.icon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setFlagged(boolean flagged) {
        // The value is stored first and bit 0x1 is then marked, so icon visibility is recomputed
        // on the next pass; id 186 matches the id setVariable routes here.
        this.flagged = flagged;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flaggedGetValue = this.flagged;
        String titleGetValue = this.title;
        // 0x5 means the flag changed or a full refresh is due, and 0x6 means the same for the
        // title. After setTitle only 0x2 is set, so the icon is not rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setVisibilityByFlag(icon, flaggedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.bindText(titleView, titleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The Boolean cast is unboxed into setFlagged's boolean parameter; id 257 routes to
        // setTitle and any other id returns false.
        if (186 == variableId) {
            setFlagged((Boolean) variable);
        }
        else if (257 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
