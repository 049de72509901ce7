/*
 * Concrete binding for a calendar day item. It finds the views of the inflated layout, clears
 * their binding tags and formats the inherited calendar value into the day text through
 * TextViewBinder.bindDate. Changes are recorded as bits in mDirtyFlags under the object lock, and
 * requestRebind schedules a pass. executeBindings then takes and clears those bits before binding.
 * onFieldChange observes nothing, and setVariable accepts no id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class DeliveryDateBinding extends CalendarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 2 and 3 of the four-slot array that mapBindings fills; slot 0
     * holds the root layout and slot 1 the day text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delivery_date_tv, 2);
        sViewsWithIds.put(R.id.iv_calendar, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // bit mask of bindings that still have to run
    private long mDirtyFlags = -1L;

    public DeliveryDateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 4 views indexed by binding tag or by the
        // ids above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // The layout tags used to locate these views are no longer needed once mapped, so they are
        // cleared; setRootTag then stores this binding on root so it can be looked up from the
        // view.
        this.dayText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisation left mDirtyFlags at -1; invalidateAll replaces that with the
        // full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a bit set during binding is kept
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        Calendar calendar = this.calendar;

        // Mask 0x3 matches bit 0x1 or the full-rebind bit 0x2; after invalidateAll, 0x2 & 0x3 =
        // 0x2, so the date is bound even if calendar never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindDate(this.dayText, calendar);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Returns false for every id, so nothing can be set on this binding through setVariable.
        return variableSet;
    }
}
