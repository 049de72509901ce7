/*
 * Binds two strings into two text views inside a card, and hands the card and a holder layout to
 * the superclass. Each setter stores a value, sets one dirty bit, notifies listeners of that
 * property id and requests a rebind. executeBindings later takes the bits and clears them under
 * the lock. It writes a text view through TextViewBinder.bindText only when that view's bit or the
 * initial-binding bit is set. setVariable lets generic code reach the same two setters by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

@SuppressWarnings("unchecked")
public class CardTextItemBinding extends CardBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 0x1 subtitle, 0x2 title, 0x4 initial binding
    private long mDirtyFlags = -1L;
    
    private final TextView subtitleView;
    private final TextView titleView;

    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the holder layout needs an id lookup, in slot 3. mapBindings fills the four slots
        // with the root card at 0 and the two tagged text views at 1 and 2.
        sViewsWithIds.put(R.id.ll_holder, 3);
    }
    
    public CardTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[3]);
        this.cardView.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during binding
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleGet = this.subtitle;
        java.lang.String titleGet = this.title;
        // 0x6 is bit 0x2 plus the initial bit 0x4, so after invalidateAll leaves the flags at 4
        // this view is written once even if no setter ran.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.bindText(this.subtitleView, titleGet);
        }
        // 0x5 is bit 0x1 plus the initial bit 0x4, so this view is also written on the first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.bindText(this.titleView, subtitleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a String fails the cast with ClassCastException; unknown ids return
        // false and change nothing.
        if (155 == variableId) {
            setTitle((String) variable);
        }
        else if (264 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
