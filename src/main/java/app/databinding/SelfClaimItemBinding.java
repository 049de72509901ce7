/*
 * Binds a claim list card. setTitle and setSelfDaClaim store their values in the superclass, set a
 * dirty bit and request a rebind. executeBindings writes the claim's total amount, its reformatted
 * claim date and the title into three text views. It rewrites only the views whose inputs changed,
 * chosen by masking the dirty bits it took under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;
import com.dalveno.seliconPlus.everest.R;

public class SelfClaimItemBinding extends SelfDaClaimBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID table, mapBindings fills slots 0 to 3 from binding tags only.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardView;
    // pending rebind bits: one per variable, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public SelfClaimItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }


    private SelfClaimItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (TextView) objects[2]
                , (TextView) objects[1]
                , (TextView) objects[3]
        );
        // bind views
        this.cardView = (CardView) objects[0];
        // The three text view fields belong to the superclass and exist only after the super call,
        // so their tags are cleared after it.
        this.cardView.setTag(null);
        this.titleView2.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The title is stored in heading, which executeBindings reads back as title.
        super.heading = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelfDaClaim(SelfDaClaimListDTO selfDaClaim) {
        super.selfDaClaim = selfDaClaim;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.heading;
        SelfDaClaimListDTO selfDaClaim = this.selfDaClaim;
        String selfDaClaimClaimDate = null;
        double selfDaClaimTotalAmount = 0;

        // Bits are 0x1 title, 0x2 claim and 0x4 invalidateAll. The mask 0x5 is 0x1|0x4, so the
        // title view is rewritten when the title changes or after invalidateAll.
        final boolean dataBindingLongFalse = (dirtyFlags & 0x5L) != 0;
        // The mask 0x6 is 0x2|0x4, so flags of 0x1 from setTitle give 0x1 & 0x6 = 0, and the
        // amount and date are left as they are.
        final boolean dataBindingLongMFalse = (dirtyFlags & 0x6L) != 0;
        if (dataBindingLongMFalse) {

            // With a null claim, the date stays null and the amount stays 0, and those defaults
            // are still written to the views.
            if (selfDaClaim != null) {
                selfDaClaimClaimDate = selfDaClaim.getClaimDate();
                selfDaClaimTotalAmount = selfDaClaim.getTotalAmount();
            }

            TextViewBinder.setPrefixedAmount(this.titleView2, this.titleView2.getResources().getString(R.string.common_taka_tv_without_space), selfDaClaimTotalAmount);
            // Parses the claim date with the pattern yyyy-MM-dd and rewrites it with the pattern
            // MMM dd, yyyy.
            TextViewBinder.bindReformattedDate(this.amountView, "yyyy-MM-dd", "MMM dd, yyyy", selfDaClaimClaimDate);
        }
        if (dataBindingLongFalse) {
            // Uses TextBindingAdapter rather than TextViewBinder; this is the only view that
            // depends on the title.
            TextBindingAdapter.setText(this.dateView, title);
        }
    }

    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 0x4 alone matches both masks, so both groups of views are
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (284 == variableId) {
            setSelfDaClaim((SelfDaClaimListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
